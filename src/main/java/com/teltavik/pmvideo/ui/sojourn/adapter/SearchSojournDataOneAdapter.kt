/*
 * Binds first-level search result cards, each with a gradient frame, a header image, a title, a
 * subtitle and a nested vertical list. item.type picks the look: 0 selects the first color set and
 * image, and any other value selects the second. Each bind gives the nested RecyclerView a fresh
 * layout manager and a new SearchSojournDataTwoAdapter, so recycled holders never share a nested
 * adapter.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemSearchSojournDataOneBinding
import com.teltavik.pmvideo.ui.sojourn.entity.ItemSearchDataOneEntity
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

/**
 * 搜索房源数据一级列表 adapter
 */
class SearchSojournDataOneAdapter() : BaseQuickAdapter<ItemSearchDataOneEntity, SearchSojournDataOneAdapter.MyViewHolder>() {

    /**
     * Glide options that center-crop and then round corners by 6dp, converted to pixels for the
     * screen density once, when the adapter is created.
     */
    val options = RequestOptions.bitmapTransform(
            MultiTransformation(CenterCrop(), RoundedCorners(SizeUtils.dp2px(6f))))

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemSearchSojournDataOneBinding = ItemSearchSojournDataOneBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ItemSearchDataOneEntity?) {
        holder.binding.apply {
            // A null item binds nothing, so a recycled holder keeps whatever it showed before.
            item?.apply {  //拿到当前项数据
                //边框
                GradientBuilder(searchCl).setGradient(if (item.type == 0) R.color.color_DFFEBB else R.color.color_BBF1FE,
                        R.color.white).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).setBorder(1f, if (item.type == 0) R.color.color_D7EDD9 else R.color.color_D7EAED).setRadiusDp(10f).apply()

                // Uses the same type test as the frame colors, so the image and the frame always
                // switch together.
                searchImg.setImageResource(if (item.type == 0) R.mipmap.icon_search_recomment_tv_bg else R.mipmap.icon_search_recomment_tv_bg_two)

                searchTitle.text = item.title
                searchSubTitle.text = item.subTitle
                // The layout manager is replaced on every bind, including when a recycled holder
                // is bound again.
                searchRec.layoutManager = LinearLayoutManager(context)
                // Holders are rebound many times, so the decoration is added only on the first
                // bind; without this check the 16dp spacing would stack once more on every rebind.
                if (searchRec.itemDecorationCount == 0) {
                    searchRec.addItemDecoration(VerticalItemDecoration(context.resources.getDimensionPixelSize(R.dimen.dp_16)))
                }

                // A new nested adapter is created per bind rather than kept on the holder.
                val adapter = SearchSojournDataTwoAdapter()
                searchRec.adapter = adapter
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
