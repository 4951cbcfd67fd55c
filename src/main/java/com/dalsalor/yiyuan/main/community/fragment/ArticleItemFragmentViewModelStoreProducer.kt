package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/** Supplies the [ViewModelStore] of the owner returned by [ownerProducer]. */
class ArticleItemFragmentViewModelStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Calls ownerProducer on each invoke, so the owner is resolved at call time, not construction.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
