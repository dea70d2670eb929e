/*
 * Binds village type entries into a vertical list of tab rows. Each row's selected look
 * (background state, text state, bold text) comes from the entity's isSelect flag. The rounded
 * corners come from the adapter's own selectIndex instead. setSelectIndex only stores the index
 * and does not notify the adapter, so the caller must update isSelect and the index together and
 * then trigger a rebind.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemPreemptTypeVillageBinding
import com.teltavik.pmvideo.ui.sojourn.entity.VillageTypeEntity
import androidx.recyclerview.widget.RecyclerView

class PreemptTypeVillageAdapter :
    BaseQuickAdapter<VillageTypeEntity, PreemptTypeVillageAdapter.MyViewHolder>() {

    /**
     * Used only to shape corners. It defaults to 0, so the first row's neighbours get rounded
     * corners until the caller sets another index.
     */
    private var selectIndex = 0

    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: VillageTypeEntity?,
    ) {

        val binding = holder.binding
        binding.run {

            // A null item leaves the row showing whatever it was last bound to.
            if (item != null) {

                itemType.text = item.typeName
                itemBg.isSelected = item.isSelect
                itemType.isSelected = item.isSelect
                // Both branches set the typeface, so a recycled view that was bold is reset when
                // it is bound to an unselected item.
                if (item.isSelect) {
                    itemType.setTypeface(null, Typeface.BOLD);
                } else {
                    itemType.setTypeface(Typeface.DEFAULT);
                }

                // Round the corner facing the selected item on its neighbours
                if (position == selectIndex + 1) {
                    // Example: with selectIndex 2, row 3 rounds its top-right corner and row 1
                    // rounds its bottom-right corner.
                    itemBg.setTopRightRadius(8f)
                    itemBg.setBottomRightRadius(0f)
                    itemBg.delegate?.init()
                } else if (position == selectIndex - 1) {
                    itemBg.setBottomRightRadius(8f)
                    itemBg.setTopRightRadius(0f)
                    itemBg.delegate?.init()
                } else {
                    // Every branch sets both radii and then calls init on the delegate if there is
                    // one, so a recycled row never keeps a corner from its previous position.
                    itemBg.setBottomRightRadius(0f)
                    itemBg.setTopRightRadius(0f)
                    itemBg.delegate?.init()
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
     * The binding is inflated with attachToRoot false because RecyclerView attaches the item root
     * itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemPreemptTypeVillageBinding = ItemPreemptTypeVillageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
