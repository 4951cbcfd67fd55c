/*
 * Holds typed handles for a settings layout with two SwitchButtons, a TitleLayout, a RecyclerView,
 * text rows and dividers, and two bindable values: a group detail bean and a boxed Boolean. A
 * concrete subclass resolves all seventeen views and passes them to the constructor, which only
 * stores them. The two values are meant to change through the abstract setters, whose
 * implementations flag the change and schedule a rebind that updates the dependent views. inflate
 * delegates to inflateWithComponent with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class NimActivityGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout noticeRow;

  @NonNull
  public final LinearLayout muteRow;

  @NonNull
  public final LinearLayout clearRow;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SwitchButton muteSwitch;

  @NonNull
  public final SwitchButton noticeSwitch;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Source for the header image, two texts and the selected state of nameText; null is allowed and
   * clears those views on the next pass.
   */
  @Bindable
  public NinGroupDetailBean mGroupDetail;

  /**
   * Boxed, so it may be null; the subclass unboxes null to false before applying it to clearRow.
   */
  @Bindable
  public Boolean mSwitchState;

  /**
   * Stores the already-resolved views in parameter order; the shown subclass passes 0 observable
   * fields.
   */
  public NimActivityGroupSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout settingsLayout,
      LinearLayout nameRow, LinearLayout noticeRow, LinearLayout muteRow, LinearLayout clearRow,
      RecyclerView memberList, SwitchButton muteSwitch, SwitchButton noticeSwitch,
      TitleLayout titleLayout, TextView nameText, TextView descText, TextView idText,
      TextView ownerText, TextView countText, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.settingsLayout = settingsLayout;
    this.nameRow = nameRow;
    this.noticeRow = noticeRow;
    this.muteRow = muteRow;
    this.clearRow = clearRow;
    this.memberList = memberList;
    this.muteSwitch = muteSwitch;
    this.noticeSwitch = noticeSwitch;
    this.titleLayout = titleLayout;
    this.nameText = nameText;
    this.descText = descText;
    this.idText = idText;
    this.ownerText = ownerText;
    this.countText = countText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setGroupDetail(@Nullable NinGroupDetailBean groupDetail);

  public abstract void setSwitchState(@Nullable Boolean switchState);

  @NonNull
  public static NimActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimActivityGroupSettingBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller attaches getRoot() itself.
    return (NimActivityGroupSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131559408, null, false, component);
  }
}
