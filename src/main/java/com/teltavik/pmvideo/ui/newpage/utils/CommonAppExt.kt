/*
 * Extension helpers for a video app: they parse server JSON envelopes (status, msg, data) into
 * BaseEntity, load images through Glide, switch view visibility, react to response codes, and load
 * and show rewarded video ads from three ad SDKs plus a splash ad. Each parser fills status and
 * msg first and reads data only when status is 200. The ad loaders report every stage through one
 * optional onCallBack(code, msg): SDK load errors pass the SDK code, playback errors pass 1, and
 * most other events pass -1 with a short Chinese message. Both TTAdSdk loaders wait for
 * CsjSdk.ensureStarted before building any request.
 */
package com.teltavik.pmvideo.ui.newpage.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.help.ads.CsjSdk
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.LogUtils
import com.teltavik.pmvideo.utils.toastOnUi
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.blankj.utilcode.util.LogUtils as BlankjLogUtils

/**
 * Parses an envelope whose data is a JSON array, deserializing each element separately into cls,
 * so cls must describe one element rather than the list. Because data starts as an empty list, a
 * non-200 status returns an empty list, not null. A missing status or msg member makes the
 * accessor call throw.
 */
inline fun <reified T : Any> String.gsonList(cls: Class<T>): BaseEntity<MutableList<T>> {
    val bean = BaseEntity<MutableList<T>>()
    bean.data = mutableListOf()

    val gson = Gson()

    val jsonObject = JsonParser.parseString(this).asJsonObject
    val code = jsonObject["status"].asInt

    bean.status = code
    bean.msg = jsonObject["msg"].asString
    // Example: {"status":401,"msg":"x"} returns status 401, msg "x" and an empty list without
    // touching data.
    if (bean.status != 200) return bean
    // If data is absent or not an array, the loop below fails with an exception instead of
    // returning an empty list.
    val jsonArray = jsonObject.getAsJsonArray("data")

    //遍历jsonArray并进行解析
    for (data in jsonArray) {
        // Elements are added in array order; one element that does not match cls makes Gson throw
        // and aborts the whole parse.
        bean.data!!.add(gson.fromJson(data, cls))
    }

    return bean
}

/**
 * Parses an envelope whose data is a single object of class cls; on a non-200 status data is left
 * unset.
 */
inline fun <reified T : Any> String.gsonNormal(cls: Class<T>): BaseEntity<T> {
    val bean = BaseEntity<T>()
    val gson = Gson()

    val jsonObject = JsonParser.parseString(this).asJsonObject
    bean.status = jsonObject["status"].asInt
    bean.msg = jsonObject["msg"].asString
    if (bean.status != 200) return bean
    // Gson returns null when data is missing or JSON null, so a 200 response can still carry null
    // data.
    bean.data = gson.fromJson(jsonObject.get("data"), cls)
    return bean
}

/**
 * Works like gsonNormal but takes the type from the reified T, so generic targets such as
 * List<Foo> keep their element type, which a Class argument would lose.
 */
inline fun <reified T : Any> String.gsonNormalType(): BaseEntity<T> {
    val bean = BaseEntity<T>()
    val gson = Gson()

    val jsonObject = JsonParser.parseString(this).asJsonObject
    bean.status = jsonObject["status"].asInt
    bean.msg = jsonObject["msg"].asString
    if (bean.status != 200) return bean
    // The anonymous TypeToken subclass is created inside the inlined body, so it captures the
    // concrete T of each call site.
    bean.data = gson.fromJson(jsonObject.get("data"), object : TypeToken<T>() {}.type)
    return bean
}

/**
 * Runs the same steps as gsonNormal, including leaving data unset on a non-200 status.
 */
inline fun <reified T : Any> String.gsonNormalNull(cls: Class<T>): BaseEntity<T> {
    val bean = BaseEntity<T>()
    val gson = Gson()

    val jsonObject = JsonParser.parseString(this).asJsonObject
    bean.status = jsonObject["status"].asInt
    bean.msg = jsonObject["msg"].asString
    if (bean.status != 200) return bean
    bean.data = gson.fromJson(jsonObject.get("data"), cls)
    return bean
}


/**
 * Counts above 9999 become ten-thousands with two decimals, e.g. 12345 gives 12345/10000.0 =
 * 1.2345, printed as "1.23万"; 9999 and any smaller or negative value print as plain digits.
 * String.format uses the default locale, so the decimal separator can vary.
 */
fun Int.formatCount(): String {
    return if (this > 9999) {
        String.format("%.2f万", this / 10000.0)
    } else {
        "$this"
    }
}

