/*
 * Binds each MyVillageEntity to an inflated item layout showing its cover, location, name, feature
 * text and audit or occupy state. Every button tap becomes a call to the constructor callback with
 * the item and an action code from 0 to 5, and the caller decides what each code means. Apart from
 * that callback, the adapter's only state is one Glide RequestOptions shared by every cover load.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemVillageServiceProviderBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.MyVillageEntity
import androidx.recyclerview.widget.RecyclerView

class VillageServiceProviderAdapter(val funC: (entity: MyVillageEntity, int: Int) -> Unit) :
    BaseQuickAdapter<MyVillageEntity, VillageServiceProviderAdapter.MyViewHolder>() {

    /**
     * Built once and reused for every row. The image is center-cropped first and then given
     * corners of 8 dp converted to pixels, so the rounding applies to the cropped bitmap.
     */
    private val options: RequestOptions =
        RequestOptions
            .bitmapTransform(MultiTransformation(
                CenterCrop(),
                RoundedCorners(SizeUtils.dp2px(8f))
            ))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: MyVillageEntity?) {
        val it = holder.binding
        // A null item skips all binding, so a recycled row keeps whatever it showed before.
        item?.let { _it ->
            it.itemCover.loadRoundedCornerImage(context, item.villageLogo, options)
            // The county is dropped when it equals the city. For example, province "A", city "B"
            // and county "B" gives "A·B", while county "C" gives "A·B·C".
            it.itemLocation.text = if (item.city == item.county) {
                item.province + "·" + item.city
            } else {
                item.province + "·" + item.city + "·" + item.county
            }
            it.teSe.text = "特色文化：${item.culturalFeature}"
            // auditStatus 0 shows the waiting badge and 2 shows the rejected badge, both inside
            // stateFl. Status 1 shows only the unbind button, and any other value hides all four
            // views.
            it.stateFl.visibleOrGone(item.auditStatus == 0 || item.auditStatus == 2)
            it.checkStateNo.visibleOrGone(item.auditStatus == 2)
            it.checkStateWait.visibleOrGone(item.auditStatus == 0)
            it.unBindVillage.visibleOrGone(item.auditStatus == 1)

            // Line breaks are stripped so the name renders as one line.
            it.itemName.text = item.villageName.replace("\n", "")
            it.itemState.text = if (item.occupyStatus == 1) "占领" else "创建"
            // occupyStatus 1 also marks the view as selected; any other value shows the second
            // label.
            it.itemState.isSelected = item.occupyStatus == 1
            // Codes passed to funC are 0 for manage, 1 for edit, 2 for the rejected badge, 3 for
            // unbind, 4 for publish text and 5 for publish video. Listeners are replaced on each
            // bind, so a recycled holder reports the item it currently shows.
            it.managerVillage.setOnClickListener {
                funC.invoke(_it, 0)
            }
            it.editVillage.setOnClickListener {
                funC.invoke(_it, 1)
            }

            it.checkStateNo.setOnClickListener {
                funC.invoke(_it, 2)
            }

            it.unBindVillage.setOnClickListener {
                funC.invoke(_it, 3)
            }

            it.publishText.setOnClickListener {
                funC.invoke(_it, 4)
            }

            it.publishVideo.setOnClickListener {
                funC.invoke(_it, 5)
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated in a default argument with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemVillageServiceProviderBinding = ItemVillageServiceProviderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
