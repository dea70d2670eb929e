/*
 * Binds title tabs from IMUserContentTitleEntity. Each entity's isSelect drives both the title's
 * selected state and the visibility of its underline view. The adapter only reads isSelect, so
 * switching tabs means updating the entities' flags and rebinding the affected rows.
 */
package com.teltavik.pmvideo.ui.im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemUserWorkTitleBinding
import com.teltavik.pmvideo.ui.im.entity.IMUserContentTitleEntity
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone

class UserWorksTitleAdapter(var mContext: Context) :
    BaseQuickAdapter<IMUserContentTitleEntity, UserWorksTitleAdapter.MyViewHolder>() {

    /**
     * This override only delegates to the base adapter and adds no behaviour.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: IMUserContentTitleEntity?) {
        val binding = holder.binding
        // A null item throws here, because the !! assertion is applied before anything is bound.
        binding.itemTitle.isSelected = item!!.isSelect
        binding.itemSelectLine.visibleOrGone(item.isSelect)
        holder.binding.itemTitle.text = item.creationType

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The default argument inflates the row with attachToRoot false, so the RecyclerView attaches
     * the view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemUserWorkTitleBinding = ItemUserWorkTitleBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
