package com.teltavik.pmvideo.ui.sojourn.page.village

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage

/**
 * 分享村子: the village's cover and name, as SojournInfoActivity passes them.
 */
class ShareVillageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_village)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        findViewById<TextView>(R.id.village_name).text = intent.getStringExtra("villageName")
        findViewById<ImageView>(R.id.village_cover).loadNormalImage(this, intent.getStringExtra("villageCover") ?: "")
    }
}
