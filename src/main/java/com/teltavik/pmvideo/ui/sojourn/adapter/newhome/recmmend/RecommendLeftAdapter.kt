/*
 * Binds region entries as rows of a left-hand list, where each row's selected look comes from the
 * item's own isSelect flag and its corner rounding comes from a separate selectIndex held in the
 * adapter. The caller must keep the two in step: setSelectIndex only stores the index, so
 * neighbouring rows are redrawn only after the caller refreshes the list.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRecommendLeftBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RegionTreeDtoOut

class RecommendLeftAdapter : BaseQuickAdapter<RegionTreeDtoOut, RecommendLeftAdapter.MyViewHolder>() {
    /**
     * Position of the selected row; it starts at 0, so until it is set, row 1 gets the rounded top
     * corner.
     */
    private var selectIndex: Int = 0

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    fun setSelectIndex(selectIndex: Int){
        this.selectIndex = selectIndex
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RegionTreeDtoOut?) {
        item?.let {
            holder.binding.run {
                itemType.text = item.originalName
                itemBg.isSelected = item.isSelect
                itemType.isSelected = item.isSelect
                if (item.isSelect) {
                    itemType.setTypeface(null, Typeface.BOLD)
                } else {
                    itemType.typeface = Typeface.DEFAULT
                }
                // Rows next to the selected one get a 12f corner facing it. With selectIndex 2,
                // row 3 rounds its top-right and row 1 its bottom-right. Every other row resets
                // both corners to 0 because holders are reused.
                if (position == selectIndex + 1) {
                    itemBg.setTopRightRadius(12f)
                    itemBg.setBottomRightRadius(0f)
                }else if (position == selectIndex - 1){
                    itemBg.setBottomRightRadius(12f)
                    itemBg.setTopRightRadius(0f)
                }else {
                    itemBg.setBottomRightRadius(0f)
                    itemBg.setTopRightRadius(0f)
                }
                // Reapply the changed radii to the background
                itemBg.delegate?.init()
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

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRecommendLeftBinding = ItemRecommendLeftBinding.inflate(LayoutInflater.from(parent.context), null, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
