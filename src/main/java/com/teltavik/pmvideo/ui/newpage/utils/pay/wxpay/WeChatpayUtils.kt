package com.teltavik.pmvideo.ui.newpage.utils.pay.wxpay

import android.content.Context
import com.teltavik.pmvideo.ui.newpage.utils.pay.IPayResult
import com.teltavik.pmvideo.utils.ShareUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * WeChat pay with the app id ShareUtils was initialised with.
 */
class WeChatpayUtils private constructor(context: Context) {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, ShareUtils.get().appId)

    companion object {
        private var instance: WeChatpayUtils? = null

        /**
         * The callback of the last weChatPay call. WeChat returns the pay result to the app's
         * WeChat pay callback activity, which reports it here.
         */
        var payResult: IPayResult? = null

        @JvmStatic
        fun getInstance(context: Context): WeChatpayUtils? {
            if (instance == null) instance = WeChatpayUtils(context)
            return instance
        }
    }

    /**
     * payData is the server's app-pay parameters as JSON (appid, partnerid, prepayid, noncestr,
     * timestamp, package, sign).
     */
    fun weChatPay(payData: String, result: IPayResult) {
        if (!api.isWXAppInstalled) {
            result.payFail("请先安装微信")
            return
        }
        val json = JSONObject(payData)
        val req = PayReq().apply {
            appId = json.optString("appid")
            partnerId = json.optString("partnerid")
            prepayId = json.optString("prepayid")
            nonceStr = json.optString("noncestr")
            timeStamp = json.optString("timestamp")
            packageValue = json.optString("package")
            sign = json.optString("sign")
        }
        payResult = result
        if (!api.sendReq(req)) result.payFail("调起微信支付失败")
    }

    /**
     * Opens the pay mini program. payData is JSON whose "payload" field is a JSON string with the
     * mini program's user_name and path. No result comes back to the caller.
     */
    fun miniProgram(context: Context, payData: String) {
        val payload = JSONObject(JSONObject(payData).getString("payload"))
        val req = WXLaunchMiniProgram.Req().apply {
            userName = payload.optString("user_name")
            path = payload.optString("path")
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        api.sendReq(req)
    }
}
