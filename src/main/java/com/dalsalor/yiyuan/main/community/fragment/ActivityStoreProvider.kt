/*
 * Returns the hosting activity's ViewModelStore, so ViewModels scoped to the activity are shared.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
