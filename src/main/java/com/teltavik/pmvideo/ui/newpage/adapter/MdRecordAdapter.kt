/*
 * Binds record entries into rows that show a type label, a signed amount and a date. Each holder
 * gets its own ItemMdDetailsBinding. Each nullable field is given a fallback when it is read. The
 * item itself is asserted non-null, so a null item is a precondition the caller must avoid.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemMdDetailsBinding
import com.teltavik.pmvideo.ui.newpage.entity.MdRecordListEntity
import com.teltavik.pmvideo.ui.newpage.utils.doubleToDoubleStr

class MdRecordAdapter(var mContext: Context) : BaseQuickAdapter<MdRecordListEntity, MdRecordAdapter.MyViewHolder>(){

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: MdRecordListEntity?
    ) {
        // amountType 1 shows 旅居值, 2 现金 and 3 答题卡. Every other value, null included, falls through to 抽奖次数.
        holder.binding.tvTitle.text = when{
            item!!.amountType != null && item.amountType== 1 -> "旅居值"
            item.amountType != null&& item.amountType== 2 -> "现金"
            item.amountType != null&& item.amountType== 3 -> "答题卡"
            else -> "抽奖次数"
        }

        // Only operation 1 gives a plus sign, and null or any other value gives minus. A null
        // amount is treated as 0.0 before doubleToDoubleStr formats it. For example, operation 2
        // with amount null shows "-" followed by that formatting of 0.0.
        holder.binding.tvMd.text = if(item.operation != null&& item.operation== 1){
            "+${ (item.amount?.toDouble() ?:0.0).doubleToDoubleStr()}"
        }else{
            "-${ (item.amount?.toDouble() ?:0.0).doubleToDoubleStr()}"
        }

        // A null date sets empty text, so a recycled row never keeps an earlier record's date.
        holder.binding.tvTime.text = item.date?:""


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
        val binding: ItemMdDetailsBinding

        = ItemMdDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
