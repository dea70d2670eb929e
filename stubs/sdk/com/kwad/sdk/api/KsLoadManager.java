// Stand-in for the Kuaishou ad SDK, which no registry here serves: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/** A reward video load answers one ad; a draw ad load answers "no ad" through onError. All on the main looper. */
public class KsLoadManager {
    private static final int NO_AD = 40003;
    private static final String NO_AD_MSG = "没有广告";
    private final Handler handler = new Handler(Looper.getMainLooper());

    KsLoadManager() {
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> ads = Collections.singletonList(new RewardVideoAd(handler));
        handler.post(() -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> adList);
    }

    /** A reward video with nothing to draw: once shown it plays through, grants its reward and closes. */
    private static final class RewardVideoAd implements KsRewardVideoAd {
        private final Handler handler;
        private RewardAdInteractionListener listener;

        RewardVideoAd(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            handler.post(() -> {
                if (listener == null) return;
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            });
        }
    }
}
