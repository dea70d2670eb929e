/*
 * Lets the user pick one guest from a list loaded by HotelViewModel and send that guest back to
 * the calling screen over LiveEventBus. Tapping a row marks it as the only selected guest, and its
 * edit action opens AddOrEditGuestActivity. Intent extras decide which event the confirm button
 * posts. The list reloads on every resume.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.guest

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySelectGuestBinding
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.guest.SelectGuestAdapter
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

class SelectGuestActivity : VMBaseActivity<ActivitySelectGuestBinding, HotelViewModel>() {

    override val viewModel: HotelViewModel by viewModels()

    override val binding: ActivitySelectGuestBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySelectGuestBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: SelectGuestAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        // A value of -1 means no position was passed, so confirm will not post "select_guest".
        val clickPosition = intent.getIntExtra("clickPosition", -1)
        val addNew = intent.getBooleanExtra("addNew", false)
        binding.backImg.setOnClickListener {
            finish()
        }
        binding.add.setOnClickListener {
            Intent(this, AddOrEditGuestActivity::class.java).putExtras("isAdd" to true).apply {
                startActivity(this)
            }
        }
        binding.confirm.setOnClickListener {
            // An empty list shows a toast. A non-empty list with no selected guest does nothing
            // and the screen stays open.
            if (adapter.items.size <= 0) {
                this.toastOnUi("当前没有选择入住人")
            } else {
                adapter.items.firstOrNull {
                    it.isSelect
                }?.apply {
                    // addNew wins over clickPosition. If neither is set, the screen closes without
                    // posting anything.
                    if (addNew) {
                        LiveEventBus.get<Any>("ADD_GUEST").post(this)
                    } else if (clickPosition != -1) {
                        // The caller's position is stored on the guest before it is posted.
                        this.clickItem = clickPosition
                        LiveEventBus.get<Any>("select_guest").post(this)
                    }
                    finish()
                }
            }
        }
        binding.guestRec.layoutManager = LinearLayoutManager(this)
        // type 1 selects the guest at the given position, type 2 opens it for editing
        adapter = SelectGuestAdapter { guest, type, position ->
            when (type) {
                1 -> {
                    // Selection is single: tapping position 2 of 4 sets index 2 to true and clears
                    // the other three.
                    adapter.items.forEachIndexed { index, roomGuestEntity ->
                        roomGuestEntity.isSelect = index == position
                    }
                    // The whole list is refreshed because any row's selection may have changed.
                    adapter.notifyDataSetChanged()
                }

                2 -> {
                    Intent(this, AddOrEditGuestActivity::class.java).putExtras(
                        "guestName" to guest.guestName,
                        "guestPhone" to guest.guestPhone,
                        "guestIdCard" to guest.guestIdCard,
                        "guestInfoId" to guest.guestInfoId,
                        "isAdd" to false
                    ).apply {
                        startActivity(this)
                    }
                }
            }
        }
        binding.guestRec.adapter = adapter
        viewModel.guestListResult.observe(this) {
            // Null results are ignored, so the list keeps its previous contents.
            if (it != null) {
                adapter.submitList(it.data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also covers the first load and shows guests added or edited in
        // AddOrEditGuestActivity on return.
        viewModel.guestList()
    }

}
