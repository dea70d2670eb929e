// Stand-in for the Kuaishou ad SDK, which no registry here serves: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** init and start report success on the main looper; see KsLoadManager for its ad loads. */
public class KsAdSDK {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        if (config.initCallback != null) HANDLER.post(config.initCallback::onSuccess);
    }

    public static void start() {
        if (config != null && config.startCallback != null) HANDLER.post(config.startCallback::onSuccess);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
