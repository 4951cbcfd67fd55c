/*
 * Declares the data-binding base type for a user-title item made of a badge image, two text views
 * and nested layouts. Some views are exposed under two field names that refer to the same object.
 * The bindable UserTitleBean is read through getUserTitle and written through the abstract
 * setUserTitle, which the subclass provides.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean;

public abstract class LayoutItemUserTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout leftLayout;

  /**
   * The constructor assigns this field from the same argument as leftLayout, so both names refer
   * to one view.
   */
  @NonNull
  public final LinearLayout llTvTitleRoot;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout rootLayout;

  /**
   * This field is the same RelativeLayout object as rootLayout.
   */
  @NonNull
  public final RelativeLayout userTitleRoot;

    @NonNull
    public final LinearLayout rightLayout;

  /**
   * This field is the same LinearLayout object as rightLayout.
   */
  @NonNull
  public final LinearLayout llTransformBackcolor;

    /**
     * The field is protected, so code outside the subclass and the package reads it through
     * getUserTitle and sets it only through setUserTitle.
     */
    @Bindable
  protected UserTitleBean userTitle;

  public UserTitleBean getUserTitle() {
    return userTitle;
  }

    /**
     * The parameters arrive in the order badge, left, right, name, level, root. That order differs
     * from the field declarations, so a subclass must pass its views in this order.
     */
    public LayoutItemUserTitleBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView badgeImage, LinearLayout leftLayout, LinearLayout rightLayout, TextView nameText,
        TextView levelText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.leftLayout = leftLayout;
        this.llTvTitleRoot = leftLayout;
        this.rightLayout = rightLayout;
        this.llTransformBackcolor = rightLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.rootLayout = rootLayout;
        this.userTitleRoot = rootLayout;
    }

    public abstract void setUserTitle(@Nullable UserTitleBean bean);

    @Deprecated
    @NonNull
    public static LayoutItemUserTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This overload takes an explicit DataBindingComponent. The non-deprecated overload below
        // supplies the default component.
        return (LayoutItemUserTitleBinding) ViewDataBinding.inflateInternal(inflater, 2131559289, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemUserTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag and root are passed through unchanged to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
