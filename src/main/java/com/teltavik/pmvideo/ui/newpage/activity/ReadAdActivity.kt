/*
 * Shows a full-page ad between reading pages and offers a rewarded video as an alternative. On
 * creation a display ad is requested through a fallback chain. loadTxAd goes first; loadCSJAd runs
 * when it reports no ad; loadKSAd runs when the TTAdSdk cannot start, errors, or returns a
 * non-express ad. Whichever link succeeds puts its view into adGroup. Tapping readBookAdTip starts
 * a separate rewarded chain of loadKSVideoAd, then loadTxVideoAd, then loadCSJVideoAd, where a
 * reward message calls signWaterSL(1). Ad errors along both chains go to reportAdError, and a
 * waterResult with status 200 closes the screen.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.databinding.ActivityReadAdBinding
import com.teltavik.pmvideo.help.ads.CsjSdk
import com.teltavik.pmvideo.ui.book.read.ReadBookActivity
import com.teltavik.pmvideo.ui.book.read.ReadBookViewModel
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.utils.loadCSJVideoAd
import com.teltavik.pmvideo.ui.newpage.utils.loadKSVideoAd
import com.teltavik.pmvideo.ui.newpage.utils.loadTXVideoAd
import com.teltavik.pmvideo.ui.newpage.utils.Singleton
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmvideo.utils.LogUtils
import com.teltavik.pmvideo.utils.toastOnUi
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import java.util.Date

/**
 * Uses ReadBookViewModel for the reward call, the error reports and waterResult, and declares a
 * left-edge swipe back through SwipeBackAbility.Direction.
 */
class ReadAdActivity : VMBaseActivity<ActivityReadAdBinding, ReadBookViewModel>(), SwipeBackAbility.Direction {

    override val viewModel: ReadBookViewModel by viewModels()

