/*
 * Shows the payment page for a room order and starts the chosen payment. The order id from the
 * intent is used to request payment methods, which fill the list, the price labels and a
 * countdown. Tapping a row, or the default first method, sets payType and ueeLLPay. Submit sends
 * them with the order id, and the result observer reads both fields to choose among a gateway page
 * in the WebView, the Alipay SDK, a WeChat mini program or WeChat app pay. Every SDK outcome ends
 * in startToWait, while the countdown ending or a mini-program launch simply finishes the screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.pay

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityPayRoomBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.newpage.utils.pay.IPayResult
import com.teltavik.pmvideo.ui.newpage.utils.pay.PayUtils
import com.teltavik.pmvideo.ui.newpage.utils.pay.wxpay.WeChatpayUtils
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmvideo.ui.sojourn.entity.PayMethodsEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.order.HomeStayOrderDetailActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.pop.CancelPayPop
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject

class PayRoomActivity : VMBaseActivity<ActivityPayRoomBinding, HotelViewModel>(), SwipeBackAbility.Direction {

    override val viewModel by viewModels<HotelViewModel>()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPayRoomBinding.inflate(layoutInflater)
    }

    /**
     * Holds -1 only until onActivityCreated reads the intent extra, which falls back to 0 when the
     * extra is absent.
     */
    private var orderId: Int = -1
    /**
     * Stays -1 when no method was chosen or returned, in which case pay() sends -1 and the result
     * observer takes no branch.
     */
    private var payType = -1
    /**
     * Picks the sub-route inside a pay type: 1 is the web gateway or mini program, and 2 is the
     * native SDK call.
     */
    private var ueeLLPay = -1

    private lateinit var adapter: HotelPayMethodsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        with(binding) {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                showCancelPop()
            }
            // JavaScript is turned on because the gateway page loaded below runs in this WebView.
            payWeb.settings.javaScriptEnabled = true
            payWeb.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url!!.startsWith("alipays://")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            this@PayRoomActivity.finish()
                        } catch (e: Exception) {
                            //如果用户没有安装支付宝
                            if (e is ActivityNotFoundException) {
                                this@PayRoomActivity.toastOnUi("支付宝未安装")
                            } else {
                                this@PayRoomActivity.toastOnUi(e.toString())
                            }
                        }
                        return true
                    }
                    view!!.loadUrl(url)
                    return true
                }
            }
            // While the gateway page is showing, back blanks and hides it so the method list
            // returns. Only on the list does back ask to cancel.
            onBackPressedDispatcher.addCallback(this@PayRoomActivity) {
                if (payWeb.visibility == View.VISIBLE) {
                    payWeb.loadUrl("about:blank")
                    payWeb.gone()
                } else {
                    showCancelPop()
                }
            }
            payRec.layoutManager = LinearLayoutManager(this@PayRoomActivity)
            // The callback gets the tapped row's two pay codes and its index. It flags only that
            // row as selected, so tapping row 1 of 3 gives false, true, false. The flags are
            // changed in place, so the whole list has to be redrawn.
            adapter = HotelPayMethodsAdapter { llPay, dyPay, i ->
                payType = dyPay
                ueeLLPay = llPay
                adapter.items.forEachIndexed { index, any ->
                    any.isSelect = index == i
                }
                adapter.notifyDataSetChanged()
            }
            payRec.adapter = adapter
            submit.setOnClickListener {
                pay()
            }
            orderId = intent.getIntExtra("orderId", 0)
            viewModel.paymentMethods(orderId)
            viewModel.paymentMethodsResult.observe(this@PayRoomActivity) {
                if (checkCode(this@PayRoomActivity, it.status, it.msg)) {
                    it.data?.apply {
                        payMethods?.apply {
                            // Preselecting the first method lets Submit work without a tap.
                            if (size > 0) {
                                payType = this[0].payType
                                ueeLLPay = this[0].ueeLLPay
                                this[0].isSelect = true
                            }
                            adapter.submitList(this)
                        }
                        // The amount is divided by 100 before display, so a totalPrice of 12800
                        // shows as ¥128 on the label and the button.
                        val money1 = (totalPrice / 100)
                        payMoney.text = money1.toString()
                        payMoney2.text = "¥$money1"
                        submit.text = "立即支付¥$money1"
                        binding.orderStatus.text = orderStatusName
                        // The timeout arrives in minutes and is turned into milliseconds, so 15
                        // becomes 900000.
                        refreshTime(
                            tvTextTime,
                            paymentTimeoutMinutes * 60 * 1000L
                        )
                    }
                }
            }

            viewModel.paymentPayResult.observe(this@PayRoomActivity) {
                // Type 2 goes through Alipay and type 1 through WeChat, matching the calls made in
                // each branch.
                if (payType == 2) {
                    if (ueeLLPay == 1) {
                        payWeb.visible()
                        // payData is a JSON string whose "payload" field is itself JSON text, so
                        // it is parsed twice to reach gateway_url.
                        with(JSONObject(JSONObject(it.data!!.payData).getString("payload"))) {
                            payWeb.loadUrl(getString("gateway_url"))
                        }
                    } else if (ueeLLPay == 2) {
                        PayUtils.getInstance().aliPay(this@PayRoomActivity, it.data!!.payData, object :
                            IPayResult {
                            override fun paySuccess(successMsg: String?) {
                                this@PayRoomActivity.toastOnUi(successMsg)
                                startToWait()
                            }

                            override fun payFail(failMsg: String?) {
                                this@PayRoomActivity.toastOnUi(failMsg)
                                startToWait()
                            }

                        })
                    }
                } else if (payType == 1) {
                    if (ueeLLPay == 1) {
                        // The mini-program route closes this screen at once and skips the wait or
                        // detail page.
                        WeChatpayUtils.getInstance(this@PayRoomActivity)!!
                            .miniProgram(this@PayRoomActivity, it.data!!.payData)
                        finish()
                    } else if (ueeLLPay == 2) {
                        WeChatpayUtils.getInstance(this@PayRoomActivity)!!
                            .weChatPay(it.data!!.payData, object : IPayResult {
                                override fun paySuccess(successMsg: String?) {
                                    this@PayRoomActivity.toastOnUi(successMsg)
                                    startToWait()
                                }

                                override fun payFail(failMsg: String?) {
                                    this@PayRoomActivity.toastOnUi(failMsg)
                                    startToWait()
                                }
                            })
                    }
                }
            }

        }
    }

    /**
     * The isHotel extra defaults to true, which opens the hotel wait screen with the order id.
     * When it is false, the home-stay detail screen opens with the order id and houseId, which
     * defaults to 0. Finishing afterwards keeps back from returning to payment.
     */
    private fun startToWait() {
        val isHotel = intent.getBooleanExtra("isHotel", true)
        if (isHotel) {
            startActivity(
                Intent(
                    this@PayRoomActivity,
                    WaitPayActivity::class.java
                ).putExtras("orderId" to orderId)
            )
        } else {
            val houseId = intent.getIntExtra("houseId", 0)
            startActivity(
                Intent(
                    this,
                    HomeStayOrderDetailActivity::class.java
                ).putExtras("orderId" to orderId, "houseId" to houseId)
            )
        }
        finish()
    }

    private fun pay() {
        viewModel.paymentPay(orderId, payType)
    }

    /**
     * In the popup, choice 1 leaves to the wait or detail screen, choice 2 resends payment with
     * the current selection, and any other value does nothing.
     */
    private fun showCancelPop() {
        XPopup.Builder(this)
            .asCustom(CancelPayPop(this) {
                when (it) {
                    1 -> {
                        startToWait()
                    }
                    2 -> {
                        pay()
                    }
                }
            })
            .show()
    }

    /**
     * Days appear only above 86400000 ms and hours only above 3600000 ms, so 900000 ms shows
     * neither. A time of zero or less stops the view and shows all zeros, and reaching the end
     * closes the screen.
     */
    fun refreshTime(tv_text_time: CountdownView, time: Long) {
        val dc = DynamicConfig.Builder()
        dc.setShowDays(time > 24 * 60 * 60 * 1000)
            .setShowHours(time > 60 * 60 * 1000)
        tv_text_time.dynamicShow(dc.build())
        if (time > 0) {
            tv_text_time.start(time)
            tv_text_time.restart()
        } else {
            tv_text_time.stop()
            tv_text_time.allShowZero()
        }
        tv_text_time.setOnCountdownEndListener {
            tv_text_time.stop()
            tv_text_time.allShowZero()
            finish()
        }
    }

    /**
     * Swipe-back is turned off, so leaving goes through the back handling and the cancel popup.
     */
    override fun swipeBackDirection(): SwipeBackDirection {
        return SwipeBackDirection.NONE
    }
}
