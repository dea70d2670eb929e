/*
 * Supplies the activity's default ViewModel factory, reading it at each call rather than at
 * construction.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
