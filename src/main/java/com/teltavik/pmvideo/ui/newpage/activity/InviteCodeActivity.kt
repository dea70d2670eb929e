/*
 * Shows the user's invitation code and QR image, both taken from getUserProfile, and copies the
 * code to the clipboard when asked.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityInviteCodeBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 邀请好友: my invitation code and its QR code, with copy.
 */
class InviteCodeActivity : VMBaseActivity<ActivityInviteCodeBinding, UserViewModel>() {

    override val binding by viewBindingActivity(ActivityInviteCodeBinding::inflate)
    override val viewModel by viewModels<UserViewModel>()

    /**
     * Holds the last accepted code for the copy button. It stays empty until a profile reply
     * passes checkCode, so an early tap copies an empty string.
     */
    private var invitationCode = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.actTitle.text = "邀请好友"
        binding.tvInviteCodeTv.text = "我的邀请码"
        binding.tvCopyInvite.text = "复制邀请码"
        binding.backImg.setOnClickListener { finish() }
        binding.tvCopyInvite.setOnClickListener {
            ClipboardUtils.copyText(invitationCode)
            toastOnUi("复制成功")
        }
        viewModel.userProfileResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                invitationCode = it.data?.invitationCode ?: ""
                binding.tvInviteCode.text = invitationCode
                // A missing qrcodeUrl is passed to loadNormalImage as an empty string.
                binding.ivCode.loadNormalImage(this, it.data?.qrcodeUrl ?: "")
            }
        }
        viewModel.getUserProfile()
    }
}
