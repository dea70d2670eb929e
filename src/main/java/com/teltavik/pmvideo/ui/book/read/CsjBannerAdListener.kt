/*
 * Receives the result of a CSJ native express ad request for the reading screen and puts the first
 * returned ad into the banner container. An error or an empty result hands off to the activity's
 * KS banner loader instead. On success the ad area is made visible before the ad view replaces
 * whatever the container held. The interaction and dislike callbacks either only log render
 * results or do nothing.
 */
package com.teltavik.pmvideo.ui.book.read

import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltavik.pmvideo.ui.newpage.utils.visible

/**
 * Shows the first loaded CSJ banner ad; falls back to the KS banner when none is available.
 */
class CsjBannerAdListener(private val readBookActivity: ReadBookActivity, val activity: ReadBookActivity) :
    TTAdNative.NativeExpressAdListener {
    override fun onError(p0: Int, p1: String?) {
        LogUtils.e(">>>> p0 = ${p0}  p1 = ${p1}")
        // The error values are only logged, and any load failure falls back to the KS banner.
        readBookActivity.loadKSBannerAd()
    }

    override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd>?) {
        LogUtils.e(">>>> p0 = ${p0?.size ?: 0} ")
        // Null and empty lists are treated alike: both go to the KS banner and leave clAd
        // unchanged.
        if (p0 == null || p0.isEmpty()) {
            readBookActivity.loadKSBannerAd()
            return
        }
        readBookActivity.binding.clAd.visible()

        // Only the first ad is used even when several are returned.
        p0[0].let { ad ->
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(p0: View?, p1: Int) {

                }

                override fun onAdShow(p0: View?, p1: Int) {

                }

                override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                    LogUtils.e("onRenderFail p1 = ${p1}")
                    LogUtils.e("onRenderFail p2 = ${p2}")

                }

                override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                    LogUtils.e("onRenderSuccess p1 = ${p1}")
                    LogUtils.e("onRenderSuccess p2 = ${p2}")
                }

            })
            // The dislike callback is bound to activity, the second constructor argument, while
            // every other call here uses readBookActivity.
            ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onCancel() {

                }

                override fun onSelected(p0: Int, p1: String, p2: Boolean) {

                }

                override fun onShow() {

                }

            })
            // When the ad has no express view, the container keeps its old contents. Clearing it
            // first keeps repeated loads from stacking banners.
            ad.expressAdView?.let { mExpressAdView ->
                readBookActivity.binding.flAdBanner.removeAllViews()
                readBookActivity.binding.flAdBanner.addView(mExpressAdView)
            }

        }
    }
}
