/*
 * Declares the data-binding base for a dialog with a ConstraintLayout content area, two nested
 * bindings for included layouts, a row with a RoundImageView and several text views, and cancel
 * and confirm text views. Three @Bindable fields hold the inputs: a GameInfoResult.DataBean and
 * two strings. Their setters are abstract, so the concrete subclass decides how each value reaches
 * the views. Instances come from inflate, which hands a fixed layout resource to inflateInternal
 * with no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;

public abstract class DialogShapeToGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Binding object for an included layout. The views inside it are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final ItemShareNimGameInfoBinding shareInfo;

  /**
   * Also a nested binding for an included layout, reached the same way as shareInfo.
   */
  @NonNull
  public final LayoutDivF4f4f5Binding divider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View bottomLine;

  @Bindable
  public GameInfoResult.DataBean mGameInfo;

  @Bindable
  public String mShareContent;

  @Bindable
  public String mShareTitle;

  public DialogShapeToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ItemShareNimGameInfoBinding shareInfo,
      LayoutDivF4f4f5Binding divider, TextView headerText, LinearLayout groupLayout,
      RoundImageView avatarImage, TextView nameText, TextView detailText, TextView extraText,
      TextView hintText, TextView summaryText, TextView cancelText, TextView confirmText,
      View bottomLine) {
    // _localFieldCount tells the parent how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.shareInfo = shareInfo;
    this.divider = divider;
    this.headerText = headerText;
    this.groupLayout = groupLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.extraText = extraText;
    this.hintText = hintText;
    this.summaryText = summaryText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.bottomLine = bottomLine;
  }

  /**
   * Callers supply the three inputs through these setters, and the concrete subclass defines what
   * each one does with the value.
   */
  public abstract void setGameInfo(@Nullable GameInfoResult.DataBean gameInfo);

  public abstract void setShareContent(@Nullable String shareContent);

  public abstract void setShareTitle(@Nullable String shareTitle);

  @NonNull
  public static DialogShapeToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShapeToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same contract as the one-argument inflate: no parent, not attached, and the
    // given component forwarded unchanged.
    return ViewDataBinding.<DialogShapeToGroupBinding>inflateInternal(inflater, 2131558673, null, false, component);
  }
}
