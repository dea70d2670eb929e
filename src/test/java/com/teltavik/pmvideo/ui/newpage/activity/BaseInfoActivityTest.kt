/*
 * Tests BaseInfoActivity, opened from SetActivity, which edits nickname, intro, sex and avatar and
 * saves them to the server. openBaseInfo waits until the stored nickname has loaded into the
 * field, so the edits typed afterwards are not overwritten by that load. The avatar path is set
 * straight into realPath, and the saved headUrl is then fetched to compare its bytes with the file
 * that was written. The other tests cover an empty nickname and a save refused because the token
 * no longer matches, which must still hide the loading dialog.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import com.teltavik.pmvideo.ApiRule
import com.teltavik.pmvideo.ui.newpage.awaitToast
import com.teltavik.pmvideo.ui.newpage.loginAs
import com.teltavik.pmvideo.ui.newpage.open
import com.teltavik.pmvideo.ui.newpage.user
import com.teltavik.pmvideo.ui.newpage.waitUntil
import com.teltavik.pmvideo.utils.putPrefString
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** SetActivity 基本信息 → BaseInfoActivity edits nickname, intro, sex and the avatar. */
@RunWith(RobolectricTestRunner::class)
class BaseInfoActivityTest {
    @get:Rule
    val api = ApiRule()

    /**
     * Uses the account whose stored nickname is 李春燕.
     */
    private fun openBaseInfo(): BaseInfoActivity {
        loginAs(api, "13800000002")
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.binding.rtvBaseInfo.performClick()
        val a = open(BaseInfoActivity::class.java, shadowOf(set).nextStartedActivity)
        waitUntil { a.binding.etNickname.text.toString() == "李春燕" }
        return a
    }

    @Test
    fun editNicknameIntroAndAvatar() {
        val a = openBaseInfo()
        // The displayed 女 corresponds to the stored sex value 2 that the first test checks after
        // saving.
        assertEquals("女", a.binding.rtvSex.text.toString())
        a.binding.etNickname.setText("春燕😀在黄山")
        a.binding.etIntroduce.setText("住在黟县的第三年")
        // what the image picker hands back after cropping
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "head.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Setting realPath directly takes the place of the picker and crop screens.
        a.realPath = picked.path
        a.binding.rtvSave.performClick()
        // awaitToast returns the toast text, compared with 修改成功 once the save has run.
        assertEquals("修改成功", awaitToast("修改成功"))
        val u = api.user("13800000002")
        // the nickname filter drops the emoji
        assertEquals("春燕在黄山", u.get("custName").asString)
        assertEquals("住在黟县的第三年", u.get("introduce").asString)
        // Sex is not edited, so the saved value is still 2.
        assertEquals(2, u.get("sex").asInt)
        // the avatar was uploaded and is served back by the stand-in
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), URL(u.get("headUrl").asString).readBytes())
    }

    @Test
    fun nicknameIsRequired() {
        val a = openBaseInfo()
        // An empty nickname is refused before anything is sent, so the stored name stays 李春燕.
        a.binding.etNickname.setText("")
        a.binding.rtvSave.performClick()
        assertEquals("请输入昵称", awaitToast("请输入昵称"))
        assertEquals("李春燕", api.user("13800000002").get("custName").asString)
    }

    @Test
    fun aRefusedSaveEndsTheSpinner() {
        val a = openBaseInfo()
        // the login expired while the screen was open: the server refuses the update
        RuntimeEnvironment.getApplication().putPrefString("token", "expired")
        a.binding.rtvSave.performClick()
        // The test waits for the result LiveData, which gets a value even when the save is
        // refused.
        waitUntil { a.viewModel.updateUserInfoSucResult.value != null }
        // getLatestDialog is the loading dialog the save showed; it must be closed once the
        // refusal arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
