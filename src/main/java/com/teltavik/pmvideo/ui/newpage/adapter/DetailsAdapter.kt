/*
 * Renders money detail rows whose amount starts with a sign prefix that all rows share. The prefix
 * is the adapter's one piece of state and is changed through setFlag. setFlag does not refresh any
 * rows, so rows that are already bound keep the old prefix until they are bound again. The
 * ruleType of each entry picks the row's name label.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemDetailsBinding
import com.teltavik.pmvideo.ui.newpage.entity.DetailsListEntity

class DetailsAdapter :
    BaseQuickAdapter<DetailsListEntity, DetailsAdapter.MyViewHolder>() {

    /**
     * Defaults to "+". Any value can be set, but only "-" turns on the selected state of the
     * amount view.
     */
    private var _flag = "+"
     fun setFlag(flag: String) {
        _flag = flag
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: DetailsListEntity?
    ) {
        holder.binding.apply {
            item?.let {
                // The amount is formatted to two decimals after the prefix. For example, flag "-"
                // and amount 3.5 give "-3.50".
                itemMoney.text = "$_flag${String.format("%.2f", it.amount)}"

                itemTime.text = it.date

                itemMoney.isSelected = _flag == "-"

                // A ruleType not listed here leaves the name blank, which also clears any label
                // from an earlier bind of this holder.
                itemName.text = when (it.ruleType) {
                    9 -> "平台奖励"
                    5 -> "提现"
                    7 -> "分配报酬"
                    12 -> "灵石分配"
                    6 -> "提现退款"
                    10 -> "推广奖励"
                    13 -> "开通会员"
                    else -> {
                        ""
                    }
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
        val binding: ItemDetailsBinding

        = ItemDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
