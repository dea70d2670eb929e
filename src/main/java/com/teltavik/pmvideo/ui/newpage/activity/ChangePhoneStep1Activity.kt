/*
 * Verifies the account's currently bound phone number as the first step of changing it. On
 * creation it requests the user profile and shows that phone read-only. Tapping send first runs a
 * graphic captcha, and its JSON result is forwarded with the phone to request an SMS code; a
 * successful send locks the send button for 60 seconds. Tapping next submits the typed code, and
 * an accepted result carrying a token opens ChangePhoneStep3Activity with it as "oldPhoneToken"
 * and closes this screen. phoneNumber is filled only by the profile observer, so a send attempted
 * before the profile arrives is rejected.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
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
import com.teltavik.pmvideo.databinding.ActivityChangePhoneStep1Binding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

/**
 * 修改绑定手机号第一步：验证当前绑定手机号
 */
class ChangePhoneStep1Activity : VMBaseActivity<ActivityChangePhoneStep1Binding, UserViewModel>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityChangePhoneStep1Binding.inflate(layoutInflater)
    }

    override val viewModel: UserViewModel by viewModels()

    /**
     * Held so onDestroy can cancel it; otherwise its ticks would keep writing to the send button
     * after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    private var phoneNumber: String = ""
    /**
     * Set true by startCountDown and false by the timer's onFinish; while true, send taps start no
     * captcha.
     */
    private var isCountingDown = false
    private var captchaHelper: AliyunCaptchaHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 初始化验证码
        captchaHelper = AliyunCaptchaHelper(this).init(this)

        binding.titleBarView.setNavigationOnClickListener { finish() }

        // 获取用户信息
        viewModel.getUserProfile()

        // 初始化按钮样式
        initButtonStyle()

        // 验证码输入监听
        binding.etCode.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, so the next button's enabled state always follows whether the
            // code field is empty.
            override fun afterTextChanged(s: Editable?) {
                updateNextButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // 发送验证码
        binding.btnSendCode.setOnClickListener {
            if (!isCountingDown) {
                // 先进行图形验证
                captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                    override fun onSuccess(res: String?) {
                        // A null captcha result is dropped with no message, and a user cancel
                        // likewise does nothing.
                        res?.let { s ->
                            val gson = Gson()
                            // The parsed fields are passed unchanged to the SMS request.
                            val data = gson.fromJson(s, AliyunCaptchaHelper.CaptChaEntity::class.java)
                            sendVerificationCode(
                                captcha_output = data.captcha_output,
                                gen_time = data.gen_time,
                                lot_number = data.lot_number,
                                pass_token = data.pass_token,
                            )
                        }
                    }

                    override fun onError(error: String?) {
                        toastOnUi(this@ChangePhoneStep1Activity, "图形验证失败")
                    }

                    override fun onUserCancel() {

                    }
                })
            }
        }

        // 下一步
        binding.btnNext.setOnClickListener {
            val code = binding.etCode.text.toString()
            if (code.isNotEmpty()) {
                verifyCode(code)
            } else {
                toastOnUi(this, "请输入验证码")
            }
        }

        // 订阅ViewModel的结果
        viewModel.verifyOldPhoneCodeResult.observe(this) { entity ->
            dismissLoading()
            // Loading is dismissed before the check, so the spinner closes on failure too;
            // navigation happens only when checkCode accepts the status and message.
            if (checkCode(this, entity.status, entity.msg)) {
                // 验证成功，跳转到下一步，传递token
                val token = entity.data
                // A passing result with a null token leaves the user on this screen with no
                // message.
                if (token != null) {
                    startActivity(
                        Intent(this, ChangePhoneStep3Activity::class.java)
                            .putExtras("oldPhoneToken" to token)
                    )
                    finish()
                }
            }
        }

        viewModel.userProfileResult.observe(this) { entity ->
            if (checkCode(this, entity.status, entity.msg)) {
                val userInfo = entity.data
                if (userInfo != null) {
                    // A null phone becomes an empty string, which sendVerificationCode then
                    // refuses.
                    phoneNumber = userInfo.phone ?: ""
                    binding.etPhone.setText(phoneNumber)
                    // 禁用手机号输入框
                    binding.etPhone.isEnabled = false
                }
            }
        }

        // 发送验证码结果
        viewModel.sendChangePhoneSmsCodeResult.observe(this) { entity ->
            if (checkCode(this, entity.status, entity.msg)) {
                toastOnUi(this, "验证码已发送")
                startCountDown()
            }
        }
    }

    /**
     * Two states go onto the next button: enabled gets a 21dp green top-to-bottom gradient, and
     * the empty state array matches any other state, i.e. disabled, giving grey. The empty entry
     * must stay last, since the first matching entry wins.
     */
    private fun initButtonStyle() {
        // 下一步按钮样式
        GradientBuilder(binding.btnNext)
            .addState(
                intArrayOf(android.R.attr.state_enabled)
            ) {
                setRadiusDp(21f)
                setGradient(R.color.color_52D074, R.color.color_3CA759)
                setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            }
            .addState(intArrayOf()) {
                setRadiusDp(21f)
                setSolidColor(R.color.color_dddddd)
            }
            .apply()
    }

    private fun sendVerificationCode(
        captcha_output: String,
        gen_time: String,
        lot_number: String,
        pass_token: String
    ) {
        // Guards against sending before the profile has supplied a phone number.
        if (TextUtils.isEmpty(phoneNumber)) {
            toastOnUi(this, "手机号不能为空")
            return
        }
        viewModel.sendChangePhoneSmsCode(phoneNumber, 1, captcha_output, gen_time, lot_number, pass_token)
    }

    private fun verifyCode(code: String) {
        showLoading("验证中...")
        viewModel.verifyOldPhoneCode(phoneNumber, code)
    }

    private fun startCountDown() {
        isCountingDown = true
        binding.btnSendCode.isEnabled = false

        // Runs for 60000 ms and ticks every 1000 ms, keeping the button disabled until onFinish
        // restores it.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 45500 ms left shows "45秒后重试".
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

    private fun updateNextButtonState() {
        val code = binding.etCode.text.toString()
        binding.btnNext.isEnabled = code.isNotEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick/onFinish calls from touching the binding after destroy.
        countDownTimer?.cancel()
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
