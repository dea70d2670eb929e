package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAccountListBinding
import com.teltavik.pmvideo.ui.newpage.adapter.AccountListAdapter
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 提现账户: the accounts on file, add a bank card, delete one.
 */
class AccountListActivity : VMBaseActivity<ActivityAccountListBinding, WalletViewModel>() {

    override val binding by viewBindingActivity(ActivityAccountListBinding::inflate)
    override val viewModel by viewModels<WalletViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("提现账户")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.etName.hint = "持卡人姓名"
        binding.etNumber.hint = "银行卡号"
        binding.tvAdd.text = "添加账户"
        val adapter = AccountListAdapter { viewModel.deleteWithdrawAccount(it.accountId ?: "") }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        binding.tvAdd.setOnClickListener {
            viewModel.addWithdrawAccount(3, binding.etName.text.toString(), binding.etNumber.text.toString())
        }
        viewModel.withdrawAccountListResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data)
        }
        viewModel.addAccountResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                binding.etName.setText("")
                binding.etNumber.setText("")
                viewModel.withdrawAccountList()
            }
        }
        viewModel.deleteAccountResult.observe(this) {
            if (checkCode(it.status, it.msg)) viewModel.withdrawAccountList()
        }
        viewModel.withdrawAccountList()
    }
}
