/*
 * Shows invoice header records as list rows with the header name and tax number, and marks the
 * default record with a selected check and a visible badge. Clicking a row's background passes
 * that record and its bound position to the callback given to the constructor.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemSelectInvoiceBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HeadListEntity

class SelectInvoiceAdapter(
    val funC: (address: HeadListEntity, position: Int) -> Unit,
) : BaseQuickAdapter<HeadListEntity, SelectInvoiceAdapter.MyViewHolder>() {

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HeadListEntity?) {
        holder.binding.run {
            // A null item returns before any view is touched, so the row keeps whatever content
            // and click listener it had before.
            item ?: return
            // Only an isDefault of exactly 1 counts as default; any other value shows the row as
            // unselected and hides the badge.
            itemCheck.isSelected = item.isDefault == 1
            itemIsDefault.visibleOrGone(item.isDefault == 1)
            itemName.text = item.invoiceHeader
            itemPhone.text = item.taxNumber

            // The position is captured when the row is bound, so the callback gets that value
            // until the row is bound again.
            itemBg.setOnClickListener { funC.invoke(item, position) }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated with attachToRoot false, so the RecyclerView adds the root view
     * itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemSelectInvoiceBinding = ItemSelectInvoiceBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
