/*
 * Shows village cards with a logo, a location line, a cultural-feature line and a name. Tapping a
 * card reports its village id to the caller through funC. The caller supplies the bottomBg
 * drawable, and every card's preemptBg gets that same instance as its background.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemPreemptVillageBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.PreemptEntity
import androidx.recyclerview.widget.RecyclerView

class PreemptVillageAdapter(
    val bottomBg: GradientDrawable,
    val authorBg_: GradientDrawable,
    val funC: (villageId: Int) -> Unit,
) :
    BaseQuickAdapter<PreemptEntity, PreemptVillageAdapter.MyViewHolder>() {

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: PreemptEntity?,
    ) {
        val binding = holder.binding
        binding.run {

            if (item != null) {

                // The logo is loaded with the adapter's context on every bind, so a recycled card
                // is always reloaded with the current village's logo.
                itemCover.loadNormalImage(context, item.villageLogo)

                // The county is dropped when it equals the city. For example, province A, city B
                // and county B give "A·B", while county C would give "A·B·C".
                location.text = if (item.city == item.county) {
                    "${item.province}·${item.city}"
                } else {
                    "${item.province}·${item.city}·${item.county}"
                }
                tese.text = "特色文化：${item.culturalFeature}"
                itemName.text = item.villageName
                // All rows share this one drawable object, so changing its state or colour affects
                // every card at once.
                preemptBg.background = bottomBg
                // The background area and the preempt button call the same callback. Both
                // listeners are replaced on each bind, so a recycled card reports the id of the
                // item it currently shows.
                preemptBg.setOnClickListener {
                    funC(item.villageId)
                }
                preempt.setOnClickListener {
                    funC(item.villageId)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemPreemptVillageBinding = ItemPreemptVillageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