    override val binding: ActivityReadAdBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityReadAdBinding.inflate(layoutInflater)
    }

    /**
     * The display ad request starts right away, in the same pass as initData.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        initData()
        initClick()
        loadTxAd()
        // A status of 200 on waterResult finishes the activity; any other status leaves the ad on
        // screen.
        viewModel.waterResult.observe(this) {
            if (it.status == 200) {
                finish()
            }
        }
    }

    private var widthPx = 0
    private var heightPx = 0
    private fun initData() {
        // The size is read in a posted runnable because width and height are 0 until the view is
        // laid out. Until that runs, widthPx and heightPx stay 0; loadCSJAd reads them only later,
        // from the onNoAD callback.
        binding.adGroup.post {
            widthPx = binding.adGroup.width
            heightPx = binding.adGroup.height
        }
        // When the caller omits them, leftText falls back to an empty string and battery to 0. The
        // footer shows the current time formatted by AppConst.timeFormat.
        val content = intent.getStringExtra("leftText") ?: ""
        val battery = intent.getIntExtra("battery", 0)
        val timeString = AppConst.timeFormat.format(Date(System.currentTimeMillis()))
        binding.tvFooterRight.setBattery(battery, timeString)
        binding.tvFooterLeft.text = content
    }


    private fun initClick() {
        binding.closeAdAndBook.setOnClickListener {
            // Asks AppManager to kill ReadBookActivity before finishing this screen, so both are
            // closed together.
            AppManager.getInstance().killActivity(ReadBookActivity::class.java)
            finish()
        }
        binding.readBookAdTip.setOnClickListener {
            showLoading("广告加载中...")
            // Starts the rewarded chain with KS first; the loader stays up until one of the
            // callbacks dismisses it.
            loadKSVideoAd()
        }
        binding.rootView.setOnClickListener {
            // A tap on rootView itself finishes only this screen and leaves ReadBookActivity open.
            finish()
        }
    }

    private fun loadTxVideoAd() {
        // Second link of the rewarded chain. The four listed messages only hide the loader. Any
        // other message counts as a failure: it falls through to loadCSJVideoAd and is reported.
        this.loadTXVideoAd("8168296565506494") { code, message ->
            when (message) {
                "广告关闭", "广告加载", "广告展示", "奖励发放" -> {
                    dismissLoading()
                    // Only the reward message calls signWaterSL(1); the labelled return leaves the
                    // lambda early.
                    if (message == "奖励发放") {
                        viewModel.signWaterSL(1)
                        return@loadTXVideoAd
                    }
                }
                else -> {
                    loadCSJVideoAd()
                    reportAdError(code, message)
                }
            }
        }
    }

    private fun loadCSJVideoAd() {
        // Last link of the rewarded chain, so a failure ends with a toast. Code -1 is treated as a
        // non-error event and split by message. Any other code, for example 0 with any message,
        // toasts and reports.
        this.loadCSJVideoAd("103572673") { code, message ->
            dismissLoading()
            if (code == -1) {
                when (message) {
                    "奖励发放" -> viewModel.signWaterSL(1)
                    "关闭", "没看", "广告展示" -> dismissLoading()
                }
            } else {
                toastOnUi("广告加载失败，请稍后再试")
                reportAdError(code, message)
            }
        }
    }

    private fun loadKSVideoAd() {
        // First link of the rewarded chain. "广告播放出错" only toasts and reports with no fallback. Any
        // message not listed is reported and then moves on to loadTxVideoAd.
        this.loadKSVideoAd(28226000003L){code,message->
            when (message) {
                "跳过", "广告加载", "广告展示", "关闭" -> dismissLoading()
                "奖励发放" -> {
                    dismissLoading()
                    viewModel.signWaterSL(1)
                }
                "广告播放出错" -> {
                    toastOnUi("广告播放出错")
                    reportAdError(code,message)
                }
                else -> {
                    reportAdError(code,message)
                    loadTxVideoAd()
                }
            }
        }
    }

    /**
     * Brand and model are joined with no separator, so brand X and model Y are sent as XY. The
     * timestamp comes from Singleton.getFullTime.
     */
    fun reportAdError(code: Int, message: String) {
        viewModel.advertErrorMsg(
            code,
            message,
            "2.4.1",
            Build.BRAND + Build.MODEL,
            Singleton.getFullTime(System.currentTimeMillis())
        )
    }

    private fun loadTxAd() {
        // First link of the display chain. This loader is hidden on load, on render failure, or by
        // a later link.
        showLoading("广告加载中...")
        val size = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT) // 消息流的模板大小
        val nativeExpressAD =
            NativeExpressAD(
                this, size, "7168394535315545",
                object : NativeExpressAD.NativeExpressADListener {
                    override fun onNoAD(error: AdError?) {
                        loadCSJAd()
                        // The CSJ request starts before the report is sent. The message prefix
                        // marks which network failed.
                        reportAdError(error!!.errorCode, "腾讯广告错误 " + error.errorMsg)
                    }

                    override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {
                        dismissLoading()
                        // Only the first view is used, matching the single ad asked for by
                        // loadAD(1). It is kept in adView so onDestroy can destroy it.
                        if (adList!!.size > 0) {
                            adView = adList[0]
                            // Clearing adGroup first keeps exactly one ad in the container.
                            binding.adGroup.removeAllViews()
                            binding.adGroup.addView(adView)
                            adView?.render()
                        }
                    }

                    override fun onRenderFail(p0: NativeExpressADView?) {
                        dismissLoading()
                    }

                    override fun onRenderSuccess(p0: NativeExpressADView?) {
                    }

                    override fun onADExposure(p0: NativeExpressADView?) {
                    }

                    override fun onADClicked(p0: NativeExpressADView?) {
                    }

                    override fun onADClosed(p0: NativeExpressADView?) {
                    }

                    override fun onADLeftApplication(p0: NativeExpressADView?) {
                    }
                })
        // Asks for one ad; results arrive on the listener above.
        nativeExpressAD.loadAD(1)
    }


    private fun loadCSJAd() {
        CsjSdk.ensureStarted(this) { started ->
            if (!started) { loadKSAd(); return@ensureStarted }
            val adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
            adNativeLoader.loadFeedAd(
                AdSlot.Builder().setCodeId("103574811")
                    .setImageAcceptedSize(widthPx, heightPx)
                    .setAdCount(1).build(),
                object : TTAdNative.FeedAdListener {
                    override fun onError(p0: Int, p1: String?) {
                        // This error goes straight to KS without a report.
                        loadKSAd()
                    }

                    override fun onFeedAdLoad(p0: List<TTFeedAd>?) {
                        // A null, empty or null-first result ends the chain here with no further
                        // fallback and no report.
                        if (p0 == null || p0.isEmpty() || p0[0] == null) {
                            dismissLoading()
                            return
                        }
                        mTTFeedAd = p0[0]
                        // All dislike callbacks are empty, so a dislike choice has no effect in
                        // this screen.
                        mTTFeedAd?.setDislikeCallback(this@ReadAdActivity, object : TTAdDislike.DislikeInteractionCallback {
                            override fun onSelected(p0: Int, p1: String?, p2: Boolean) {}
                            override fun onCancel() {}
                            override fun onShow() {}
                        })

                        // Only express mediation ads are rendered and placed. Other ad types are
                        // kept in mTTFeedAd but never added to the container; the chain goes on to KS.
                        if (mTTFeedAd?.mediationManager != null && mTTFeedAd?.mediationManager?.isExpress == true) {
                            mTTFeedAd?.render()

                            mTTFeedAd?.setExpressRenderListener(object : MediationExpressRenderListener {
                                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                                    // The view placed is mTTFeedAd.adView, not the view argument.
                                    // It is detached from any previous parent first, because an
                                    // Android View can have only one parent.
                                    val feedView: View? = mTTFeedAd?.adView
                                    UIUtils.removeFromParent(feedView)
                                    binding.adGroup.removeAllViews()
                                    binding.adGroup.addView(feedView)
                                }

                                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                    dismissLoading()
                                    toastOnUi("广告加载失败，请稍后再试")
                                    reportAdError(code, "穿山甲广告错误 $msg")
                                }

                                // The loader is hidden when the ad is shown, not on render
                                // success.
                                override fun onAdShow() { dismissLoading() }
                                override fun onAdClick() {}
                            })
                        } else {
                            loadKSAd()
                        }
                    }
                })
        }
    }

    /**
     * Final display link. An error ends with a toast and a report; an empty list only hides the
     * loader.
     */
    fun loadKSAd() {
        val scene =
            KsScene.Builder(28226000005L).adNum(1).build()
        KsAdSDK.getLoadManager().loadDrawAd(scene, object : KsLoadManager.DrawAdListener {
            override fun onError(code: Int, msg: String) {
                LogUtils.d("loadVideoAdError", "," + code + "," + msg)
                dismissLoading()
                toastOnUi("广告加载出错,请退出重试")
                reportAdError(code, "快手广告错误 $msg")
            }

            override fun onDrawAdLoad(adList: List<KsDrawAd?>?) {
                dismissLoading()
                if (adList.isNullOrEmpty()) {
                    return
                }
                // The first draw ad's view replaces whatever adGroup currently holds.
                mKsInterstitialAd = adList.first()?.getDrawView(this@ReadAdActivity)
                //获取了Drawview作为view渲染图
                binding.adGroup.removeAllViews()
                binding.adGroup.addView(mKsInterstitialAd)
            }
        })
    }
    /**
     * Kept so onDestroy can destroy it. Unlike the other two fields it is public.
     */
    var mTTFeedAd: TTFeedAd? = null
    /**
     * Only held so the view can be placed; it gets no destroy call, only removal from adGroup.
     */
    private var mKsInterstitialAd: View? = null
    /**
     * Set from onADLoaded in loadTxAd and destroyed in onDestroy.
     */
    private var adView: NativeExpressADView? = null

    override fun onDestroy() {
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.e("onDestroyView")
        com.blankj.utilcode.util.LogUtils.e("onDestroyView")
        // Views are detached from adGroup before the TTFeedAd and NativeExpressADView objects are
        // destroyed.
        binding.adGroup.removeAllViews()
        mTTFeedAd?.destroy()
        adView?.destroy()
    }

    /**
     * Returns LEFT as the swipe direction required by SwipeBackAbility.Direction.
     */
    override fun swipeBackDirection(): SwipeBackDirection = SwipeBackDirection.LEFT
}
