/*
 * Exposes a ConstraintLayout as the root of a view binding; getRoot returns whatever view the
 * public, reassignable rootLayout field currently holds.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemNewinfoGiftBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
