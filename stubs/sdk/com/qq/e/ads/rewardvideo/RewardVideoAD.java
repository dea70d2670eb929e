// Stand-in for the Tencent GDT ad SDK, which no registry here serves: only the members the app calls.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** A reward video with nothing to draw: it loads, and once shown plays through, grants its reward and closes. */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Answers onADLoad and onVideoCached on the main looper. */
    public void loadAD() {
        handler.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> info = new HashMap<>();
            info.put("posId", posId);
            listener.onReward(info);
            listener.onADClose();
        });
    }
}
