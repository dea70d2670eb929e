/*
 * A single lifecycle callback that, each time an activity starts, moves the first child of its
 * decor view into a new SwipeBackLayout and puts that layout back at index 0. Activities that
 * implement SwipeBackAbility.Direction and return NONE are skipped; all others get swipe-back.
 */
package com.teltavik.pmvideo.ui.widget.swipeback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup

/**
 * 侧滑返回：在 Application 中 init 后，每个 Activity 的窗口内容被包进 [SwipeBackLayout]，
 * 从左边缘向右拖过三分之一宽度即关闭该 Activity。
 *
 * The wrapping happens on the first onStart, after the activity has set its content view.
 */
class SwipeBack private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private val INSTANCE = SwipeBack()

        @JvmStatic
        fun getInstance(): SwipeBack = INSTANCE
    }

    fun init(application: Application) {
        // Unregistering first means repeated init calls do not register the same callback twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        val direction = (activity as? SwipeBackAbility.Direction)?.swipeBackDirection()
            ?: SwipeBackDirection.LEFT
        if (direction == SwipeBackDirection.NONE) return
        val decor = activity.window?.decorView as? ViewGroup ?: return
        val content = decor.getChildAt(0) ?: return
        // The content was already wrapped on an earlier start, so later onStart calls leave the
        // views as they are.
        if (content is SwipeBackLayout) return
        // A view can have only one parent, so the content must leave the decor before it is added
        // to the layout.
        decor.removeView(content)
        val layout = SwipeBackLayout(activity)
        layout.addView(content)
        // Index 0 with MATCH_PARENT puts the layout where the content was, filling the decor.
        decor.addView(layout, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
