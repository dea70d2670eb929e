package com.teltavik.pmvideo.ui.newpage.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object UIUtils {
    /**
     * Height in px of the navigation bar at the bottom of the window when it takes up space there,
     * otherwise 0 (gesture navigation, no activity, or the window not yet attached).
     */
    fun getNavigationBarHeightIfRoom(context: Context): Int {
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val activity = ctx as? Activity ?: return 0
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
