/*
 * Fetches the agreement text for the "agtType" extra through ConfigViewModel and shows it as HTML
 * in tvContent once dealResult passes checkCode. The left title-bar text closes the screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.login

import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityHtmlAgreementBinding
import com.teltavik.pmvideo.ui.config.ConfigViewModel
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 运营商协议：agtType 10 移动, 11 联通, 12 电信, shown as HTML.
 */
class HtmlAgreementActivity : VMBaseActivity<ActivityHtmlAgreementBinding, ConfigViewModel>() {
    override val binding by viewBindingActivity<ActivityHtmlAgreementBinding>()
    override val viewModel: ConfigViewModel by viewModels()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        binding.titleBarView.setTitleMainText("运营商协议")
        // A missing extra is sent as an empty agtType.
        viewModel.getDeal(intent.getStringExtra("agtType") ?: "")
        viewModel.dealResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Null data renders as empty text; flags 0 is the legacy HTML mode.
                binding.tvContent.text = Html.fromHtml(it.data ?: "", 0)
            }
        }
    }
}
