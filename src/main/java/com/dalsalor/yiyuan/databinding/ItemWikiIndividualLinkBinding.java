/*
 * Declares the wiki link item binding: one text view plus three bindable values (text, image URL
 * and visibility) whose setters a subclass implements. Static inflate helpers build the concrete
 * binding from a fixed layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWikiIndividualLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * These fields hold the last values passed to the setters, and the subclass reads them when it
   * rebinds.
   */
  @Bindable
  public CharSequence mText;

  @Bindable
  public String mImageUrl;

  @Bindable
  public Boolean mVisible;

  public ItemWikiIndividualLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(@Nullable CharSequence text);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static ItemWikiIndividualLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWikiIndividualLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout number is fixed here, so every call inflates the same layout; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemWikiIndividualLinkBinding>inflateInternal(inflater, 2131559212, root, attachToRoot, component);
  }
}
