/*
 * Binds ranked village entries with name, logo, location and a rank badge numbered from the
 * adapter position. The first three positions get their own two-color gradient on the badge, and
 * later positions share one solid color. The location text leaves out the county when it equals
 * the city. All state comes from the HotVillagesEntity and the position, so rebinding a holder
 * fully redraws it.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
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
import com.teltavik.pmvideo.databinding.ItemSearchSojournDataTwoBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

/**
 * 搜索房源数据二级列表 adapter
 */
class SearchSojournDataTwoAdapter() : BaseQuickAdapter<HotVillagesEntity, SearchSojournDataTwoAdapter.MyViewHolder>() {

    /**
     * Glide options that center-crop and then round corners by 6dp, converted to pixels when the
     * adapter is created.
     */
    val options = RequestOptions.bitmapTransform(
            MultiTransformation(CenterCrop(), RoundedCorners(SizeUtils.dp2px(6f))))

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemSearchSojournDataTwoBinding = ItemSearchSojournDataTwoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        holder.binding.apply {
            item?.apply {  //拿到当前项数据
                //名称
                itemName.text = villageName
                itemCover.loadNormalImage(context, villageLogo)
                //地址
                itemLocation.text = if (city == county) "${province}·${city}" else "${province}·${city}·${county}"
                // Rank is one-based, so position 0 shows "1".
                itemRank.text = (position + 1).toString()

                GradientBuilder(itemRank).apply {
                    // Positions 0, 1 and 2, which are ranks 1 to 3, each pick a start and end
                    // color from the two matching when branches; position 3 and above use the
                    // solid color.
                    if (position <= 2) {
                        setGradient(when (position) {
                            0 -> R.color.color_8EEAB7
                            1 -> R.color.color_E7ED50
                            else -> R.color.color_EACE8E
                        }, when (position) {
                            0 -> R.color.color_2B8543
                            1 -> R.color.color_99991A
                            else -> R.color.color_85612B
                        })
                    } else setSolidColor(R.color.ate_secondary_text_light)
                    // Orientation and corner radii are set after either color branch, so every
                    // rank badge gets the same shape.
                    setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).setRadiiDp(6f, 0f, 3f, 0f).apply()

                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
