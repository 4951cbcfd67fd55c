/*
 * Abstract data-binding base for a welfare-activity content row. It holds four views and a
 * bindable community bean that a subclass turns into icon and text values. Callers create it
 * through the static inflate methods, which inflate item_game_welfare_content and return the
 * binding the data-binding runtime produces for that layout, cast to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean;

public abstract class ItemGameWelfareContentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView activityIcon;

  @NonNull
  public final ImageView decorationImage;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView activityNameText;

  /**
   * Assigned by setCommunity in the subclass; a null bean leaves the icon and all three texts
   * bound to null.
   */
  @Bindable
  public GameWelfareCommunityBean mCommunity;

  public ItemGameWelfareContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView activityIcon, ImageView decorationImage,
      TextView countDownText, TextView activityNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.decorationImage = decorationImage;
    this.countDownText = countDownText;
    this.activityNameText = activityNameText;
  }

  /**
   * The implementation in this document stores the bean, marks it dirty and requests a rebind, so
   * the views change on the next binding pass rather than immediately.
   */
  public abstract void setCommunity(@Nullable GameWelfareCommunityBean community);

  @NonNull
  public static ItemGameWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the runtime returns a binding of another class for
    // this layout.
    return (ItemGameWelfareContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_welfare_content, root, attachToRoot, bindingComponent);
  }
}
