/*
 * Declares the data-binding contract for a share-group item: an image, a name label and a divider,
 * plus one bindable ShareGroupInfo. setInfo is left for subclasses to implement, while getInfo is
 * concrete and returns the stored value. The static inflate methods build the concrete subclass
 * through the data-binding runtime from a fixed layout.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo;

public abstract class ItemShareGroupBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final View divider;

  @Bindable
  public ShareGroupInfo mInfo;

  public ItemShareGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, TextView name, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.divider = divider;
  }

  @Nullable
	public ShareGroupInfo getInfo() {
		// Returns whatever was last stored, which is null before any setInfo call.
		return mInfo;
	}

	public abstract void setInfo(@Nullable ShareGroupInfo info);

  @NonNull
  public static ItemShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data-binding runtime returning a binding for this layout; the
    // component argument is passed through unchanged.
    return (ItemShareGroupBinding) ViewDataBinding.inflateInternal(inflater, 2131559144, root, attachToRoot, component);
  }
}
