/*
 * Lists villages from getHomeAllNetData in a vertical list and opens SojournInfoActivity with the
 * tapped row's villageId. The observer is attached before the single request. If checkCode fails,
 * the list stays empty.
 */
package com.teltavik.pmvideo.ui.sojourn.page.servicepage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityWhatToGoBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournTargetInfoAdapter
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.utils.putExtras

/**
 * 去哪玩: the most wanted villages of the whole network; a village opens SojournInfoActivity.
 */
class WhatToGoActivity : VMBaseActivity<ActivityWhatToGoBinding, NewHomeViewModel>() {

    override val viewModel: NewHomeViewModel by viewModels()

    override val binding: ActivityWhatToGoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWhatToGoBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Moves the back button below the status bar so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        binding.titleTv.text = "去哪玩"
        val adapter = SojournTargetInfoAdapter()
        binding.rec.apply {
            layoutManager = LinearLayoutManager(this@WhatToGoActivity)
            this.adapter = adapter
        }
        // The row is read from adapter.items at click time, so it matches whatever list was last
        // submitted.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SojournInfoActivity::class.java).putExtras("villageId" to adapter.items[position].villageId))
        }
        viewModel.getHomeAllNetDataResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data)
        }
        // The request is sent once, with an empty string argument, after the observer is in place.
        viewModel.getHomeAllNetData("")
    }
}
