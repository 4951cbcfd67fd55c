/*
 * Base class for the item_gift layout binding: it holds the six views found in that layout plus a
 * bindable entity and listener, and leaves setEntity and setListener to a subclass. Both inflate
 * methods end in inflateInternal with R.layout.item_gift; the three-argument form passes the
 * default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.dalsalor.yiyuan.main.gift.adapter.GiftItemListener;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGiftType;

  /**
   * Written by setEntity in ItemGiftBindingImpl, and read there again when a click is handled.
   */
  @Bindable
  public GiftEntity mEntity;

  @Bindable
  public GiftItemListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; ItemGiftBindingImpl
   * passes 1, for the entity.
   */
  public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView btnGet, LinearLayout layoutContent,
      TextView tvContent, TextView tvName, TextView tvGiftType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.btnGet = btnGet;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvGiftType = tvGiftType;
  }

  public abstract void setEntity(@Nullable GiftEntity entity);

  public abstract void setListener(@Nullable GiftItemListener listener);

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding mapped to that layout.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }
}
