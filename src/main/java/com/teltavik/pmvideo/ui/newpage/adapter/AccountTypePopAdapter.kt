/*
 * Shows a list of bank entries, one row per BankEntity, using BaseQuickAdapter. Each row shows the
 * bank name and image. A tap on the row passes that bank's id, converted to Int, and its name to
 * callBack. onCreateViewHolder inflates a new binding for each holder, and onBindViewHolder fills
 * it. For a null item the row's views are left as they were.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemAccountTypePopBinding
import com.teltavik.pmvideo.ui.newpage.entity.BankEntity
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage

class AccountTypePopAdapter(
    val type: Int = 0,
    val mContext: Context,
    val callBack: (bandType: Int, bankName: String) -> Unit
) :
    BaseQuickAdapter<BankEntity, AccountTypePopAdapter.MyViewHolder>() {
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: BankEntity?
    ) {
        item?.let {
            holder.binding.itemTv.text =it.bankName
            // A null bankImg becomes an empty string, so loadNormalImage is still called for every
            // bound row.
            holder.binding.itemImg.loadNormalImage(mContext, it.bankImg?:"")

            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now, not one it showed earlier.
            holder.itemView.setOnClickListener {
                callBack.invoke(
                   item.bankId.toInt(),
                    item.bankName)

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemAccountTypePopBinding = ItemAccountTypePopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
