/*
 * Runs the one-tap sign-in screen. It reads the device's own phone number and carrier, shows them,
 * and logs in with that number once the user ticks the carrier, user and privacy agreements.
 * Reading the number needs phone permissions: it happens at start if they are already granted,
 * otherwise after the request launched from an explanation dialog, with a settings shortcut when
 * the denial is permanent. realPhoneNumber and carrierStr are the shared state; they feed the
 * login call, the deletion-cancel call and the agreement text, which setDealText rebuilds after
 * each read. WeChat login returns its code on the wechat_login event bus and ends in
 * wxLoginResult.
 */
package com.teltavik.pmvideo.ui.sojourn.page.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityOneClickLoginBinding
import com.teltavik.pmvideo.ui.newpage.LoginActivity
import com.teltavik.pmvideo.ui.newpage.PrivateDealActivity
import com.teltavik.pmvideo.ui.newpage.WXBindPhoneActivity
import com.teltavik.pmvideo.ui.newpage.pop.ConfimPop
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmvideo.utils.ShareUtils
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefInt
import com.teltavik.pmvideo.utils.putPrefLong
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewBindingActivity
import com.teltavik.pmvideo.utils.permissionUtils.PhoneInfoUtils

/**
 * Description:一键登录
 */
class OneClickLoginActivity : VMBaseActivity<ActivityOneClickLoginBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()

    override val binding: ActivityOneClickLoginBinding by viewBindingActivity(ActivityOneClickLoginBinding::inflate)

    /**
     * Holds only the mobile digits that extractPureMobile returns. It stays empty until a read
     * succeeds, which is what the blank check before oneKeyLogin relies on.
     */
    private var realPhoneNumber: String = ""
    /**
     * Holds the carrier display name. It is used both in the visible labels and to pick the
     * operator agreement type in setDealText, so it must be set before that text is rebuilt.
     */
    private var carrierStr: String = ""
    private var unBindPhone: String = ""

    // 权限请求结果回调
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.isNotEmpty()) {
            // Any single denied permission aborts the read. An empty result map skips these checks
            // and goes straight to reading the number.
            if (permissions.values.any { !it }) {
                // 检查是否有权限被永久拒绝
                val permanentlyDeniedPermissions = permissions.filter {
                    // A denied permission for which the system no longer offers a rationale is
                    // treated as permanently denied. Only then is the user sent to app settings,
                    // because a new request would not show a prompt.
                    !it.value && !shouldShowRequestPermissionRationale(it.key)
                }

                if (permanentlyDeniedPermissions.isNotEmpty()) {
                    showGoToSettingsDialog()
                } else {
                    toastOnUi("需要手机权限才能获取本机号码")
                }
                return@registerForActivityResult
            }

        }
        // Mirrors the read done at start when permissions already exist. The raw number is
        // formatted for display, while only the extracted digits are kept for login.
        val phoneNumber = PhoneInfoUtils.getPhoneNumber(this)
        carrierStr=PhoneInfoUtils.getCarrierName(this)
        realPhoneNumber =PhoneInfoUtils.extractPureMobile( phoneNumber?:"")
        binding.phone.text = PhoneInfoUtils.formatPhoneNumber( phoneNumber?:"")
        binding.carrier.text = "${carrierStr}认证服务"
        // The agreement text is rebuilt here because its operator link label and target depend on
        // the carrier that has just been read.
        setDealText()
    }


    /**
     * Called only when checkPermissions reports no permission. The system request is launched only
     * after the user agrees, so cancelling never shows a system prompt.
     */
    private fun showPermissionExplanationDialog(requiredPermissions: Array<String>) {
        AlertDialog.Builder(this)
            .setTitle("权限说明")
            .setMessage("找村需要读取您的设备通话状态和识别码，识别设备ID，保证运营商网络免流服务，用于账号登录，安全保障等主要功能")
            .setPositiveButton("同意") { _, _ ->
                requestPermissionLauncher.launch(requiredPermissions)
            }
            .setNegativeButton("取消") { _, _ ->
                toastOnUi("需要手机权限才能使用一键登录功能")
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Opens this app's own details page in system settings. The package URI built from packageName
     * selects the page.
     */
    private fun showGoToSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle("需要手机权限")
            .setMessage("您已永久拒绝手机权限，需要到设置中手动开启权限才能使用一键登录功能")
            .setPositiveButton("去设置") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Wires all clicks and LiveData observers, using this activity as the lifecycle owner, and
     * fills in the number when permission is already granted.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 已有权限时读取本机号码
        PhoneInfoUtils.checkPermissions(this) { hasPermission ->
            if (hasPermission) {
                val phoneNumber = PhoneInfoUtils.getPhoneNumber(this)
                carrierStr=PhoneInfoUtils.getCarrierName(this)
                realPhoneNumber =PhoneInfoUtils.extractPureMobile( phoneNumber?:"")
                binding.phone.text = PhoneInfoUtils.formatPhoneNumber( phoneNumber?:"")
                binding.carrier.text = "${carrierStr}认证服务"
                setDealText()
            }
        }
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        binding.oneClickLogin.setOnClickListener {
            // 检查权限
            PhoneInfoUtils.checkPermissions(this) { hasPermission ->
                if (!hasPermission) {
                    // On API 30 (R) and above, both READ_PHONE_NUMBERS and READ_PHONE_STATE are
                    // requested. Below that, only READ_PHONE_STATE is requested.
                    val requiredPermissions= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        arrayOf(
                            Manifest.permission.READ_PHONE_NUMBERS,
                            Manifest.permission.READ_PHONE_STATE
                        )
                    } else {
                        arrayOf(Manifest.permission.READ_PHONE_STATE)
                    }
                    showPermissionExplanationDialog(requiredPermissions)
                } else {
                    if (binding.rcbCheckDeal.isChecked) {
                        // With permission granted, the number can still be blank when the read
                        // returned nothing. In that case login is refused instead of sending an
                        // empty number.
                        if(realPhoneNumber.isBlank()){
                            toastOnUi("未获取到手机号不能一键登录请尝试其他方式登录")
                            return@checkPermissions
                        }
                        viewModel.oneKeyLogin(realPhoneNumber, this)
                    } else toastOnUi("请同意,运营商协议,用户协议,隐私协议")
                }
            }

        }
        //通过手机验证码登录
        binding.phoneLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java).putExtras("type" to 0))
        }
        //通过密码登录
        binding.pwdLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java).putExtras("type" to 1))
        }
        //微信登录
        binding.wechatLogin.setOnClickListener {
            // WeChat login also requires the agreement box, so no loading dialog is shown unless
            // it is ticked.
            if(!binding.rcbCheckDeal.isChecked){
                ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            // This loading dialog is dismissed when wxLoginResult arrives, or when the
            // wechat_login event carries a null or empty value.
            showLoading("登录中...")
            ShareUtils.get().login(this@OneClickLoginActivity,1000)
        }
        // A null error message becomes an empty toast.
        viewModel.errorResult.observe(this) {
            ToastUtils.showShort(it?:"")
        }
        viewModel.oneKeyLoginResult.observe(this) {
            // 200 stores the session like the WeChat login below and returns to where login was
            // asked for.
            if (it.status == 200) {
                toastOnUi("登录成功")
                putPrefBoolean(this, "isLogin", true)
                putPrefString(this, "token", it.data ?: "")
                putPrefBoolean(this, "videoMute", false)
                putPrefBoolean(this, "clearScreen", false)
                putPrefString(this, "userId", "")
                finish()
            }
            // Status 530 shows the server message in a confirmation popup. Any callback value
            // other than 2 asks the view model to cancel the pending account deletion for
            // realPhoneNumber; the value 2 does nothing.
            if (it.status == 530) {
                XPopup.Builder(this)
                    .asCustom(ConfimPop(this, content = it.msg, tvCancle = "继续注销", tvConfim = "取消注销") {
                        if (it == 2) {
                        } else {
                            viewModel.cancelDeleteAccount(realPhoneNumber)
                        }
                    })
                    .show()
            }
        }
        // The outcome of the cancel request is shown only as its message.
        viewModel.cancelDeleteAccountResutl.observe(this) {
            toastOnUi(it.msg ?: "")
        }

        viewModel.wxLoginResult.observe(this) {
            dismissLoading()
            // The result data is used only when checkCode accepts the status and message.
            if (checkCode(this, it.status, it.msg)) {
                it.data?.apply {
                    // An account that already has a bound phone is logged in directly, and its
                    // playback preferences are reset. Otherwise the WeChat profile fields are
                    // passed to WXBindPhoneActivity so a phone number can be bound first.
                    if (bindPhone) {
                        putPrefBoolean(this@OneClickLoginActivity,"isLogin",true)
                        putPrefString(this@OneClickLoginActivity,"token",token)
                        putPrefBoolean(this@OneClickLoginActivity, "videoMute",false)
                        putPrefBoolean(this@OneClickLoginActivity,"clearScreen",false)
                        putPrefLong(this@OneClickLoginActivity,"progress",0)
                        putPrefInt(this@OneClickLoginActivity,"videoCircleProgress",0)
                        // The activity is removed from AppManager's tracking and then finished.
                        AppManager.getInstance().killActivity(OneClickLoginActivity::class.java)
                        finish()
                    } else {
                        startActivity(
                            Intent(this@OneClickLoginActivity, WXBindPhoneActivity::class.java).putExtras(
                                "city" to city,
                                "headImgUrl" to headImgUrl,
                                "nickname" to nickname,
                                "openId" to openId,
                                "province" to province,
                                "sex" to sex,
                                "unionId" to unionId
                            )
                        )
                    }
                }
            }
        }
        initEvent()
        setDealText()
    }

    /**
     * The result of the external WeChat login arrives as a String on the wechat_login channel.
     * Observing it with this activity as owner ties delivery to this screen's lifecycle.
     */
    private fun initEvent() {
        LiveEventBus.get("wechat_login", String::class.java)
            .observe(this, Observer<String> {
                // A non-empty value is handed to wxLogin, whose reply comes back through
                // wxLoginResult. A null or empty value only closes the loading dialog.
                if (!it.isNullOrEmpty()) {
                    viewModel.wxLogin(it)
                } else {
                    dismissLoading()
                }
            })
    }

    /**
     * Builds the agreement line with three clickable spans. The LinkMovementMethod set first is
     * what makes the spans respond to taps.
     */
    fun setDealText() {
        binding.tvDeal.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDeal.text = SpanUtils()
            .append("同意")
            .append("《${carrierStr}运营商协议》")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_2D6641),
                false
            ) {
                // The operator is matched by substring of the carrier name. For example, a carrier
                // name containing 中国移动 gives agtType "10", which HtmlAgreementActivity receives as
                // its extra.
                val agtType=  when {
                    carrierStr.contains("中国移动") -> "10"
                    carrierStr.contains("中国联通") -> "11"
                    carrierStr.contains("中国电信") -> "12"
                    else -> "" // 默认值，表示未知运营商
                }
                // A blank type covers an empty or unrecognised carrier name, which is the case
                // before any read has succeeded. A toast is shown instead of opening a page.
                if(agtType.isNotBlank()) {
                    val intent = Intent(this, HtmlAgreementActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("agtType", agtType)
                    startActivity(intent)
                }
                else toastOnUi("未知运营商")
            }
            .append("《用户协议》")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_2D6641),
                false
            ) {
                val intent = Intent(this, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The user agreement and the privacy policy open the same PrivateDealActivity and
                // differ only by agtType: "1" for the user agreement, "2" for privacy.
                intent.putExtra("agtType", "1")
                startActivity(intent)
            }
            .append("《隐私协议》")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_2D6641),
                false
            ) {
                val intent = Intent(this, PrivateDealActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("agtType", "2")
                startActivity(intent)
            }
            .create()
    }

    /**
     * Starts this screen by explicit package and class name. With CLEAR_TOP and SINGLE_TOP, an
     * existing instance is brought forward and the activities above it are closed, rather than
     * stacking a second copy.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent()
            intent.setClassName("com.teltavik.pmvideo", OneClickLoginActivity::class.java.name)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(
                intent.setClassName("com.teltavik.pmvideo", OneClickLoginActivity::class.java.name)
            )
        }
    }
}
