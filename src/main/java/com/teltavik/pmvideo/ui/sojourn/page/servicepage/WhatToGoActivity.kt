package com.teltavik.pmvideo.ui.sojourn.page.servicepage

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournTargetInfoAdapter
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.utils.putExtras

/**
 * 去哪玩: the most wanted villages of the whole network; a village opens SojournInfoActivity.
 */
class WhatToGoActivity : BaseActivity() {

    private val viewModel: NewHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_what_to_go)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_tv).text = "去哪玩"
        val adapter = SojournTargetInfoAdapter()
        findViewById<RecyclerView>(R.id.rec).apply {
            layoutManager = LinearLayoutManager(this@WhatToGoActivity)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, SojournInfoActivity::class.java).putExtras("villageId" to adapter.items[position].villageId))
        }
        viewModel.getHomeAllNetDataResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data)
        }
        viewModel.getHomeAllNetData("")
    }
}
