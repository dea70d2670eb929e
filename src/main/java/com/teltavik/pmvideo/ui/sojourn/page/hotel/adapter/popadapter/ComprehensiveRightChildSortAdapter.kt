/*
 * Binds the child groups of a sort menu. Each row shows a title and a set of tag views, one
 * ComprehensiveView per RoomMenuEntity in the group's list. Tapping a tag flips that entity's
 * isSelect in the adapter's own items and rebinds the row. The rebind rebuilds all of the row's
 * tags from the updated data. Both the title and the tag selection come straight from the
 * entities' isSelect flags.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.base.base.widget.view.ComprehensiveView
import com.teltavik.pmvideo.databinding.ItemConprehensiveSortRightChildBinding
import com.teltavik.pmvideo.ui.sojourn.entity.ComprehensiveChildEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

class ComprehensiveRightChildSortAdapter(val funC: (Int,RoomMenuEntity) -> Unit) : BaseQuickAdapter<ComprehensiveChildEntity,
        ComprehensiveRightChildSortAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return  MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ComprehensiveChildEntity?) {
        val binding = holder.binding
        item?.run {
            binding.itemTitle.text=this.title

            binding.itemTitle.isSelected=this.isSelect
            // Holders are recycled, so the old tags are cleared before new ones are added; without
            // this, a rebound row would show its tags twice.
            binding.tags.removeAllViews()
            // A null list leaves the row with a title and no tags.
            this.list?.forEachIndexed { index, menuEntity ->
                val comProgehensiveView = ComprehensiveView(context)
                // The tag's look is read from the entity. After a tap, the change shows because of
                // the rebind, not because of the view itself.
                comProgehensiveView.isSelected = menuEntity.isSelect
                comProgehensiveView.setText(menuEntity.name){
                    // toggle the tag on the item currently held at this position
                    val menuList = items[position].list
                    val entity = menuList?.get(index)
                    if (entity != null) {
                        entity.isSelect = !items[position].list?.get(index)?.isSelect!!
                    }
                    // For example, take row 0 with its tag at index 2 unselected. A tap sets that
                    // tag's isSelect to true, and notifyItemChanged(0) rebinds row 0, so the new
                    // tag at index 2 is created selected.
                    notifyItemChanged(position)
                }
                binding.tags.addView(comProgehensiveView)

            }

        }



    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }


    class MyViewHolder(parent: ViewGroup, val  binding: ItemConprehensiveSortRightChildBinding =
        ItemConprehensiveSortRightChildBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
