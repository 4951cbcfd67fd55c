/*
 * Hands out the host activity's default ViewModel factory each time it is invoked.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // It is looked up on every call, and requireActivity throws if the fragment is not
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
