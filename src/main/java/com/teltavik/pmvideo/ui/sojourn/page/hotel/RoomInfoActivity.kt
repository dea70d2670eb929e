/*
 * Shows a hotel room's details: a description taken from the launching intent, a two-column grid
 * of facility icons, and parking, check-in/out times and rules. onActivityCreated wires the views,
 * observes two view-model results, then requests the facility list and the hotel detail for the
 * intent's houseId. Facility names from the first result go through getPicTextList into the grid
 * adapter.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRoomInfoBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.RoomTypeAdapter

class RoomInfoActivity : VMBaseActivity<ActivityRoomInfoBinding, HotelViewModel>() {
    override val viewModel by viewModels<HotelViewModel>()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRoomInfoBinding.inflate(
            layoutInflater
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
            backImg.setOnClickListener { finish() }
            // A missing "houseId" extra falls back to 0, which is still passed to hotelDetail.
            val houseId = intent.getIntExtra("houseId", 0)
            val desc = intent.getStringExtra("desc") ?: ""
            // An absent or empty description hides the text view rather than leaving a blank gap.
            val has = desc.isNotEmpty()
            binding.desc.visibleOrGone(has)
            if (has) {
                binding.desc.text = desc
            }

            binding.botRec.layoutManager = GridLayoutManager(this@RoomInfoActivity,2)
            val roomTypeAdapter = RoomTypeAdapter()
            binding.botRec.adapter = roomTypeAdapter

            viewModel.hotelFacilityEnumResult.observe(this@RoomInfoActivity){
                it.data?.let {
                    getPicTextList(it.map{entity -> entity.name }.joinToString(","),roomTypeAdapter)
                }
            }
            viewModel.hotelDetailResult.observe(this@RoomInfoActivity){
                it.data?.let {
                    binding.apply {
                        val stopcar = it.hotelBO?.stopCar?:""
                        // Codes "1" and "2" pick two labels. Any other value, including the empty
                        // fallback, gets the third label, and an empty code also hides both
                        // parking rows.
                        stopCar.text = when(stopcar){
                            "1"->"收费停车场"
                            "2"->"免费停车场"
                            else ->"无停车场"
                        }
                        stopCarTitle.visibleOrGone(stopcar.isNotEmpty())
                        stopCarLl.visibleOrGone(stopcar.isNotEmpty())
                        inTime.text = it.hotelBO?.options?.inHouseTime?:""
                        outTime.text = it.hotelBO?.options?.outHouseTime?:""
                        rule.text = it.checkInRuleStr?:""
                    }
                }
            }
            viewModel.hotelFacilityEnum()
            viewModel.hotelDetail(houseId)
        }
    }
    /**
     * Keeps the order of the comma-separated names and, for each one, the first icon entry whose
     * value equals it. Names with no icon are dropped, so "wifi,gym" with only a "wifi" icon
     * submits one item. Nothing is submitted on null or empty names or a null icon list.
     */
    private fun getPicTextList(members: String?,roomTypeAdapter: RoomTypeAdapter) {
        if (members != null && App.instance?.roomAllMenuIcon != null) {
            if (members.isNotEmpty()) {
                val memberList = ArrayList<RoomMenuEntity>()
                for (member in members.split(",")) {
                    App.instance?.roomAllMenuIcon?.firstOrNull { it.value == member }?.let {
                        memberList.add(it)
                    }
                }
                roomTypeAdapter.submitList(memberList)
            }
        }
    }
}
