/*
 * Shows the first 20 villages of one ranking from getHomeTargetsData, in two modes chosen by the
 * "showRank" extra. Rank mode titles the page with the province's showName followed by 热门榜 and
 * sends an empty tag. Otherwise the "title" extra is both the page title and the tag. Tapping a
 * row opens SojournInfoActivity with that row's villageId.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySojournDayRankInfoBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournDayRankInfoAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.utils.putExtras

/**
 * 榜单: showRank = the province's hot list (全网), else the villages of the stay-days tag `title`.
 */
class SojournDayRankInfoActivity : VMBaseActivity<ActivitySojournDayRankInfoBinding, NewHomeViewModel>() {

    override val viewModel: NewHomeViewModel by viewModels()

    override val binding: ActivitySojournDayRankInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySojournDayRankInfoBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Pushes the back button below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        val showRank = intent.getBooleanExtra("showRank", false)
        // Gson returns null for a null string, so a missing "province" extra gives an empty
        // ProvinceEntity instead of a crash.
        val province = Gson().fromJson(intent.getStringExtra("province"), ProvinceEntity::class.java) ?: ProvinceEntity()
        val title = intent.getStringExtra("title") ?: ""
        binding.titleTv.text = if (showRank) "${province.showName}热门榜" else title
        val adapter = SojournDayRankInfoAdapter()
        binding.rec.apply {
            layoutManager = LinearLayoutManager(this@SojournDayRankInfoActivity)
            this.adapter = adapter
        }
        // The row is looked up in adapter.items at tap time, so it matches the list last
        // submitted.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SojournInfoActivity::class.java).putExtras("villageId" to adapter.items[position].villageId))
        }
        viewModel.getHomeTargetDataResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        // Requests page 1 with 20 rows; no further pages are requested.
        viewModel.getHomeTargetsData(province.provinceName, if (showRank) "" else title, 1, 20, "")
    }
}
