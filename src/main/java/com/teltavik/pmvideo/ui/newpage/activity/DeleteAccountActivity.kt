/*
 * Handles a request to delete the account. The agreement link opens PrivateDealActivity with
 * agtType "7", and the confirm button calls deleteAccount. When checkCode accepts the reply, the
 * screen clears the stored session and restarts at one-click login.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityDeleteAccountBinding
import com.teltavik.pmvideo.ui.newpage.PrivateDealActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 注销账号：提交后账号进入注销中，本机退出登录（再次登录时可撤销注销）
 */
class DeleteAccountActivity : VMBaseActivity<ActivityDeleteAccountBinding, UserViewModel>() {

    override val binding by viewBindingActivity(ActivityDeleteAccountBinding::inflate)
    override val viewModel: UserViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        binding.titleBarView.setTitleMainText("注销账号")
        binding.tvContent.text = "注销后将无法登录本账号，账号内的资产与权益一并清除。"
        binding.tvDeal.text = "《账号注销协议》"
        binding.tvDeal.setOnClickListener {
            startActivity(Intent(this, PrivateDealActivity::class.java).putExtra("agtType", "7"))
        }
        binding.rtvConfirm.text = "确认注销"
        binding.rtvConfirm.setOnClickListener {
            viewModel.deleteAccount()
        }
        viewModel.deleteAccountResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.msg)
                // Clearing the login flag, token and user id in preferences leaves no stored
                // session for any later screen to read.
                putPrefBoolean("isLogin", false)
                putPrefString("token", "")
                putPrefString("userId", "")
                startActivity(Intent(this, OneClickLoginActivity::class.java))
                // finishAffinity also closes the activities below this one in the task, so
                // pressing back from the login screen cannot return to the signed-in screens.
                finishAffinity()
            }
        }
    }
}
