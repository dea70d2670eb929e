/*
 * Covers meal vouchers from both sides. myVouchersAndQrCode goes, as the seeded traveller, from
 * MainActivity's 服务 tab through the voucher list to one voucher's detail. There it checks the
 * name, remaining count and validity, and that a QR bitmap was drawn. verifyAVoucherByScanning, as
 * a second account, feeds ScanCodeActivity a decoded QR result and checks that the text comes back
 * unchanged. It then calls UserViewModel.voucherVerify with the parsed fields and checks usedCount
 * in the store. voucher reads voucher 1 from the store on each call, so it sees updates.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.activity.ScanCodeActivity
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.ui.newpage.waitFrames
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMealVoucherListEntity
import com.teltavik.pmvideo.ui.sojourn.page.ServiceFragment
import com.teltavik.pmvideo.ui.sojourn.page.hotel.awaitRow
import com.teltavik.pmvideo.ui.sojourn.page.hotel.awaitText
import com.teltavik.pmvideo.ui.newpage.row
import com.teltavik.pmvideo.utils.putPrefLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My meal vouchers and a voucher's QR (服务 tab → 用餐), a merchant verifying one by scanning it. */
@RunWith(RobolectricTestRunner::class)
class MealVoucherTest {
    @get:Rule
    val api = ApiRule()

    private fun voucher() = api.store.table("mealVouchers").first { it.get("voucherId").asInt == 1 }

    @Test
    fun myVouchersAndQrCode() {
        loginAs(api, "13800000001")
        RuntimeEnvironment.getApplication().putPrefLong("newVersion", System.currentTimeMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 3 of the main pager hosts ServiceFragment. The wait below holds until it is resumed
        // and has a view to click in.
        main.binding.vpContent.setCurrentItem(3, false)
        waitFrames { main.supportFragmentManager.fragments.any { it is ServiceFragment && it.isResumed } }
        // eat_rll is the 用餐 entry. Its click starts the voucher list, which is captured next
        // through the shadow.
        main.supportFragmentManager.fragments.first { it is ServiceFragment }.requireView().findViewById<android.view.View>(R.id.eat_rll).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(RoomMealVoucherActivity::class.java.name, next.component!!.className)
        val list = open(RoomMealVoucherActivity::class.java, next)
        val rec = list.findViewById<RecyclerView>(R.id.rec)
        // the seeded voucher: 4 meals, 1 used
        assertTrue(rec.awaitRow("鲁家村竹海酒店-用餐券 3"))
        assertTrue(rec.awaitRow("部分使用"))
        // The row's button opens the detail of that voucher.
        rec.row(0).findViewById<android.view.View>(R.id.item_rtv).performClick()
        val use = shadowOf(list).nextStartedActivity
        assertEquals(ToUseMealVoucherActivity::class.java.name, use.component!!.className)
        val a = open(ToUseMealVoucherActivity::class.java, use)
        // X3 is the remaining count on the detail. Waiting for it ensures the detail has loaded
        // before the other fields are read.
        assertTrue(a.awaitText("X3"))
        assertEquals("鲁家村竹海酒店-用餐券", a.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("有效期至：2026-11-01-2027-12-31", a.findViewById<TextView>(R.id.time).text.toString())
        // Checks only that the QR view holds a bitmap; its content is not read back here.
        assertNotNull((a.findViewById<ImageView>(R.id.qr_code).drawable as? BitmapDrawable)?.bitmap)
    }

    @Test
    fun verifyAVoucherByScanning() {
        // the merchant (another account) scans the diner's QR: its content is what the voucher detail gives
        loginAs(api, "13800000002")
        val content = """{"voucherId":1,"hotelId":103,"hotelName":"鲁家村竹海酒店","orderNo":"HO2026110100001","batchNo":"MV2026110100001","remark":""}"""
        // The camera is skipped. The scan callback is called directly with an empty NV21 frame and
        // a QR_CODE result carrying the content text.
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        scan.onScanResultCallback(AnalyzeResult(ByteArray(0), ImageFormat.NV21, FrameMetadata(0, 0, 0),
            Result(content, null, null, BarcodeFormat.QR_CODE)))
        // On a result the activity finishes at once with RESULT_OK and puts the raw text under
        // SCAN_RESULT.
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        val scanned = shadowOf(scan).resultIntent.getStringExtra("SCAN_RESULT")
        assertEquals(content, scanned)
        // what the 我的 tab's 用餐核验 handler does with the result
        val v = Gson().fromJson(scanned, RoomMealVoucherListEntity::class.java)
        // Built directly on the application. voucherVerify posts its answer to voucherVerifyResult
        // asynchronously, hence the waits.
        val vm = UserViewModel(RuntimeEnvironment.getApplication())
        // hotelId 103 matches the voucher's hotel, so the check passes and usedCount goes from 1
        // to 2.
        vm.voucherVerify(v.hotelId, v.voucherId, v.remark)
        waitUntil { vm.voucherVerifyResult.value != null }
        assertEquals(200, vm.voucherVerifyResult.value!!.status)
        assertEquals(2, voucher().get("usedCount").asInt)
        // a voucher of another hotel is refused
        vm.voucherVerify(101, v.voucherId, "")
        // The result still holds the earlier 200, so waiting for non-null would pass at once.
        // Waiting for a non-200 status waits for the new answer instead.
        waitUntil { vm.voucherVerifyResult.value!!.status != 200 }
        assertEquals("非本酒店用餐券", vm.voucherVerifyResult.value!!.msg)
        // A refused check leaves usedCount at 2.
        assertEquals(2, voucher().get("usedCount").asInt)
    }
}
