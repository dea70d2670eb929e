/*
 * Runs the phone login screen in two modes held in loginType: password login, or an SMS code
 * requested after a human check. It also offers a WeChat sign-in started through ShareUtils. Text
 * watchers and switchLoginType keep the login button enabled for an 11-character phone number, and
 * in password mode they also need a non-empty password. Clicks call LoginViewModel, and the
 * LiveData observers registered in onActivityCreated handle its results: they store the session in
 * preferences and finish, open the code or phone-binding screen, or show a toast. The WeChat auth
 * code arrives through the "wechat_login" event subscribed in initEvent, and the captcha helper
 * created at start is released in onDestroy.
 */
package com.teltavik.pmvideo.ui.newpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityLoginBinding
import com.teltavik.pmvideo.ui.newpage.activity.CodeSignActivity
import com.teltavik.pmvideo.ui.newpage.activity.ForgetSignPhoneActivity
import com.teltavik.pmvideo.ui.newpage.activity.RegisterActivity
import com.teltavik.pmvideo.ui.newpage.pop.ConfimPop
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.FirstChangeLineFilter
import com.teltavik.pmvideo.utils.ShareUtils
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.isPhone
import com.teltavik.pmvideo.utils.observeEvent
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefInt
import com.teltavik.pmvideo.utils.putPrefLong
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.startActivity
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewBindingActivity
import com.teltavik.pmvideo.utils.visible
import com.teltavik.pmvideo.R
import kotlin.jvm.JvmStatic

