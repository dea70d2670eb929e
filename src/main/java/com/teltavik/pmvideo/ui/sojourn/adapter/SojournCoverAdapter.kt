/*
 * Binds a list of image URL strings to cover cards in a RecyclerView, one card per string. The
 * adapter builds one Glide RequestOptions when it is created and passes it to
 * loadRoundedCornerImage on every bind, so all covers share the same crop and corner radius.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemCoverBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage

class SojournCoverAdapter : BaseQuickAdapter<String, SojournCoverAdapter.MyViewHolder>() {

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut from the already filled frame;
     * 16dp is converted to pixels once, when the adapter is created.
     */
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(16f))
        )
    )

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemCoverBinding =
            ItemCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: String?) {
        val binding = holder.binding
        item?.let {
            binding.itemCover.loadRoundedCornerImage(
                context,
                it, options
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
}
