/*
 * Lists membership level entries, each showing its level, its expiry text and a status label. The
 * label's text and colour are chosen by the numeric status code: 1 for the current level, 2 for
 * expired and 3 for not yet reached.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemRenewalVipBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.RenewalVipListEntity

class RenewalVipAdapter : BaseQuickAdapter<RenewalVipListEntity, RenewalVipAdapter.MyViewHolder>() {


    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: RenewalVipListEntity?,
    ) {
        val binding = holder.binding
        binding.run {

            if (item != null) {
                // For example, a circleLevel of 3 is shown as "Lv3".
                level.text = "Lv${item.circleLevel}"
                info.text = item.expireTime

                // A status other than 1, 2 or 3 leaves the label's text and colour as they were
                // from the recycled view's previous item.
                when (item.status) {
                    1 -> {
                        // For status 1, the label's visibility follows isLastOne, so only the item
                        // flagged as the last one shows the current marker.
                        status.visibleOrInvisible(item.isLastOne)
                        status.text = "当前"
                        status.setTextColor(ContextCompat.getColor(context, R.color.ff333333))
                    }
                    2 -> {
                        status.text = "已过期"
                        status.setTextColor(ContextCompat.getColor(context, R.color.color_FF2424))
                    }
                    3 -> {
                        status.text = "未达到"
                        status.setTextColor(ContextCompat.getColor(context, R.color.color_4DBF6C))
                    }
                }


            }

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
     * Each holder inflates its own binding from the parent's context without attaching it to the
     * parent.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRenewalVipBinding = ItemRenewalVipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
