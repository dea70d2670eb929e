/*
 * Supplies ViewModel creation extras from the caller's own producer when one is given, otherwise
 * from the fragment's host activity.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

    /**
     * The passed producer wins whenever it is non-null; only then is the activity consulted, and
     * requireActivity throws if the fragment is unattached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
