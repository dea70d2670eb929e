/*
 * Loads each village's logo into a thumbnail and sets its alpha from the item's select flag: 1 for
 * selected, 0.5 otherwise. The flag lives on the items, so the caller must update them and notify
 * the adapter to move the highlight.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemTypeNewSojournItemBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity

/**
 * 新探营 thumbnails; the selected one (select flag) is drawn opaque, the others dimmed.
 */
class NewSojournItemAdapter : BaseQuickAdapter<HotVillagesEntity, NewSojournItemAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        item?.let {
            holder.binding.itemImg.loadNormalImage(context, it.villageLogo)
            // Alpha is set on every bind, so a reused view never keeps another row's dimming.
            holder.binding.itemImg.alpha = if (it.select) 1f else 0.5f
        }
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemTypeNewSojournItemBinding = ItemTypeNewSojournItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
