/*
 * Runs the final step of rebinding the account to a new phone number. The user enters an 11-digit
 * number and passes a captcha. The captcha fields are stored as tags on the root view, and the
 * view model is asked whether the number is already registered. The observer for that check reads
 * the tags back and requests the SMS code. A successful send starts a 60-second countdown.
 * Submitting the code with the token from the previous step changes the phone, then clears local
 * login state and returns to the login screen.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.graphics.drawable.GradientDrawable
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.data.appDb
import com.teltavik.pmvideo.databinding.ActivityChangePhoneStep3Binding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefInt
import com.teltavik.pmvideo.utils.putPrefLong
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity
import kotlinx.coroutines.launch

/**
 * 换绑手机验证码页面
 */
class ChangePhoneStep3Activity :
    VMBaseActivity<ActivityChangePhoneStep3Binding, UserViewModel>() {

    override val binding by viewBindingActivity(ActivityChangePhoneStep3Binding::inflate)
    override val viewModel by viewModels<UserViewModel>()

    /**
     * Kept so onDestroy can cancel it; isCountingDown below mirrors whether it is still running.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isCountingDown = false
    private var captchaHelper: AliyunCaptchaHelper? = null
    /**
     * Comes from the launching intent and falls back to an empty string when the extra is absent;
     * it is only used when changeNewPhone is called.
     */
    private val oldPhoneToken: String by lazy {
        intent.getStringExtra("oldPhoneToken") ?: ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Created once per screen and released in onDestroy.
        captchaHelper = AliyunCaptchaHelper(this).init(this)

        binding.titleBarView.setNavigationOnClickListener { finish() }

        // 初始化按钮样式
        initButtonStyle()

        // 监听输入变化
        binding.etNewPhone.doAfterTextChanged {
            // Both fields feed the same check, so editing either one re-evaluates whether Next is
            // enabled.
            updateNextButtonState()
        }
        binding.etCode.doAfterTextChanged {
            updateNextButtonState()
        }

        // 发送验证码
        binding.btnSendCode.setOnClickListener {
            // Clicks during the countdown do nothing, even though the button is also disabled
            // then.
            if (!isCountingDown) {
                val newPhone = binding.etNewPhone.text.toString()
                // Only the character count is checked, so a 10-character entry gets the toast and
                // never reaches the captcha.
                if (newPhone.length == 11) {
                    captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                        override fun onSuccess(result: String?) {
                            // A null captcha result is dropped silently, with no loading shown and
                            // no toast.
                            result?.let {
                                val captchaResponse = Gson().fromJson(
                                    it,
                                    AliyunCaptchaHelper.CaptChaEntity::class.java
                                )
                                checkAndSendCode(
                                    newPhone,
                                    captchaResponse.captcha_output,
                                    captchaResponse.gen_time,
                                    captchaResponse.lot_number,
                                    captchaResponse.pass_token
                                )
                            }
                        }

                        override fun onError(error: String?) {
                            toastOnUi("图形验证失败")
                        }

                        override fun onUserCancel() {
                            // 用户取消，不做处理
                        }
                    })
                } else {
                    toastOnUi("请输入正确的手机号")
                }
            }
        }

        // 下一步
        binding.btnNext.setOnClickListener {
            val newPhone = binding.etNewPhone.text.toString()
            val captcha = binding.etCode.text.toString()
            // Uses the same rule as updateNextButtonState and toasts the first unmet condition: a
            // wrong number length wins over an empty code.
            if (newPhone.length == 11 && captcha.isNotEmpty()) {
                verifyAndChangePhone(newPhone, captcha)
            } else {
                if (newPhone.length != 11) {
                    toastOnUi("请输入正确的手机号")
                } else {
                    toastOnUi("请输入验证码")
                }
            }
        }

        // 监听换绑手机结果
        viewModel.changeNewPhoneResult.observe(this) { result ->
            dismissLoading()
            // The change counts as done only when checkCode accepts the status and msg.
            if (checkCode(this, result.status, result.msg)) {
                toastOnUi("修改成功，请重新登录")
                // 延迟 500ms 执行退出操作
                binding.root.postDelayed({
                    logout()
                }, 500)
            }
        }

        // 监听检查手机号结果
        viewModel.checkPhoneRegisteredResult.observe(this) { result ->
            dismissLoading()
            if (checkCode(this, result.status, result.msg)) {
                // Only an explicit true blocks the send; false or null continues to the SMS
                // request.
                if (result.data == true) {
                    // 手机号已注册，显示提示
                    toastOnUi("该手机号已被注册")
                } else {
                    // 手机号未注册，发送验证码
                    val captchaOutput =
                        binding.root.getTag(R.id.tag_captcha_output) as? String ?: ""
                    // Each tag falls back to an empty string if it is missing or not a String.
                    val genTime = binding.root.getTag(R.id.tag_gen_time) as? String ?: ""
                    val lotNumber = binding.root.getTag(R.id.tag_lot_number) as? String ?: ""
                    val passToken = binding.root.getTag(R.id.tag_pass_token) as? String ?: ""
                    // The number sent is whatever the field holds now, read inside
                    // sendVerificationCode, not the value that was checked.
                    sendVerificationCode(captchaOutput, genTime, lotNumber, passToken)
                }
            }
        }

        // 监听发送验证码结果
        viewModel.sendChangePhoneSmsCodeResult.observe(this) { result ->
            if (checkCode(this, result.status, result.msg)) {
                // The countdown starts only after a successful send, so a failed send leaves the
                // button usable right away.
                toastOnUi("验证码已发送")
                startCountDown()
            }
        }
    }

    /**
     * Builds a state-list background for the Next button: a green gradient when it is enabled and
     * flat grey otherwise.
     */
    private fun initButtonStyle() {
        // 动态按钮
        GradientBuilder(binding.btnNext)
            .addState(intArrayOf(android.R.attr.state_enabled)) {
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

    /**
     * Must run before the registration result arrives, because that observer reads the captcha
     * values from the root view's tags. The loading shown here is dismissed by that observer.
     */
    fun checkAndSendCode(
        newPhone: String,
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String
    ) {
        // 先检查手机号是否已注册
        showLoading("检查中...")

        // 保存验证参数以便后续使用
        binding.root.setTag(R.id.tag_captcha_output, captchaOutput)
        binding.root.setTag(R.id.tag_gen_time, genTime)
        binding.root.setTag(R.id.tag_lot_number, lotNumber)
        binding.root.setTag(R.id.tag_pass_token, passToken)

        viewModel.checkPhoneRegistered(newPhone)
    }

    /**
     * The captcha parameters are passed through as received from the root-view tags.
     */
    private fun sendVerificationCode(
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String
    ) {
        val newPhone = binding.etNewPhone.text.toString()
        viewModel.sendChangePhoneSmsCode(
            newPhone,
            2,
            captchaOutput,
            genTime,
            lotNumber,
            passToken
        )
    }

    private fun verifyAndChangePhone(newPhone: String, code: String) {
        // The loading is dismissed by the changeNewPhoneResult observer.
        showLoading("修改中...")
        viewModel.changeNewPhone(newPhone, code, oldPhoneToken)
    }

    private fun startCountDown() {
        isCountingDown = true
        binding.btnSendCode.isEnabled = false

        // Runs for 60 s and ticks every 1 s. Integer division gives the label, for example 59400
        // ms becomes "59秒后重试".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.btnSendCode.text = "${seconds}秒后重试"
            }

            override fun onFinish() {
                // Restores the idle state so the code can be requested again.
                isCountingDown = false
                binding.btnSendCode.isEnabled = true
                binding.btnSendCode.text = "发送验证码"
            }
        }.start()
    }

    private fun updateNextButtonState() {
        val phone = binding.etNewPhone.text.toString()
        val code = binding.etCode.text.toString()
        binding.btnNext.isEnabled = phone.length == 11 && code.isNotEmpty()
    }

    /**
     * Deletes all stored videos, resets login, playback and upload preferences to their defaults,
     * and then opens the login screen.
     */
    private fun logout() {
        lifecycleScope.launch {
            appDb.videoDao().deleteAllVideos()
            putPrefBoolean(this@ChangePhoneStep3Activity, "isLogin", false)
            putPrefBoolean(this@ChangePhoneStep3Activity, "videoMute", false)
            putPrefBoolean(this@ChangePhoneStep3Activity, "clearScreen", false)
            putPrefString(this@ChangePhoneStep3Activity, "token", "")
            putPrefString(this@ChangePhoneStep3Activity, "upload_task_queue", "")
            putPrefLong(this@ChangePhoneStep3Activity, "progress", 0)
            putPrefInt(this@ChangePhoneStep3Activity, "videoCircleProgress", 0)
            putPrefString(this@ChangePhoneStep3Activity, "videoTrack", "SD")
            putPrefString(this@ChangePhoneStep3Activity, "userId", "")

            // 跳转到登录页
            startActivity(
                Intent(
                    this@ChangePhoneStep3Activity,
                    OneClickLoginActivity::class.java
                ).putExtras()
            )
            // Finishes every activity in this task, so Back cannot return to screens of the old
            // session.
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the button after the screen is destroyed.
        countDownTimer?.cancel()
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
