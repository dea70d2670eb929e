/*
 * Inflates the home-stay detail binding from the activity's layout inflater and, when asked,
 * installs its root as the activity's content view.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding

import com.teltavik.pmvideo.databinding.ActivityHomeStayDetailBinding

class ViewBindingInflater(
    private val activity: ComponentActivity,
    private val shouldSetContentView: Boolean
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val binding = ActivityHomeStayDetailBinding.inflate(inflater)
        // When false, the caller must attach binding.root itself.
        if (shouldSetContentView) {
            activity.setContentView(binding.root)
        }
        return binding
    }
}
