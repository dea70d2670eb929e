/*
 * Binds hot-village entries as ranked cards and sends taps back to the owner through funC, with
 * type 0 for opening the village and type 1 for an occupy request. villageType only picks the
 * label on the open button. occupyStatus decides the occupy button's text, colour and selected
 * state, and whether its tap is passed on. The first three positions carry rank badges.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemRecommendRightBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity

class RecommendRightAdapter(
    val villageType: Int,
    val funC: (type: Int, villageId: Int) -> Unit ) : BaseQuickAdapter<HotVillagesEntity, RecommendRightAdapter.MyViewHolder>() {
    private var selectIndex: Int = 0

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    fun setSelectIndex(selectIndex: Int){
        this.selectIndex = selectIndex
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HotVillagesEntity?) {
        item?.let {
            holder.binding.run {
                // An ownHotel of null counts as 0, so the room badge shows only for a non-zero
                // value.
                hasRoom.visibleOrGone(item.ownHotel?:0 != 0)
                itemCover.loadNormalImage(context,item.villageLogo)
                // When city and county match, the county is dropped: province A, city B, county B
                // gives "A·B", while county C gives "A·B·C".
                location.text = if(item.city == item.county){"${item.province+"·"+item.city}"
                } else {"${item.province+"·"+item.city+"·"+item.county}"}
                tese.text = "特色文化：${item.culturalFeature}"
                itemName.text = item.villageName
                inVillage.apply {
                    setOnClickListener { funC.invoke(0, item.villageId) }
                    // Both the button and the whole card send type 0, so either one opens the same
                    // village.
                    holder.itemView.setOnClickListener { funC.invoke(0,item.villageId) }
                }
                inVillage.text = if (villageType == 1) "进村" else "查看景区"
                val adapterContext = this@RecommendRightAdapter.context
                preempt.apply {
                    // Status 1 means taken: the button is grey and its click is ignored. Any other
                    // value shows green and sends type 1, but only status 0 marks the button
                    // selected.
                    text = if (item.occupyStatus == 1) "已被抢占" else "可抢占拥有"
                    setBackgroundPressedColor(if (item.occupyStatus == 1) ContextCompat.getColor(adapterContext, R.color.color_B8B8B8) else ContextCompat.getColor(adapterContext, R.color.color_52D074))
                    isSelected = item.occupyStatus == 0
                    setOnClickListener {
                        if (item.occupyStatus == 1) return@setOnClickListener
                        funC.invoke(1, item.villageId)
                    }
                }
                when (position) {
                    0 -> itemRank.setImageResource(R.mipmap.icon_recommend_village_rank_one)
                    1 -> itemRank.setImageResource(R.mipmap.icon_recommend_village_rank_two)
                    2 -> itemRank.setImageResource(R.mipmap.icon_recommend_village_rank_three)
                }
                // Badges exist only for positions 0–2. Hiding the badge elsewhere stops a reused
                // holder from keeping a top-three image.
                itemRank.visibleOrGone(position < 3)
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
        val binding: ItemRecommendRightBinding = ItemRecommendRightBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
