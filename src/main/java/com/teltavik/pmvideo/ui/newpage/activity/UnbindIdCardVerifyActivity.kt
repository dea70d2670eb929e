/*
 * Runs a screen that unbinds an ID card after an SMS code is sent to the user's phone. On creation
 * it asks UserViewModel for the profile, and the profile result fills phoneNumber and shows the
 * number masked. Tapping send first runs an Aliyun captcha, parses its JSON reply with Gson and
 * hands the four captcha fields to sendUnbindIdCardSmsCode. A successful send starts a 60-second
 * countdown that locks the send button, and confirm submits phoneNumber with the typed code.
 * onDestroy stops the timer and releases the captcha helper.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.google.gson.Gson
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityUnbindIdCardVerifyBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

class UnbindIdCardVerifyActivity : VMBaseActivity<ActivityUnbindIdCardVerifyBinding, UserViewModel>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by startCountDown and cleared only in the timer's onFinish, so send clicks are ignored
     * while a countdown runs.
     */
    private var isCountingDown = false
    override val binding: ActivityUnbindIdCardVerifyBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUnbindIdCardVerifyBinding.inflate(layoutInflater)
    }
    override val viewModel: UserViewModel by viewModels()
    /**
     * Stays empty until the profile observer fills it. sendVerificationCode refuses to send while
     * it is empty, but unbindIdCard sends whatever value it holds.
     */
    private var phoneNumber = ""
    private var captchaHelper: AliyunCaptchaHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        captchaHelper = AliyunCaptchaHelper(this).init(this)
        binding.titleBarView.setNavigationOnClickListener {
            finish()
        }
        viewModel.getUserProfile()
        initButtonStyle()
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButtonState()
            }
        })
        binding.btnSendCode.setOnClickListener {
            // The button is also disabled during the countdown, so this flag is a second guard
            // against a repeat send.
            if (!isCountingDown) {
                captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                    override fun onSuccess(response: String?) {
                        response?.let {
                            // The reply must be JSON matching CaptChaEntity. A null reply does
                            // nothing, and its fields are passed on in the order output, time, lot
                            // number, token.
                            val captChaEntity = Gson().fromJson(it, AliyunCaptchaHelper.CaptChaEntity::class.java)
                            sendVerificationCode(captChaEntity.captcha_output,captChaEntity.gen_time,captChaEntity.lot_number,captChaEntity.pass_token)
                        }
                    }

                    override fun onError(error: String?) {
                        this@UnbindIdCardVerifyActivity.toastOnUi("图形验证失败")
                    }

                    override fun onUserCancel() {

                    }

                })
                
            }
        }
        binding.btnConfirm.setOnClickListener {
            val code = binding.etCode.text.toString()
            if (code.isNotEmpty()) {
                unbindIdCard(code)
            } else {
                toastOnUi("请输入验证码")
            }
        }
        viewModel.userProfileResult.observe(this) {
            // Each LiveData result is gated by checkCode, and only results that pass it change the
            // screen.
            if (checkCode(this,it.status,it.msg)){
                it.data?.apply {
                    // A null phone becomes an empty string, which later blocks the SMS send.
                    phoneNumber = phone?:""
                    binding.tvPhone.text = "已向 ${maskPhone(phoneNumber)} 发送验证码"
                }
            }
        }
        viewModel.sendUnbindIdCardSmsCodeResult.observe(this) {
            if (checkCode(this,it.status,it.msg)){
                toastOnUi("验证码已发送")
                startCountDown()
            }
        }
        viewModel.unbindIdCardResult.observe(this) {
            // Loading is dismissed before the status check, so the dialog from unbindIdCard closes
            // on failure as well as on success.
            dismissLoading()
            if (checkCode(this,it.status,it.msg)){
                toastOnUi("解绑成功")
                finish()
            }
        }
    }

    private fun initButtonStyle() {
        // The enabled state gets the rounded gradient. The empty state set, added after it,
        // supplies the gray look for the remaining case, a disabled button.
        GradientBuilder(binding.btnConfirm)
            .addState(intArrayOf(android.R.attr.state_enabled)) {
                setRadiusDp(21f)
                setGradient(R.color.color_52D074,R.color.color_3CA759)
                setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            }
            .addState(intArrayOf()) {
                setRadiusDp(21f)
                setSolidColor(R.color.color_dddddd)
            }.apply()
    }

    private fun sendVerificationCode(captchaOutput: String,
                                     genTime: String,
                                     lotNumber: String,
                                     passToken: String,) {
        if (TextUtils.isEmpty(phoneNumber)){
            toastOnUi("手机号不能为空")
            return
        }
        viewModel.sendUnbindIdCardSmsCode(phoneNumber,captchaOutput, genTime, lotNumber, passToken)
    }
    private fun unbindIdCard(code: String) {
        showLoading("解绑中...")
        viewModel.unbindIdCard(phoneNumber,code)
    }
    private fun startCountDown() {
        isCountingDown = true
        binding.btnSendCode.isEnabled = false
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 59,400 ms left shows as 59.
                val seconds = millisUntilFinished / 1000
                binding.btnSendCode.text = "${seconds}秒后重试"
            }

            override fun onFinish() {
                isCountingDown = false
                binding.btnSendCode.isEnabled = true
                binding.btnSendCode.text = "发送验证码"
            }
        }.start()
    }
    private fun updateConfirmButtonState() {
        val code = binding.etCode.text.toString()
        binding.btnConfirm.isEnabled = code.isNotEmpty()
    }
    private fun maskPhone(phone: String): String {
        // Only 11-character numbers are masked: replaceRange(3, 7) swaps indices 3 to 6, so
        // 13812345678 becomes 138****5678. Any other length is shown unchanged.
        return if (phone.length == 11) {
            "${phone.replaceRange(3, 7, "****")}"
        } else {
            phone
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending onTick and onFinish calls from writing to the button after the
        // screen is destroyed.
        countDownTimer?.cancel()
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
