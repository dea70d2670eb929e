/*
 * Returns the host activity's default ViewModel factory, so ViewModels built through it are
 * created as the activity would create them.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProducer(private val fragment:Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

}
