package com.teltavik.pmvideo.help

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered by App; the activity stack is kept by AppManager through VMBaseActivity, so these
 * callbacks have nothing to do.
 */
object LifecycleHelp : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
