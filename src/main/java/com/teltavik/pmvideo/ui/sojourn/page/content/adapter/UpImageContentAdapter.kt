/*
 * Binds a list of UpLoadImgEntity items into image tiles for a RecyclerView, with the layout
 * chosen by type. With type 0, a tile is either an add icon or a rounded image with an optional
 * cover badge. With any other type, a tile is either an add slot showing a count out of four or an
 * image with a delete button that reports its position through clickDelImg. getItemCount caps how
 * many entries are shown, so entries past the cap are never bound.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content.adapter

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
import com.teltavik.pmvideo.databinding.ItemUpImageContentBinding
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.page.content.UpLoadImgEntity
import com.teltavik.pmvideo.utils.visible

class UpImageContentAdapter(var type:Int=0,var clickDelImg: (Int) -> Unit) :
    BaseQuickAdapter<UpLoadImgEntity, UpImageContentAdapter.MyViewHolder>() {
    /**
     * Inflates the item binding without attaching it to parent, since RecyclerView attaches item
     * views itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemUpImageContentBinding = ItemUpImageContentBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Center-crops first and then rounds the corners by 8dp, so the corners are cut on the cropped
     * frame.
     */
    val options: RequestOptions = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),//中心剪切
            //圆角尺寸
            RoundedCorners(SizeUtils.dp2px(8f))
        )
    )

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: UpLoadImgEntity?
    ) {
        holder.binding.apply {
            item?.let {
                if (type==0){ //内容
                    if (item.isAdd){
                        itemImage.setImageResource(R.mipmap.icon_add_publish_content)
                        itemIsCover.gone()
                    }else{
                        itemIsCover.visibleOrGone(item.isCover)
                        itemImage.loadRoundedCornerImage(context,item.url,options)
                    }
                }else{
                    itemAddBg.visible()
                    itemImgCount.visibleOrGone(item.isAdd)
                    itemImageAdd.visibleOrGone(item.isAdd)
                    delImg.visibleOrGone(!item.isAdd)
                    itemImage.visibleOrInvisible(!item.isAdd)
                    delImg.setOnClickListener {
                        // Reads the position at click time rather than bind time, so it stays
                        // correct after earlier tiles are removed; NO_POSITION, seen while the row
                        // is being removed, is ignored.
                        holder.bindingAdapterPosition.let { pos->
                            if (pos!= RecyclerView.NO_POSITION) clickDelImg.invoke(pos)
                        }
                    }
                    if (!item.isAdd){
                        itemImage.loadRoundedCornerImage(context, item.url, options)
                    }else{
                        // Subtracts one entry from the count, so three entries show 2/4.
                        itemImgCount.text="${items.size-1}/4"
                    }
                }

            }
        }
    }

    override fun getItemCount(items: List<UpLoadImgEntity>): Int {
        // Caps the count, so six entries show five tiles with type 0 and four tiles otherwise.
        return items.size.coerceAtMost(if (type ==0) 5 else 4)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }
}
