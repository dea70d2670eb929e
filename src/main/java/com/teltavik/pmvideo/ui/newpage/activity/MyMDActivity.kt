/*
 * Shows the 旅居值 balance from the score field of the assets details reply. It also shows the first
 * page of records from getAssetsMdListRecord. Each observer is registered before its request is
 * made.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityMyMdBinding
import com.teltavik.pmvideo.ui.newpage.adapter.MdRecordAdapter
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.AssetsViewModel
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 我的旅居值: the balance and its records.
 */
class MyMDActivity : VMBaseActivity<ActivityMyMdBinding, AssetsViewModel>() {

    override val binding by viewBindingActivity(ActivityMyMdBinding::inflate)
    override val viewModel by viewModels<AssetsViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("我的旅居值")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        val adapter = MdRecordAdapter(this)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        viewModel.assetsDetailsResult.observe(this) {
            // The same assetsDetailsResult feeds LingShiActivity, but this screen reads score
            // instead of reikiStone; null data clears the number.
            if (checkCode(it.status, it.msg)) binding.tvNumber.text = it.data?.score
        }
        viewModel.mdRecordListResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        viewModel.getAssetsDetails()
        // Asks for page 1 with an empty second argument; the records arrive through
        // mdRecordListResult.
        viewModel.getAssetsMdListRecord(1, "")
    }
}
