package com.teltavik.pmvideo.ui.sojourn.page.village

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel

/**
 * 找村学堂: the school's types as tabs; a tab lists its first page of videos.
 */
class VillageSchoolActivity : BaseActivity() {

    private val viewModel: VillageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_village_school)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        val typeLl = findViewById<LinearLayout>(R.id.type_ll)
        val videoLl = findViewById<LinearLayout>(R.id.video_ll)
        viewModel.findSchoolTypeListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                typeLl.removeAllViews()
                it.data?.forEach { type ->
                    typeLl.addView(TextView(this).apply {
                        text = type.typeName
                        setPadding(24, 12, 24, 12)
                        setOnClickListener { viewModel.schoolList(type.imgTextType, 1) }
                    })
                }
                it.data?.firstOrNull()?.let { first -> viewModel.schoolList(first.imgTextType, 1) }
            }
        }
        viewModel.schoolListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                videoLl.removeAllViews()
                it.data?.list?.forEach { video ->
                    videoLl.addView(TextView(this).apply { text = video.videoTitle })
                }
            }
        }
        viewModel.findSchoolTypeList()
    }
}
