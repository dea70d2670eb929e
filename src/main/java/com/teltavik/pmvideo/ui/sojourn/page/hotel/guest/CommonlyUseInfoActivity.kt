/*
 * Shows a list of guests backed by HotelViewModel. The back button closes the screen, the add
 * button opens SelectGuestActivity, and each delete click from the adapter goes to guestDelete.
 * Data from guestListResult is submitted to the adapter, and each guestDeleteResult emission
 * triggers a new guestList fetch. Because onResume also fetches, the list reloads on first display
 * and after returning from the add screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.guest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityCommonlyUseInfoBinding
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.CommonlyUseInfoAdapter
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable

class CommonlyUseInfoActivity : VMBaseActivity<ActivityCommonlyUseInfoBinding, HotelViewModel>() {

    private val vm: HotelViewModel by viewModels()

    override fun getViewModel(): HotelViewModel = vm

    private val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityCommonlyUseInfoBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ActivityCommonlyUseInfoBinding = viewBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val binding = getBinding()

        // Adds a top margin equal to the status bar height so the back button sits below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener {
            finish()
        }

        binding.addRll.setOnClickListener {
            startActivity(Intent(this, SelectGuestActivity::class.java).putExtras())
        }

        binding.rec.layoutManager = LinearLayoutManager(this)
        binding.rec.addItemDecoration(VerticalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_15)))

        val adapter = CommonlyUseInfoAdapter {
            getViewModel().guestDelete(it)
        }
        // The throwaway FrameLayout only supplies layout params during inflation; with
        // attachToRoot false the view stays unattached until the adapter uses it.
        val emptyView =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "暂无信息"
        emptyView.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)
        adapter.setEmptyViewEnable(true)
        adapter.emptyView = emptyView
        binding.rec.adapter = adapter
        getViewModel().guestListResult.observe(this) {
            // A null result is skipped, so the list keeps its previous contents.
            it?.also { data ->
                adapter.submitList(data.data)
            }
        }
        // Reload the list after a guest has been deleted
        getViewModel().guestDeleteResult.observe(this) {
            getViewModel().guestList()
        }
    }


    override fun onResume() {
        super.onResume()
        // This is the only initial fetch, and it runs again on every resume.
        getViewModel().guestList()
    }
}
