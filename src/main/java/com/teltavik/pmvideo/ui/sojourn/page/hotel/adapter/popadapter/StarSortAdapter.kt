/*
 * Binds RoomMenuEntity entries into a RecyclerView list of star choices on top of
 * BaseQuickAdapter. Each holder inflates its ItemStarSortBinding once when created and keeps it.
 * onBindViewHolder then copies the selection flag and the item's text into that binding.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.popadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemStarSortBinding
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

class StarSortAdapter: BaseQuickAdapter<RoomMenuEntity, StarSortAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemStarSortBinding = ItemStarSortBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
    /**
     * Only delegates to the base class, so click wiring stays with BaseQuickAdapter.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        MyViewHolder(parent)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomMenuEntity?) {
        val binding: ItemStarSortBinding = holder.binding
        // A null item is passed over, so the row keeps whatever the previous bind put in its
        // views.
        item?.run {
           //选中状态
           binding.itemBg.isSelected = item.isSelect
           // The entry named "全部" shows its name as a single line. Any other entry shows its value
           // plus "星" as the title and its name below, e.g. value 5 gives "5星".
           if (item.name == "全部") {
               binding.itemSubTitle.gone()
               binding.itemTitle.text = this.name
           } else {
               binding.itemSubTitle.visible()
               binding.itemTitle.text = "${item.value}星"
               binding.itemSubTitle.text = item.name
           }
       }
    }
}
