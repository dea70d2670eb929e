/*
 * Second step of password recovery. It reads phone and code from the intent, checks the length of
 * the new password and calls resetPwd. When checkCode accepts the reply, it shows the message and
 * closes the earlier steps and then itself.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityForgetChangePwdBinding
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.LoginViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewBindingActivity

/**
 * 忘记密码第二步：用 phone 和 code (来自 CodeSignActivity) 设置新密码；成功后回到登录页。
 */
class FrogetChangePwdActivity : VMBaseActivity<ActivityForgetChangePwdBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()
    override val binding: ActivityForgetChangePwdBinding by viewBindingActivity(ActivityForgetChangePwdBinding::inflate)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string and is sent to resetPwd as is.
        val phone = intent.getStringExtra("phone") ?: ""
        val code = intent.getStringExtra("code") ?: ""
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.rtvConfirm.setOnClickListener {
            val pwd = binding.etPwd.text.toString()
            // Only the lower bound is enforced here: a 5-character entry is refused, but a
            // 20-character entry is sent.
            if (pwd.length < 6) {
                toastOnUi("请输入6-16位密码")
                return@setOnClickListener
            }
            viewModel.resetPwd(phone, pwd, code)
        }
        viewModel.pwdChangeResutl.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.msg)
                // Both earlier steps of the flow are passed to AppManager's killActivity before
                // this screen finishes.
                AppManager.getInstance().killActivity(CodeSignActivity::class.java)
                AppManager.getInstance().killActivity(ForgetSignPhoneActivity::class.java)
                finish()
            }
        }
    }
}
