/*
 * Abstract binding for a layout with twelve child views: an image, a description text, six text
 * buttons, two RecyclerViews, a LinearLayout row and a name text. It also carries three bindable
 * values: a DeviceBean and two boolean flags. This class only holds the view references, the value
 * fields with their getters and the inflate factories. The subclass implements the three setters
 * and decides how each value reaches the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCloudOnHookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGroupBg;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView btnAction;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnFree;

  @NonNull
  public final android.widget.TextView btnEdit;

  @NonNull
  public final android.widget.TextView btnDelete;

  @NonNull
  public final android.widget.TextView btnRename;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGameList;

  @NonNull
  public final android.widget.LinearLayout llChangeGame;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  /**
   * May be null. The subclass then passes null text to tvDeviceName.
   */
  @Bindable
  protected com.dalsalor.yiyuan.bean.cloud.DeviceBean device;

  public com.dalsalor.yiyuan.bean.cloud.DeviceBean getDevice() {
    return device;
  }

  /**
   * As a primitive it defaults to false until setIsSelected runs. The subclass applies it to the
   * root view's selected state.
   */
  @Bindable
  protected boolean isSelected;

  public boolean getIsSelected() {
    return isSelected;
  }

  /**
   * Also defaults to false. The subclass passes it to setVisible for llChangeGame.
   */
  @Bindable
  protected boolean showChangeGame;

  public boolean getShowChangeGame() {
    return showChangeGame;
  }

  /**
   * The subclass supplies the views already cast from its mapped array, in index order 1 to 12.
   * Only the references are stored here.
   */
  public ItemCloudOnHookBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGroupBg, android.widget.TextView tvDesc, android.widget.TextView btnAction, android.widget.TextView btnCancel, android.widget.TextView btnFree, android.widget.TextView btnEdit, android.widget.TextView btnDelete, android.widget.TextView btnRename, androidx.recyclerview.widget.RecyclerView rvIndicator, androidx.recyclerview.widget.RecyclerView rvGameList, android.widget.LinearLayout llChangeGame, android.widget.TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupBg = ivGroupBg;
    this.tvDesc = tvDesc;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnFree = btnFree;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.rvIndicator = rvIndicator;
    this.rvGameList = rvGameList;
    this.llChangeGame = llChangeGame;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setDevice(@Nullable com.dalsalor.yiyuan.bean.cloud.DeviceBean device);

  /**
   * The parameter is a primitive boolean, so any value routed through setVariable must be a
   * non-null Boolean.
   */
  public abstract void setIsSelected(@Nullable boolean isSelected);

  public abstract void setShowChangeGame(@Nullable boolean showChangeGame);

  @NonNull
  public static ItemCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the fixed layout id with the default binding component; attachToRoot controls
    // whether the result is added to root.
    return ViewDataBinding.<ItemCloudOnHookBinding>inflateInternal(inflater, 2131558922, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudOnHookBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCloudOnHookBinding>inflateInternal(inflater, 2131558922, null, false, DataBindingUtil.getDefaultComponent());
  }
}
