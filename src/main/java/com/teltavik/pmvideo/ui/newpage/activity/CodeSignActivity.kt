/*
 * Runs the screen where the user types a one-time SMS code, then uses it for one of six flows
 * chosen by the "mType" extra: login, forgot-password, register, unbindWx, device unbind or
 * village unbind. The extras read in onActivityCreated fix the mode and the phone, and later fill
 * both the resend request and the submit call. A resend first passes the captcha helper, then
 * sends its four token fields to the matching view-model request. The view model's LiveData
 * results drive toasts, the resend countdown, saved preferences, navigation and finishing the
 * screen.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityCodeSignBinding
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.LoginActivity
import com.teltavik.pmvideo.ui.newpage.pop.ConfimPop
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.utils.CountTimeState
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmvideo.ui.widget.VerifyEditText
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper

/**
 * All setup, listeners and observers are registered once in onActivityCreated. The only other
 * lifecycle work is releasing the captcha helper in onDestroy.
 */
class CodeSignActivity : VMBaseActivity<ActivityCodeSignBinding, LoginViewModel>() {
    /**
     * Nullable so onDestroy can drop it. Once it is null, the "?.verify" call on resend does
     * nothing.
     */
    private var captchaHelper: AliyunCaptchaHelper? = null // 声明阿里云验证码类

    /**
     * The mode: 0 login, 1 forgot-password, 2 register, 3 unbindWx, 4 device unbind, 5 village
     * unbind. Values outside these still send codes through the else branch on resend, but do
     * nothing when input completes.
     */
    var mType = 0
    /**
     * Filled only when mType is 5, and read only by unbindVillage.
     */
    private var villageId = ""
    var phone = ""
    /**
     * pwd and recomendCode are read from extras only in mode 2 and stay empty in every other mode.
     */
    var pwd = ""
    var recomendCode = ""

