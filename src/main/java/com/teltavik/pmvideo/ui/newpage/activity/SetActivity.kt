/*
 * Runs the settings screen: onActivityCreated wires the rows' click handlers and subscribes to the
 * view models' LiveData results, so most actions are a request on UserViewModel or LoginViewModel
 * whose answer comes back through an observer that updates the views. The fields isBindWx and
 * customId hold server state between those callbacks and only reflect the server once
 * getUserProfile and getMdConfig have answered. Binding WeChat leaves the app and returns through
 * the wechat_login event, while unbinding goes through a captcha, an SMS request and
 * CodeSignActivity. onResume reloads the profile each time the screen is shown.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.data.appDb
import com.teltavik.pmvideo.databinding.ActivitySetBinding
import com.teltavik.pmvideo.lib.dialogs.alert
import com.teltavik.pmvideo.ui.newpage.dialog.DebugPanelDialog
import com.teltavik.pmvideo.ui.newpage.pop.ConfimPop
import com.teltavik.pmvideo.ui.newpage.utils.DataCleanManager
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.ShareUtils
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefInt
import com.teltavik.pmvideo.utils.putPrefLong
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch

/**
 * UserViewModel is the main view model; LoginViewModel is a second activity-scoped instance, used
 * in this class only for the unbind SMS request and its result.
 */
class SetActivity : VMBaseActivity<ActivitySetBinding, UserViewModel>() {


    override val binding by viewBinding(ActivitySetBinding::inflate)
    override val viewModel: UserViewModel by viewModels()

    internal val loginViewModel by viewModels<LoginViewModel>()

    /**
     * Customer id from the last successful adverConfigResult; it stays empty until getMdConfig
     * answers, and changeMdAdverConfig is sent with whatever value it holds at that moment.
     */
    var customId: String = ""
    /**
     * 1 means WeChat is bound; the profile observer sets it, mapping a null flag to 0, and the
     * bind row branches on it.
     */
    private var isBindWx = 0

    // 行为验证助手
    private var captchaHelper: AliyunCaptchaHelper? = null

    // 添加连击计数相关变量
    private var clickCount = 0
    /**
     * Burst state for the hidden debug panel: a tap counts only if it comes less than
     * CLICK_INTERVAL after the previous tap, otherwise the count restarts at 0.
     */
    private var lastClickTime = 0L
    private val CLICK_INTERVAL = 500L  // 500ms内的连续点击视为一组

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 初始化 AliyunCaptchaHelper
        captchaHelper = AliyunCaptchaHelper(this).init(this)
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        
        // 添加标题栏点击监听器
        binding.titleBarView.setOnCenterClickListener {
            // The first tap of a burst only records its time, so the panel opens on the fifth
            // quick tap; taps at 0, 300, 600, 900 and 1200 ms give counts 0, 1, 2, 3 and 4.
            val currentTime = System.currentTimeMillis()
            
            // 如果在连击间隔内
            if (currentTime - lastClickTime < CLICK_INTERVAL) {
                clickCount++
                
                // 连续点击4次
                if (clickCount >= 4) {
                    // After this reset, lastClickTime is still updated, so four more taps within
                    // 500 ms of each other open the panel again.
                    clickCount = 0
                    showDebugPanel()
                }
            } else {
                // 超过间隔时间,重置计数
                clickCount = 0
            }
            
            // 更新最后点击时间
            lastClickTime = currentTime
        }
        //缓存
        binding.tvCacheSize.text = DataCleanManager.getTotalCacheSize(this)
        binding.rllClearCache.setOnClickListener {
            clearCache()
        }

        //基本信息
        binding.rtvBaseInfo.setOnClickListener {
            startActivity(Intent(this, BaseInfoActivity::class.java).putExtras())
        }

        //账号和安全
        binding.rtvAccountSafe.setOnClickListener {
            startActivity(Intent(this, AccountSafeActivity::class.java).putExtras())
        }

        // Loads the sign-advert config; the adverConfigResult observer then sets customId and the
        // row's selected state.
        viewModel.getMdConfig()

