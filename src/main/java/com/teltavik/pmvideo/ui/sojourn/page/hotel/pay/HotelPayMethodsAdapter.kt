/*
 * Displays a list of payment methods, each row showing a logo, a name and a selected or unselected
 * icon, and reports row taps to the owner through the constructor callback. onCreateViewHolder
 * inflates one row per holder, and onBindViewHolder fills that row from a PayMethodsEntity and
 * sets its click handler.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.pay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemPayMethodBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.PayMethodsEntity

class HotelPayMethodsAdapter(val funC: (llPay: Int, dyPay: Int, position: Int) -> Unit) :
    BaseQuickAdapter<PayMethodsEntity, HotelPayMethodsAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: PayMethodsEntity?) {
        holder.binding.run {
            item?.let {
                itemImg.loadNormalImage(context, it.logoUrl)
                itemName.setText(it.payName)
                // The adapter never changes isSelect itself, so the highlighted row moves only
                // when the caller updates the entities and rebinds.
                itemIsSelect.setImageResource(if (it.isSelect)
                    R.mipmap.icon_pay_method_select
                else
                    R.mipmap.icon_pay_method_un_select
                )
                root.setOnClickListener {
                    // Passes ueeLLPay, payType and the position as it was captured at bind time.
                    funC(item.ueeLLPay, item.payType, position)
                }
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
        val binding: ItemPayMethodBinding =
            ItemPayMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(binding.root)
}
