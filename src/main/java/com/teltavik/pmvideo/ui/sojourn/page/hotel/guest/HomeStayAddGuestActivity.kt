/*
 * Collects a guest's name, phone number and ID card number, checks each field in order, then asks
 * the shared hotel view model to add the guest. Tapping confirm runs checkParams, which builds a
 * parameter map and calls guestAdd only when every check passes. initObserve, registered once at
 * creation, waits for guestAddResult, shows its message and closes the screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.guest

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityHomeStayAddGuestBinding
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

class HomeStayAddGuestActivity : VMBaseActivity<ActivityHomeStayAddGuestBinding, HotelViewModel>() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityHomeStayAddGuestBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<HotelViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.run {
            // Shifts the back button down by the status bar height so it is not drawn under the
            // bar.
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            confirm.setOnClickListener {
                checkParams()
            }
        }

        initObserve()
    }

    /**
     * Checks stop at the first failure, which shows a toast and returns without sending any
     * request.
     */
    private fun checkParams() {
        binding.run {
            if (inputName.text.isNullOrEmpty()) {
                toastOnUi("住客姓名为必填项")
                return
            }
            val phone = inputPhone.text.toString()
            if (phone.isNullOrEmpty()) {
                toastOnUi("联系方式为必填项")
                return
            }
            if (!RegexUtils.isMobileExact(phone)) {
                toastOnUi("手机号格式错误$phone")
                return
            }
            val iDcard = inputIcCard.text.toString()
            if (iDcard.isNullOrEmpty()) {
                toastOnUi("身份证为必填项")
                return
            }
            // Only 15 or 18 characters pass this check. For example, a 16-character ID is rejected
            // here, before either pattern check runs.
            if (iDcard.isNotEmpty() && iDcard.length != 15 && iDcard.length != 18) {
                toastOnUi("身份证格式错误")
                return
            }
            if (iDcard.isNotEmpty() && iDcard.length == 15 && !RegexUtils.isIDCard15(iDcard)) {
                toastOnUi("身份证格式错误")
                return
            }
            if (iDcard.isNotEmpty() && iDcard.length == 18 && !RegexUtils.isIDCard18Exact(iDcard)) {
                toastOnUi("身份证格式错误")
                return
            }
            val mParams = HashMap<String, Any>()
            mParams["guestName"] = inputName.text.toString()
            mParams["guestPhone"] = phone
            mParams["guestIdCard"] = iDcard
            // The value 0 is sent on every request.
            mParams["isDefault"] = 0

            viewModel.guestAdd(mParams)
        }
    }

    private fun initObserve() {
        // Every emitted result, whatever its content, shows its message and closes the screen.
        viewModel.guestAddResult.observe(this) {
            toastOnUi(it.msg)
            finish()
        }
    }
}
