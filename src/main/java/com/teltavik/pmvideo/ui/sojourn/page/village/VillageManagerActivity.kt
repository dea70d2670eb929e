package com.teltavik.pmvideo.ui.sojourn.page.village

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.VillageSpotAdapter
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 管理 a village (villageId): its spots; add one by name, 删除 removes one.
 */
class VillageManagerActivity : BaseActivity() {

    private val viewModel: VillageViewModel by viewModels()
    private var villageId = ""
    private val adapter = VillageSpotAdapter { viewModel.deleteSpot("${it.spotId}") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_village_manager)
        villageId = intent.getStringExtra("villageId") ?: ""
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        val rec = findViewById<RecyclerView>(R.id.spot_rec)
        rec.layoutManager = LinearLayoutManager(this)
        rec.adapter = adapter
        val spotName = findViewById<EditText>(R.id.spot_name)
        findViewById<TextView>(R.id.add_spot).setOnClickListener {
            if (spotName.text.isNullOrBlank()) {
                toastOnUi("景点名称不能为空")
                return@setOnClickListener
            }
            viewModel.createSpot(spotName.text.toString().trim(), villageId)
        }
        viewModel.myVillageSpotsResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        viewModel.createSpotResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                spotName.setText("")
                toastOnUi(it.data)
                viewModel.myVillageSpots(villageId)
            }
        }
        viewModel.deleteSpotResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                viewModel.myVillageSpots(villageId)
            }
        }
        viewModel.myVillageSpots(villageId)
    }
}
