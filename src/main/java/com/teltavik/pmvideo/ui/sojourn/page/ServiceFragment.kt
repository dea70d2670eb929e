/*
 * Builds a service screen whose entries each open a trip, collection, order, meal voucher, room
 * service, hotel or homestay activity, but only when isLogin() returns true. On creation it also
 * asks HotelViewModel for the room menu icon list, only while the App instance holds none. The
 * result arrives through the houseIcoEnumResult LiveData, and its values are rewritten before
 * being cached on the App instance for reuse.
 */
package com.teltavik.pmvideo.ui.sojourn.page

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseFragment
import com.teltavik.pmvideo.databinding.FragmentServiceBinding
import com.teltavik.pmvideo.ui.sojourn.page.homestay.HomeStayActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.AllNetHotelActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage.MyServiceActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage.RoomMealVoucherActivity
import com.teltavik.pmvideo.ui.sojourn.page.servicepage.CollectActivity
import com.teltavik.pmvideo.ui.sojourn.page.servicepage.WhatToGoActivity
import com.teltavik.pmvideo.utils.isLogin
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingFragment

/**
 * Description:服务
 */
class ServiceFragment : VMBaseFragment<HotelViewModel>(R.layout.fragment_service)  {
    private val binding by viewBindingFragment(FragmentServiceBinding::bind)
    /**
     * viewModels() scopes this HotelViewModel to the fragment, so the menu request and its result
     * live as long as this fragment.
     */
    override val viewModel: HotelViewModel by viewModels()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Adds a top margin equal to the status bar height so the title sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.title)
        binding.whatToRtv.setOnClickListener {
            // When isLogin() is false this tap starts nothing here; every entry below uses the
            // same guard.
            if (isLogin()) {
                startActivity(Intent(requireContext(), WhatToGoActivity::class.java))
            }
        }
        binding.collectRtv.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), CollectActivity::class.java))
            }
        }
        binding.orderRll.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), RoomOrderActivity::class.java))
            }
        }
        binding.eatRll.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), RoomMealVoucherActivity::class.java))
            }
        }
        binding.roomServiceRtv.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), MyServiceActivity::class.java))
            }
        }
        binding.reserveRoomRtv.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), AllNetHotelActivity::class.java))
            }
        }
        binding.reserveHomeStayRtv.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), HomeStayActivity::class.java))
            }
        }
        // The request is skipped once the App-wide cache is filled, but the observer below is
        // still registered.
        if (App.getInstance()?.roomAllMenuIcon == null) viewModel.houseIcoEnum()
        // A response whose data is null is dropped, so the cache stays empty and the next creation
        // requests again.
        viewModel.houseIcoEnumResult.observe(this) { roomMenuList ->
            val data = roomMenuList.data ?: return@observe
            // menu values are stored with '/' in place of '_'
            data.forEach {
                if (it.value.contains("_")) {
                    // For example "a_b" becomes "a/b"; values without an underscore are left as
                    // they are.
                    it.value = it.value.replace("_", "/")
                }
            }
            // This fills the cache that the check above reads, so later creations of this fragment
            // skip the request.
            App.getInstance()?.roomAllMenuIcon = data
        }

    }



}
