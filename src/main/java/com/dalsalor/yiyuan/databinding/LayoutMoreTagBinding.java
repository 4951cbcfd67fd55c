/*
 * Base binding for the more-tag layout. The constructor forwards the component, root and field
 * count to ViewDataBinding and keeps the layout's one ImageView in a final field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMoreTagBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgMore;

  public LayoutMoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
  }

}
