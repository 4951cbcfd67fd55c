/*
 * Supplies ViewModel creation extras, using the given producer's result when a producer is set and
 * the activity's default extras otherwise.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override operator fun invoke() = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
