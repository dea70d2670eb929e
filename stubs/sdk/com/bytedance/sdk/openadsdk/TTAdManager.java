// Stand-in for the Pangle/CSJ ad SDK, which no registry here serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The SDK's "no ad" code. */
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "没有广告";

    TTAdManager() {
    }

    /**
     * A reward video loads and is cached; feed and splash loads answer "no ad" through their
     * listener's error callback. All on the main looper.
     */
    public TTAdNative createAdNative(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
                handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                TTRewardVideoAd ad = new RewardVideoAd(adSlot, handler);
                handler.post(() -> {
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                });
            }

            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                handler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
            }
        };
    }

    /** A reward video with nothing to draw: once shown it plays through, grants its slot's reward and closes. */
    private static final class RewardVideoAd implements TTRewardVideoAd {
        private final AdSlot slot;
        private final Handler handler;
        private RewardAdInteractionListener listener;

        RewardVideoAd(AdSlot slot, Handler handler) {
            this.slot = slot;
            this.handler = handler;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            // posted: the app sets the interaction listener after asking to show
            handler.post(() -> {
                if (listener == null) return;
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, "");
                Bundle extra = new Bundle();
                extra.putString("rewardName", slot.rewardName);
                extra.putInt("rewardAmount", slot.rewardAmount);
                listener.onRewardArrived(true, 0, extra);
                listener.onAdClose();
            });
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }
    }
}
