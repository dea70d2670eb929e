/*
 * Drives the village form through four cases: create from the 服务商 page, refusal for a traveller,
 * edit, and delete of a rejected village. fromProvider opens the provider list and waits for its
 * rows, then lets the caller tap. It then asserts that the started intent targets
 * CreateOrEditVillageActivity and builds that activity from the same intent, so any extras reach
 * it. pick taps a selector, waits until its popup option is attached to the window, then taps the
 * option. Tags and location are posted on LiveEventBus in place of their picker screens, and the
 * cover is uploaded through the view model. Outcomes are read from toasts and from the store.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.view
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.ui.sojourn.entity.LocationEntity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.teltavik.pmvideo.ui.sojourn.page.row
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Create, edit and delete a village, from the 服务商 page. */
@RunWith(RobolectricTestRunner::class)
class CreateOrEditVillageActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * The click lambda decides which button starts the form: the create button, or a row's edit
     * button.
     */
    private fun fromProvider(click: (VillageServiceProviderActivity) -> Unit): CreateOrEditVillageActivity {
        val provider = Robolectric.buildActivity(VillageServiceProviderActivity::class.java).setup().get()
        waitUntil { provider.binding.villageRec.adapter!!.itemCount > 0 }
        click(provider)
        // nextStartedActivity takes the recorded intent off the queue, so it is read once and
        // reused for the build below.
        val next = shadowOf(provider).nextStartedActivity
        assertEquals(CreateOrEditVillageActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(CreateOrEditVillageActivity::class.java, next).setup().get()
    }

    /**
     * The option id only resolves once the popup is showing. That is why the wait looks it up in
     * the window's decor view before tapping.
     */
    private fun pick(a: CreateOrEditVillageActivity, selector: TextView, option: Int) {
        selector.performClick()
        waitUntil { a.window.decorView.findViewById<TextView>(option) != null }
        a.view<TextView>(option).performClick()
    }

    @Test
    fun createAVillage() {
        loginAs(api, "13800000001")
        val a = fromProvider { it.binding.createVillage.performClick() }
        // the layout's placeholder text is not empty: wait for the profile, which is asked for after the allowance
        waitUntil { a.viewModel.userProfileResult.value != null }
        // The user already owns two villages, so an allowance of 5 leaves 5 − 2 = 3 to create.
        assertEquals("当前可拥有 5 个旅居村", a.binding.villageCount.text.toString())
        assertEquals("当前还能创建3个旅居村", a.binding.villageCreateCount.text.toString())
        // Publishing with an empty name is rejected by validation, and the toast comes before any
        // other field is checked.
        a.binding.publish.performClick()
        assertEquals("村子名称不能为空", awaitToast("村子名称不能为空"))

        a.binding.inputLayout.inputVillageName.setText("竹溪村")
        // The form joins the posted tags' titles with commas, so the two entries become "7天,亲子",
        // which is the same string later stored as the village's tags.
        LiveEventBus.get<String>("publish_tag").post("""[{"labelId":2,"title":"7天"},{"labelId":12,"title":"亲子"}]""")
        waitUntil { a.binding.inputLayout.selectVillageTag.text.toString() == "7天,亲子" }
        a.binding.publish.performClick()
        assertEquals("地理位置不能为空", awaitToast("地理位置不能为空"))
        // The location's county, 西湖区, is what the store row must hold after publishing.
        LiveEventBus.get<LocationEntity>("mao_location").post(LocationEntity("浙江省", "杭州市", "西湖区", "竹溪村", "30.2", "120.1"))
        pick(a, a.binding.inputLayout.selectVillageOperation, R.id.option_two)
        pick(a, a.binding.inputLayout.selectVillageCharge, R.id.option_one)
        a.binding.inputLayout.inputCulturalFeature.setText("溪边的竹编手艺")
        // Any small temp file will do for the upload. The upload is called on the view model
        // directly rather than through an image picker.
        val cover = File.createTempFile("cover", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        a.viewModel.uploadImg(cover.path, "2", true)
        // Publishing before the upload result arrives would send the form without its cover.
        waitUntil { a.viewModel.uploadCoverResult.value != null }
        a.binding.publish.performClick()
        assertEquals("操作成功", awaitToast("操作成功"))
        val v = api.store.villages.first { it.get("villageName").asString == "竹溪村" }
        assertEquals("10001", v.get("ownerId").asString)
        assertEquals("7天,亲子", v.get("tags").asString)
        assertEquals("西湖区", v.get("county").asString)
        // A newly created village is stored with auditStatus 0.
        assertEquals(0, v.get("auditStatus").asInt)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aTravellerIsNotEligible() {
        loginAs(api, "13800000002")
        // Built with no intent extras, so the form opens in create mode without going through the
        // provider page.
        val a = Robolectric.buildActivity(CreateOrEditVillageActivity::class.java).setup().get()
        a.binding.inputLayout.typeOne.performClick()
        assertEquals("成为服务商才能创建旅居村", awaitToast("成为服务商才能创建旅居村"))
    }

    @Test
    fun editAVillage() {
        loginAs(api, "13800000001")
        api.store.village(1).addProperty("villageLogo", "http://127.0.0.1/logo-1.png")
        // Row 1 of the provider list is 鲁家村 (village 1), the one given a logo above.
        val a = fromProvider { p -> p.binding.villageRec.row(1).findViewById<TextView>(R.id.edit_village).performClick() }
        waitUntil { a.binding.inputLayout.inputVillageName.text.toString() == "鲁家村" }
        waitUntil { a.binding.inputLayout.inputCulturalFeature.text.isNotEmpty() }
        // the tags' ids need the tag list as well as the detail
        waitUntil { a.tagList.isNotEmpty() }
        a.binding.inputLayout.inputCulturalFeature.setText("竹林、白茶与十八个家庭农场")
        a.binding.publish.performClick()
        assertEquals("操作成功", awaitToast("操作成功"))
        assertEquals("竹林、白茶与十八个家庭农场", api.store.village(1).get("culturalFeature").asString)
        // Only the cultural feature was edited, so the tags come back unchanged. This needs the
        // tag list to map the detail's tags to ids, hence the wait on tagList.
        assertEquals("7天,康养,亲子", api.store.village(1).get("tags").asString)
    }

    @Test
    fun deleteARejectedVillage() {
        loginAs(api, "13800000001")
        // Village 2 is made the user's own and given auditStatus 2 before opening. The intent's
        // extras repeat these same values.
        val v = api.store.villages.first { it.get("villageId").asInt == 2 }
        v.addProperty("ownerId", "10001")
        v.addProperty("auditStatus", 2)
        val a = Robolectric.buildActivity(CreateOrEditVillageActivity::class.java, Intent()
            .putExtra("isEdit", true).putExtra("villageId", "2").putExtra("occupyStatus", 0).putExtra("auditStatus", 2)).setup().get()
        a.binding.delVillage.performClick()
        assertEquals("删除成功", awaitToast("删除成功"))
        assertFalse(api.store.villages.any { it.get("villageId").asInt == 2 })
    }
}
