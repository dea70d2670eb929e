/*
 * Hands out the host activity's ViewModelStore, so ViewModels obtained through it are shared
 * across that activity's fragments.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
