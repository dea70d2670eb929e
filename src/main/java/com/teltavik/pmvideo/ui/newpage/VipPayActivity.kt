/*
 * Shows a VIP purchase screen: it reads levelPriceId and money from the launching intent, asks
 * UserViewModel for the payment methods and lists the available ones in PayMethodsAdapter, with
 * the first one preselected. The adapter callback and the methods observer both write payType and
 * ueeLLPay, which the submit button and the buyVipResult observer read later. Submitting calls
 * buyVip. Its result is routed on payType and ueeLLPay to a WebView gateway, PayUtils.aliPay,
 * WeChatpayUtils, or an immediate finish.
 */
package com.teltavik.pmvideo.ui.newpage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVipPayBinding
import com.teltavik.pmvideo.ui.newpage.adapter.PayMethodsAdapter
import com.teltavik.pmvideo.ui.newpage.entity.PayTypeEntity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.newpage.utils.pay.IPayResult
import com.teltavik.pmvideo.ui.newpage.utils.pay.PayUtils
import com.teltavik.pmvideo.ui.newpage.utils.pay.wxpay.WeChatpayUtils
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import org.json.JSONObject

class VipPayActivity : VMBaseActivity<ActivityVipPayBinding, UserViewModel>() {
    /**
     * 线程安全的懒加载
     */
    override val binding: ActivityVipPayBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityVipPayBinding.inflate(layoutInflater)
    }

    override val viewModel: UserViewModel by viewModels()

    /**
     * payType and ueeLLPay start at -1, which matches no branch in the buyVipResult observer, so
     * such a result triggers no payment step.
     */
    private var payType = -1
    private var ueeLLPay = -1
    /**
     * Stays empty when the intent has no "levelPriceId" extra, and is passed to buyVip unchanged.
     */
    private var levelPriceId: String = ""
    private lateinit var adapter: PayMethodsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            titleBarView.setOnLeftTextClickListener {
                finish()
            }
            levelPriceId = intent.getStringExtra("levelPriceId") ?: ""
            val money = intent.getStringExtra("money") ?: ""
            payMoney.text = money
            payMoney2.text = "¥$money"
            submit.text = "立即支付¥$money"

            payWeb.settings.javaScriptEnabled = true
            payWeb.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    if (url!!.startsWith("alipays://")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            finish()
                        } catch (e: Exception) {
                            if (e is ActivityNotFoundException) {
                                toastOnUi("支付宝未安装")
                            } else {
                                toastOnUi(e.toString())
                            }
                        }
                        return true
                    }
                    view!!.loadUrl(url)
                    return true
                }
            }
        }
        // Back first blanks and hides the payment WebView when it is visible, so only a later back
        // press closes the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.payWeb.isVisible) {
                binding.payWeb.loadUrl("about:blank")
                binding.payWeb.gone()
            } else {
                finish()
            }
        }
        binding.payRec.layoutManager = LinearLayoutManager(this)
        // The callback gets the tapped item's ueeLLPay (as methods), its payType and its position,
        // stores the first two and marks only that position selected. notifyDataSetChanged redraws
        // every row because the flags were changed in place, not through a new list.
        adapter = PayMethodsAdapter { methods, payType,  position ->
            this@VipPayActivity.ueeLLPay = methods
            this@VipPayActivity.payType = payType
            adapter.items.forEachIndexed { index, any ->
                any.isSelect = (index == position)
            }
            adapter.notifyDataSetChanged()
        }
        binding.payRec.adapter = adapter
        binding.submit.setOnClickListener {
            viewModel.buyVip(levelPriceId, payType)
        }
        viewModel.getPayMethodsResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Unavailable methods are dropped before indexing, so index 0 is the first
                // available one. With [A unavailable, B, C], B is stored as the default and shown
                // as selected. A null data list submits nothing.
                it.data?.filter { it.available }?.mapIndexed { index, payTypeEntity ->
                    if (index == 0) {
                        payType = payTypeEntity.payType
                        ueeLLPay = payTypeEntity.ueeLLPay
                    }
                    payTypeEntity.isSelect = (index == 0)
                    payTypeEntity
                }?.let {
                    adapter.submitList(it)
                }
            }
        }
        viewModel.buyVipResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                if (payType == 2) {
                    if (ueeLLPay == 1) {
                        binding.payWeb.apply {
                            visible()
                            val payToken = JSONObject(it.data!!.payData).getString("payload")
                            loadUrl(JSONObject(payToken).getString("gateway_url"))
                        }
                    } else if (ueeLLPay == 2) {
                        PayUtils.getInstance().aliPay(this, it.data!!.payData, object : IPayResult {
                            override fun paySuccess(successMsg: String?) {
                                toastOnUi(successMsg)
                                finish()
                            }

                            override fun payFail(failMsg: String?) {
                                toastOnUi(failMsg)
                            }
                        })
                    }
                } else if (payType == 1) {
                    if (ueeLLPay == 1) {
                        // This path finishes at once without waiting for a result, unlike the
                        // ueeLLPay 2 branches, which finish only from paySuccess and stay open on
                        // payFail.
                        WeChatpayUtils.getInstance(this)!!.miniProgram(this, it.data!!.payData)
                        finish()
                    } else if (ueeLLPay == 2) {
                        WeChatpayUtils.getInstance(this)!!
                            .weChatPay(it.data!!.payData, object : IPayResult {
                                override fun paySuccess(successMsg: String?) {
                                    toastOnUi(successMsg)
                                    finish()
                                }

                                override fun payFail(failMsg: String?) {
                                    toastOnUi(failMsg)
                                }
                            })
                    }
                } else if (payType == 3) {
                    // payType 3 has no external step, so a successful buyVip result alone closes
                    // the screen.
                    toastOnUi("操作成功")
                    finish()
                }
            }
        }
        // Called after all observers are registered, so the methods result reaches the observer
        // above.
        viewModel.getPayMethods()
    }
}
