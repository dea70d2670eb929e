/*
 * Binds a phone number to a WeChat login. Getting an SMS code first needs a valid phone and a
 * passed captcha, whose result is parsed and sent with the phone to getCode. Binding sends the
 * WeChat profile from the intent extras plus the phone and SMS code. On success it stores the
 * login state in preferences and closes the login screens and itself.
 */
package com.teltavik.pmvideo.ui.newpage

import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityWxbindPhoneBinding
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.isPhone
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewBindingActivity

/**
 * 微信登录后绑定手机号：extras 是微信资料 (city, headImgUrl, nickname, openId, province, sex,
 * unionId)；短信验证码通过后保存登录态，关闭登录页。
 */
class WXBindPhoneActivity : VMBaseActivity<ActivityWxbindPhoneBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()
    override val binding: ActivityWxbindPhoneBinding by viewBindingActivity(ActivityWxbindPhoneBinding::inflate)

    /**
     * Created in onActivityCreated. It is destroyed and set to null in onDestroy, so callbacks
     * after that find null.
     */
    private var captchaHelper: AliyunCaptchaHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // init(this) returns the helper, and that value is what gets kept.
        captchaHelper = AliyunCaptchaHelper(this).init(this)
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.rtvGetCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (!phone.isPhone()) {
                toastOnUi("请输入正确的手机号码")
                return@setOnClickListener
            }
            // Only a passed captcha with a non-null response leads to an SMS request.
            captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                override fun onSuccess(response: String?) {
                    if (response != null) {
                        Gson().fromJson(response, AliyunCaptchaHelper.CaptChaEntity::class.java).apply {
                            // phone was captured when the button was tapped. If the field is
                            // edited while the captcha is open, the earlier number is still sent.
                            viewModel.getCode(captcha_output, gen_time, lot_number, pass_token, phone)
                        }
                    }
                }
            })
        }
        // Every value posted here is treated as a sent SMS; its status is not checked.
        viewModel.codeResult.observe(this) {
            toastOnUi("短信发送成功")
        }
        binding.rtvBind.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (!phone.isPhone()) {
                toastOnUi("请输入正确的手机号码")
                return@setOnClickListener
            }
            // The code is only checked for being non-empty. The server decides whether it is
            // correct.
            if (binding.etCode.text.isEmpty()) {
                toastOnUi("请输入验证码")
                return@setOnClickListener
            }
            // A missing text extra becomes an empty string and a missing sex becomes 0, so the
            // request is still sent.
            viewModel.wxBindPhone(
                intent.getStringExtra("city") ?: "",
                binding.etCode.text.toString(),
                intent.getStringExtra("headImgUrl") ?: "",
                intent.getStringExtra("nickname") ?: "",
                intent.getStringExtra("openId") ?: "",
                phone,
                intent.getStringExtra("province") ?: "",
                intent.getIntExtra("sex", 0),
                intent.getStringExtra("unionId") ?: ""
            )
        }
        viewModel.wxBindPhoneResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("登录成功")
                // Stores the login: the flag, the token from data (empty if data is null), resets
                // of the two video settings, and a cleared userId.
                putPrefBoolean("isLogin", true)
                putPrefString("token", it.data ?: "")
                putPrefBoolean("videoMute", false)
                putPrefBoolean("clearScreen", false)
                putPrefString("userId", "")
                // Closes both login screens, so going back does not return to them once this
                // screen finishes.
                AppManager.getInstance().killActivity(LoginActivity::class.java)
                AppManager.getInstance().killActivity(OneClickLoginActivity::class.java)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is released after super.onDestroy, then set to null so it cannot be used
        // again.
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
