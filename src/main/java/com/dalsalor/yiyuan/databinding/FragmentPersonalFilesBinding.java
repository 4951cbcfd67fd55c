/*
 * Declares the typed view fields and the bound PersonalFilesResult variable for a layout with
 * three list sections, and leaves the setter and the binding logic to a subclass. The constructor
 * fills the fields once from views the subclass has already located. The static inflate methods
 * have the data binding library create the concrete binding from the layout id and the default
 * binding component.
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

/**
 * Personal files tab: recently played games, joined group chats and medals.
 */
public abstract class FragmentPersonalFilesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout playGamesSection;

  @NonNull
  public final android.widget.LinearLayout layoutFirst;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerFirst;

  @NonNull
  public final android.widget.LinearLayout layoutSecond;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView imageFirst;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerThird;

  @NonNull
  public final android.widget.LinearLayout layoutThird;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSecond;

  @Bindable
  protected com.dalsalor.yiyuan.bean.personal.PersonalFilesResult mPersonalFiles;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments arrive in the order the fields are declared.
   */
  public FragmentPersonalFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout playGamesSection, android.widget.LinearLayout layoutFirst, androidx.recyclerview.widget.RecyclerView recyclerFirst, android.widget.LinearLayout layoutSecond, android.widget.TextView titleText, android.widget.ImageView imageFirst, androidx.recyclerview.widget.RecyclerView recyclerThird, android.widget.LinearLayout layoutThird, android.widget.TextView subtitleText, androidx.recyclerview.widget.RecyclerView recyclerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playGamesSection = playGamesSection;
    this.layoutFirst = layoutFirst;
    this.recyclerFirst = recyclerFirst;
    this.layoutSecond = layoutSecond;
    this.titleText = titleText;
    this.imageFirst = imageFirst;
    this.recyclerThird = recyclerThird;
    this.layoutThird = layoutThird;
    this.subtitleText = subtitleText;
    this.recyclerSecond = recyclerSecond;
  }

  public abstract void setPersonalFiles(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalFilesResult personalFiles);

  @Nullable
  public com.dalsalor.yiyuan.bean.personal.PersonalFilesResult getPersonalFiles() {
    return mPersonalFiles;
  }

  @NonNull
  public static FragmentPersonalFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal picks the concrete binding for the layout id; when attachToRoot is true the
    // inflated view is added to root, which then must not be null.
    return ViewDataBinding.<FragmentPersonalFilesBinding>inflateInternal(inflater, 2131558847, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, still using the default component from
    // DataBindingUtil.
    return ViewDataBinding.<FragmentPersonalFilesBinding>inflateInternal(inflater, 2131558847, null, false, DataBindingUtil.getDefaultComponent());
  }
}
