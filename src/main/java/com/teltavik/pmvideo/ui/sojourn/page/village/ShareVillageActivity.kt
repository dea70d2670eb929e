/*
 * Shows a village's cover and name taken from the intent extras. shareTv builds a plain-text
 * ACTION_SEND intent and wraps it in a chooser. No request is made; BaseViewModel only satisfies
 * the VMBaseActivity type.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityShareVillageBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage

/**
 * 分享村子: the village's cover and name, as SojournInfoActivity passes them; 分享给好友 hands
 * the name and the cover link to the system share sheet.
 */
class ShareVillageActivity : VMBaseActivity<ActivityShareVillageBinding, BaseViewModel>() {

    override val viewModel: BaseViewModel by viewModels()

    override val binding: ActivityShareVillageBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityShareVillageBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so the text view, the image loader and the share
        // text all get non-null values.
        val villageName = intent.getStringExtra("villageName") ?: ""
        val villageCover = intent.getStringExtra("villageCover") ?: ""
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            this.villageName.text = villageName
            this.villageCover.loadNormalImage(this@ShareVillageActivity, villageCover)
            shareTv.setOnClickListener {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, villageName)
                    .putExtra(Intent.EXTRA_TEXT, "$villageName $villageCover".trim())
                // createChooser shows the app picker on every share instead of going to a default
                // app.
                startActivity(Intent.createChooser(send, "分享村子"))
            }
        }
    }
}
