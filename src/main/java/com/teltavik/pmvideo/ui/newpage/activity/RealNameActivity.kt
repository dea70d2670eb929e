/*
 * Shows and submits the user's real-name verification. Each time the screen resumes it reloads the
 * profile. A verified profile makes the inputs read-only, shows a masked ID and then asks the view
 * model whether unbinding is allowed. An unverified profile reopens the form. Submitting goes
 * through `viewModel.toRealName`, and its result drives the same lock-and-check sequence. The
 * ID-check answer is stored in `canUnbind`, and `updateUnbindButtonState` then shows the unbind
 * button and sets whether it is enabled.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRealNameBinding
import com.teltavik.pmvideo.ui.newpage.PrivateDealActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class RealNameActivity : VMBaseActivity<ActivityRealNameBinding, UserViewModel>() {

    override val binding: ActivityRealNameBinding by viewBindingActivity(ActivityRealNameBinding::inflate)
    override val viewModel: UserViewModel by viewModels()
    /**
     * Written only by the `checkCanUnbindIdCardResult` observer and read by
     * `updateUnbindButtonState`; it stays false until a successful check reports `true`.
     */
    private var canUnbind = false // 是否可以解绑的标志

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }

        setDealText()

        // 获取实名信息
        viewModel.getUserProfile()

        // The enabled state gets the green top-to-bottom gradient, and the empty state set, added
        // second, gives the disabled button a flat grey look; `updateCommitButtonState` toggles
        // between them.
        GradientBuilder(binding.rtvCommit)
            .addState(intArrayOf(android.R.attr.state_enabled)) {
                setRadiusDp((21).toFloat())
                setGradient(R.color.color_52D074, R.color.color_3CA759)
                setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            }
            .addState(intArrayOf()) {
                setRadiusDp((21).toFloat())
                setSolidColor(Color.parseColor("#cccccc"))
            }
            .apply()

        // Either field changing re-runs updateCommitButtonState(), so the submit button tracks both inputs.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCommitButtonState()
            }
        })

        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCommitButtonState()
            }
        })

        binding.rtvCommit.setOnClickListener {
            val realName = binding.etName.text.toString()
            val idCard = binding.etNum.text.toString()
            // The agreement checkbox is checked only at tap time and not in
            // `updateCommitButtonState`, so an enabled button can still stop here with a toast.
            if (!binding.rcbCheckDeal.isChecked) {
                toastOnUi("请先阅读并同意《实名认证协议")
                return@setOnClickListener
            }
            viewModel.toRealName(realName, idCard)
        }

        binding.btnUnbind.setOnClickListener {
            // 跳转到解绑身份证验证页面
            startActivity(Intent(this, UnbindIdCardVerifyActivity::class.java).putExtras())
        }

        // 提交实名认证
        viewModel.toRealNameResult.observe(this) {
            // On an accepted status the form becomes read-only and the submit button hides, so the
            // same ID cannot be submitted twice from this screen.
            if (checkCode(it.status, it.msg)) {
                toastOnUi("已实名")
                binding.rtvCommit.gone()
                binding.etName.isEnabled = false
                binding.etNum.isEnabled = false
                // 实名成功后检查解绑权限
                checkUnbindPermission()
            }
        }

        // 获取用户实名信息
        viewModel.userProfileResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // A non-empty `realName` counts as verified; null and "" both take the unverified
                // branch.
                if (!TextUtils.isEmpty(it.data!!.realName)) {
                    // 已实名
                    binding.rtvCommit.gone()
                    binding.llDeal.gone()
                    binding.etName.setText(it.data!!.realName ?: "")
                    // The ID arrives unmasked and is shown through `maskIdCard`, so the disabled
                    // field never displays the full number.
                    binding.etNum.setText(maskIdCard(it.data!!.idCard ?: ""))
                    binding.etName.isEnabled = false
                    binding.etNum.isEnabled = false
                    // 检查是否可以解绑
                    checkUnbindPermission()
                } else {
                    // 未实名
                    if (!binding.etName.isEnabled) {
                        binding.etName.setText("")
                        binding.etNum.setText("")
                        binding.rcbCheckDeal.isChecked = false
                    }
                    binding.etName.isEnabled = true
                    binding.etNum.isEnabled = true
                    binding.rtvCommit.visible()
                    binding.llDeal.visible()
                    // 未实名时隐藏解绑按钮
                    binding.btnUnbind.gone()
                    binding.tvUnbindWarning.gone()
                }
            }
        }

        // 检查是否可以解绑
        viewModel.checkCanUnbindIdCardResult.observe(this) { result ->
            if (checkCode(result.status, result.msg)) {
                // Comparing with `true` maps a null `data` to false, which leaves the button
                // visible but disabled.
                canUnbind = result.data == true
                updateUnbindButtonState()
            }
        }
    }

    /**
     * 回到页面时刷新实名信息
     */
    override fun onResume() {
        super.onResume()
        // Reloading here lets the screen pick up a change made on `UnbindIdCardVerifyActivity`
        // once the user comes back.
        viewModel.getUserProfile()
    }

    /**
     * 检查解绑权限
     */
    private fun checkUnbindPermission() {
        viewModel.checkCanUnbindIdCard()
    }

    /**
     * 更新解绑按钮状态
     */
    private fun updateUnbindButtonState() {
        // Both views are shown whenever a check succeeds; only the enabled flag and alpha depend
        // on `canUnbind`.
        binding.btnUnbind.visible()
        binding.tvUnbindWarning.visible()

        binding.btnUnbind.isEnabled = canUnbind
        // A disallowed unbind dims the button to half opacity as well as disabling clicks.
        binding.btnUnbind.alpha = if (canUnbind) 1.0f else 0.5f
        binding.btnUnbind.text = "解绑"
    }

    /**
     * 身份证号打码处理
     */
    private fun maskIdCard(idCard: String): String {
        // An 18-char ID keeps the first 6 and last 4 characters around 8 asterisks, giving 18
        // chars. A 15-char ID keeps 6 and 4 around 5 asterisks. Any other length is returned
        // unchanged.
        if (idCard.isEmpty()) return idCard
        return when (idCard.length) {
            18 -> idCard.substring(0, 6) + "********" + idCard.substring(14)
            15 -> idCard.substring(0, 6) + "*****" + idCard.substring(11)
            else -> idCard
        }
    }

    /**
     * 根据输入框内容更新提交按钮状态
     */
    fun updateCommitButtonState() {
        val isNameValid = !TextUtils.isEmpty(binding.etName.text.toString())
        val isIdValid = !TextUtils.isEmpty(binding.etNum.text.toString())
        // Only an exact length of 18 enables submission, so a 15-digit ID cannot be sent even
        // though `maskIdCard` handles that length.
        val isIdLengthValid = binding.etNum.text.toString().length == 18
        binding.rtvCommit.isEnabled = isNameValid && isIdValid && isIdLengthValid
    }

    /**
     * 设置协议文本可点击
     */
    fun setDealText(){
        // Without `LinkMovementMethod` the click spans below would be drawn but would not receive
        // taps.
        binding.rtvDeal.setMovementMethod(LinkMovementMethod.getInstance())
        binding.rtvDeal.setText(
            SpanUtils()
                .append("我已阅读并同意")
                .append("《实名认证协议》").setClickSpan(ContextCompat.getColor(this, R.color.color_2D6641),false){
                    // Both links open `PrivateDealActivity`; they differ only in the `agtType`
                    // extra, "5" here and "2" for the service and privacy link.
                    startActivity(Intent(this,PrivateDealActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("agtType","5")
                    })
                }
                .append("和")
                .append("《服务协议及隐私条款》").setClickSpan(ContextCompat.getColor(this, R.color.color_2D6641),false){
                    startActivity(Intent(this,PrivateDealActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("agtType","2")
                    })
                }
                .create()
        )
    }
}
