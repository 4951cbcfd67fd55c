/*
 * Returns the host activity's default ViewModel factory each time it is invoked, looked up then
 * rather than at construction.
 */
package com.dalsalor.yiyuan.main.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        val owner = fragment.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
