/*
 * Retry action resetting the parent view model; the argument is ignored.
 */
package com.dalsalor.yiyuan.main.community.fragment

internal class RetryClickHandler(private val fragment: CommunityDetailContentFragment) : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        fragment.parentViewModel?.resetAll()
    }
}
