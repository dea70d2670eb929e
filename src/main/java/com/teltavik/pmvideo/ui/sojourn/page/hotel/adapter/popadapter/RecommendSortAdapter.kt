/*
 * Binds RecommendSortEntity options into rows whose title and selection indicator both follow
 * isSelect. The adapter holds no selection state, so a change shows only once the items' flags are
 * updated and the rows are rebound.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRecommendSortBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendSortEntity

class RecommendSortAdapter : BaseQuickAdapter<RecommendSortEntity, RecommendSortAdapter.MyViewHolder>() {

    /**
     * Each holder inflates its own binding from the parent's context without attaching it.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRecommendSortBinding = ItemRecommendSortBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)



    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: RecommendSortEntity?
    ) {
        val binding: ItemRecommendSortBinding = holder.binding
        /**
         * A null item returns early, so a recycled holder keeps its previous content.
         */
        if (item == null) return

        binding.itemTitle.text = item.title
        binding.itemTitle.isSelected = item.isSelect
        /**
         * The indicator uses the same flag as the title, so the two always match.
         */
        binding.itemIsSelect.isSelected = item.isSelect
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)


    }
}
