package com.teltavik.pmvideo.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Starts activities for a result through a GhostFragment. sRequestCode is shared by every caller,
 * each launch takes the next value.
 */
object ActivityMessenger {
    @JvmField
    var sRequestCode = 0

    inline fun <reified T : Activity> startActivityForResult(
        starter: FragmentActivity,
        vararg params: Pair<String, Any?>,
        noinline callback: (Intent?) -> Unit
    ) {
        // Builds an explicit intent for T with params as extras and passes it to the Intent
        // overload.
        startActivityForResult(starter, Intent(starter, T::class.java).putExtras(*params), callback)
    }

    fun startActivityForResult(starter: FragmentActivity, intent: Intent, callback: (Intent?) -> Unit) {
        val fm = starter.supportFragmentManager
        val ghostFragment = GhostFragment()
        // Pre-increment, so the first launch uses code 1 and later ones use 2, 3 and so on. When
        // the result arrives, the callback runs before the fragment is removed.
        ghostFragment.init(++sRequestCode, intent) { result ->
            callback(result)
            fm.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
        }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        fm.beginTransaction().add(ghostFragment, "GhostFragment").commitAllowingStateLoss()
    }
}
