// Stand-in for the Pangle/CSJ ad SDK, which no registry here serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The SDK's "no ad" code. */
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "没有广告";

    TTAdManager() {
    }

    /** Every load answers "no ad" through its listener's error callback, on the main looper. */
    public TTAdNative createAdNative(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
                handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                handler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
            }
        };
    }
}
