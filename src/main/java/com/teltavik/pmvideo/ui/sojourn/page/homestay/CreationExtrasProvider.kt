/*
 * Supplies ViewModel creation extras, using the optional producer's result and falling back to the
 * activity's default extras when no producer is given.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
