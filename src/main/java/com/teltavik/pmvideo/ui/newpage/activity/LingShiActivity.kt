/*
 * Shows the 灵石 balance and the first page of bubble records. The two requests start together, and
 * each result fills only its own view, so either can arrive first.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityLingShiBinding
import com.teltavik.pmvideo.ui.newpage.adapter.MdRecordAdapter
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.AssetsViewModel
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 灵石: the balance and its bubble records.
 */
class LingShiActivity : VMBaseActivity<ActivityLingShiBinding, AssetsViewModel>() {

    override val binding by viewBindingActivity(ActivityLingShiBinding::inflate)
    override val viewModel by viewModels<AssetsViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("灵石")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        // MdRecordAdapter is reused here for bubble records, as MyMDActivity uses it for its own
        // records.
        val adapter = MdRecordAdapter(this)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        viewModel.assetsDetailsResult.observe(this) {
            // Only reikiStone is read from the assets details reply; null data sets the number
            // text to null, which shows as empty.
            if (checkCode(it.status, it.msg)) binding.tvNumber.text = it.data?.reikiStone
        }
        viewModel.bubbleRecordResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        viewModel.getAssetsDetails()
        viewModel.getAssetsBubbleRecordList(1)
    }
}