        //开启签到广告
        binding.rtvSignAdvert.setOnClickListener {
            // Selected means the advert is on: turning it off goes through a confirmation popup,
            // while turning it on is sent at once with status 1.
            if (binding.rtvSignAdvert.isSelected) {
                XPopup.Builder(this)
                    .asCustom(
                        ConfimPop(
                            this,
                            "关闭签到广告，总速率减半",
                            "继续开启",
                            "关闭签到广告"
                        ) {
                            // Only a popup result of 1 sends status 0; any other result leaves the
                            // setting unchanged.
                            if (it == 1) {
                                viewModel.changeMdAdverConfig(customId, 0)
                            }
                        })
                    .show()
            } else {
                viewModel.changeMdAdverConfig(customId, 1)
            }
        }

        //是否开启推荐
        binding.rtvRecommend.isSelected = getPrefBoolean("isRrecommend", true)

        // The preference is written together with the view so the stored value matches what the
        // row shows; it reads as true when never written.
        binding.rtvRecommend.setOnClickListener {
            if (binding.rtvRecommend.isSelected) {
                binding.rtvRecommend.isSelected = false
                putPrefBoolean("isRrecommend", false)
            } else {
                binding.rtvRecommend.isSelected = true
                putPrefBoolean("isRrecommend", true)
            }
        }

