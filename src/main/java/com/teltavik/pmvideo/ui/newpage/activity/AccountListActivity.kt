/*
 * Manages withdrawal accounts. A horizontal list picks the account type, which changes the hints
 * and the add button's label. The add and delete results both trigger a reload of the account
 * list, and one reload also runs on create.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAccountListBinding
import com.teltavik.pmvideo.ui.newpage.adapter.AccountListAdapter
import com.teltavik.pmvideo.ui.newpage.adapter.AccountTypePopAdapter
import com.teltavik.pmvideo.ui.newpage.entity.BankEntity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.WalletViewModel
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 提现账户: the accounts on file, add one of the chosen type (银行卡, 支付宝 or 微信), delete one.
 */
class AccountListActivity : VMBaseActivity<ActivityAccountListBinding, WalletViewModel>() {

    override val binding by viewBindingActivity(ActivityAccountListBinding::inflate)
    override val viewModel by viewModels<WalletViewModel>()

    /** 1 支付宝, 2 微信, 3 银行卡, as WithdrawalActivity's accountType. */
    private var accountType = 3

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("提现账户")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        // Tapping a type calls chooseType with its number and display name.
        val types = AccountTypePopAdapter(mContext = this) { type, name -> chooseType(type, name) }
        binding.rvType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = types
        // The ids are given as strings here in the order 3, 1, 2, while chooseType takes the
        // number as an Int.
        types.submitList(listOf(BankEntity("3", "银行卡"), BankEntity("1", "支付宝"), BankEntity("2", "微信")))
        // Starts on bank card, matching the default of 3, so the hints and button label are set
        // before any tap.
        chooseType(3, "银行卡")
        // A null accountId is sent as an empty string.
        val adapter = AccountListAdapter { viewModel.deleteWithdrawAccount(it.accountId ?: "") }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        binding.tvAdd.setOnClickListener {
            // Name and number are sent as typed; only the server checks them.
            viewModel.addWithdrawAccount(accountType, binding.etName.text.toString(), binding.etNumber.text.toString())
        }
        // A failed load keeps whatever list is already shown.
        viewModel.withdrawAccountListResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data)
        }
        viewModel.addAccountResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // The fields are cleared only after a successful add, so a rejected entry can be
                // corrected and sent again.
                binding.etName.setText("")
                binding.etNumber.setText("")
                viewModel.withdrawAccountList()
            }
        }
        viewModel.deleteAccountResult.observe(this) {
            if (checkCode(it.status, it.msg)) viewModel.withdrawAccountList()
        }
        // The first load. Every later load comes only from a successful add or delete.
        viewModel.withdrawAccountList()
    }

    private fun chooseType(type: Int, name: String) {
        accountType = type
        // Only type 3 gets the bank-card wording. For example, type 1 with name 支付宝 gives the hint
        // 支付宝账号 and the label 添加支付宝账户.
        binding.etName.hint = if (type == 3) "持卡人姓名" else "真实姓名"
        binding.etNumber.hint = if (type == 3) "银行卡号" else "${name}账号"
        binding.tvAdd.text = "添加${name}账户"
    }
}
