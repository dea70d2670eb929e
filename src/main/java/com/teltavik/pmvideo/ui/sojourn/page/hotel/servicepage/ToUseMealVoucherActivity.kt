/*
 * Shows one meal voucher. It takes the hotel name, validity times and voucher id from the
 * launching intent and asks HotelViewModel for that voucher's detail. When voucherDetailResult
 * emits, it fills in the title, the remaining count and a QR image.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityToUseMealVoucherBinding
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.utils.QRCodeUtils
import kotlin.LazyThreadSafetyMode

class ToUseMealVoucherActivity :
    VMBaseActivity<ActivityToUseMealVoucherBinding, HotelViewModel>() {
    override val viewModel: HotelViewModel by viewModels()
    override val binding: ActivityToUseMealVoucherBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityToUseMealVoucherBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        with(binding) {
            BarUtils.addMarginTopEqualStatusBarHeight(complete)
            complete.setOnClickListener { finish() }

            val hotelName = intent.getStringExtra("hotelName") ?: ""
            val startTime = intent.getStringExtra("startTime") ?: ""
            val endTime = intent.getStringExtra("endTime") ?: ""
            // Set from the intent before any detail loads. A missing extra becomes an empty
            // string, so a missing endTime gives text ending in a dash.
            time.text = "有效期至：$startTime-$endTime"

            viewModel.voucherDetailResult.observe(this@ToUseMealVoucherActivity) {
                // A reply with null data is ignored, which leaves the name, count and QR image
                // blank.
                val data = it.data ?: return@observe
                name.text = "$hotelName-用餐券"
                count.text = "X${data.remainingCount}"
                // When createQRCode returns null, the image view keeps whatever it showed before.
                QRCodeUtils.createQRCode(data.qrCodeContent)?.let { bitmap ->
                    qrCode.setImageBitmap(bitmap)
                }
            }

            // Without a voucherId extra, id 0 is still sent to voucherDetail.
            val voucherId = intent.getIntExtra("voucherId", 0)
            viewModel.voucherDetail(voucherId)
        }
    }
}
