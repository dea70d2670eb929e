/*
 * Binds hot-village entries to cards that add a "want to go" count and a like icon to the usual
 * name, feature, location and logo. Both the like icon and the whole row report taps through the
 * single callback funC, with an action code and the adapter position. The icon image reflects the
 * item's isSelect flag, so the like state only changes on screen after the adapter rebinds that
 * row.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.homeinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemNewInfoBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.utils.toWString

/**
 * funC gets 0 for a like-icon tap or 1 for a row tap, plus the position. It is a var, so the
 * handler can be swapped after construction.
 */
class NewInfoDataAdapter(var funC: (checkCollect: Int, click: Int) -> Unit) : BaseQuickAdapter<HotVillagesEntity, NewInfoDataAdapter.MyViewHolder>() {
    class MyViewHolder(parent: ViewGroup, val binding: ItemNewInfoBinding = ItemNewInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),) :
            RecyclerView.ViewHolder(binding.root)

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        val binding = holder.binding
        item ?: return
        binding.itemName.text = item.villageName.toString()
        binding.itemInfo.text = item.culturalFeature
        // As in BuildingInfoDataAdapter, the county is omitted when it equals the city.
        binding.itemLocation.text =
                if (item.city == item.county) {
                    "${item.province}·${item.city}"
                } else {
                    "${item.province}·${item.city}·${item.county}"
                }
        binding.itemCover.loadNormalImage(context, item.villageLogo)

        // favoritesCount is formatted by toWString before the suffix is added.
        binding.itemCount.text = "${item.favoritesCount.toWString()}人想去"
        // isSelect true selects the icon_sojourn_info_like_sel mipmap; otherwise the
        // icon_sojiurn_new_like_sel mipmap is used.
        binding.itemLike.setImageResource(if (item.isSelect) R.mipmap.icon_sojourn_info_like_sel else R.mipmap.icon_sojiurn_new_like_sel)
        binding.itemLike.setOnClickListener {
            // The position is captured when the row is bound, not looked up at click time.
            funC.invoke(0, position)
        }
        holder.itemView.setOnClickListener {
            funC.invoke(1, position)
        }
    }

    /**
     * viewType is ignored because all rows share one layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
