/*
 * Serves as a hub screen linking to the room-order, free-room and hotel list screens, and shows
 * two day counters fetched through ServicePageViewModel. getFreeCount starts the fetch, and the
 * result reaches the getFreeCountResult observer, which is tied to this activity's lifecycle.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityMyServiceBinding
import com.teltavik.pmvideo.ui.sojourn.model.ServicePageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.AllNetHotelActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderActivity
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class MyServiceActivity: VMBaseActivity<ActivityMyServiceBinding, ServicePageViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            // Both service and eat open RoomOrderActivity with the same code 22.
            service.setOnClickListener {
                startActivity(Intent(this@MyServiceActivity, RoomOrderActivity::class.java).putExtras("code" to 22))
            }
            // leftUse and rightUse differ only in the type extra, 0 or 1, which FreeRoomActivity
            // reads to pick its title and adapter mode.
            leftUse.setOnClickListener {
                startActivity(Intent(this@MyServiceActivity, FreeRoomActivity::class.java).putExtras("type" to 0))
            }
            rightUse.setOnClickListener {
                startActivity(Intent(this@MyServiceActivity, FreeRoomActivity::class.java).putExtras("type" to 1))
            }
            eat.setOnClickListener {
                startActivity(Intent(this@MyServiceActivity, RoomOrderActivity::class.java).putExtras("code" to 22))
            }
            store.setOnClickListener {
                // No extras are passed to the hotel list.
                startActivity(Intent(this@MyServiceActivity, AllNetHotelActivity::class.java).putExtras())
            }
            // The fetch starts before the observer is registered. LiveData hands a newly active
            // observer its latest value, so a result that arrives earlier is still shown.
            viewModel.getFreeCount()
            viewModel.getFreeCountResult.observe(this@MyServiceActivity) {
                // A null data object or null field shows as 0, for example a null freeNum gives
                // "0天".
                freeNum.text = (it.data?.freeNum ?: 0).toString() + "天"
                changeNum.text = (it.data?.vipChangeFreeNum ?: 0).toString() + "天"
            }
        }
    }

    override val viewModel: ServicePageViewModel by viewModels()

    override val binding: ActivityMyServiceBinding by viewBindingActivity(ActivityMyServiceBinding::inflate)
}
