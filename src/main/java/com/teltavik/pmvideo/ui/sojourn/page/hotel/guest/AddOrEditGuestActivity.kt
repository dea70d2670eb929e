/*
 * Adds or edits a hotel guest, or deletes one. Intent extras choose add or edit mode and, in edit
 * mode, prefill the fields. Confirm validates the input, builds a parameter map and sends it to
 * the HotelViewModel's add or update call. Delete sends the stored id. Each LiveData result shows
 * a toast and closes the screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.guest

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAddOrEditGuestBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.utils.toastOnUi

class AddOrEditGuestActivity : VMBaseActivity<ActivityAddOrEditGuestBinding, HotelViewModel>() {


    private val hotelViewModel: HotelViewModel by viewModels()

    override fun getViewModel(): HotelViewModel {
        return hotelViewModel
    }

    /**
     * The same inflated binding is returned on every getBinding call, so the listeners and field
     * reads all use one view tree.
     */
    private val guestBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAddOrEditGuestBinding.inflate(
            layoutInflater
        )
    }

    override fun getBinding(): ActivityAddOrEditGuestBinding {
        return guestBinding
    }

    /**
     * Set from the "guestInfoId" extra, or 0 when that extra is absent. The delete click and the
     * delete result observer both read it.
     */
    private var delId = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        getBinding().apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            // If the extra is missing, the screen opens in add mode with empty fields.
            val isAdd = intent.getBooleanExtra("isAdd", true)
            delId = intent.getIntExtra("guestInfoId", 0)
            if (!isAdd) {
                inputName.setText(intent.getStringExtra("guestName") ?: "")
                inputPhone.setText(intent.getStringExtra("guestPhone") ?: "")
                inputIcCard.setText(intent.getStringExtra("guestIdCard") ?: "")
            }
            title.text = if (isAdd) "新增入住人" else "编辑入住人"
            del.visibleOrInvisible(!isAdd)
            confirm.setOnClickListener {
                checkParams(isAdd)
            }
            del.setOnClickListener {
                getViewModel().guestDelete(delId)
            }
        }
        initObserve()
    }

    /**
     * Name, phone and ID card are checked in that order. The first failure shows a toast and
     * returns, so no request is sent.
     */
    private fun checkParams(isAdd: Boolean) {
        val name = getBinding().inputName.text
        if (name.isNullOrEmpty()) {
            toastOnUi("住客姓名为必填项")
            return
        }
        val phone = getBinding().inputPhone.text.toString()
        if (phone.isEmpty()) {
            toastOnUi("联系方式为必填项")
            return
        } else if (!RegexUtils.isMobileExact(phone)) {
            toastOnUi("手机号格式错误$phone")
            return
        }
        val cardId = getBinding().inputIcCard.text.toString()
        if (cardId.isEmpty()) {
            toastOnUi("身份证为必填项")
            return
        } else if (cardId.isNotEmpty() && cardId.length != 15 && cardId.length != 18) {
            toastOnUi("身份证格式错误")
            return
        } else if (cardId.isNotEmpty() && cardId.length == 15 &&
            !RegexUtils.isIDCard15(cardId)
        ) {
            toastOnUi("身份证格式错误")
            return
        } else if (cardId.isNotEmpty() && cardId.length == 18 &&
            !RegexUtils.isIDCard18Exact(cardId)
        ) {
            toastOnUi("身份证格式错误")
            return
        }
        // isDefault is always 0. guestInfoId is added only in edit mode and is read again from the
        // same intent extra as delId.
        val map = hashMapOf<String, Any>().apply {
            put("guestName", getBinding().inputName.text.toString())
            put("guestPhone", phone)
            put("guestIdCard", cardId)
            put("isDefault", 0)
            if (!isAdd) {
                put("guestInfoId", intent.getIntExtra("guestInfoId", 0))
            }
        }
        addOrEdit(map, isAdd)

    }

    private fun addOrEdit(map: Map<String, Any>, isAdd: Boolean) {
        if (isAdd) {
            getViewModel().guestAdd(map)
        } else {
            getViewModel().guestUpdate(map)
        }
    }

    /**
     * The add observer shows it.msg, while the delete and update observers show it.data.
     */
    private fun initObserve() {
        getViewModel().guestAddResult.observe(this) {
            toastOnUi(it.msg)
            finish()
        }
        getViewModel().guestDeleteResult.observe(this) {
            toastOnUi(it.data)
            // Posted before finish so that observers of "del_guest" receive the deleted id.
            LiveEventBus.get<Any>("del_guest").post(delId)
            finish()
        }
        getViewModel().guestUpdateResult.observe(this) {
            toastOnUi(it.data)
            finish()
        }
    }
}
