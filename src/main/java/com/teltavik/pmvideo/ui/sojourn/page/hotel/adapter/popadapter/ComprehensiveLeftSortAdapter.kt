/*
 * Binds sort options as rows whose title and background follow each entity's isSelect flag. The
 * rows just above and below a stored selected index also get rounded corners. setSelectPosition
 * only stores that index and rows read it when bound. The caller must therefore refresh the
 * adapter before visible rows redraw.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemLocationSortLeftBinding
import com.teltavik.pmvideo.ui.sojourn.entity.ComprehensiveSortEntity

class ComprehensiveLeftSortAdapter: BaseQuickAdapter<ComprehensiveSortEntity,
        ComprehensiveLeftSortAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return  MyViewHolder(parent)
    }


    /**
     * Starts at 0. With that value row 1 gets the top-right radius, and no row matches
     * selectPosition - 1.
     */
    private var selectPosition = 0

    /**
     * The adapter is not notified here, so the new index shows only in rows bound afterwards.
     */
    fun setSelectPosition(select: Int) {
        selectPosition = select
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ComprehensiveSortEntity?) {

        item?.run {
            val binding = holder.binding
           binding.itemTitle.text= this.title
           binding.itemTitle.isSelected= this.isSelect

            // Example: with selectPosition 2, row 3 gets a top-right radius and row 1 a
            // bottom-right radius. Other rows get their layout background back.
            if (position == selectPosition + 1) {
                //选中位置 +1
                binding.itemBg.setBottomRightRadius(0f)
                // The other corner is set to 0 first, so a recycled holder that last had the
                // opposite rounding does not keep it.
                binding.itemBg.setTopRightRadius(15f)
            } else if (position == selectPosition - 1) {
                //选中位置 -1
                binding.itemBg.setTopRightRadius(0f)
                // This branch mirrors the one above for the row just above the selected one.
                binding.itemBg.setBottomRightRadius(15f)
            } else {
                // The selected row itself, and every row more than one away from it, takes this
                // branch and gets the bg_state_select drawable.
                binding.itemBg.setBackgroundResource(R.drawable.bg_state_select)
            }

            // The background's selected state comes from the entity, not from selectPosition. Only
            // the caller keeps the two in step.
            binding.itemBg.isSelected = isSelect

        }



    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }


    class MyViewHolder(parent: ViewGroup, val  binding: ItemLocationSortLeftBinding =
        ItemLocationSortLeftBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
