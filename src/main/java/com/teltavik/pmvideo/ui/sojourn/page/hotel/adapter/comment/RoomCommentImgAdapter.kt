/*
 * Shows a list of image address strings, one image per row, by passing each bound string and the
 * row's image view to loadNormalImage.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomCommentImgBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage

class RoomCommentImgAdapter:BaseQuickAdapter<String,RoomCommentImgAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return  MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: String?) {
        // A null item is passed on as an empty string, so loadNormalImage never receives null
        // here.
        loadNormalImage(holder.binding.img,context,item?:"")
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }


    /**
     * The binding is a default argument inflated against the parent with attachToRoot false,
     * because RecyclerView attaches the row itself; this lets onCreateViewHolder pass only the
     * parent.
     */
    class MyViewHolder(parent: ViewGroup, val  binding: ItemRoomCommentImgBinding =
        ItemRoomCommentImgBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
