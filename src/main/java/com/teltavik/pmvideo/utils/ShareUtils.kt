package com.teltavik.pmvideo.utils

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat entry point. The login code comes back through the app's WeChat callback activity,
 * which posts it as the "wechat_login" event.
 */
class ShareUtils private constructor() {
    var appId: String = ""
        private set
    private var api: IWXAPI? = null

    companion object {
        private val instance by lazy { ShareUtils() }

        @JvmStatic
        fun get(): ShareUtils = instance
    }

    fun initShare(context: Context, appId: String, appSecret: String) {
        this.appId = appId
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).apply {
            registerApp(appId)
        }
    }

    fun isWxInstalled(context: Context): Boolean {
        val wxApi = api ?: WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
        return wxApi.isWXAppInstalled
    }

    /**
     * Asks WeChat for an authorization code; state carries the caller's code back in the reply.
     * Without WeChat installed, "wechat_login" is posted with an empty code at once.
     */
    fun login(context: Context, state: Int) {
        val wxApi = api ?: WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
        if (!wxApi.isWXAppInstalled) {
            context.toastOnUi("请先安装微信")
            // An empty code is what the "wechat_login" observers treat as a failed login.
            LiveEventBus.get<String>("wechat_login").post("")
            return
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            this.state = state.toString()
        }
        wxApi.sendReq(req)
    }
}
