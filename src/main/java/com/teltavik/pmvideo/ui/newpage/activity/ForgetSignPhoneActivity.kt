/*
 * First step of password recovery. When the phone passes isPhone, the Aliyun captcha runs; its
 * JSON reply is parsed into CaptChaEntity and sent with the phone to getForgetPwdCode. Any
 * emission of forgetCodeResult opens CodeSignActivity with the phone and mType 1. The captcha
 * helper is created in onActivityCreated and released in onDestroy.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityForgetSignPhoneBinding
import com.teltavik.pmvideo.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.isPhone
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewBindingActivity

/**
 * 忘记密码第一步：人机验证后向手机号发送验证码，再到 CodeSignActivity (mType 1) 输入验证码。
 */
class ForgetSignPhoneActivity : VMBaseActivity<ActivityForgetSignPhoneBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()
    override val binding: ActivityForgetSignPhoneBinding by viewBindingActivity(ActivityForgetSignPhoneBinding::inflate)

    /**
     * Nullable so that onDestroy can release it and drop the reference; every use goes through ?.
     * so nothing runs after that.
     */
    private var captchaHelper: AliyunCaptchaHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        captchaHelper = AliyunCaptchaHelper(this).init(this)
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.rtvGetCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (!phone.isPhone()) {
                toastOnUi("请输入正确的手机号码")
                return@setOnClickListener
            }
            captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                override fun onSuccess(response: String?) {
                    // A null captcha response sends nothing, and the user can tap again.
                    if (response != null) {
                        Gson().fromJson(response, AliyunCaptchaHelper.CaptChaEntity::class.java).apply {
                            viewModel.getForgetPwdCode(captcha_output, gen_time, lot_number, pass_token, phone)
                        }
                    }
                }
            })
        }
        // The phone handed to the next screen is read from the field when the result arrives, not
        // taken from the request that was sent.
        viewModel.forgetCodeResult.observe(this) {
            toastOnUi("短信发送成功")
            startActivity(
                Intent(this, CodeSignActivity::class.java).putExtras(
                    "phone" to binding.etPhone.text.toString(),
                    "mType" to 1
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