/**
 * Applies the caller's options and then uses resId both while loading and when the load fails, so
 * a broken url still shows resId.
 */
fun ImageView.loadRoundedCornerImage(
    mContext: Context,
    url: String,
    options: RequestOptions,
    resId: Int
) {

    Glide.with(mContext).load(url)
        .apply(options)
        .placeholder(resId)
        .error(resId)
        .into(this)
}

/**
 * Sets no placeholder or error drawable here, so only what options contains decides what shows
 * before or after a failed load.
 */
fun ImageView.loadRoundedCornerImage(mContext: Context, url: String, options: RequestOptions) {
    Glide.with(mContext).load(url).apply(options).into(this)
}




/**
 * Crops to a circle and accepts a null url, passing it to Glide unchanged.
 */
fun ImageView.loadCircleImage(mContext: Context, url: String?) {
    Glide.with(mContext)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.mipmap.cicrle_default)
        .into(this)
}

/**
 * Cancels any pending Glide request for this view and frees its image; call it before a recycled
 * view gets a new image, so a late load cannot land on it.
 */
fun ImageView.clearImg(mContext: Context) {
    Glide.with(mContext).clear(this)
}

/**
 * The three loadNormalImage overloads differ only in the source passed to Glide: a url string, a
 * Uri, or raw bytes.
 */
fun ImageView.loadNormalImage(mContext: Context, url: String) {
    Glide.with(mContext).load(url).into(this)
}

fun ImageView.loadNormalImage(mContext: Context, uri: Uri) {
    Glide.with(mContext).load(uri).into(this)
}

fun ImageView.loadNormalImage(mContext: Context, bytes: ByteArray) {
    Glide.with(mContext).load(bytes).into(this)
}


//扩展显示和隐藏
fun View.visible() {
    visibility = View.VISIBLE
}

//隐藏了占位
fun View.invisible() {
    // INVISIBLE keeps the view's space in the layout, while GONE removes it.
    visibility = View.INVISIBLE
}

//扩展显示和隐藏
fun View.visibleOrGone(flag: Boolean) {
    // A false flag removes the view from layout (GONE); visibleOrInvisible below keeps its space
    // instead.
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Returns true only for 200. A 401 opens OneClickLoginActivity without a toast; any other code
 * shows msg. Example: (500, "busy") toasts "busy" and returns false.
 */
fun Activity.checkCode(code: Int, msg: String): Boolean {
    return when {
        code == 401 -> {
            OneClickLoginActivity.start(this)
            false
        }
        code != 200 -> {
            toastOnUi(msg)
            false
        }
        else -> {
            true
        }
    }

}

/**
 * Same as checkCode, except a 401 returns false silently, with no login screen and no toast.
 */
fun Activity.checkCodeNoLogin(code: Int, msg: String): Boolean {
    return when {
        code == 401 -> {
            false
        }
        code != 200 -> {
            toastOnUi(msg)
            false
        }
        else -> {
            true
        }
    }
}

fun Context.errTip(msg: String) {
    // Messages that contain "413 Request Entity Too Large" or "HTTP 413", ignoring case, are
    // replaced by a Chinese "upload too large, compress and retry" message; anything else is shown
    // as is.
    toastOnUi(if (msg.contains("413 Request Entity Too Large", true) || msg.contains("HTTP 413", true)) "上传文件过大，请压缩后重试" else msg)
}

fun Activity.loadCSJVideoAd(
    id: String,
    onCallBack: ((code: Int, msg: String) -> Unit)? = null
) {
    // The ad request is built only after ensureStarted reports success.
    CsjSdk.ensureStarted(this) { success ->
            if (!success) {
                // A failed start reports -1 and returns, so no load listener is registered and no
                // later events arrive.
                onCallBack?.invoke(-1, "穿山甲初始化失败")
                return@ensureStarted
            }
            TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(
                AdSlot.Builder()
                    .setCodeId(id)
                    .setOrientation(1) //期望视频的播放方向
                    .setAdLoadType(TTAdLoadType.LOAD) //标注此次的广告请求用途为预加载还是实时加载
                    .setRewardName("签到奖励") //奖励的名称
                    .setRewardAmount(100)  //奖励的数量
                    .build(),
                object : TTAdNative.RewardVideoAdListener {
                    // Load failures forward the SDK's code, with an empty string when the message
                    // is null.
                    override fun onError(code: Int, message: String?) {
                        LogUtils.d("loadVideoAdError", "$code,$message")
                        onCallBack?.invoke(code, message ?: "")
                    }

                    // The no-argument cached callback and onRewardVideoAdLoad do nothing; the ad
                    // is shown only from the overload that receives the ad.
                    override fun onRewardVideoCached() {}
                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {}

                    /**
                     * 视频广告缓存回调
                     */
                    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                        // The ad is shown as soon as its video is cached, using the Activity that
                        // started the load.
                        ad.showRewardVideoAd(this@loadCSJVideoAd)
                        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                            override fun onAdShow() {
                                onCallBack?.invoke(-1, "广告展示")
                            }

                            override fun onAdVideoBarClick() {

                            }

                            override fun onAdClose() {
                                onCallBack?.invoke(-1, "关闭")
                            }

                            //视频播放完毕回调
                            override fun onVideoComplete() {
                            }

                            override fun onVideoError() {
                                onCallBack?.invoke(1, "广告展示时出错")
                            }

                            // Reward verification is not forwarded here; reward delivery is
                            // reported through onRewardArrived instead.
                            override fun onRewardVerify(
                                rewardVerify: Boolean,
                                rewardAmount: Int,
                                rewardName: String?,
                                errorCode: Int,
                                errorMsg: String?
                            ) {
                            }

                            //视频跳过
                            override fun onSkippedVideo() {
                                onCallBack?.invoke(-1, "没看")
                            }

                            // The only event that also shows a toast before calling onCallBack.
                            override fun onRewardArrived(verify: Boolean, rewardType: Int, extraInfo: Bundle?) {
                                toastOnUi("奖励已发放")
                                onCallBack?.invoke(-1, "奖励发放")
                            }
                        })
                    }
                }
            )
        }


}

