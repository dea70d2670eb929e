/*
 * Collects feedback text and an optional phone number and sends them through feedBack. Once
 * checkCode accepts the reply, it shows a toast and closes.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityFeedBackBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 意见反馈：内容必填，联系电话选填
 */
class FeedbackActivity : VMBaseActivity<ActivityFeedBackBinding, UserViewModel>() {

    override val binding by viewBindingActivity(ActivityFeedBackBinding::inflate)
    override val viewModel: UserViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        binding.titleBarView.setTitleMainText("意见反馈")
        binding.etContent.hint = "请输入您的意见或建议"
        binding.etPhone.hint = "联系电话（选填）"
        binding.rtvCommit.text = "提交"
        binding.rtvCommit.setOnClickListener {
            val content = binding.etContent.text.toString().trim()
            // Because the text is trimmed first, input made only of spaces counts as empty and is
            // refused before any request is made.
            if (TextUtils.isEmpty(content)) {
                toastOnUi("请输入反馈内容")
                return@setOnClickListener
            }
            // The second and fourth arguments are always empty strings. The trimmed phone may also
            // be empty.
            viewModel.feedBack(content, "", binding.etPhone.text.toString().trim(), "")
        }
        viewModel.feedBackResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("提交成功")
                finish()
            }
        }
    }
}
