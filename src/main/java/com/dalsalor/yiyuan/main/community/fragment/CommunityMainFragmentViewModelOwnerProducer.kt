package com.dalsalor.yiyuan.main.community.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Default owner producer used by `viewModels()`: returns the fragment itself.
 */
class CommunityMainFragmentViewModelOwnerProducer(
  private val thisViewModels: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
  /**
   * Returns the same fragment on every call, so view models are scoped to it.
   */
  override fun invoke(): Fragment {
    return thisViewModels
  }
}
