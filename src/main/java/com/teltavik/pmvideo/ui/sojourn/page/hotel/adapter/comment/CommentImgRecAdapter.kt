/*
 * Shows a grid of comment images plus an "add" cell, capped at ten cells. With type 0, each cell
 * shows either the add icon or a rounded image. Any other type uses the richer layout, with a
 * background, a count caption, an add icon, and a delete button that reports the clicked position
 * through clickDelImg. The caption reads the count set by updateImageCount.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.comment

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
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemCommentAddImgBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.page.content.UpLoadImgEntity
import com.teltavik.pmvideo.utils.visible

class CommentImgRecAdapter(var type: Int = 0, var clickDelImg: (position: Int) -> Unit) :
    BaseQuickAdapter<UpLoadImgEntity, CommentImgRecAdapter.MyViewHolder>() {

    /**
     * This only fills the "(n/9)" caption on the add cell. It does not limit the list; the caller
     * keeps it in step with the real number of uploads.
     */
    private var uploadedCount = 0

    // At most ten cells are shown
    override fun getItemCount(items: List<UpLoadImgEntity>): Int {
        return items.size.coerceAtMost(10)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }



    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        srcData: UpLoadImgEntity?
    ) {

        val binding = holder.binding
        srcData?.let {
            if (type == 0) {
                if (it.isAdd) {
                    binding.itemImage.setImageResource(R.mipmap.icon_add_publish_content)
                } else {
                    loadRoundedCornerImage(binding.itemImage, context, it.url,options)
                }
            } else {
                binding.itemAddBg.visible()
                binding.itemImgCount.visibleOrGone(it.isAdd)
                binding.itemImageAdd.visibleOrGone(it.isAdd)
                binding.delImg.visibleOrGone(!it.isAdd)
                // Invisible rather than gone keeps the image's space in the cell, so add cells and
                // photo cells stay the same size.
                binding.itemImage.visibleOrInvisible(!it.isAdd)
                // The position is read when the click happens, not when the cell was bound, so
                // earlier removals don't shift the index. NO_POSITION and add cells never reach
                // the callback.
                binding.delImg.setOnClickListener { _ ->
                    holder.bindingAdapterPosition.let { pos ->
                        if (pos != RecyclerView.NO_POSITION && !it.isAdd) {
                            clickDelImg(pos)
                        }
                    }
                }

                if (!it.isAdd) {
                    loadRoundedCornerImage(binding.itemImage, context, it.url,options)
                } else {
                    binding.itemImgCount.text = "上传图片(${uploadedCount}/9)"
                }
            }
        }
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemCommentAddImgBinding = ItemCommentAddImgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = MyViewHolder(parent)

    /**
     * Images are center-cropped, then given 8dp rounded corners. This property initializer runs
     * when the adapter is built, before any bind uses it.
     */
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(8f))
        )
    )

    /**
     * Every cell is rebound so the add cell's caption picks up the new count. Calling this is the
     * only way the caption changes.
     */
    fun updateImageCount(count: Int) {
        uploadedCount = count
        notifyDataSetChanged()
    }

}
