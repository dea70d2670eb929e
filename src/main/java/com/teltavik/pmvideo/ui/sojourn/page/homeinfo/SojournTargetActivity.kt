/*
 * Lists the first 20 villages of the province tagged with the "title" extra, fetched through
 * getHomeTargetsData. The title also heads the page, and tapping a row opens SojournInfoActivity
 * with its villageId. The result observer replaces the list only when checkCode accepts the
 * response.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySojournTargetBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournTargetInfoAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.utils.putExtras

/**
 * 旅居目的「更多」: the province's villages of the travel-purpose tag `title`.
 */
class SojournTargetActivity : VMBaseActivity<ActivitySojournTargetBinding, NewHomeViewModel>() {

    override val viewModel: NewHomeViewModel by viewModels()

    override val binding: ActivitySojournTargetBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySojournTargetBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        // A missing "province" extra makes Gson return null, so an empty ProvinceEntity is used
        // and its provinceName is the one sent.
        val province = Gson().fromJson(intent.getStringExtra("province"), ProvinceEntity::class.java) ?: ProvinceEntity()
        // A missing "title" is sent as "" and leaves the page title blank.
        val title = intent.getStringExtra("title") ?: ""
        binding.titleTv.text = title
        val adapter = SojournTargetInfoAdapter()
        binding.rec.apply {
            layoutManager = LinearLayoutManager(this@SojournTargetActivity)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SojournInfoActivity::class.java).putExtras("villageId" to adapter.items[position].villageId))
        }
        viewModel.getHomeTargetDataResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        // Page 1 with 20 rows, using the same tag as the page title; no further pages are
        // requested.
        viewModel.getHomeTargetsData(province.provinceName, title, 1, 20, "")
    }
}
