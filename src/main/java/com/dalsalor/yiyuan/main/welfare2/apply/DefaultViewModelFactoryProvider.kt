/*
 * Supplies the activity's default ViewModel factory, reading the property again on every invoke
 * instead of keeping it from construction.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
