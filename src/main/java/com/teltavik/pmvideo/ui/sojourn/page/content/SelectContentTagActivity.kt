package com.teltavik.pmvideo.ui.sojourn.page.content

import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.entity.StayTargetEntity
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 选择标签: the 旅居目的 tags as check boxes; 确定 posts the chosen ones as JSON on "publish_tag".
 */
class SelectContentTagActivity : BaseActivity() {

    private val viewModel: VillageViewModel by viewModels()
    private val tags = arrayListOf<StayTargetEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_content_tag)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        val tagLl = findViewById<LinearLayout>(R.id.tag_ll)
        viewModel.getTagListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                tags.clear()
                tags.addAll(it.data?.stayPurpose ?: mutableListOf())
                tagLl.removeAllViews()
                tags.forEach { tag ->
                    tagLl.addView(CheckBox(this).apply {
                        text = tag.title
                        setOnCheckedChangeListener { _, checked -> tag.isSelect = checked }
                    })
                }
            }
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            val selected = tags.filter { it.isSelect }
            if (selected.isEmpty()) {
                toastOnUi("请选择标签")
                return@setOnClickListener
            }
            LiveEventBus.get<String>("publish_tag").post(Gson().toJson(selected))
            finish()
        }
        viewModel.getTagList()
    }
}
