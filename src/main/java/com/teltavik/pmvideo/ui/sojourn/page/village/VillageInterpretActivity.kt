/*
 * Fetches one village's detail through NewHomeViewModel and shows its name and culturalFeature
 * text. Nothing else on the screen changes.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVillageinterpretBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel

/**
 * 村落解读: the village's name and its culture text; villageId arrives as a String.
 */
class VillageInterpretActivity : VMBaseActivity<ActivityVillageinterpretBinding, NewHomeViewModel>() {

    override val viewModel: NewHomeViewModel by viewModels()

    override val binding: ActivityVillageinterpretBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityVillageinterpretBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        // A failed checkCode or null data leaves both text views as they were inflated.
        viewModel.getVillageDetailResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { detail ->
                    binding.villageName.text = detail.villageName
                    binding.villageContent.text = detail.culturalFeature
                }
            }
        }
        // villageId arrives as a String. A missing or non-numeric value such as "abc" becomes 0,
        // and 0 is still sent.
        viewModel.getVillageDetail(intent.getStringExtra("villageId")?.toIntOrNull() ?: 0)
    }
}
