/*
 * Supplies a ViewModelStore on demand: each call runs the owner producer and reads its store, so
 * pairing it with FragmentOwnerLambda yields the fragment's own store.
 */
package com.dalsalor.yiyuan.main.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * 轻量 Lambda：接收 ownerProducer 后调用并取 viewModelStore
 */
class ViewModelStoreLambda(private val ownerProducer: Function0<*>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The producer's result must be a ViewModelStoreOwner or the cast throws.
     */
    override fun invoke(): ViewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}
