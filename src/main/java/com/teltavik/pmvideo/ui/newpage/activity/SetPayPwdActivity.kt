/*
 * Sets the withdrawal password. It loads the profile to show the bound phone, and once the captcha
 * passes it requests an SMS code. A countdown from the view model then locks the send button. The
 * code and password are checked locally before setPayPwd is called. The captcha helper belongs to
 * this activity and is released in onDestroy.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySetPayPwdBinding
import com.teltavik.pmvideo.ui.newpage.utils.CountTimeState
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 设置提现密码：短信验证码发往绑定手机，密码为6位数字
 */
class SetPayPwdActivity : VMBaseActivity<ActivitySetPayPwdBinding, UserViewModel>() {

    override val binding by viewBindingActivity(ActivitySetPayPwdBinding::inflate)
    override val viewModel: UserViewModel by viewModels()

    private var captchaHelper: AliyunCaptchaHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        captchaHelper = AliyunCaptchaHelper(this).init(this)
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        binding.titleBarView.setTitleMainText("提现密码")
        binding.etCode.hint = "请输入验证码"
        binding.etPwd.hint = "请输入6位数字密码"
        binding.etPwdAgain.hint = "请再次输入密码"
        binding.btnSendCode.text = "发送验证码"
        binding.rtvCommit.text = "确定"
        // The request starts before its observer is added; LiveData still delivers the latest
        // value to an observer that becomes active later.
        viewModel.getUserProfile()
        viewModel.userProfileResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                binding.tvPhone.text = "验证码将发送至 ${it.data?.phone ?: ""}"
            }
        }
        binding.btnSendCode.setOnClickListener {
            captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                override fun onSuccess(response: String?) {
                    response?.let {
                        val c = Gson().fromJson(it, AliyunCaptchaHelper.CaptChaEntity::class.java)
                        // Here getCode receives only the four captcha tokens and no phone.
                        viewModel.getCode(c.captcha_output, c.gen_time, c.lot_number, c.pass_token)
                    }
                }

                // A failed captcha only shows a toast; the send button stays enabled for another
                // try.
                override fun onError(error: String?) {
                    toastOnUi("图形验证失败")
                }
            })
        }
        viewModel.codeResult.observe(this) {
            // This checkCode takes the whole reply and a fallback message. Only on success is the
            // button disabled and count() started.
            if (checkCode(it, "验证码发送失败")) {
                toastOnUi("验证码已发送")
                binding.btnSendCode.isEnabled = false
                viewModel.count()
            }
        }
        viewModel.countTime.observe(this) {
            // Loading carries the seconds left: a value of 59 shows "59秒后重试". Finish re-enables
            // the button and restores its text.
            when (it) {
                is CountTimeState.Loading -> binding.btnSendCode.text = "${it.data}秒后重试"
                is CountTimeState.Finish -> {
                    binding.btnSendCode.isEnabled = true
                    binding.btnSendCode.text = "发送验证码"
                }
            }
        }
        binding.rtvCommit.setOnClickListener {
            val code = binding.etCode.text.toString()
            val pwd = binding.etPwd.text.toString()
            // Checks run in order and stop at the first failure. For example, code "1234" with pwd
            // "12345a" fails the six-digit rule, and pwd "123456" retyped as "123465" fails the
            // match.
            when {
                code.isEmpty() -> toastOnUi("请输入验证码")
                // matches must cover the whole string, so "1234567" and "12345" are both refused.
                !pwd.matches(Regex("\\d{6}")) -> toastOnUi("请输入6位数字密码")
                pwd != binding.etPwdAgain.text.toString() -> toastOnUi("两次输入的密码不一致")
                else -> viewModel.setPayPwd(pwd, code)
            }
        }
        // The screen closes only when the reply passes the check; on failure the entered values
        // stay for another attempt.
        viewModel.payPWdResult.observe(this) {
            if (checkCode(it, "设置失败")) {
                toastOnUi("设置成功")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
