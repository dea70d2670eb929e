/*
 * Shows the signed-in user's invitation statistics and identity. It loads the avatar from the
 * "headImg" intent extra, registers an observer on the view model's invitationStatsResult, and
 * then calls invitationStats() to request the data. Only responses that pass checkCode and carry
 * non-null data update the three counts, the identity line and the title.
 */
package com.teltavik.pmvideo.ui.sojourn.page.curator

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityCuratorLevelBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadCircleImage
import com.teltavik.pmvideo.ui.sojourn.model.CuratorViewModel
import com.teltavik.pmvideo.utils.viewBindingActivity

class CuratorLevelActivity : VMBaseActivity<ActivityCuratorLevelBinding, CuratorViewModel>() {
    override val viewModel by viewModels<CuratorViewModel>()

    override val binding by viewBindingActivity<ActivityCuratorLevelBinding>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Pushes the back button down by the status bar height so it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener {
            finish()
        }
        // A missing extra is passed on as an empty string rather than null.
        binding.headImg.loadCircleImage(this, intent.getStringExtra("headImg") ?: "")
        val invitationStatsResult = viewModel.invitationStatsResult
        invitationStatsResult.observe(this) { data ->
            if (checkCode(status = data.status, msg = data.msg)) {
                data.data?.let {
                    // Each count gets the 人 suffix, so a masterCount of 3 shows as "3人".
                    binding.curatorCount.text = "${it.masterCount}人"
                    binding.serviceCount.text = "${it.serviceProviderCount}人"
                    binding.buildCount.text = "${it.normalUserCount}人"
                    binding.currentTv.text = "当前：${it.userIdentityDesc}"
                    // An identity of "未知" still reads "当前：未知" in currentTv, but the title falls
                    // back to "主理人".
                    binding.actTitle.text = if (it.userIdentityDesc == "未知") "主理人" else it.userIdentityDesc
                }
            }
        }
        viewModel.invitationStats()
    }
}
