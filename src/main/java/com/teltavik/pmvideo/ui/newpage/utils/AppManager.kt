package com.teltavik.pmvideo.ui.newpage.utils

import android.app.Activity

/**
 * The stack of open activities: VMBaseActivity adds itself when created and removes itself when
 * destroyed.
 */
class AppManager private constructor() {
    private val activityStack = mutableListOf<Activity>()

    companion object {
        private val INSTANCE by lazy { AppManager() }

        @JvmStatic
        fun getInstance(): AppManager = INSTANCE
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Finishes every open activity of class cls.
     */
    fun killActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass == cls }.forEach {
            activityStack.remove(it)
            it.finish()
        }
    }

    fun killAllActivity() {
        activityStack.toList().forEach { it.finish() }
        activityStack.clear()
    }
}
