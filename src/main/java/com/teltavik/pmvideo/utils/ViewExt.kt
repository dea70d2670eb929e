package com.teltavik.pmvideo.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.RegexUtils
import com.teltavik.pmvideo.ui.newpage.utils.gone as appGone
import com.teltavik.pmvideo.ui.newpage.utils.invisible as appInvisible
import com.teltavik.pmvideo.ui.newpage.utils.visible as appVisible
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible

// gone / visible / invisible are the ones in ui.newpage.utils (CommonAppExt), under this package.
fun View.gone() = appGone()

fun View.visible() = appVisible()

fun View.invisible() = appInvisible()

/**
 * false hides the view but keeps its space.
 */
fun View.visible(visible: Boolean) = visibleOrInvisible(visible)

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Copies text to the clipboard; no toast is shown here.
 */
fun Context.sendToClip(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * true gives dark status bar icons for a light background.
 */
fun Activity.setLightStatusBar(isLightBar: Boolean) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightBar
}

fun String.isPhone(): Boolean = RegexUtils.isMobileExact(this)