    override val viewModel: LoginViewModel by viewModels<LoginViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        captchaHelper = AliyunCaptchaHelper(this).init(this)
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        mType = intent.getIntExtra("mType", 0)
        phone = intent.getStringExtra("phone") ?: ""
        if (mType == 2) {
            pwd = intent.getStringExtra("pwd") ?: ""
            recomendCode = intent.getStringExtra("recomendCode") ?: ""
        }
        if (mType == 5) {
            villageId = intent.getStringExtra("villageId") ?: ""
        }
        binding.tvHintPhone.text = "验证码已发送至" + phone
        // Starts the countdown right away, since a code was already sent before this screen
        // opened. The countTime observer then keeps the resend button disabled until the countdown
        // reaches Finish.
        viewModel.count()
        //验证码按钮不可用
        binding.rtvReCode.isEnabled = false
        //重新发送验证码
        binding.rtvReCode.setOnClickListener {
            // The resend request goes out only after the captcha succeeds. Cancel and error leave
            // the screen unchanged, so the button stays enabled for another try.
            captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                override fun onSuccess(response: String?) {
                    if (response != null) {
                        // The captcha response JSON is parsed into CaptChaEntity, and its four
                        // token fields are forwarded unchanged. A null response sends nothing.
                        Gson().fromJson(response, AliyunCaptchaHelper.CaptChaEntity::class.java)
                            .apply {
                                when (mType) {
                                    3 -> {
                                        viewModel.sendUnbindSms(
                                            this.captcha_output,
                                            this.gen_time,
                                            this.lot_number,
                                            this.pass_token
                                        )
                                        // Only mode 3 restarts the countdown at request time,
                                        // because its result observer below only shows a toast.
                                        // Modes 4 and 5 restart the countdown from their own
                                        // result observers, and the else branch restarts it from
                                        // codeResult.
                                        viewModel.count()
                                    }

                                    5 -> {
                                        viewModel.sendUnbindSmsCodeVillage(
                                            this.captcha_output,
                                            this.gen_time,
                                            this.lot_number,
                                            this.pass_token
                                        )
                                    }

                                    4 -> {
                                        viewModel.sendDeviceUnbindSms(
                                            phone,
                                            this.captcha_output,
                                            this.gen_time,
                                            this.lot_number,
                                            this.pass_token
                                        )
                                    }

                                    else -> {
                                        // Covers modes 0, 1 and 2, which all request a plain code
                                        // for the phone number.
                                        viewModel.getCode(
                                            this.captcha_output,
                                            this.gen_time,
                                            this.lot_number,
                                            this.pass_token,
                                            phone
                                        )
                                    }
                                }
                            }
                    }
                }

                override fun onUserCancel() {

                }

                override fun onError(response: String?) {

                }
            })

        }
        //下发验证码
        viewModel.sendUnbindSmsCodeVillageResult.observe(this) {
            // checkCode decides success from the status and message. Only on success does this
            // restart the countdown and disable the button.
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("验证码发送成功")
                viewModel.count()
                //验证码按钮不可用
                binding.rtvReCode.isEnabled = false
            }
        }
        viewModel.sendDeviceUnbindSmsResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("验证码发送成功")
                viewModel.count()
                //验证码按钮不可用
                binding.rtvReCode.isEnabled = false
            }
        }
        viewModel.sendUnbindSmsResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("验证码发送成功")

            }
        }
        // A successful unbindWx or device unbind shows the server message and closes the screen.
        viewModel.unbindWxResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi(it.msg)
                finish()
            }
        }
        viewModel.unbindDeviceResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi(it.msg)
                finish()
            }
        }
        // Fires once the code field is complete, and the typed code becomes the "code" argument
        // for the current mode.
        binding.vetCode.addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
            override fun complete(content: String) {
                when (mType) {
                    // Forwards the phone and code to the password-change screen without verifying
                    // them here. This screen stays on the back stack.
                    1 -> {
                        //立即进入
                        startActivity(
                            Intent(
                                this@CodeSignActivity,
                                FrogetChangePwdActivity::class.java
                            ).putExtras(
                                "phone" to phone,
                                "code" to content
                            )
                        )
                    }

                    2 -> {
                        //注册
                        viewModel.register(
                            phone, pwd, content, recomendCode, this@CodeSignActivity
                        )
                    }

                    3 -> {
                        viewModel.unbindWx(content)
                    }

                    4 -> {
                        // "isLogin" picks between two requests. When true, unbindByDevice also
                        // sends the phone and the unique device ID from DeviceUtils. When false,
                        // only the code goes to unbindDevice.
                        if (intent.getBooleanExtra("isLogin", false)) {
                            viewModel.unbindByDevice(content, phone, DeviceUtils.getUniqueDeviceId())

                        } else {
                            viewModel.unbindDevice(content)
                        }
                    }

                    5 -> {
                        viewModel.unbindVillage(villageId, content)
                    }

                    0 -> {
                        //登录
                        viewModel.login(phone, "", content, 2, this@CodeSignActivity)
                    }
                }
            }
        })

        // Unlike the other results, this one is not passed through checkCode, so every emission
        // shows the success toast and finishes the screen.
        viewModel.unbindVillageResult.observe(this) {
            toastOnUi("村子解绑成功")
            finish()
        }
        // Only status 200 counts as success. Any other status just shows its message.
        viewModel.registerResutl.observe(this) {
            if (it.status == 200) {
                LogUtils.e(">>>>> ${it.data}")
                toastOnUi("注册成功")
                // Success stores the login flag and token (empty if data is null), resets the
                // video and screen flags, and blanks userId. It then opens MainActivity and closes
                // the login and register screens so that Back cannot return to them.
                putPrefBoolean("isLogin", true)
                putPrefString("token", it.data ?: "")
                putPrefBoolean("videoMute", false)
                putPrefBoolean("clearScreen", false)
                putPrefString("userId", "")
                startActivity(Intent(this, MainActivity::class.java).putExtras())
                AppManager.getInstance().killActivity(LoginActivity::class.java)
                AppManager.getInstance().killActivity(RegisterActivity::class.java)
                finish()
            } else {
                toastOnUi(it.msg)
            }
        }
        viewModel.loginResutl.observe(this) {
            when (it.status) {
                200 -> {
                    toastOnUi("登录成功")
                    LogUtils.e(">>>>> ${it.data}")
                    putPrefBoolean("isLogin", true)
                    putPrefString("token", it.data ?: "")
                    putPrefBoolean("videoMute", false)
                    putPrefBoolean("clearScreen", false)
                    putPrefString("userId", "")
                    startActivity(Intent(this, MainActivity::class.java).putExtras())
                    // Login closes only LoginActivity. This screen finishes itself on the next
                    // line.
                    AppManager.getInstance().killActivity(LoginActivity::class.java)
                    finish()
                }

                // A 530 status opens a confirm popup showing the server message. A button index
                // other than 1 calls cancelDeleteAccount for this phone. Statuses other than 200
                // and 530 get no action in this observer.
                530 -> {
                    //账号注销中
                    XPopup.Builder(this)
                        .asCustom(ConfimPop(this, it.msg, "取消注销", "继续注销") {
                            if (it != 1) {
                                viewModel.cancelDeleteAccount(phone)
                            }
                        }).show()
                }
            }
        }
        viewModel.cancelDeleteAccountResutl.observe(this) {
            ToastUtils.showShort(it.msg ?: "")
        }
        // Loading disables the button and shows the seconds left; for example, data 42 shows "42"
        // plus the suffix. Finish re-enables it with the resend label.
        viewModel.countTime.observe(this) {
            when (it) {
                is CountTimeState.Finish -> {
                    binding.rtvReCode.isEnabled = true
                    binding.rtvReCode.text = "重新发送"

                }

                is CountTimeState.Loading -> {
                    binding.rtvReCode.isEnabled = false
                    binding.rtvReCode.text = it.data.toString() + "s后重新发送"
                }
            }
        }
        // This is the result of getCode from the else branch of the resend flow, which restarts
        // the countdown.
        viewModel.codeResult.observe(this) {
            ToastUtils.showShort("短信发送成功")
            viewModel.count()
            //验证码按钮不可用
            binding.rtvReCode.isEnabled = false
        }
        viewModel.errorResult.observe(this) {
            ToastUtils.showShort(it ?: "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the captcha helper's resources and clears the field, so later clicks cannot
        // reach a destroyed helper.
        captchaHelper?.destroy()
        captchaHelper = null
    }

    /**
     * The layout is inflated on first access to binding and reused afterward. The synchronized
     * lazy makes that first inflation happen only once.
     */
    override val binding: ActivityCodeSignBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityCodeSignBinding.inflate(layoutInflater)
    }

}
