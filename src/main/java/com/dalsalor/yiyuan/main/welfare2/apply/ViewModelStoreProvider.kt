/*
 * Supplies the activity's ViewModelStore, reading it from the activity each time the function is
 * invoked.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override operator fun invoke() = activity.viewModelStore
}
