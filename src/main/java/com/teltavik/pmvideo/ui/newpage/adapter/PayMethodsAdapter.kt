/*
 * Shows a list of PayTypeEntity rows, each with a logo, a name, a selected or unselected check
 * icon and, for payType 3, an available-balance line. The adapter holds no selection state of its
 * own: the icon follows each item's isSelect, and a tap only forwards ueeLLPay, payType and the
 * row position to funC. MyViewHolder inflates its own binding, so onCreateViewHolder only hands it
 * the parent.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemPayMethodBinding
import com.teltavik.pmvideo.ui.newpage.entity.PayTypeEntity
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone

/**
 * 支付方式适配器
 */
class PayMethodsAdapter(
    val funC: (ueeLLPay: Int, payType: Int, position: Int) -> Unit
) : BaseQuickAdapter<PayTypeEntity, PayMethodsAdapter.MyViewHolder>() {
    /**
     * Every view is set on each bind, so a recycled holder doesn't keep a previous row's icon,
     * listener or balance visibility; a null item leaves the holder as it was.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: PayTypeEntity?) {
        with(holder.binding) {
            item?.let {
                itemImg.loadNormalImage(context, it.logoUrl)
                itemName.text = it.payName
                itemIsSelect.setImageResource(
                    if (it.isSelect) R.mipmap.icon_pay_method_select
                    else R.mipmap.icon_pay_method_un_select
                )
                // A new listener replaces the old one on each bind and passes the position as it
                // was when this bind ran.
                holder.itemView.setOnClickListener { _ ->
                    funC(it.ueeLLPay, it.payType, position)
                }
                // The balance line is gone for other types, and its text is set only for type 3;
                // for example, availableBalance 12.5 shows "可用余额: 12.5".
                itemAvailableBalance.visibleOrGone(it.payType == 3)
                if (it.payType == 3)
                    itemAvailableBalance.text = "可用余额: " + it.availableBalance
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

    /**
     * The binding is inflated in a default constructor argument, not attached to parent, because
     * RecyclerView attaches the item root itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemPayMethodBinding =
            ItemPayMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
