/*
 * Turns onRefresh on a bound receiver into a zero-argument function value; invoke casts the
 * receiver, which must be a RecommendMainFragment or a ClassCastException follows.
 */
package com.dalsalor.yiyuan.main.home.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * RecommendMainFragment::onRefresh 的 FunctionReference
 */
private class RefreshFunctionReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, RecommendMainFragment::class.java, "onRefresh", "onRefresh()V", 0),
    Function0<Any?> {
    override fun invoke() = (receiver as RecommendMainFragment).onRefresh()
}
