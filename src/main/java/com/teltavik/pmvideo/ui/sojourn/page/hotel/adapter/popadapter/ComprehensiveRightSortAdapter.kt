/*
 * Binds ComprehensiveEntity groups into titled rows. The group titled "特色服务" shows a nested list
 * that does not scroll, and every other group shows its menu entries as ComprehensiveView tags. A
 * tag click in rows 1 to 3 flips that entry's isSelect flag and rebinds the row, while tag clicks
 * in other rows go to funC. The nested adapter is kept in a field so clearSelect can reset its
 * flags, but only once a bind has created it.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.base.base.widget.view.ComprehensiveView
import com.teltavik.pmvideo.databinding.ItemConprehensiveSortRightBinding
import com.teltavik.pmvideo.ui.sojourn.entity.ComprehensiveEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.visible

/**
 * funC receives the row position and the clicked menu entry for tag clicks outside rows 1 to 3.
 */
class ComprehensiveRightSortAdapter(
    val funC: (Int, RoomMenuEntity) -> Unit,
    val funC2: (Int, Int, RoomMenuEntity) -> Unit
) : BaseQuickAdapter<ComprehensiveEntity, ComprehensiveRightSortAdapter.MyViewHolder>() {

    /**
     * The binding is inflated from the parent's context without attaching, so RecyclerView adds
     * the root itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemConprehensiveSortRightBinding = ItemConprehensiveSortRightBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)



    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: ComprehensiveEntity?
    ) {
        val binding: ItemConprehensiveSortRightBinding = holder.binding
        if (item == null) return
        binding.itemTitle.text = item.title
        binding.itemTitle.isSelected = item.isSelect
        /**
         * The title must match exactly to choose the nested list. Each branch hides the other
         * container because holders are recycled between both kinds of row.
         */
        if (item.title == "特色服务") {
            binding.rec.visible()
            binding.tags.gone()
            // Vertical scrolling is turned off so the nested list lays out at its full height
            // inside the outer list and does not scroll on its own.
            binding.rec.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            // A fresh child adapter is made on every bind of the service row and replaces the
            // field, so clearSelect acts on the adapter bound most recently.
            adapter = ComprehensiveRightChildSortAdapter { i: Int, roomMenuEntity ->
            }
            binding.rec.adapter = adapter
            adapter.submitList(item.serviceList)
        } else {
            binding.tags.visible()
            binding.rec.gone()
            // Tags are rebuilt from scratch on each bind, because a recycled holder would
            // otherwise keep another row's tags.
            binding.tags.removeAllViews()
            item.list?.forEachIndexed { index, menuEntity ->
                val comprehensiveView = ComprehensiveView(context)
                comprehensiveView.isSelected = menuEntity.isSelect
                comprehensiveView.setText(menuEntity.name, {
                    // Rows 1 to 3 toggle their tags in place; other rows report the click
                    if (position in 1..3) {
                        // This flips the flag on the backing item at the tag's index, using the
                        // position captured at bind time. notifyItemChanged then rebinds the row,
                        // and the rebuilt tags pick up the new state.
                        items[position].list?.get(index)?.isSelect = !(items[position].list?.get(index)?.isSelect!!)
                        notifyItemChanged(position)
                    } else {
                        funC(position, menuEntity)
                    }
                })
                binding.tags.addView(comprehensiveView)
            }
        }


    }
    /**
     * This is assigned only when a service row is bound.
     */
    private lateinit var adapter: ComprehensiveRightChildSortAdapter

    /**
     * Nothing happens until a service row has been bound. After that, every child entry is cleared
     * and the whole nested list is redrawn. Flags on tag rows are left as they are.
     */
    fun clearSelect() {
        if (::adapter.isInitialized) {
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

    }
}
