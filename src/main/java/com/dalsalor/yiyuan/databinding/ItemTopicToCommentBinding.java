/*
 * Exposes the rootLayout field as the ViewBinding root; getRoot returns whatever that field holds,
 * so it must be assigned before use.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTopicToCommentBinding implements ViewBinding {

  @NonNull
  public ConstraintLayout rootLayout;


  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
