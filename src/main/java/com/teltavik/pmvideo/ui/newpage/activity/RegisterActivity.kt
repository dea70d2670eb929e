/*
 * Starts registration. It checks the phone and password locally, runs the Aliyun captcha, and
 * sends the parsed captcha tokens with the phone to getCode. When codeResult emits, it opens
 * CodeSignActivity with mType 2 plus the phone, password and recommend code read from the fields.
 * The captcha helper lives from onActivityCreated until onDestroy.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRegisterBinding
import com.teltavik.pmvideo.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.isPhone
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewBindingActivity

/**
 * 注册：手机号、密码、推荐码，人机验证后发送验证码，再到 CodeSignActivity (mType 2) 输入验证码完成注册。
 */
class RegisterActivity : VMBaseActivity<ActivityRegisterBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()
    override val binding: ActivityRegisterBinding by viewBindingActivity(ActivityRegisterBinding::inflate)

    private var captchaHelper: AliyunCaptchaHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        captchaHelper = AliyunCaptchaHelper(this).init(this)
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.rtvRegister.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (!phone.isPhone()) {
                toastOnUi("请输入正确的手机号码")
                return@setOnClickListener
            }
            // Only the length floor is checked: 5 characters are refused, and any length from 6 up
            // goes on to the captcha.
            if (binding.etPwd.text.length < 6) {
                toastOnUi("请输入6-16位密码")
                return@setOnClickListener
            }
            captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                override fun onSuccess(response: String?) {
                    // Without a response nothing is sent, and the button can be tapped again.
                    if (response != null) {
                        Gson().fromJson(response, AliyunCaptchaHelper.CaptChaEntity::class.java).apply {
                            // Only the phone goes with the captcha tokens; the password stays in
                            // its field until the next screen is opened.
                            viewModel.getCode(captcha_output, gen_time, lot_number, pass_token, phone)
                        }
                    }
                }
            })
        }
        // All four extras are read from the fields when the result arrives, so edits made while
        // the SMS request was in flight are the values that get passed on.
        viewModel.codeResult.observe(this) {
            toastOnUi("短信发送成功")
            startActivity(
                Intent(this, CodeSignActivity::class.java).putExtras(
                    "phone" to binding.etPhone.text.toString(),
                    "mType" to 2,
                    "pwd" to binding.etPwd.text.toString(),
                    "recomendCode" to binding.etRecomendCode.text.toString()
                )
            )
        }
    }

    /**
     * super runs first; then the helper is destroyed and the reference cleared, so a late callback
     * path through ?. does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
