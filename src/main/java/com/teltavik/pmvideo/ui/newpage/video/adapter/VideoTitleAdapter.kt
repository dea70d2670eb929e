/*
 * Binds one tab title per VideoTitleEntity. The selected tab gets highlighted text and a visible
 * underline, and unselected tabs get a muted color. The palette depends on selectedItemName: the
 * exact name 书馆 uses black with the ff666666 resource, and any other value, including the empty
 * default, uses white with color_EDEEEE.
 */
package com.teltavik.pmvideo.ui.newpage.video.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemVideoTitleBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoTitleEntity

class VideoTitleAdapter(var mContext: Context) :
    BaseQuickAdapter<VideoTitleEntity, VideoTitleAdapter.MyViewHolder>() {

    private var selectedItemName: String = ""
    /**
     * This override only delegates to the base class and adds no behavior.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * This only stores the name and triggers no refresh, so bound rows keep their old colors until
     * they are bound again.
     */
    fun setSelName(selName:String){
        selectedItemName = selName
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: VideoTitleEntity?) {
        if (item == null) return;
        holder.binding.apply {
            // The check is an exact string comparison with 书馆; anything else falls through to the
            // white palette.
            if (selectedItemName == "书馆"){
                if (item.isSelect) {
                    itemTitle.setTextColor(Color.BLACK)
                    itemSelectLine.setBackgroundColor(Color.BLACK)
                } else {
                    // Unselected rows never reset the underline's background color, but the
                    // visibleOrGone call below hides the underline for them.
                    itemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.ff666666))
                }
            }else{
                if (item.isSelect) {
                    itemTitle.setTextColor(Color.WHITE)
                    itemSelectLine.setBackgroundColor(Color.WHITE)
                } else {
                    itemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_EDEEEE))
                }
            }
            itemTitle.text = item.name
            // Visibility is set on every bind, so a recycled holder that still has a previous
            // underline color shows no line when its item is unselected.
            itemSelectLine.visibleOrGone(item.isSelect)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated with attachToParent false, because RecyclerView attaches the item
     * view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoTitleBinding = ItemVideoTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
