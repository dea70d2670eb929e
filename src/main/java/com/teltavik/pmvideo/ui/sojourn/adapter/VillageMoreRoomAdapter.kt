/*
 * Renders search-result houses as list rows and picks a hotel layout or a homestay layout for each
 * row from houseType. onCreateViewHolder inflates one binding per holder, and onBindViewHolder
 * fills it. Each branch shows its own section groups and hides the other layout's groups, so a
 * recycled holder never shows both. Clicks go out through the two constructor callbacks: the whole
 * row reports its entity, and each layout's check button reports only the row's villageId. The
 * cover image is loaded last, whatever the house type.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemVillageMoreRoomBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.SearchHouseEntity
import com.teltavik.pmvideo.utils.withBothTags

/**
 * itemClick receives the full bound entity, while checkVillage receives only the villageId.
 */
class VillageMoreRoomAdapter(val itemClick: (SearchHouseEntity) -> Unit,val checkVillage: (villageId:Int) -> Unit) : BaseQuickAdapter<SearchHouseEntity, VillageMoreRoomAdapter.MyViewHolder>() {

    /**
     * Inflating with attachToRoot false leaves attaching the row view to RecyclerView itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: ItemVillageMoreRoomBinding = ItemVillageMoreRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false),) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * Only delegates to the base class, so the default click wiring is unchanged.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SearchHouseEntity?) {
        val binding = holder.binding
        // A null item returns before any view is touched, so the holder keeps whatever it showed
        // before.
        item ?: return
        // houseType 1 is a hotel, anything else is shown as a homestay
        val isHotel = item.houseType == 1
        binding.roomType.isSelected = isHotel
        binding.roomType.text = if (item.houseType == 1) "酒店" else "民宿"

        // A hotel row shows only hotelCl, and a homestay row shows homestayStar and homeStayCl.
        binding.homestayStar.visibleOrGone(!isHotel)
        binding.homeStayCl.visibleOrGone(!isHotel)
        binding.hotelCl.visibleOrGone(isHotel)

        if (isHotel) {
            // The listener is set again on each bind and captures the current item, so a reused
            // holder reports the new row's villageId.
            binding.hotelCheck.setOnClickListener { checkVillage(item.villageId) }
            binding.hotelScore.text = "${item.houseScore}分"
            // maxPrice goes into the discount field with a currency sign, and minPrice goes bare
            // into the money field; for example, 399 and 299 give "¥399" and "299".
            binding.itemDiscountHotel.text = "¥${item.maxPrice}"
            binding.itemMoneyHotel.text = item.minPrice.toString()
            binding.hotelVillage.text = item.villageName
            // The hotel name shows the plain title and the info line is empty unless options is present.
            binding.itemNameHotel.text = item.houseTitle
            binding.itemInfoHotel.text = ""
            item.options?.let { options ->
                binding.itemNameHotel.text = withBothTags(
                    item.houseTitle,
                    "",
                    options.startType,
                    " ",
                    Color.parseColor("#DCE0D3"),
                    Color.parseColor("#2D6641")
                ).trimStart()
                val facility = StringBuilder()
                // Each comma-separated facility is prefixed with " | ", so "wifi,pool" becomes " |
                // wifi | pool". A null facilityStr adds nothing, and an empty string still adds
                // one " | ".
                options.facilityStr?.split(",")?.forEach {
                    facility.append(" | $it")
                }
                // The facility text is appended directly after the charge pile part, because each
                // entry already carries its own separator.
                binding.itemInfoHotel.text = "${options.stopCar}停车场 | ${options.chargePile}充电桩${facility}"

            }
        } else {
            binding.itemDiscount.text = "¥${item.maxPrice}"
            binding.itemMoney.text = item.minPrice.toString()

            binding.homeStayScore.text = "${item.houseScore}分"
            // The label and the content are hidden together when the review is null or empty.
            binding.homeStayLastComment.visibleOrGone(!item.latestGoodReview.isNullOrEmpty())
            binding.homeStayLastCommentContent.visibleOrGone(!item.latestGoodReview.isNullOrEmpty())

            // The text is set only when the review is non-null; a null review leaves the earlier
            // text in place, but the view is gone.
            item.latestGoodReview?.let { binding.homeStayLastCommentContent.text = it }
            binding.homeStayCheck.setOnClickListener { checkVillage(item.villageId) }

            binding.villageName.text = item.villageName
            binding.itemName.text = item.houseTitle
            // The rent type, day change and info line are written only when options is present.
            item.options?.let { options ->
                binding.itemRentType.text = options.rentType
                binding.itemRentDayChange.text = options.dayChange
                binding.itemInfo.text =
                    "${options.numRoom}${options.numWc}${options.numKitchen}${options.numBalcony}·宜住${item.canInNum}人·${item.rentArea}m²"
            }
        }

        // A row tap passes the whole entity, unlike the check buttons.
        holder.itemView.setOnClickListener {
            itemClick.invoke(item)
        }
        binding.itemCover.loadNormalImage(context, item.coverImage)
    }

    /**
     * viewType is ignored because the adapter has a single row type.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
}
