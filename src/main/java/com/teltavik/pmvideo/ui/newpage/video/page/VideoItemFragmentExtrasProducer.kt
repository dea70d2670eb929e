/*
 * Produces the creation extras used when a view model is built for a fragment.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies CreationExtras, falling back to the hosting activity's defaults
private class VideoItemFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws unless the fragment is attached when this runs, so invoke it only
        // while attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
