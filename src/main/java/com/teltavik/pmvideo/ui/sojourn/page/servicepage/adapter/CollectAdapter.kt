/*
 * Shows a favorites list as cards for either notes or videos, picked by selectIndex. The host sets
 * the mode, the click helper and the data. For each row, onBindViewHolder reads selectIndex to
 * decide which views to show and which entity fields fill them. It sends like and card taps back
 * through OnItemClickHelp with the bound position. setSelectIndex does not refresh rows, so the
 * host must rebind them for a mode change to show.
 */
package com.teltavik.pmvideo.ui.sojourn.page.servicepage.adapter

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
import com.teltavik.pmvideo.databinding.ItemCollectBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadCircleImage
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.MyFavoriteListEntity

class CollectAdapter :
    BaseQuickAdapter<MyFavoriteListEntity, CollectAdapter.MyViewHolder>() {
    /**
     * Must be set through setClickHelp before any row is tapped, because a tap while this lateinit
     * field is unset throws UninitializedPropertyAccessException.
     */
    private lateinit var clickHelp: OnItemClickHelp
    private var longClick: ((Int) -> Unit)? = null

    /* 0 图文笔记   1 视频 */
    private var selectIndex = 0
    /**
     * Every cover load shares these options. Each image is center-cropped, then given corners
     * rounded by 6dp converted to pixels, so all covers get the same crop and radius.
     */
    val options: RequestOptions = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(), RoundedCorners(
                SizeUtils.dp2px(6f)
            )
        )
    )

    interface OnItemClickHelp {
        fun clickItem(item: MyFavoriteListEntity, position: Int)
        fun clickLike(isLike: Int, item: MyFavoriteListEntity, position: Int)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemCollectBinding = ItemCollectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only stores the mode. Rows already bound keep their old layout until the list is notified or
     * reloaded.
     */
    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    fun setClickHelp(help: OnItemClickHelp) {
        clickHelp = help
    }

    fun setLongClick(funC: (Int) -> Unit) {
        longClick = funC
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: MyFavoriteListEntity?) {
        val binding = holder.binding
       if (item!=null){
           // Video-only views are gone in mode 0. In mode 1 the note title becomes invisible
           // rather than gone, so it still takes up its space in the layout.
           binding.videoLl.visibleOrGone(selectIndex == 1)
           binding.itemVideoType.visibleOrGone(selectIndex == 1)
           binding.isVideo.visibleOrGone(selectIndex == 1)
           binding.itemTitleText.visibleOrInvisible(selectIndex == 0)

           binding.itemLike.text = item.likeCount.toString()
           // Selected state drives the like icon, and only an isLike of 1 counts as liked.
           binding.itemLike.isSelected = item.isLike == 1
           binding.itemUserName.text = item.authorName
           if (selectIndex == 0){
               binding.itemUserHeadImg.loadCircleImage(context, item.authorHeadUrl)
               binding.itemLocation.text = item.villageName
               binding.itemTitleText.text = item.notesTitle
               binding.itemCover.loadRoundedCornerImage(context,item.notesCover,options)
           }else{
               binding.itemUserHeadImg.loadCircleImage(context, item.authorAvatar)
               binding.itemCover.loadRoundedCornerImage(context,item.videoCover,options)
               binding.itemTitleVideo.text = item.videoTitle
               // For example, episodes 12 shows as a space, 12, the episode suffix and a trailing
               // space.
               binding.itemEpisodes.text = " "+item.episodes +"集 "
               // Maps imgTextType codes 1 to 5 to category labels, and any other code gives an
               // empty label.
               val ty = when(item.imgTextType){
                   1 -> "村里能做什么"
                   2 -> "村内景点"
                   3 -> "本村解读"
                   4 -> "村内建筑"
                   5 -> "村内美食"
                   else -> {""}
               }
               binding.itemVideoType.text = ty
           }

           binding.itemLike.setOnClickListener {
               // Passes the isLike captured at bind time. A handler that changes the item must
               // rebind this row for the new state and listener to take effect.
               clickHelp.clickLike(item.isLike, item, position)
           }

           holder.itemView.setOnClickListener {
               // The position is the one captured at bind time, so it stays current only while
               // rows are rebound after inserts or removals.
               clickHelp.clickItem(item, position)
           }
       }
    }
}
