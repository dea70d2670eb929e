/*
 * Shows RoomMenuEntity items as selectable text rows: name becomes the label and isSelect sets the
 * title's selected state. This adapter only reads the selection and never changes it. Whatever
 * toggles isSelect must rebind the affected rows for the new state to appear.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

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
import com.teltavik.pmvideo.databinding.ItemSelectParamstBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

class SelectParamsAdapter :
    BaseQuickAdapter<RoomMenuEntity, SelectParamsAdapter.MyViewHolder>() {


    /**
     * Glide options built once per adapter instance: a center crop followed by rounded corners of
     * 4dp, converted to pixels at construction. MultiTransformation applies them in this order, so
     * the corners are rounded on the already cropped bitmap.
     */
    val options: RequestOptions = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(4.0f))
        )
    )


    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomMenuEntity?) {
        holder.apply {
            binding.apply {
                // A null item leaves the holder's previous label and selected state in place.
                item ?: return@apply
                itemTitle.text = item.name
                // isSelected sets the Android selected state on the title, so state-list colors or
                // drawables on it can show the selected look.
                itemTitle.isSelected = item.isSelect
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    /**
     * Inflating with attachToParent false lets RecyclerView attach the root, while parent still
     * supplies the layout params.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemSelectParamstBinding = ItemSelectParamstBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