///快手广告
fun Activity.loadKSVideoAd(
    id: Long,
    onCallBack: ((code: Int, msg: String) -> Unit)? = null
) {
    //0.控制视频播放，是否有横屏
    val videoPlayConfig: KsVideoPlayConfig = KsVideoPlayConfig.Builder()
        .showLandscape(false)
        .build()
    //1.构建 KsScene
    val scene: KsScene = KsScene.Builder(id)
        .build()

    //3.获取KsLoadManager
    val loadManager = KsAdSDK.getLoadManager()
    //4.请求广告
    loadManager.loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
        // Load errors pass the SDK code with the message prefixed by the Chinese label for this
        // SDK.
        override fun onError(code: Int, msg: String) {
            //加载错误
            LogUtils.d("loadVideoAdError", "$code,$msg")
            onCallBack?.invoke(code, "快手广告错误 $msg")
        }

        // "广告加载" is sent before the list is checked, so the caller receives it even when there is
        // nothing to show.
        override fun onRewardVideoAdLoad(ads: List<KsRewardVideoAd>?) {
            //广告加载展示
            onCallBack?.invoke(-1, "广告加载")

            //只有在广告素材填充后再展示
            if (ads == null || ads.size <= 0) {
                // An empty or null list returns here and sends no further events, so the caller
                // gets no close or error event.
                return
            }
            // Only the first ad returned is used; any others are ignored.
            val ad = ads[0]

            //5.设置KsRewardVideoAd的事件监听器

            ad.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                override fun onAdClicked() {
                }

                // Page dismissal is reported as the close event "关闭".
                override fun onPageDismiss() {
                    onCallBack?.invoke(-1, "关闭")
                }

                override fun onVideoPlayError(code: Int, extra: Int) {
                    onCallBack?.invoke(1, "广告展示时出错")
                }

                override fun onVideoPlayEnd() {
                }

                // Skipping to the end is reported as "没看", the same message the other loader uses
                // for a skip.
                override fun onVideoSkipToEnd(playDuration: Long) {
                    onCallBack?.invoke(-1, "没看")
                }

                override fun onVideoPlayStart() {
                    onCallBack?.invoke(-1, "广告展示")
                }

                // Reward verification maps to "奖励发放" with no toast, unlike the TTAdSdk loader.
                override fun onRewardVerify() {
                    onCallBack?.invoke(-1, "奖励发放")
                }

                override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
                }

                override fun onExtraRewardVerify(extraRewardType: Int) {
                }
            })

            //6.展示广告

            ad.showRewardVideoAd(this@loadKSVideoAd, videoPlayConfig)


        }

        // Left empty; showing is driven entirely by onRewardVideoAdLoad.
        override fun onRewardVideoResult(ads: List<KsRewardVideoAd>?) {
        }
    })

}


