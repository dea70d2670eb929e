/*
 * Receives a result intent from a GhostFragment, passes a non-null one to the activity's
 * handleDateResult, then removes that fragment.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.teltavik.pmvideo.utils.GhostFragment

class DateResultHandler(
    private val fm: FragmentManager,
    private val fg: GhostFragment,
    private val activity: HomeStayDetailActivity
) : (Intent?) -> Unit {

    override fun invoke(intent: Intent?) {
        intent?.let {
            activity.handleDateResult(it)
        }
        // Removal happens even when the intent is null.
        fm.beginTransaction().remove(fg).commitAllowingStateLoss()
    }
}
