/*
 * Lists the first page of wallet records. The radio group picks income or expense: it sets the
 * sign the adapter shows and requests again with type 1 for income or 2 for expense. Each accepted
 * reply replaces the adapter's list.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityDetailsBinding
import com.teltavik.pmvideo.ui.newpage.adapter.DetailsAdapter
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 钱包明细: the first page of income (收入, "+") or expense (支出, "-") records.
 */
class DetailsActivity : VMBaseActivity<ActivityDetailsBinding, WalletViewModel>() {

    override val binding by viewBindingActivity(ActivityDetailsBinding::inflate)
    override val viewModel by viewModels<WalletViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("钱包明细")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        val adapter = DetailsAdapter()
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        viewModel.walletDetailResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        binding.rgOperation.setOnCheckedChangeListener { _, id ->
            adapter.setFlag(if (id == R.id.rb_expense) "-" else "+")
            viewModel.getWalletDetailList(1, if (id == R.id.rb_expense) 2 else 1)
        }
        // The first load requests income (type 1) without calling setFlag, so the adapter keeps
        // its starting sign until the radio group changes.
        viewModel.getWalletDetailList(1, 1)
    }
}
