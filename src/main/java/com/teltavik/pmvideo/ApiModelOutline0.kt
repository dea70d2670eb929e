/*
 * Holds one-line wrappers, each of which builds a framework object or calls a single framework
 * method on the receiver it is given. The calls cover notification channels, display-cutout
 * layout, multi-window state, root window insets, broadcast registration with flags, the
 * quick-settings tile, typeface building, permission rationale, ICU date formats and locale lists.
 * The object keeps no state, and every wrapper passes its arguments through unchanged and returns
 * the framework result as it is. The noOp functions have empty bodies.
 */
package com.teltavik.pmvideo

import android.app.NotificationChannel
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.icu.text.SimpleDateFormat
import android.os.LocaleList
import android.service.quicksettings.Tile
import android.util.ArraySet
import android.view.WindowInsets
import android.view.WindowManager
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.service.AudioPlayService
import com.teltavik.pmvideo.service.BaseReadAloudService
import com.teltavik.pmvideo.service.DownloadService
import com.teltavik.pmvideo.service.WebTileService
import com.teltavik.pmvideo.ui.book.read.ReadBookActivity
import com.teltavik.pmvideo.ui.book.read.page.ReadView
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import java.io.FileDescriptor
import java.util.Locale
import java.util.concurrent.CompletableFuture

object ApiModelOutline0 {
    fun noOp1() { }

    fun newNotificationChannel(
        id: String,
        name: CharSequence,
        importance: Int,
    ): NotificationChannel =
        NotificationChannel(id, name, importance)

    /**
     * The change only writes to the given LayoutParams, so it takes effect once those params are
     * applied to a window.
     */
    fun setLayoutInDisplayCutoutMode(obj: WindowManager.LayoutParams, value: Int) {
        obj.layoutInDisplayCutoutMode = value
    }

    fun isInMultiWindowMode(obj: BaseActivity): Boolean = obj.isInMultiWindowMode

    fun getRootWindowInsets(obj: ReadView): WindowInsets? = obj.getRootWindowInsets()

    fun newArraySet(): ArraySet<Any?> = ArraySet<Any?>()

    fun noOp2() { }

    /**
     * The future starts incomplete and stays that way until some caller completes it.
     */
    fun newCompletableFuture(): CompletableFuture<Any?> = CompletableFuture<Any?>()

    fun noOp() { }

    /**
     * The flags go to the flag-taking registerReceiver overload; the return value is the current
     * sticky broadcast matching the filter, or null.
     */
    fun registerDownloadReceiver(
        obj: DownloadService,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int,
    ): Intent? = obj.registerReceiver(receiver, filter, flags)

    fun registerAudioPlayReceiver(
        obj: AudioPlayService,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int,
    ): Intent? = obj.registerReceiver(receiver, filter, flags)

    fun registerReadBookReceiver(
        obj: ReadBookActivity,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int,
    ): Intent? = obj.registerReceiver(receiver, filter, flags)

    fun registerReadAloudReceiver(
        obj: BaseReadAloudService,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int,
    ): Intent? = obj.registerReceiver(receiver, filter, flags)

    /**
     * May return null when the tile service is not bound.
     */
    fun getWebTile(obj: WebTileService): Tile? = obj.getQsTile()

    fun newTypefaceBuilder(fd: FileDescriptor): Typeface.Builder = Typeface.Builder(fd)

    fun shouldShowPermissionRationale(obj: OneClickLoginActivity, permission: String): Boolean =
        obj.shouldShowRequestPermissionRationale(permission)

    fun noOp3() { }

    /**
     * Builds the ICU SimpleDateFormat with an explicit locale, so the output does not follow the
     * device default; an invalid pattern throws IllegalArgumentException.
     */
    fun newSimpleDateFormat(
        pattern: String,
        locale: Locale,
    ): SimpleDateFormat = SimpleDateFormat(pattern, locale)

    /**
     * The spread passes every given locale in order; the LocaleList constructor rejects null
     * entries and duplicate locales.
     */
    fun newLocaleList(vararg list: Locale): LocaleList = LocaleList(*list)
}