///腾讯广告
fun Activity.loadTXVideoAd(
    id: String,
    onCallBack: ((code: Int, msg: String) -> Unit)? = null
) {
    // Each load keeps its own ad, so the load listener calls showAD() on the object created below
    // (the listener is passed in while that object is still being constructed).
    var rewardViewAd: RewardVideoAD? = null
    rewardViewAd = RewardVideoAD(
            this, id,
            object : RewardVideoADListener {
                // 0.广告加载完成
                override fun onADLoad() {
                    // The ad is shown first, and "广告加载" is reported after showAD() returns.
                    rewardViewAd!!.showAD()
                    //广告加载展示
                    onCallBack?.invoke(-1, "广告加载")
                }

                // 1.广告展示成功
                override fun onADShow() {
                    //广告加载展示
                    onCallBack?.invoke(-1, "广告展示")
                }

                // 2.广告曝光
                override fun onADExpose() {
                }

                // 3.广告点击
                override fun onADClick() {
                }

                // 4.广告关闭
                override fun onADClose() {
                }

                // 5.视频素材缓存完成
                override fun onVideoCached() {
                }

                // 6.奖励发放的回调
                override fun onReward(info: Map<String, Any>) {
                    // The info map is ignored; only the fixed reward message is sent.
                    onCallBack?.invoke(-1, "奖励发放")
                }

                // 7.视频广告播放结束的回调
                override fun onVideoComplete() {
                }

                // Errors forward the SDK's error code with the message prefixed by a Chinese
                // label.
                override fun onError(error: AdError) {
                    //错误
                    val code = error.errorCode
                    val msg = error.errorMsg
                    LogUtils.d("loadVideoAdError", ",$code,$msg")
                    onCallBack?.invoke(code, "腾讯广告错误 = $msg")
                }

            })
    // Loading starts only after the variable is set, so onADLoad always finds it non-null.
    rewardViewAd!!.loadAD()

}

/**
 * 加载开屏
 */
fun Activity.loadSplashAd(
    onCallBack: ((code: Int, msg: String, ad: CSJSplashAd?) -> Unit)? = null
) {
    // Starts the SDK if needed; the splash request is sent only on success.
    CsjSdk.ensureStarted(this) { success ->
        if (!success) {
                // A failed start reports -1 with a null ad and returns before any load.
                onCallBack?.invoke(-1, "穿山甲初始化失败", null)
                return@ensureStarted
            }
    // 创建splashAdNative对象，用于加载开屏广告
            TTAdSdk.getAdManager()
                .createAdNative(this)
                .loadSplashAd(
                    AdSlot.Builder()
                        .setCodeId("YOUR_SPLASH_CODE_ID")
                        .setImageAcceptedSize(
                            ScreenUtils.getScreenWidth(),
                            ScreenUtils.getScreenHeight()
                        )
                        .build(),
                    object : TTAdNative.CSJSplashAdListener {
                        // This function never shows the splash ad itself: it hands the loaded ad
                        // to onCallBack with "成功", then attaches a listener that reports show,
                        // click and close.
                        override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                            onCallBack?.invoke(-1, "成功", csjSplashAd)
                            csjSplashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                                override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                                    onCallBack?.invoke(-1, "成功展示", csjSplashAd)
                                }

                                override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                                    onCallBack?.invoke(-1, "点击", csjSplashAd)
                                }

                                // On close, the SDK's close-type value i becomes the callback code
                                // instead of -1.
                                override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, i: Int) {
                                    onCallBack?.invoke(i, "关闭", csjSplashAd)
                                }
                            })
                        }

                        override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
                        }

                        // A render failure passes the SDK error code and message with a null ad,
                        // and only when a callback is set.
                        override fun onSplashRenderFail(p0: CSJSplashAd?, csjAdError: CSJAdError?) {
                            if (onCallBack != null) {
                                val code = csjAdError!!.code
                                val msg = csjAdError.msg
                                onCallBack(code, msg, null)
                            }
                        }

                        override fun onSplashLoadFail(csjAdError: CSJAdError?) {
                            // A null error is reported as code -1 with "unknown" and is logged.
                            if (csjAdError == null) {
                                onCallBack?.invoke(-1, "unknown", null)
                                BlankjLogUtils.e(">>>> onSplashLoadFail: error=null")
                                return
                            }
                            val code = csjAdError.code
                            val msg = csjAdError.msg
                            // A load failure passes the SDK code and message with a null ad, then
                            // logs both.
                            onCallBack?.invoke(code, msg, null)
                            BlankjLogUtils.e(">>>> code = " + csjAdError.code)
                            BlankjLogUtils.e(">>>> msg = " + csjAdError.msg)
                        }
                    },
                    5000
                )
        }
}
