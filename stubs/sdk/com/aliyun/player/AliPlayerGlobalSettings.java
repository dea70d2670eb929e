// Stand-in for the Aliyun player SDK, which no registry here serves: only the members the app calls.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerGlobalSettings {

    public static void enableLocalCache(boolean enable, Context context) {
    }
}
