/*
 * Returns the fragment it was built with on every call, as a zero-argument producer.
 */
package com.dalsalor.yiyuan.main.home.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
