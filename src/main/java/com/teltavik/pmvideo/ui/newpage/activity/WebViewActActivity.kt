/*
 * Opens a URL in an embedded WebView with JavaScript on. Intent extras decide whether the title
 * bar shows and set its text.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.databinding.ActivityWebViewActBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity
import androidx.activity.viewModels

/**
 * A web page inside the app: extras actUrl, showTitleBar, titleText.
 */
class WebViewActActivity : VMBaseActivity<ActivityWebViewActBinding, BaseViewModel>() {

    override val binding by viewBindingActivity(ActivityWebViewActBinding::inflate)
    override val viewModel by viewModels<BaseViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The bar is shown unless showTitleBar is passed as false.
        binding.titleBarView.visibleOrGone(intent.getBooleanExtra("showTitleBar", true))
        binding.titleBarView.setTitleMainText(intent.getStringExtra("titleText") ?: "")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        binding.webView.webViewClient = WebViewClient()
        // A missing actUrl means an empty string is loaded.
        binding.webView.loadUrl(intent.getStringExtra("actUrl") ?: "")
    }
}
