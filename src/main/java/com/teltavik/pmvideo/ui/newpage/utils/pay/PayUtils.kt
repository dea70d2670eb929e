package com.teltavik.pmvideo.ui.newpage.utils.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.teltavik.pmvideo.utils.runOnUI

class PayUtils private constructor() {

    companion object {
        private val INSTANCE by lazy { PayUtils() }

        @JvmStatic
        fun getInstance(): PayUtils = INSTANCE
    }

    /**
     * Pays orderInfo (the signed order string from the server) with the Alipay SDK. PayTask blocks,
     * so it runs on its own thread; the result comes back on the main thread. Only resultStatus
     * "9000" counts as success.
     */
    fun aliPay(activity: Activity, orderInfo: String, result: IPayResult) {
        Thread {
            val payResult = PayTask(activity).payV2(orderInfo, true)
            runOnUI {
                if (payResult["resultStatus"] == "9000") {
                    result.paySuccess("支付成功")
                } else {
                    result.payFail(payResult["memo"].takeUnless { it.isNullOrEmpty() } ?: "支付失败")
                }
            }
        }.start()
    }
}
