/*
 * Shows the user's circle-creation counts and VIP state. On creation it wires the navigation
 * buttons, attaches an adapter to the list, and registers observers on two view-model results. It
 * then starts both requests. The data comes back through those observers, which fill the list and
 * switch between the VIP and non-VIP panels.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVillageCountAddBinding
import com.teltavik.pmvideo.ui.newpage.VipActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.VillageIdentityActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.VillageCountAddAdapter
import com.teltavik.pmvideo.utils.putExtras
import kotlin.LazyThreadSafetyMode

/**
 * 圈子创建
 */
class VillageCountAddActivity : VMBaseActivity<ActivityVillageCountAddBinding, VillageViewModel>() {


    override val viewModel: VillageViewModel by viewModels()
    /**
     * Inflated once, on first access to binding. SYNCHRONIZED is already Kotlin's default lazy
     * mode.
     */
    override val binding: ActivityVillageCountAddBinding by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        ActivityVillageCountAddBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.apply {

            //沉浸式处理
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            check.setOnClickListener {
                startActivity(
                    Intent(
                        this@VillageCountAddActivity,
                        VillageIdentityActivity::class.java
                    ).putExtras()
                )
            }
            // The openVip and renewal buttons open the same VipActivity screen.
            openVip.setOnClickListener {
                startActivity(Intent(this@VillageCountAddActivity, VipActivity::class.java).putExtras())
            }
            renewal.setOnClickListener {
                startActivity(Intent(this@VillageCountAddActivity, VipActivity::class.java).putExtras())

            }
            rec.layoutManager = LinearLayoutManager(this@VillageCountAddActivity)
            val adapter = VillageCountAddAdapter()
            rec.adapter = adapter
            //创建圈子数统计
            viewModel.villageCreateLimitResult.observe(this@VillageCountAddActivity) {
                // A null result is ignored, so the list keeps whatever it last showed.
                if (it != null) {
                    adapter.submitList(it)
                }
            }
            //用户信息
            viewModel.userProfileResult.observe(this@VillageCountAddActivity) {
                // The panels are updated only when checkCode accepts the response's status and
                // message.
                if (checkCode(this@VillageCountAddActivity, it.status, it.msg)) {
                    if (it.data != null) {
                        // Each panel gets true only for its own isVip value. Any value other than
                        // 0 or 1 passes false to both panels.
                        vipRcl.visibleOrGone(it.data?.isVip == 1)
                        noVipRcl.visibleOrGone(it.data?.isVip == 0)
                        // A missing level shows as "Lv1".
                        level.text = "Lv${it.data?.circleLeve ?: 1}"
                        // endTime is set only for VIP users. For others, the label keeps its
                        // existing text.
                        if (it.data?.isVip == 1) {
                            val time = it.data?.expirationTime ?: ""
                            endTime.text = "到期时间：${time}"
                        }
                    }

                }
            }
            // Both requests are sent after their observers are registered above.
            viewModel.getUserProfile()
            viewModel.villageCreateLimit()
        }

    }

}
