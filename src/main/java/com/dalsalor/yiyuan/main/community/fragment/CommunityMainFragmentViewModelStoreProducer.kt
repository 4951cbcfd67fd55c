package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Default store producer used by `viewModels()`: returns the view model store of the produced owner.
 */
class CommunityMainFragmentViewModelStoreProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // Calls ownerProducer on every invocation; the store is never cached here.
    val viewModelStore = ownerProducer().viewModelStore
    return viewModelStore
  }
}
