/*
 * Shows the user's earning rate. The observer on assetsMineRateResult is registered first, and
 * then getAssetsMineRate makes the request. When checkCode accepts the reply's status and msg, the
 * total, base and invite rates are each formatted by doubleToDoubleStr and given a 个/h suffix.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAssetsRateDetailsBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmvideo.ui.newpage.viewmodel.AssetsViewModel
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 收益速率: the total rate and its parts.
 */
class AssetsRateDetailsActivity : VMBaseActivity<ActivityAssetsRateDetailsBinding, AssetsViewModel>() {

    override val binding by viewBindingActivity(ActivityAssetsRateDetailsBinding::inflate)
    override val viewModel by viewModels<AssetsViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("收益速率")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        viewModel.assetsMineRateResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // If a reply passes the check but has no data, the three rate texts keep whatever
                // the layout gave them.
                it.data?.let { rate ->
                    binding.tvTotalRate.text = doubleToDoubleStr(rate.totalRate) + "个/h"
                    binding.tvBaseRate.text = "基础速率 " + doubleToDoubleStr(rate.baseRate) + "个/h"
                    binding.tvInviteRate.text = "助力速率 " + doubleToDoubleStr(rate.inviteRate) + "个/h"
                }
            }
        }
        viewModel.getAssetsMineRate()
    }
}
