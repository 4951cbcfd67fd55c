package com.dalsalor.yiyuan.main.home.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * 轻量 Lambda：作为 ownerProducer 返回 Fragment 本身
 */
class FragmentOwnerLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * This always returns the given fragment, so view models are scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
