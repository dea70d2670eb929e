/*
 * Wraps a fragment's existing root view in an ItemVideoBinding; requireView throws if the fragment
 * has no view yet or any longer.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.teltavik.pmvideo.databinding.ItemVideoBinding

private class VideoItemFragmentBindingProvider : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        val root = fragment.requireView()
        return ItemVideoBinding.bind(root)
    }
}