        //关于
        binding.rtvAbout.setOnClickListener {
            startActivity(Intent(this, AppInfoActivity::class.java).putExtras())
        }
        //意见反馈
        binding.rtvFeedBack.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java).putExtras())
        }
        //设置支付密码
        binding.rtvPayPwd.setOnClickListener {
            startActivity(Intent(this, SetPayPwdActivity::class.java).putExtras())
        }
        // 实名认证
        binding.rtvRealNameLl.setOnClickListener {
            startActivity(Intent(this, RealNameActivity::class.java).putExtras())
        }

        // 绑定微信
        binding.rllBindWechat.setOnClickListener {
            // Any value other than 1 starts a bind; the login call hands its code back through the
            // wechat_login event observed below.
            if (isBindWx != 1) {
                showLoading("微信绑定中...")
                ShareUtils.get().login(this, 1000);
            } else {
                // Unbinding first requires a passed captcha; the callback's JSON is parsed into
                // CaptChaEntity and its four fields go with the SMS request, while cancel and
                // error do nothing.
                captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                    override fun onSuccess(captcha: String?) {
                        if (captcha != null) {
                            val betaCaptcha = Gson().fromJson(captcha, AliyunCaptchaHelper.CaptChaEntity::class.java)
                            loginViewModel.sendUnbindSms(
                                betaCaptcha.captcha_output,
                                betaCaptcha.gen_time,
                                betaCaptcha.lot_number,
                                betaCaptcha.pass_token
                            )
                        }
                    }

                    override fun onUserCancel() {
                        // 用户取消验证
                    }

                    override fun onError(error: String?) {
                        // 验证出错
                    }
                })
            }
        }

        // On success the user goes to CodeSignActivity with mType 3 and the phone from the last
        // profile result, or an empty string if no profile has loaded.
        loginViewModel.sendUnbindSmsResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("验证码发送成功")
                // The SMS code is then entered in CodeSignActivity, whose hint names the bound phone.
                startActivity(
                    Intent(this, CodeSignActivity::class.java).putExtras(
                        "phone" to (viewModel.userProfileResult.value?.data?.phone ?: ""),
                        "mType" to 3
                    )
                )
            }
        }

        viewModel.userProfileResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // data is dereferenced with !! once checkCode passes; a missing isBindWx counts as
                // unbound.
                isBindWx = it.data!!.isBindWx ?: 0
                binding.bindWxTv.text = if (isBindWx == 1) "解除微信绑定" else "绑定微信"
                //添加绑定微信提示
                binding.bindWechatTip.visibleOrGone(it.data!!.isBindWx == null || it.data!!.isBindWx != 1)
                // 控制开启签到广告显示隐藏
                binding.rtvSignAdvert.visibleOrGone(it.data!!.isVip == 0)
                if (!TextUtils.isEmpty(it.data!!.realName) && !TextUtils.isEmpty(it.data!!.idCard)) {
                    // realName和idCard都有值时不显示“去实名”
                    binding.tvGoToRealName.text = ""
                } else {
                    binding.tvGoToRealName.text = "去实名"
                }
            }
        }

        //微信授权回调
        LiveEventBus.get("wechat_login", String::class.java)
            .observe(this) { code ->
                if (code.isNullOrEmpty()) {
                    // An empty code ends the bind attempt, so the loading shown when binding
                    // started is dismissed here without calling the server.
                    dismissLoading()
                    return@observe
                }
                viewModel.authorizeWx(code)
            }

        viewModel.authorizeWxResult.observe(this) {
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                binding.bindWechatTip.gone()
                toastOnUi("微信绑定成功")
                // Refreshing the profile updates isBindWx, so the next tap on the bind row takes
                // the unbind path.
                viewModel.getUserProfile()
            }
        }

        //版本
        binding.tvVersion.text = "v2.4.1"

        // 点击账户注销
        binding.rtvDeleteAccount.setOnClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java).putExtras())
        }

        // 监听账户注销结果
        viewModel.deleteAccountResult.observe(this) {
            // Only checkCode is called with the result; no view on this screen changes.
            checkCode(it.status, it.msg)
        }

        //退出
        binding.rtvLogout.setOnClickListener {
            // The steps run in order in the view model's coroutine scope: cached videos are
            // removed from the database, then login-related preferences are reset, then the login
            // screen opens and this activity finishes.
            viewModel.viewModelScope.launch {
                appDb.videoDao().deleteAllVideos()
                // 重置登录状态
                putPrefBoolean("isLogin", false)
                putPrefBoolean("videoMute", false)
                putPrefBoolean("clearScreen", false)
                // 清除token
                putPrefString("token", "")
                putPrefString("upload_task_queue", "")
                putPrefLong("progress", 0)
                putPrefInt("videoCircleProgress", 0)
                // 重置视频轨道
                putPrefString("videoTrack", "SD")
                putPrefString("userId", "")
                // 跳转登录页
                startActivity(Intent(this@SetActivity, OneClickLoginActivity::class.java).putExtras())
                finish()
            }
        }

        //开启签到广告
        viewModel.adverConfigResult.observe(this) {
            // Any signAdverStatus other than 0 shows the row as selected; customId falls back to
            // empty when the server sends none.
            if (checkCode(it.status, it.msg)) {
                customId = it.data!!.customerId.orEmpty()
                binding.rtvSignAdvert.isSelected = it.data!!.signAdverStatus != 0
            }
        }

        //开启签到广告
        viewModel.adverChangeConfigResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("操作成功")
                // The state is flipped locally instead of being re-read, which matches because
                // each request asks for the opposite of the current selection.
                binding.rtvSignAdvert.isSelected = !binding.rtvSignAdvert.isSelected
            }
        }
    }

    private fun clearCache() {
        // The size label is recalculated only after the user confirms and the clear has run;
        // cancelling leaves both untouched.
        alert(titleResource = R.string.clear_cache, messageResource = R.string.sure_del) {
            okButton {
                DataCleanManager.clearAllCache(this@SetActivity)
                binding.tvCacheSize.text = DataCleanManager.getTotalCacheSize(this@SetActivity)
            }
            noButton()
        }
    }

    // 显示调试面板
    private fun showDebugPanel() {
        // The lambda given to DebugPanelDialog only shows a toast; whatever else follows the
        // switch is left to the dialog.
        val debugDialog = DebugPanelDialog(this) {
            toastOnUi("环境已切换，应用即将重启")
        }
        debugDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the WeChat and real-name rows current after returning
        // from the bind, unbind or real-name screens.
        viewModel.getUserProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is released and the reference cleared, so any later call through
        // captchaHelper?. does nothing.
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
