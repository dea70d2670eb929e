package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournDayRankInfoAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.utils.putExtras

/**
 * 榜单: showRank = the province's hot list (全网), else the villages of the stay-days tag `title`.
 */
class SojournDayRankInfoActivity : BaseActivity() {

    private val viewModel: NewHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sojourn_day_rank_info)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        val showRank = intent.getBooleanExtra("showRank", false)
        val province = Gson().fromJson(intent.getStringExtra("province"), ProvinceEntity::class.java) ?: ProvinceEntity()
        val title = intent.getStringExtra("title") ?: ""
        findViewById<TextView>(R.id.title_tv).text = if (showRank) "${province.showName}热门榜" else title
        val adapter = SojournDayRankInfoAdapter()
        findViewById<RecyclerView>(R.id.rec).apply {
            layoutManager = LinearLayoutManager(this@SojournDayRankInfoActivity)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SojournInfoActivity::class.java).putExtras("villageId" to adapter.items[position].villageId))
        }
        viewModel.getHomeTargetDataResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        viewModel.getHomeTargetsData(province.provinceName, if (showRank) "" else title, 1, 20, "")
    }
}
