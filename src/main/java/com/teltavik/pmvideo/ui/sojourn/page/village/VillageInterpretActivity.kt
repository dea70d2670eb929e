package com.teltavik.pmvideo.ui.sojourn.page.village

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel

/**
 * 村落解读: the village's name and its culture text; villageId arrives as a String.
 */
class VillageInterpretActivity : BaseActivity() {

    private val viewModel: NewHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_villageinterpret)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        viewModel.getVillageDetailResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { detail ->
                    findViewById<TextView>(R.id.village_name).text = detail.villageName
                    findViewById<TextView>(R.id.village_content).text = detail.culturalFeature
                }
            }
        }
        viewModel.getVillageDetail(intent.getStringExtra("villageId")?.toIntOrNull() ?: 0)
    }
}
