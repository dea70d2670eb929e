/*
 * Runs the withdrawal screen, where the user enters an amount, picks an account type and confirms
 * with a payment password. Fields filled by WalletViewModel results (balance, bind statuses,
 * ID-card, face-check and sign statuses) are shared by the input watcher, verfiy and the
 * confirm-button chain. onResume starts a chain: the user profile result decides whether
 * withdrawCheck runs, and its result calls updateWithdrawButtonState and then verfiy. Confirming
 * goes through signIsSetPwd, a password popup and withDrawal. Signing goes through the account
 * list, an account picker and signContract, which opens a web page.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityWithdrawBinding
import com.teltavik.pmvideo.ui.newpage.ImproveRealNameActivity
import com.teltavik.pmvideo.ui.newpage.entity.AccountEntity
import com.teltavik.pmvideo.ui.newpage.pop.ConfimPop
import com.teltavik.pmvideo.ui.newpage.pop.PayPwdPop
import com.teltavik.pmvideo.ui.newpage.utils.MoneyValueFilter
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmvideo.ui.widget.scroll.VerticalMarqueeLayout
import com.teltavik.pmvideo.utils.FirstChangeLineFilter
import com.teltavik.pmvideo.utils.ShareUtils
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.observeEvent
import com.teltavik.pmvideo.utils.startActivity
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class WithdrawalActivity : VMBaseActivity<ActivityWithdrawBinding, WalletViewModel>() {

    override val binding by viewBindingActivity(ActivityWithdrawBinding::inflate)

    /**
     * Holds the formatted balance from assetsDetailsResult. withdrawAll copies it into the input,
     * and the watcher and verfiy compare the entered amount against it.
     */
    internal var blance=""
    var accountType=3//1支付宝 2微信 3银行卡
    /**
     * These three statuses come from getBindStatusResult. The confirm chain reads them to decide
     * whether to toast, bind WeChat or continue.
     */
    private var bankBindStatus: Int = 0 // 0: 未绑定
    private var wxBindStatus: Int = 0 // 0: 未绑定
    private var aliBindStatus: Int = 0 // 0: 未绑定
    /**
     * Both statuses must be 0 for verfiy to enable the button, and a value of 1 shows the face or
     * sign button in updateWithdrawButtonState.
     */
    private var faceCheckStatus: Int = 0
    private var signStatus: Int = 0
    private var hasIdCard: Boolean = false

    /**
     * Filled from the profile's card front image. When it is empty, a bank or Alipay withdrawal
     * opens ImproveRealNameActivity instead of continuing.
     */
    private var imgFront:String=""
    /**
     * Kept so that the withDrawalResult observer can dismiss the loading popup shown after the
     * password is entered.
     */
    private var loadingPopup: BasePopupView? = null


    override val viewModel by viewModels<WalletViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs before anything else so that ll_base fits system windows and the title bar is
        // immersive from the start.
        needEdit()
        // Another part of the app can clear the amount through the "withdraw" event, and clearing
        // it also re-runs the watcher.
        observeEvent<Boolean>("withdraw") {
            binding.etMoney.setText("")
        }
        binding.titleBarView
            .setOnLeftTextClickListener { finish() }
            .setOnRightTextClickListener {
                startActivity<WithdrawalRecordActivity>()
            }
        binding.info.setOnClickListener {
            startActivity<DetailsActivity>()
        }


        // Android applies input filters in array order, so FirstChangeLineFilter sees each edit
        // before MoneyValueFilter.
        binding.etMoney.filters =
            arrayOf(FirstChangeLineFilter(binding.etMoney), MoneyValueFilter())

        binding.tvAccountList.setOnClickListener {
            startActivity<AccountListActivity>()
        }

        binding.withdrawClear.setOnClickListener {
            binding.etMoney.setText("")
        }

        binding.withdrawAll.setOnClickListener {
            binding.etMoney.setText(blance)
            if (!binding.etMoney.text.isNullOrEmpty()) {
                // Moves the cursor to the end of the inserted balance instead of leaving it at the
                // start.
                binding.etMoney.setSelection(binding.etMoney.text!!.toString().length)
            }
        }

        binding.etMoney.hint = "请输入提现金额"
        binding.etMoney.textSize = 15f

        binding.etMoney.addTextChangedListener(object : TextWatcher {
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
                // The large size is for a typed amount; the small size keeps the hint readable
                // when the field is empty.
                binding.etMoney.textSize = if (!s.isNullOrEmpty()) 45f else 15f

                // Safely calculate the values
                val input = s.toString().ifEmpty { "0" }
                // An empty balance becomes "0.0", so with no balance loaded any positive amount
                // counts as too much.
                if (blance.isNullOrEmpty()) {
                    blance = "0.0"
                }
                // Text that is not a number, such as ".", parses as 0.0 here.
                val inputAmount = input.toDoubleOrNull() ?: 0.0
                val availableBalance = blance.toDoubleOrNull() ?: 0.0

                // Update visibility based on input amount and available balance
                binding.inputMoneyCanWithdraw.visibleOrGone(inputAmount > availableBalance)
                binding.withdrawAll.visibleOrGone(inputAmount <= availableBalance)
                binding.withdrawAbleMoney.visibleOrGone(inputAmount <= availableBalance)

                verfiy()
            }
        })


        binding.rtvWithdrawBank.setOnClickListener {
            accountType = 3
            selectAccount(accountType)
        }

        binding.rtvWithdrawWx.setOnClickListener {
            accountType = 2
            selectAccount(accountType)
        }

        binding.rtvWithdrawAli.setOnClickListener {
            accountType = 1
            selectAccount(accountType)
        }

        // The first matching branch wins, so the amount checks come before the binding checks. A
        // WeChat request for 600 shows the 500 limit even if WeChat is unbound. Only bank and
        // Alipay check imgFront, and an unbound WeChat starts binding instead of showing a toast.
        binding.rtvConfim.setOnClickListener {
            if (TextUtils.isEmpty(binding.etMoney.text.toString())) {
                toastOnUi("请选择需要提现的金额")
            } else if (binding.etMoney.text.toString().toDouble() < 0.5) {
                toastOnUi("提现金额不能小于0.5")
            } else if (accountType == 2 && binding.etMoney.text.toString().toDouble() > 500) {
                toastOnUi("微信提现金额不能大于500")
            } else if (accountType == 1 && aliBindStatus == 0) {
                toastOnUi("支付宝未绑定")
            } else if (accountType == 1 && imgFront.isEmpty()) {
                //未实人
                startActivity<ImproveRealNameActivity>()
            } else if (accountType == 2 && wxBindStatus == 0) {
                bindWx()
            } else if (accountType == 3 && bankBindStatus == 0) {
                toastOnUi("银行卡未绑定")
            } else if (accountType == 3 && imgFront.isEmpty()) {
                //未实人
                startActivity<ImproveRealNameActivity>()
            }  else {
                // Every check has passed, so the server is asked whether a payment password
                // exists, and isSetPwdResult continues from there.
                viewModel.signIsSetPwd()
            }
        }
        binding.btnFaceVerify.setOnClickListener {
            onFaceVerifyClick()
        }
        binding.btnSign.setOnClickListener {
            onSignClick()
        }
        viewModel.isSetPwdResult.observe(this) {
            // Only a 200 status with data true opens the password popup; any other result offers
            // to set a password.
            if (it.status == 200 && it.data!!) {
                XPopup.Builder(this)
                    .asCustom(PayPwdPop(this) { code, _ ->
                        loadingPopup = XPopup.Builder(this@WithdrawalActivity).asLoading().show()
                        // The amount is read again when the password is submitted, so it is the
                        // current text, not the value at the time of the tap.
                        viewModel.withDrawal(accountType, code, binding.etMoney.text.toString())
                    })
                    .show()
            } else {
                XPopup.Builder(this).asCustom(ConfimPop(this, "您当前未设置提现密码，是否马上进行设置？", "暂不", "马上设置", "提示") { p ->
                    if (p == 1) {
                        startActivity<SetPayPwdActivity>()
                    }
                }).show()
            }
        }
        // The loading shown when the password is entered ends with the request, whatever its result.
        viewModel.withDrawalResult.observe(this) { loadingPopup?.dismiss() }
        viewModel.getBindStatusResult.observe(this) { result ->
            if (checkCode(this, result.status, result.msg)) {
                result.data?.let {
                    // Only bank and Alipay get an unbound marker; the WeChat status is stored but
                    // not shown.
                    binding.withdrawBankUnbind.visibleOrGone(it.bankBindSatus == 0)
                    binding.withdrawAliUnbind.visibleOrGone(it.aliPayBindSatus == 0)

                    bankBindStatus = it.bankBindSatus
                    wxBindStatus = it.wxBindSatus
                    aliBindStatus = it.aliPayBindSatus

                }
            }
        }

        // The tips load once per creation, while the profile, bind statuses and assets reload on
        // every resume.
        viewModel.withdarwTips()

        // 用户信息：有身份证时获取提现信息，否则直接更新按钮状态
        viewModel.userProfileResult.observe(this) { result ->
            if (checkCode(this, result.status, result.msg)) {
                result.data?.let {
                    imgFront = it.cardFrontImg ?: ""
                    // 只看 idCard 是否为空
                    hasIdCard = !it.idCard.isNullOrEmpty()

                    // 获取提现信息
                    if (hasIdCard) {
                        viewModel.withdrawCheck()
                    } else {
                        updateWithdrawButtonState()
                    }
                }
            }
        }

        // 提现信息结果：用于更新按钮状态
        viewModel.withdrawCheckResult.observe(this) { result ->
            if (checkCode(this, result.status, result.msg)) {
                result.data?.let {
                    faceCheckStatus = it.faceCheckStatus
                    signStatus = it.signStatus
                    updateWithdrawButtonState()
                }
            }
        }

        viewModel.faceAuthResult.observe(this) { result ->
            if (checkCode(this, result.status, result.msg)) {
                result.data?.let {
                    // otherParam from the face-auth result is used as the page URL.
                    startActivity<WebViewActActivity>(
                        "actUrl" to it.otherParam,
                        "showTitleBar" to true,
                        "titleText" to "实人认证"
                    )
                }
            }
        }

        viewModel.signContractResult.observe(this) { result ->
            if (result.status == 541) {
                XPopup.Builder(this).asCustom(
                    ConfimPop(
                        this,
                        result.msg,
                        "取消",
                        "去认证",
                        "提示"
                    ) { p ->
                        if (p == 1) {
                            startActivity<ImproveRealNameActivity>()
                        }
                    }
                ).show()
            } else if (checkCode(this, result.status, result.msg)) {
                // For any other accepted result, the data is the signing page URL.
                result.data?.let { url ->
                    startActivity<WebViewActActivity>(
                        "actUrl" to url,
                        "showTitleBar" to true,
                        "titleText" to "在线签约"
                    )
                }
            }
        }

        viewModel.withdarwTipsResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                binding.tvTip.text = it.data ?: ""
            }
        }
        viewModel.assetsDetailsResult.observe(this) {
            // This checks only for status 200 and does not call checkCode, so other statuses
            // change nothing here.
            if (it.status == 200) {
                // A missing balance is formatted from 0.0, and the field, the header number and
                // the available-amount text all show the same string.
                blance = doubleToDoubleStr(it.data!!.blance ?: 0.0)
                binding.tvNumber.text = blance
                binding.withdrawAbleMoney.text = "可提现金额 ￥" + blance
            }
        }
        observeEvent<String>("wechat_login") { code ->
            if (!code.isNullOrEmpty()) {
                viewModel.authorizeWx(code)
            } else {
                this.dismissLoading()
            }
        }

        viewModel.authorizeWxResult.observe(this) { result ->
            this.dismissLoading()
            if (checkCode(this, result.status, result.msg)) {
                toastOnUi("微信绑定成功")
                viewModel.getBindStatus()
            }
        }
        observeWithdrawAccountList()
        initButtonBg()
    }

    private fun initButtonBg() {
        GradientBuilder(binding.llBase)
            .setGradient(
                R.color.color_2FA964,
                R.color.color_F7F7F7
            )
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .apply()
        // The enabled entry is added first and the empty state set last, so the grey fill serves
        // as the fallback for the disabled button that verfiy produces.
        GradientBuilder(binding.rtvConfim)
            .addState(
                intArrayOf(
                    android.R.attr.state_enabled
                )
            ) {
                setRadiusDp(21f)
                setGradient(
                    R.color.color_52D074,
                    R.color.color_3CA759
                )
                setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            }
            .addState(intArrayOf()) {
                setRadiusDp(21f)
                setGradient(
                    R.color.color_D1D5DB,
                    R.color.color_D1D5DB
                )
                setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            }
            .apply()

        GradientBuilder(binding.btnFaceVerify)
            .setRadiusDp(21f)
            .setGradient(
                R.color.color_52D074,
                R.color.color_3CA759
            )
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .apply()
        GradientBuilder(binding.btnSign)
            .setRadiusDp(21f)
            .setGradient(
                R.color.color_52D074,
                R.color.color_3CA759
            )
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .apply()
    }

    /**
     * Combines the amount check with the verification statuses, for example a balance of "20.00",
     * input "15", an ID card and both statuses 0 enables the button. An input of "0" also passes
     * here, because the 0.5 minimum is enforced only on click.
     */
    internal fun verfiy() {
        // 安全地解析用户输入的金额
        val inputText = binding.etMoney.text.toString()
        val etMoneyStr = inputText.ifEmpty { "0" }
        val etMoney = etMoneyStr.toDoubleOrNull() ?: 0.0

        // 安全地解析可用余额
        val maxMoney = blance.toDoubleOrNull() ?: 0.0

        // 检查是否满足提现条件
        val isMoneyValid = !inputText.isNullOrEmpty() && etMoney <= maxMoney
        // Requires an ID card and 0 for both face check and signing; any other status keeps the
        // button disabled.
        val isVerified = hasIdCard && faceCheckStatus == 0 && signStatus == 0

        // 根据条件更新 UI 按钮状态
        binding.rtvConfim.isEnabled = isMoneyValid && isVerified
        binding.rtvConfim.isSelected = isMoneyValid && isVerified
    }

    private fun bindWx() {
        ShareUtils.get().also {
            if (it.isWxInstalled(this)) {
                // The loading stays up until the "wechat_login" event or authorizeWxResult closes
                // it.
                this@WithdrawalActivity.showLoading("微信绑定中...")
                ShareUtils.get().login(this, 1000)
            } else {
                toastOnUi("微信未绑定")
            }
        }
    }

    private fun inflateView(
        inflater: LayoutInflater?,
        marqueeRoot: VerticalMarqueeLayout,
        amount: String,
        nickName: String
    ): View {
        val layoutInflater = inflater ?: LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.item_marquee, marqueeRoot, false)
        view.findViewById<TextView>(R.id.withdraw_tip_name).text = "${nickName}成功提现${amount}元"
        return view
    }

    override fun onResume() {
        super.onResume()
        // Everything reloads on each resume, so changes made in the bind, real-name, password or
        // signing screens opened from here show up when the user returns.
        viewModel.getUserProfile()  // 获取用户信息
        viewModel.getBindStatus()
        viewModel.getBindStatus()
        viewModel.getAssetsDetails()
    }

    /**
     * Changes only the selection highlight; callers must set the accountType field themselves.
     */
    private fun selectAccount(accountType: Int) {
        binding.run {
            rtvWithdrawBank.isSelected = accountType == 3
            rtvWithdrawWx.isSelected = accountType == 2
            rtvWithdrawAli.isSelected = accountType == 1
        }
    }

    private fun updateWithdrawButtonState() {
        // Signing takes priority: with signStatus 1 or no ID card only the sign button shows, and
        // the face button shows only when faceCheckStatus is 1 and signing is not needed. At most
        // one of the two is visible.
        val isSignContractVisible = !hasIdCard || signStatus == 1
        val isFaceVerifyVisible = faceCheckStatus == 1 && !isSignContractVisible

        binding.btnFaceVerify.visibleOrGone(isFaceVerifyVisible)
        binding.btnSign.visibleOrGone(isSignContractVisible)

        verfiy()
    }

    private fun onFaceVerifyClick() {
        viewModel.getFaceAuthUrl()
    }

    private fun onSignClick() {
        if (!hasIdCard) {
            XPopup.Builder(this).asCustom(
                ConfimPop(
                    this,
                    "需要完成实名认证才能进行提现签约",
                    "取消",
                    "去认证",
                    "提示"
                ) { p ->
                    if (p == 1) {
                        startActivity<ImproveRealNameActivity>()
                    }
                }
            ).show()
        } else {
            // The list is fetched for the current accountType, and observeWithdrawAccountList
            // either sends the user to add an account or opens the picker.
            viewModel.withdrawAccountList(accountType)
        }
    }

    private fun observeWithdrawAccountList() {
        viewModel.withdrawAccountListResult.observe(this) { result ->
            if (checkCode(this, result.status, result.msg)) {
                result.data?.let { accountList ->
                    if (accountList.isEmpty()) {
                        toastOnUi("请先添加提现账户")
                        startActivity<AccountListActivity>()
                    } else {
                        showAccountSelectDialog(accountList)
                    }
                }
            }
        }
    }

    private fun showAccountSelectDialog(accountList: List<AccountEntity>) {
        // Option positions match accountList indexes, so the picker's position selects the account
        // directly.
        val options = accountList.map {
            "${it.realName} - ${maskAccountNumber(it.accountNumber ?: "")}"
        }.toTypedArray()

        XPopup.Builder(this).asBottomList(
            "选择提现账户",
            options
        ) { position, _ ->
            val accountId = accountList[position].accountId ?: ""
            // An account without an id is ignored, so no contract request is sent for it.
            if (accountId.isNotEmpty()) {
                viewModel.signContract(accountId)
            }
        }.show()
    }

    private fun maskAccountNumber(accountNumber: String): String {
        // Numbers of 8 characters or fewer are shown unmasked; for example, "123456789012" becomes
        // "1234****9012".
        if (accountNumber.length <= 8) return accountNumber
        val start = accountNumber.substring(0, 4)
        val end = accountNumber.substring(accountNumber.length - 4)
        return "$start****$end"
    }

    fun needEdit() {
        val ll: ConstraintLayout = findViewById(R.id.ll_base)
        ll.fitsSystemWindows = true
        binding.titleBarView.setImmersible(this, true, true, false)
    }

}
