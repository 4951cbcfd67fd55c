/*
 * Exposes every view of a long detail layout as a public final field, along with three bindable
 * variables: two booleans and a ClickListener stored as rebateInfo. Callers inflate it through the
 * static methods, which delegate to ViewDataBinding.inflateInternal with the default binding
 * component. They then set the variables through abstract setters that a subclass implements,
 * while the getters read the protected fields directly. progressBarBinding is a nested binding for
 * an included layout rather than a view, and several entries are typed only as View.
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

public abstract class ActivityJoinRebateInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView11;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView rebateAmountText;

  @NonNull
  public final android.widget.TextView rebateStatusText;

  @NonNull
  public final android.widget.TextView textView20;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final android.widget.TextView textView23;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView textView19;

  @NonNull
  public final android.widget.ImageView bannerImage;

  /**
   * A RoundImageView from the common module, so code that configures it can use that class's own
   * methods as well as those inherited from ImageView.
   */
  @NonNull
  public final com.dalsalor.common.view.RoundImageView avatarImage;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView textView18;

  @NonNull
  public final android.widget.LinearLayout expandLayout;

  /**
   * Nested binding for an included layout. Its views are reached through this object, and it
   * arrives already built from whoever constructs this binding.
   */
  @NonNull
  public final com.dalsalor.yiyuan.databinding.LayoutWelfareTitleIssuanceProgressBinding progressBarBinding;

  /**
   * Declared as plain View, so visibility or background changes need no cast but any type-specific
   * method would.
   */
  @NonNull
  public final android.view.View stepLayout4;

  @NonNull
  public final android.view.View stepLayout5;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listRecycler;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  @NonNull
  public final android.widget.LinearLayout linearLayout3;

  @NonNull
  public final android.widget.TextView stepText;

  @NonNull
  public final android.widget.LinearLayout linearLayout4;

  @NonNull
  public final android.widget.LinearLayout linearLayout5;

  @NonNull
  public final android.widget.LinearLayout linearLayout6;

  @NonNull
  public final android.widget.LinearLayout linearLayout7;

  @NonNull
  public final android.widget.LinearLayout linearLayout8;

  @NonNull
  public final android.widget.TextView textView24;

  @NonNull
  public final android.widget.TextView textView25;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;

  @NonNull
  public final android.widget.TextView copyCodeText;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  /**
   * Unlike container1 and container3, which are plain Views, this one is a RelativeLayout and can
   * hold children.
   */
  @NonNull
  public final android.widget.RelativeLayout container2;

  @NonNull
  public final android.widget.LinearLayout linearLayout9;

  @NonNull
  public final android.widget.TextView textView13;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final android.widget.TextView textView17;

  @NonNull
  public final com.dalsalor.yiyuan.custom.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView textView27;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView8;

  @NonNull
  public final android.widget.TextView textView9;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView22;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final android.widget.TextView textView26;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textView28;

  @NonNull
  public final android.widget.TextView textView29;

  @NonNull
  public final android.widget.TextView textView30;

  @NonNull
  public final android.widget.TextView textView31;

  @NonNull
  public final android.widget.TextView textView32;

  @NonNull
  public final android.widget.TextView textView33;

  @NonNull
  public final android.widget.TextView textView34;

  @NonNull
  public final android.widget.TextView textView35;

  @NonNull
  public final android.widget.TextView textView36;

  @NonNull
  public final android.widget.TextView textView37;

  @NonNull
  public final android.widget.TextView textView38;

  @NonNull
  public final android.view.View dividerView2;

  /**
   * This class's constructor does not set it, so it keeps the Java default false unless the
   * subclass's setRebateApplied stores a value.
   */
  @Bindable
  protected boolean mRebateApplied;

  /**
   * Same as mRebateApplied: false by default here and read back by getRebateEnabled.
   */
  @Bindable
  protected boolean mRebateEnabled;

  /**
   * A ClickListener kept under the name rebateInfo. This class never assigns it, so it stays null
   * until the subclass's setRebateInfo stores one.
   */
  @Bindable
  protected app.click.ClickListener mRebateInfo;

  /**
   * These fields are declared after the bindable ones and passed as the last constructor
   * parameters, yet assigned first. Each write targets a distinct final field, so the order of
   * assignment has no effect.
   */
  @NonNull
  public final android.view.View container1;

  @NonNull
  public final android.view.View container3;

  @NonNull
  public final android.view.View stepLayout6;

  @NonNull
  public final android.view.View stepLayout7;

  @NonNull
  public final android.view.View stepLayout8;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  public ActivityJoinRebateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView11, android.widget.TextView textView2, android.widget.TextView amountText, android.widget.TextView rebateAmountText, android.widget.TextView rebateStatusText, android.widget.TextView textView20, android.widget.TextView textView14, android.widget.TextView textView23, android.widget.TextView textView16, android.widget.TextView textView19, android.widget.ImageView bannerImage, com.dalsalor.common.view.RoundImageView avatarImage, android.widget.ImageView imageView, android.widget.TextView textView18, android.widget.LinearLayout expandLayout, com.dalsalor.yiyuan.databinding.LayoutWelfareTitleIssuanceProgressBinding progressBarBinding, android.view.View stepLayout4, android.view.View stepLayout5, androidx.recyclerview.widget.RecyclerView listRecycler, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, android.widget.TextView stepText, android.widget.LinearLayout linearLayout4, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout linearLayout6, android.widget.LinearLayout linearLayout7, android.widget.LinearLayout linearLayout8, android.widget.TextView textView24, android.widget.TextView textView25, androidx.recyclerview.widget.RecyclerView recyclerView3, android.widget.TextView copyCodeText, android.widget.RelativeLayout relativeLayout, android.widget.RelativeLayout container2, android.widget.LinearLayout linearLayout9, android.widget.TextView textView13, androidx.recyclerview.widget.RecyclerView imageRecycler, androidx.recyclerview.widget.RecyclerView recyclerView2, androidx.recyclerview.widget.RecyclerView recyclerView1, android.widget.TextView textView15, android.widget.TextView textView17, com.dalsalor.yiyuan.custom.TitleLayout titleLayout, android.widget.TextView textView27, android.widget.TextView textView10, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8, android.widget.TextView textView9, android.widget.TextView textView3, android.widget.TextView textView22, android.widget.TextView textView4, android.widget.TextView textView21, android.widget.TextView textView12, android.widget.TextView textView26, android.widget.TextView textView, android.widget.TextView textView28, android.widget.TextView textView29, android.widget.TextView textView30, android.widget.TextView textView31, android.widget.TextView textView32, android.widget.TextView textView33, android.widget.TextView textView34, android.widget.TextView textView35, android.widget.TextView textView36, android.widget.TextView textView37, android.widget.TextView textView38, android.view.View dividerView2, android.view.View container1, android.view.View container3, android.view.View stepLayout6, android.view.View stepLayout7, android.view.View stepLayout8, android.widget.LinearLayout contentLayout) {
    // Java requires the super call before any field write; ViewDataBinding receives the root and
    // the local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.container3 = container3;
    this.stepLayout6 = stepLayout6;
    this.stepLayout7 = stepLayout7;
    this.stepLayout8 = stepLayout8;
    this.contentLayout = contentLayout;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.amountText = amountText;
    this.rebateAmountText = rebateAmountText;
    this.rebateStatusText = rebateStatusText;
    this.textView20 = textView20;
    this.textView14 = textView14;
    this.textView23 = textView23;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.bannerImage = bannerImage;
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.textView18 = textView18;
    this.expandLayout = expandLayout;
    this.progressBarBinding = progressBarBinding;
    this.stepLayout4 = stepLayout4;
    this.stepLayout5 = stepLayout5;
    this.listRecycler = listRecycler;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.stepText = stepText;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.recyclerView3 = recyclerView3;
    this.copyCodeText = copyCodeText;
    this.relativeLayout = relativeLayout;
    this.container2 = container2;
    this.linearLayout9 = linearLayout9;
    this.textView13 = textView13;
    this.imageRecycler = imageRecycler;
    this.recyclerView2 = recyclerView2;
    this.recyclerView1 = recyclerView1;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.titleLayout = titleLayout;
    this.textView27 = textView27;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView3 = textView3;
    this.textView22 = textView22;
    this.textView4 = textView4;
    this.textView21 = textView21;
    this.textView12 = textView12;
    this.textView26 = textView26;
    this.textView = textView;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.dividerView2 = dividerView2;
  }

  /**
   * The subclass decides how the listener is stored and whether a rebind follows; getRebateInfo
   * just returns mRebateInfo.
   */
  public abstract void setRebateInfo(@Nullable app.click.ClickListener rebateInfo);

  @Nullable
  public app.click.ClickListener getRebateInfo() {
    return mRebateInfo;
  }

  /**
   * Abstract setter for the applied flag. The value getRebateApplied returns depends on the
   * subclass writing mRebateApplied.
   */
  public abstract void setRebateApplied(@Nullable boolean rebateApplied);

  @Nullable
  public boolean getRebateApplied() {
    return mRebateApplied;
  }

  /**
   * Abstract setter for the enabled flag, read back through mRebateEnabled by getRebateEnabled.
   */
  public abstract void setRebateEnabled(@Nullable boolean rebateEnabled);

  @Nullable
  public boolean getRebateEnabled() {
    return mRebateEnabled;
  }

  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The integer constant is the layout id given to inflateInternal, with the default component
    // from DataBindingUtil. When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ActivityJoinRebateInfoBinding>inflateInternal(inflater, 2131558519, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes get no parent to resolve
    // against until the caller attaches the view.
    return ViewDataBinding.<ActivityJoinRebateInfoBinding>inflateInternal(inflater, 2131558519, null, false, DataBindingUtil.getDefaultComponent());
  }
}
