/*
 * Yields ViewModel creation extras from the optional producer, else from the activity's default
 * extras.
 */
package com.dalsalor.yiyuan.main.chat.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ExtrasLambda2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The fallback is reached only for a null producer, since an invoked producer always returns
     * extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
