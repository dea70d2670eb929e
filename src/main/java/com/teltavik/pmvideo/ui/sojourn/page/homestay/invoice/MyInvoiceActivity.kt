/*
 * Collects invoice details for one order, sends them through HotelViewModel, and closes with a
 * result Intent once the request succeeds. Two pairs of toggles drive the form. The
 * leftRcl/rightRcl cards pick the invoice type, and the right card shows and requires the
 * registered address, phone, bank name and bank account. The companyUnit/privateUnit pair picks
 * the header type, and company shows and requires the tax number. Saved headers reload into
 * allHeadList on every onResume, and SelectInvoicePop offers them to fill the form. The confirm
 * button runs checkParams, which calls invoiceApply only after every required field passes.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.invoice

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityMyInvoiceBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HeadListEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.InvoiceAdapter
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.pop.SelectInvoicePop
import com.teltavik.pmvideo.utils.finish
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.visible

class MyInvoiceActivity : VMBaseActivity<ActivityMyInvoiceBinding, HotelViewModel>() {

    private var adapter: InvoiceAdapter? = null
    /**
     * Holds -1 until a saved header is picked from SelectInvoicePop. The pop receives it, and the
     * pick callback overwrites it with that header's headerId.
     */
    private var currentInvoiceId = -1

    /**
     * Position supplied by the caller and returned unchanged by backAct, so the caller can tell
     * which entry got invoiced.
     */
    private var index = -1
    /**
     * The same list instance is handed to every SelectInvoicePop. The observer refills it in place
     * rather than replacing it.
     */
    private val allHeadList = arrayListOf<HeadListEntity>()
    override val viewModel: HotelViewModel by viewModels()
    override val binding: ActivityMyInvoiceBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMyInvoiceBinding.inflate(layoutInflater)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            // Falls back to -1 when the caller sends no index.
            index = intent.getIntExtra("index", -1)
            val price = intent.getStringExtra("price")
            this.price.text = price ?: "￥ 0"
            backImg.setOnClickListener {
                finish()
            }
            leftRcl.setOnClickListener {
                // Tapping the card that is already selected returns early, so changeUI does not
                // run again.
                if (leftRcl.isSelected) return@setOnClickListener
                changeUI(true)
            }
            rightRcl.setOnClickListener {
                if (rightRcl.isSelected) return@setOnClickListener
                changeUI(false)
            }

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
            selectInvoice.setOnClickListener {
                XPopup.Builder(this@MyInvoiceActivity).asCustom(
                    SelectInvoicePop(
                        this@MyInvoiceActivity, allHeadList, currentInvoiceId,
                        {
                            // headerType 2 selects company and 1 selects private, the same mapping
                            // invoiceApply sends back. Any other value leaves both unselected.
                            companyUnit.isSelected = it.headerType == 2
                            privateUnit.isSelected = it.headerType == 1
                            taxNumberCl.visibleOrGone(it.headerType == 2)
                            invoiceHeaderEt.setText(it.invoiceHeader)
                            taxNumberEt.setText(it.taxNumber)
                            registeredAddressEt.setText(it.registeredAddress)
                            registeredPhoneEt.setText(it.registeredPhone)
                            bankNameEt.setText(it.bankName)
                            bankAccountEt.setText(it.bankAccount)
                            receiverEmailEt.setText(it.receiverEmail)
                            currentInvoiceId = it.headerId
                        }, {
                            // Opens a screen for adding a header. The list is refetched in
                            // onResume on return, so the new header reaches allHeadList.
                            startActivity(
                                Intent(this@MyInvoiceActivity, AddInvoiceActivity::class.java).putExtras()
                            )
                        }
                    )
                ).show()
            }

            // Starting state is the left invoice type with a company header, so the tax number row
            // shows and the bank rows stay hidden.
            changeUI(true)
            companyUnit.isSelected = true
            privateUnit.isSelected = false
            taxNumberCl.visible()
            confirm.setOnClickListener {
                checkParams()
            }
        }

        viewModel.invoiceHeaderListResult.observe(this) {
            // A result with null data leaves the previous list as it was.
            it.data?.let { data ->
                allHeadList.clear()
                allHeadList.addAll(data)
            }
        }
        viewModel.invoiceApplyResult.observe(this) {
            // Shows the server message when one is present, otherwise a fixed text, then finishes
            // with invoice set to true.
            toastOnUi(it.data ?: "开票成功")
            backAct(index, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onActivityCreated also refreshes the list after returning
        // from AddInvoiceActivity.
        viewModel.invoiceHeaderList()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows. For
     * example, a company header with a filled title but an empty tax number toasts once and sends
     * nothing.
     */
    private fun checkParams() {
        binding.run {
            if (invoiceHeaderEt.text.toString().isEmpty()) {
                toastOnUi("请填写发票抬头")
                return
            }
            if (companyUnit.isSelected && taxNumberEt.text.toString().isEmpty()) {
                toastOnUi("请填写税号")
                return
            }

            // The four registration and bank fields are required only for the right invoice type,
            // matching the rows changeUI reveals.
            if (rightRcl.isSelected) {
                if (registeredAddressEt.text.toString().isEmpty()) {
                    toastOnUi("请填写注册地址")
                    return
                }
                if (registeredPhoneEt.text.toString().isEmpty()) {
                    toastOnUi("请填写注册电话")
                    return
                }
                if (bankNameEt.text.toString().isEmpty()) {
                    toastOnUi("请填写开户银行")
                    return
                }

                if (bankAccountEt.text.toString().isEmpty()) {
                    toastOnUi("请填写开户账号")
                    return
                }
            }
            if (receiverEmailEt.text.toString().isEmpty()) {
                toastOnUi("请填写接收邮箱")
                return
            }

            // The email format is checked only after the field is known to be non-empty.
            if (RegexUtils.isEmail(receiverEmailEt.text.toString())) {
                invoiceApply()
            } else {
                toastOnUi("邮箱格式错误")
            }


        }
    }

    private fun invoiceApply() {
        binding.run {
            val map = hashMapOf<String, Any>()
            // orderId defaults to 0 when the caller omitted it.
            map["orderId"] = intent.getIntExtra("orderId", 0)
            // Keys are added only for the current selection. Text left in hidden fields, for
            // example from a picked header, is therefore never sent.
            if (companyUnit.isSelected) {
                map["taxNumber"] = taxNumberEt.text.toString()
            }
            if (rightRcl.isSelected) {
                map["registeredAddress"] = registeredAddressEt.text.toString()
                map["registeredPhone"] = registeredPhoneEt.text.toString()
                map["bankName"] = bankNameEt.text.toString()
                map["bankAccount"] = bankAccountEt.text.toString()
            }
            map["remark"] = remake.text.toString()
            map["receiverEmail"] = receiverEmailEt.text.toString()
            map["invoiceHeader"] = invoiceHeaderEt.text.toString()
            // headerType is 2 for company and 1 for private. invoiceType is 1 for the left card
            // and 2 for the right card.
            map["headerType"] = if (companyUnit.isSelected) 2 else 1
            map["invoiceType"] = if (leftRcl.isSelected) 1 else 2
            viewModel.invoiceApply(map)
        }
    }

    /**
     * Sets the selected state on the card, its title and its content for both sides at once, so
     * exactly one side is selected. The registration and bank rows are visible only when the right
     * side is chosen.
     */
    private fun changeUI(leftIsSelect: Boolean) {
        binding.run {
            leftRcl.isSelected = leftIsSelect
            leftTopText.isSelected = leftIsSelect
            leftContent.isSelected = leftIsSelect
            rightRcl.isSelected = leftIsSelect.not()
            rightTopText.isSelected = leftIsSelect.not()
            rightContent.isSelected = leftIsSelect.not()
            registeredAddressCl.visibleOrGone(leftIsSelect.not())
            registeredPhoneCl.visibleOrGone(leftIsSelect.not())
            bankNameCl.visibleOrGone(leftIsSelect.not())
            bankAccountCl.visibleOrGone(leftIsSelect.not())
        }
    }


    /**
     * Packs the caller's index and the invoice flag into a fresh Intent and hands it to the finish
     * helper.
     */
    private fun backAct(index: Int, invoice: Boolean) {
        val intent = Intent().apply {
            putExtra("index", index)
            putExtra("invoice", invoice)
        }
        finish(intent)
    }
}
