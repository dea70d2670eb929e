/*
 * Lists the first page of withdrawal records. It uses the same DetailsAdapter as the wallet
 * details screen, with the sign fixed to "-".
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityWithdrawalRecordBinding
import com.teltavik.pmvideo.ui.newpage.adapter.DetailsAdapter
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 提现记录: the first page of records.
 */
class WithdrawalRecordActivity : VMBaseActivity<ActivityWithdrawalRecordBinding, WalletViewModel>() {

    override val binding by viewBindingActivity(ActivityWithdrawalRecordBinding::inflate)
    override val viewModel by viewModels<WalletViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("提现记录")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        val adapter = DetailsAdapter()
        // The "-" sign is set once, before the adapter is attached, and nothing here changes it.
        adapter.setFlag("-")
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        viewModel.withdrawRecordResult.observe(this) {
            // If an accepted reply has a null list, submitList receives null.
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        viewModel.getWithdrawRecord(1)
    }
}
