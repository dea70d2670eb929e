/*
 * Shows a payment screen for an order passed in through intent extras, lets the user pick a
 * payment method, and sends the server's payment data to the matching channel. On creation it
 * fills the amount labels, sets up the web view and back handling, attaches observers to the view
 * model and last requests the payment methods. The methods result fills the adapter and preselects
 * its first entry, and the submit button sends that choice to initiate. The fields payType_ and
 * ueeLLPay_ are shared by the adapter callback, the methods observer and the initiate observer;
 * together they pick the in-page web gateway, aliPay, one of the two WeChatpayUtils calls, or a
 * plain toast.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.pay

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
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityPayServiceBinding
import com.teltavik.pmvideo.ui.newpage.adapter.PayMethodsAdapter
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.newpage.utils.pay.IPayResult
import com.teltavik.pmvideo.ui.newpage.utils.pay.PayUtils
import com.teltavik.pmvideo.ui.newpage.utils.pay.wxpay.WeChatpayUtils
import com.teltavik.pmvideo.ui.sojourn.entity.ServiceEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import org.json.JSONObject

class PayServiceActivity :
    VMBaseActivity<ActivityPayServiceBinding, HotelViewModel>() {

    override val binding: ActivityPayServiceBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPayServiceBinding.inflate(layoutInflater)
    }

    override val viewModel: HotelViewModel by viewModels()

    private lateinit var adapter: PayMethodsAdapter

    /**
     * The current payType and ueeLLPay pair. The value -1 means nothing is chosen yet; in that
     * case the initiateResult observer matches no branch and does nothing.
     */
    private var payType_ = -1
    private var ueeLLPay_ = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        with(binding) {
            titleBarView.setOnLeftTextClickListener {
                this@PayServiceActivity.finish()
            }
            // Missing extras fall back to "" or 0, so the labels and the initiate call can still
            // be built.
            val money = intent.getStringExtra("money") ?: ""
            val orderId = intent.getIntExtra("orderId", 0)
            val listJson = intent.getStringExtra("listJson") ?: ""
            val remake = intent.getStringExtra("remake") ?: ""
            payMoney.text = money
            // For example, money "128.00" shows as "¥128.00" here, and the submit button text ends
            // in "¥128.00".
            payMoney2.text = "¥${money}"
            submit.text = "立即支付¥${money}"
            // JavaScript is on because the gateway page chosen in the initiate observer runs
            // inside this web view.
            payWeb.settings.setJavaScriptEnabled(true)
            payWeb.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Alipay links are handed to the Alipay app instead of the web view
                    if (url!!.startsWith("alipays://")) {
                        // If an app opens the link, the screen closes. ActivityNotFoundException
                        // shows the not-installed toast, and any other exception is shown as its
                        // text. Returning true in both cases keeps the web view from loading the
                        // scheme itself.
                        try {
                            this@PayServiceActivity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                            this@PayServiceActivity.finish()
                            return true
                        } catch (e: Exception) {
                            if (e is ActivityNotFoundException)
                                this@PayServiceActivity.toastOnUi("支付宝未安装")
                            else
                                this@PayServiceActivity.toastOnUi(e.toString())
                            return true
                        }
                    }
                    view!!.loadUrl(url)
                    return true
                }
            }
            // Back closes the payment web view first, then the activity
            onBackPressedDispatcher.addCallback(
                this@PayServiceActivity) {
                if (payWeb.isVisible) {
                    // Loading about:blank first replaces the gateway page, so the old page is gone
                    // when the view is shown again.
                    payWeb.loadUrl("about:blank")
                    payWeb.gone()
                } else {
                    this@PayServiceActivity.finish()
                }
            }
            payRec.layoutManager = LinearLayoutManager(this@PayServiceActivity)

            // The callback stores the tapped row's ueeLLPay and payType and marks only that
            // position as selected. It then redraws every row, because isSelect can change on two
            // items at once.
            adapter = PayMethodsAdapter { ueeLLPay, payType, position ->
                payType_ = payType
                ueeLLPay_ = ueeLLPay
                adapter.items.forEachIndexed { index, entity ->
                    entity.isSelect = index == position
                }
                adapter.notifyDataSetChanged()
            }.apply {
                payRec.adapter = this
            }
            submit.setOnClickListener {
                // listJson is parsed again on each tap. The type token makes Gson build
                // ServiceEntity objects rather than generic maps.
                val serviceBeans = Gson().fromJson<ArrayList<ServiceEntity>>(
                    listJson,
                    object : TypeToken<List<ServiceEntity>>() {}.type
                )
                viewModel.initiate(orderId, payType_, remake, serviceBeans)
            }

            viewModel.getPayMethodsResult.observe(this@PayServiceActivity) {
                // Only a response that passes checkCode is used. Unavailable methods and payType 3
                // are dropped, and the first remaining method becomes the default. For example,
                // [type 1 available, type 2 unavailable, type 2 available] becomes two rows, with
                // payType_ set to 1 and the first row selected. An empty result leaves the
                // previous selection as it was.
                if (checkCode(
                        this@PayServiceActivity,
                        it.status,
                        it.msg
                    )
                ) {
                    it.data?.let {
                        it.filter { it.available && it.payType != 3 }
                            .mapIndexed { index, item ->
                                if (index == 0) {
                                    payType_ = item.payType
                                    ueeLLPay_ = item.ueeLLPay
                                }
                                item.isSelect = index == 0
                                item
                            }.let {
                                adapter.submitList(it)
                            }
                    }
                }
            }

            viewModel.initiateResult.observe(this@PayServiceActivity) {
                // A null data payload skips checkCode too, so that response is ignored silently.
                it.data?.let { data ->
                    if (checkCode(this@PayServiceActivity, it.status, it.msg)) {
                        // payType_ 2 with ueeLLPay_ 1 opens a gateway URL in payWeb, and 2 with 2
                        // calls aliPay. payType_ 1 with ueeLLPay_ 1 calls miniProgram, and 1 with
                        // 2 calls weChatPay. payType_ 3 only toasts and closes the screen.
                        if (payType_ == 2) {
                            if (ueeLLPay_ == 1) {
                                payWeb.visible()
                                // payData must be a JSON object whose "payload" field is itself a
                                // JSON string. Both levels are parsed before gateway_url is read.
                                // Malformed input makes JSONObject throw, and nothing here catches
                                // it.
                                val json = JSONObject(data.paymentInfo.payData)
                                val payLoad = JSONObject(
                                    json.getString("payload")
                                )
                                val gatewayUrl = payLoad.getString("gateway_url")
                                payWeb.loadUrl(gatewayUrl)
                            } else if (ueeLLPay_ == 2) {
                                PayUtils.getInstance().aliPay(
                                    this@PayServiceActivity,
                                    data.paymentInfo.payData,
                                    object : IPayResult {
                                        // Success and failure both toast the message and close the
                                        // screen, so the user leaves after any outcome.
                                        override fun paySuccess(successMsg: String?) {
                                            toastOnUi(successMsg)
                                            this@PayServiceActivity.finish()
                                        }

                                        override fun payFail(failMsg: String?) {
                                            toastOnUi(failMsg)
                                            this@PayServiceActivity.finish()
                                        }
                                    }
                                )
                            }
                        } else if (payType_ == 1) {
                            if (ueeLLPay_ == 1) {
                                // The getInstance result is force-unwrapped. The screen closes
                                // straight after the call, without waiting for any payment result.
                                WeChatpayUtils.getInstance(this@PayServiceActivity)!!.miniProgram(
                                    this@PayServiceActivity, data.paymentInfo.payData
                                )
                                this@PayServiceActivity.finish()
                            } else if (ueeLLPay_ == 2) {
                                WeChatpayUtils.getInstance(this@PayServiceActivity)!!.weChatPay(
                                    data.paymentInfo.payData,
                                    object : IPayResult {
                                        override fun paySuccess(successMsg: String?) {
                                            toastOnUi(successMsg)
                                            this@PayServiceActivity.finish()
                                        }

                                        override fun payFail(failMsg: String?) {
                                            toastOnUi(failMsg)
                                            this@PayServiceActivity.finish()
                                        }
                                    }
                                )
                            }
                        } else if (payType_ == 3) {
                            toastOnUi("操作成功")
                            this@PayServiceActivity.finish()
                        }
                    }
                }
            }
            // This is called after both observers are attached, and it starts the chain: the
            // methods list, then the user's choice, then initiate.
            viewModel.getPayMethods()
        }
    }

}
