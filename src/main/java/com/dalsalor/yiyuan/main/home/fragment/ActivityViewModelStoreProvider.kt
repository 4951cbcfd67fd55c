/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels obtained through it are
 * scoped to the activity rather than the fragment.
 */
package com.dalsalor.yiyuan.main.home.fragment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is detached.
        val viewModelStoreOwner: ComponentActivity = fragment.requireActivity()
        return viewModelStoreOwner.viewModelStore
    }
}
