/*
 * Binds withdrawal accounts into rows and reports a delete tap upward through onDelete. The
 * adapter does not remove the row itself; removing it is left to the caller.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemAccountListBinding
import com.teltavik.pmvideo.ui.newpage.entity.AccountEntity

/**
 * 提现账户: name and number; 删除 passes the account to onDelete.
 */
class AccountListAdapter(
    val onDelete: (AccountEntity) -> Unit
) : BaseQuickAdapter<AccountEntity, AccountListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: AccountEntity?) {
        // A null item leaves the recycled row's earlier texts and listener in place.
        item?.let {
            holder.binding.tvName.text = it.realName ?: ""
            holder.binding.tvNumber.text = it.accountNumber ?: ""
            // The listener is set again on every bind, so a recycled row reports the account it
            // now shows.
            holder.binding.tvDelete.setOnClickListener { _ -> onDelete(it) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemAccountListBinding =
            ItemAccountListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
