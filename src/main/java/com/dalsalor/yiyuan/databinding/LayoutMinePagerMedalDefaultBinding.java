/*
 * Declares the typed view fields shared by the medal pager binding and its implementation
 * subclass. The constructor passes the binding component, root and local field count to
 * ViewDataBinding. It then stores each view once in a final field. The subclass supplies these
 * views from its mapped bindings array, in the order the parameters list them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutMinePagerMedalDefaultBinding extends ViewDataBinding {

  @NonNull
  public final View bgView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llynGameLevel;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recommendGameLevelContainer;

  public LayoutMinePagerMedalDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, FrameLayout content, LinearLayout llynGameLevel,
      View line, RecyclerView recommendGameLevelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.content = content;
    this.llynGameLevel = llynGameLevel;
    this.line = line;
    this.recommendGameLevelContainer = recommendGameLevelContainer;
  }

}
