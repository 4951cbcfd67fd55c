/*
 * Returns the wrapped fragment itself, for use wherever an owner producer is expected.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.fragment.app.Fragment

/**
 * 自己
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