class LoginActivity : VMBaseActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Created in onActivityCreated, then destroyed and set to null in onDestroy, so the ?. call in
     * the code-login click does nothing once the screen is gone.
     */
    private var captchaHelper: AliyunCaptchaHelper? = null
    /**
     * 0 means password login and 1 means SMS-code login; the text watchers, the login click and
     * switchLoginType all branch on it. The starting 1 is replaced from the intent and then
     * flipped by switchLoginType.
     */
    var loginType = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        captchaHelper = AliyunCaptchaHelper(this).init(this)
        // The agreement box must be ticked first. The loading dialog shown here is dismissed when
        // wxLoginResult arrives, or when the wechat_login event carries no code.
        binding.wechatLogin.setOnClickListener {
            if (!binding.rcbCheckDeal.isChecked) {
                toastOnUi("请先阅读并同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            showLoading("登录中...")
            ShareUtils.get().login(this, 1000)
        }
        binding.etPwd.filters = arrayOf(FirstChangeLineFilter(binding.etPwd))
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // Shows the clear icon while there is text. In password mode the button also needs a
            // non-empty password, so 11 digits with an empty password keep it disabled. In code
            // mode 11 characters are enough.
            override fun afterTextChanged(editable: Editable) {
                val phoneNum = editable.toString()
                binding.ivDelete.visibleOrGone(!TextUtils.isEmpty(editable))
                if (loginType == 0) {
                    binding.rtvLogin.isEnabled =
                        !TextUtils.isEmpty(editable) && phoneNum.length == 11 && !TextUtils.isEmpty(
                            binding.etPwd.text.toString()
                        )
                } else {
                    binding.rtvLogin.isEnabled =
                        !TextUtils.isEmpty(editable) && phoneNum.length == 11
                }
            }
        })

        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Mirrors the phone watcher, so editing either field applies the same rule; the
            // password text matters only when loginType is 0.
            override fun afterTextChanged(s: Editable) {
                val phoneNum: String = binding.etPhone.text.toString()
                binding.ivDeletePwd.visibleOrGone(!TextUtils.isEmpty(s.toString()))
                if (loginType == 0) {
                    binding.rtvLogin.isEnabled =
                        !TextUtils.isEmpty(phoneNum) && phoneNum.length == 11 && !TextUtils.isEmpty(
                            binding.etPwd.text.toString()
                        )
                } else {
                    binding.rtvLogin.isEnabled =
                        !TextUtils.isEmpty(phoneNum) && phoneNum.length == 11
                }
            }
        })

        binding.ivDelete.setOnClickListener { binding.etPhone.setText("") }
        binding.ivDeletePwd.setOnClickListener { binding.etPwd.setText("") }
        // The icon's selected state records whether the password is visible: selected means plain
        // text and unselected means masked.
        binding.ivPwdShow.setOnClickListener {
            if (binding.ivPwdShow.isSelected) {
                binding.ivPwdShow.isSelected = false
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.ivPwdShow.isSelected = true
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        binding.pwdLogin.setOnClickListener {
            switchLoginType()
        }
        binding.rtvRegister.setOnClickListener {
            startActivity<RegisterActivity>()
        }
        binding.rtvForgetPwd.setOnClickListener {
            startActivity<ForgetSignPhoneActivity>()
        }

        // Checks run in order: the agreement must be ticked, then the number must pass isPhone,
        // then in password mode the password needs at least 6 characters. For example, a
        // 5-character password shows the toast and no request is made.
        binding.rtvLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (!binding.rcbCheckDeal.isChecked) {
                toastOnUi("请先阅读并同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            } else if (!phone.isPhone()) {
                toastOnUi("请输入正确的手机号码")
                return@setOnClickListener
            }
            if (loginType == 0) {
                val pwd = binding.etPwd.text.toString()
                if (pwd.length < 6) {
                    toastOnUi("请输入6-16位密码")
                    return@setOnClickListener
                }
                //密码登录
                viewModel.login(phone, pwd, "", 1, this)
            } else { //验证码登录，先做人机验证再获取验证码
                // A human check runs before requesting the SMS code. Its certifyId and
                // uploadToken go to getCode as lotNumber and passToken, and nothing is sent if
                // the check fails or is cancelled.
                captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                    override fun onSuccess(certifyId: String, uploadToken: String) {
                        viewModel.getCode("", "", certifyId, uploadToken, phone)
                    }

                    override fun onCancel() {
                        toastOnUi("唤起验证码弹窗失败")
                    }

                    override fun onFail(errorMsg: String) {
                        toastOnUi(errorMsg)
                    }
                })
            }
        }
        // Only status 200 counts as sent, and null or any other value is ignored here. The code
        // screen receives the phone as currently typed, with mType 0.
        viewModel.codeResult.observe(this) {
            if (it != null && it == 200) {
                toastOnUi("短信发送成功")
                startActivity(
                    CodeSignActivity::class,
                    "phone" to binding.etPhone.text.toString(),
                    "mType" to 0
                )
            }
        }
        // Sets the code-mode wording; switchLoginType at the end of this method sets it again for
        // the chosen mode.
        setDealText(1)

        viewModel.loginResutl.observe(this) {
            // Status 200 stores the session like the WeChat login below; 530 opens a
            // confirmation, and confirming sends the typed phone to cancel the account deletion.
            if (it.status == 200) {
                toastOnUi("登录成功")
                putPrefBoolean("isLogin", true)
                putPrefString("token", it.data ?: "")
                putPrefBoolean("videoMute", false)
                putPrefBoolean("clearScreen", false)
                putPrefString("userId", "")
                AppManager.getInstance().killActivity(OneClickLoginActivity::class.java)
                finish()
            }
            // ConfimPop reports the choice through p, and only p == 1 sends the request. Its reply
            // is shown as a toast by the cancelDeleteAccountResutl observer.
            if (it.status == 530) {
                XPopup.Builder(this).asCustom(ConfimPop(this,
                    it.msg,
                    "继续注销",
                    "取消注销") { p -> if (p == 1) viewModel.cancelDeleteAccount(binding.etPhone.text.toString()) }).show()
            }
        }
        viewModel.cancelDeleteAccountResutl.observe(this) {
            toastOnUi(it.msg ?: "")
        }

        viewModel.errorResult.observe(this) {
            toastOnUi(it ?: "")
        }
        // Dismisses the loading dialog from the WeChat click before anything else, so it closes
        // even when checkCode fails or data is null.
        viewModel.wxLoginResult.observe(this) {
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                val data = it.data
                data?.let {
                    // A bound account is logged in directly and this screen closes. An unbound one
                    // opens WXBindPhoneActivity with the profile fields, and this screen stays
                    // open.
                    if (it.bindPhone) {
                        //已绑定手机号
                        putPrefBoolean("isLogin", true)
                        putPrefString("token", it.token)
                        //初始化静音信息，每次登录成功都置为打开
                        putPrefBoolean("videoMute", false)
                        putPrefBoolean("clearScreen", false)
                        // Unlike the phone login, this path also resets progress and
                        // videoCircleProgress to 0 and does not write userId.
                        putPrefLong("progress", 0)
                        putPrefInt("videoCircleProgress", 0)
                        AppManager.getInstance().killActivity(OneClickLoginActivity::class.java)
                        finish()
                    } else {
                        //第三方登录，未绑定手机，跳转到微信授权电话绑定界面
                        startActivity<WXBindPhoneActivity>(
                            "city" to it.city,
                            "headImgUrl" to it.headImgUrl,
                            "nickname" to it.nickname,
                            "openId" to it.openId,
                            "province" to it.province,
                            "sex" to it.sex,
                            "unionId" to it.unionId
                        )
                    }
                }
            }
        }

        // Order matters: the listeners above must exist before switchLoginType sets the button
        // state. Because switchLoginType flips the value, type 0 ends in code mode, and any other
        // value, including the default 1, ends in password mode.
        initEvent()
        loginType = intent.getIntExtra("type",1)
        switchLoginType()
    }

    /**
     * From 0 it switches to code mode (1), hiding the password row, the forgot-password and
     * register links and the divider. From any other value it switches to password mode (0) and
     * shows them. Each branch then recomputes the button state from the current fields, using the
     * same rule as the text watchers.
     */
    private fun switchLoginType(){
        if (loginType == 0) {
            loginType = 1
            setDealText(1)
            binding.rtvLogin.text = "获取验证码"
            binding.appLoginImg.setImageResource(R.mipmap.icon_login_pwd)

            binding.rllPwd.gone()
            binding.rtvForgetPwd.gone()
            binding.rtvRegister.gone()
            binding.viewLine.gone()
            var phone = binding.etPhone.text.toString()
            if (loginType == 0) {
                binding.rtvLogin.isEnabled =
                    !TextUtils.isEmpty(phone) && phone.length == 11 && !TextUtils.isEmpty(binding.etPwd.text.toString())
            } else {
                binding.rtvLogin.isEnabled =
                    !TextUtils.isEmpty(phone) && phone.length == 11
            }
        } else {
            setDealText(0)
            binding.rtvLogin.text = "登录"
            binding.appLoginImg.setImageResource(R.mipmap.icon_login_code)

            binding.rllPwd.visible()
            binding.rtvForgetPwd.visible()
            binding.rtvRegister.visible()
            binding.viewLine.visible()
            loginType = 0
            var phone = binding.etPhone.text.toString()
            if (loginType == 0) {
                binding.rtvLogin.isEnabled =
                    !TextUtils.isEmpty(phone) && phone.length == 11 && !TextUtils.isEmpty(binding.etPwd.text.toString())
            } else {
                binding.rtvLogin.isEnabled =
                    !TextUtils.isEmpty(phone) && phone.length == 11
            }
        }
    }
    private fun initEvent() {
        // The event carries the WeChat authorization code. A null or empty code ends the attempt
        // by closing the loading dialog; otherwise the code goes to wxLogin, whose reply reaches
        // wxLoginResult.
        observeEvent<String>("wechat_login") { authCode ->
            if (authCode == null || authCode.isEmpty()) {
                dismissLoading()
            } else {
                viewModel.wxLogin(authCode)
            }
        }
    }


    /**
     * type 0 gives the password-mode lead-in; any other value gives the text saying a first login
     * creates an account. Both links open PrivateDealActivity, with agtType "1" for the user
     * agreement and "2" for the privacy policy.
     */
    fun setDealText(type: Int) {
        // LinkMovementMethod is needed for the click spans to receive taps.
        binding.tvDeal.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDeal.text = SpanUtils()
            .append(if (type == 0) "我已阅读并同意" else "首次登录会自动创建新账号，且代表同意")
            .append("《用户协议》")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_2D6641), false) {
                val intent = Intent(this, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType", "1")
                startActivity(intent)
            }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_2D6641), false) {
                val intent = Intent(this, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType", "2")
                startActivity(intent)
            }.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after the base teardown, then set to null so nothing later reaches the
        // destroyed helper.
        captchaHelper?.destroy()
        captchaHelper = null
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val login = Intent()
            login.setClassName("com.teltavik.pmvideo", LoginActivity::class.java.getName())
            login.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            login.setClassName("com.teltavik.pmvideo", LoginActivity::class.java.getName())
            context.startActivity(login)
        }
    }

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so the observers and
     * clicks share one instance.
     */
    override val viewModel: LoginViewModel  by viewModels()
    override val binding: ActivityLoginBinding by viewBindingActivity()
}
