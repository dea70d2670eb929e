/*
 * Displays a bundled business licence drawable under a title bar whose left button closes the
 * screen. It makes no request, and no code here uses the declared BaseViewModel.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.databinding.ActivityCheckLicenceBinding
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity
import androidx.activity.viewModels

/**
 * 营业执照（type 1）
 */
class CheckLicenceActivity : VMBaseActivity<ActivityCheckLicenceBinding, BaseViewModel>() {

    override val binding by viewBindingActivity(ActivityCheckLicenceBinding::inflate)
    override val viewModel: BaseViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        binding.titleBarView.setTitleMainText("营业执照")
        binding.ivLicence.setImageResource(R.drawable.bg_business_licence)
    }
}
