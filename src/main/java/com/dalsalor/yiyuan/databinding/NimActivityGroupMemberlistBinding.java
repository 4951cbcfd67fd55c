/*
 * Holds typed handles for a layout with a search EditText, a RecyclerView, a SideBar, three
 * ImageViews, three TextViews and two container layouts, plus one bindable boolean. A concrete
 * subclass resolves the views from the inflated layout and passes them to the constructor, which
 * only stores them in public final fields for direct use. Callers get an instance through inflate,
 * which delegates to inflateWithComponent and the library's inflateInternal. The boolean should be
 * changed only through the abstract setSelectedFlag, whose implementation schedules a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.SideBar;

public abstract class NimActivityGroupMemberlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView letterHint;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final TextView selected;

  /**
   * Last value given to setSelectedFlag; the subclass reads it in executeBindings, so assigning it
   * directly changes nothing on screen until some other change triggers a rebind.
   */
  @Bindable
  public boolean mSelected;

  /**
   * Each view argument must already be resolved from the inflated layout; _localFieldCount is how
   * many observable fields the library tracks, and the shown subclass passes 0.
   */
  public NimActivityGroupMemberlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView clearButton, ImageView addButton,
      RelativeLayout searchLayout, LinearLayout contentLayout, RecyclerView memberList,
      EditText searchInput, SideBar sideBar, TextView letterHint, TextView emptyHint,
      TextView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.addButton = addButton;
    this.searchLayout = searchLayout;
    this.contentLayout = contentLayout;
    this.memberList = memberList;
    this.searchInput = searchInput;
    this.sideBar = sideBar;
    this.letterHint = letterHint;
    this.emptyHint = emptyHint;
    this.selected = selected;
  }

  public abstract void setSelectedFlag(boolean selected);

  @NonNull
  public static NimActivityGroupMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none was registered.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimActivityGroupMemberlistBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach getRoot()
    // itself, for example through setContentView.
    return (NimActivityGroupMemberlistBinding) ViewDataBinding.inflateInternal(inflater, 2131559406, null, false, component);
  }
}
