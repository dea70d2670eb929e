/*
 * Supplies the activity's ViewModelStore at each call, for ViewModels scoped to that activity.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
