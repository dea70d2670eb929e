/*
 * Collects invoice header fields on a form and submits them through
 * HotelViewModel.invoiceHeaderAdd. Two views act as a radio pair for company and personal header
 * types, and the company choice shows the tax-number block. Confirm runs checkParams, which stops
 * at the first invalid field and otherwise calls invoiceApply to build the request map. Each value
 * posted to invoiceHeaderAddResult shows a toast and closes the screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.invoice

import android.os.Bundle

import androidx.activity.viewModels

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAddInvoiceBinding
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.utils.LogUtils
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.visible

class AddInvoiceActivity: VMBaseActivity<ActivityAddInvoiceBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()
    /**
     * Inflated on first access; the synchronized lazy returns the same binding on every later
     * access.
     */
    override val binding: ActivityAddInvoiceBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAddInvoiceBinding.inflate(
            layoutInflater
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            // Tapping the already-selected option returns early, so re-taps change nothing.
            companyUnit.setOnClickListener {
                if (companyUnit.isSelected) return@setOnClickListener
                companyUnit.isSelected = true
                privateUnit.isSelected = false
                taxNumberCl.visible()
            }
            privateUnit.setOnClickListener {
                if (privateUnit.isSelected) return@setOnClickListener
                companyUnit.isSelected = false
                privateUnit.isSelected = true
                taxNumberCl.gone()
            }
            isDefault.setOnClickListener { isDefault.isSelected = !isDefault.isSelected }
            confirm.setOnClickListener { checkParams() }
            cancel.setOnClickListener { finish() }
            // The starting state matches a tap on companyUnit, so the tax-number block is visible
            // before any input.
            companyUnit.isSelected = true
            privateUnit.isSelected = false
            taxNumberCl.visible()

            // The activity is the lifecycle owner. Any emitted value shows its data, or a fallback
            // text when data is null, and then finishes.
            viewModel.invoiceHeaderAddResult.observe(this@AddInvoiceActivity) {
                this@AddInvoiceActivity.toastOnUi(it.data ?: "新增成功")
                finish()
            }
        }

    }

    private fun checkParams() {
        binding.run {
            // The checks run in a fixed order. The header is always required, the tax number only
            // for company, and the email is optional but must pass RegexUtils.isEmail if typed.
            if (invoiceHeaderEt.text.toString().isEmpty()) {
                this@AddInvoiceActivity.toastOnUi("请填写发票抬头")
                return
            }
            if (companyUnit.isSelected && taxNumberEt.text.toString().isEmpty()) {
                this@AddInvoiceActivity.toastOnUi("请填写税号")
                return
            }
            if (receiverEmailEt.text.toString().isNotEmpty()) {
                if (!RegexUtils.isEmail(receiverEmailEt.text.toString())) {
                    this@AddInvoiceActivity.toastOnUi("邮箱格式错误")
                    return
                }
            }
            invoiceApply()
        }
    }

    private fun invoiceApply() {
        binding.run {
            val params = HashMap<String, Any>().apply {
                // For a personal header the taxNumber key is left out of the map entirely, not
                // sent as an empty string.
                if (companyUnit.isSelected) {
                    put("taxNumber", taxNumberEt.text.toString())
                }
                put("registeredAddress", registeredAddressEt.text.toString())
                put("registeredPhone", registeredPhoneEt.text.toString())
                put("bankName", bankNameEt.text.toString())
                put("bankAccount", bankAccountEt.text.toString())
                put("receiverEmail", receiverEmailEt.text.toString())
                put("invoiceHeader", invoiceHeaderEt.text.toString())
                // headerType is 2 for company and 1 for personal; isDefault is 1 when the toggle
                // is selected and 0 otherwise.
                put("headerType", if (companyUnit.isSelected) 2 else 1)
                put("isDefault", if (isDefault.isSelected) 1 else 0)
            }
            LogUtils.d("params", params.toString())
            // The outcome arrives through the invoiceHeaderAddResult observer set up in
            // onActivityCreated.
            viewModel.invoiceHeaderAdd(params)
        }
    }
}
