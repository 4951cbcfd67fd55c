/*
 * Declares the data-binding holder for a purchase fragment layout and exposes its child views as
 * final fields. Most fields are handed in by the concrete subclass, but rvPurchasePrice and
 * rvAdList are looked up by id in the root view inside the constructor. The inflate overloads
 * defer to the data-binding runtime, which picks the concrete class for the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoneyCardPurchaseFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvPurchasePrice;

  @NonNull
  public final RecyclerView rvAdList;
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  public MoneyCardPurchaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, TextView textView1, RecyclerView recyclerView1,
      RecyclerView recyclerView2, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    // These two views come from findViewById on the root rather than from the constructor
    // arguments, so they are resolved by id after the base constructor has run.
    this.rvPurchasePrice = _root.findViewById(com.dalsalor.yiyuan.R.id.rvPurchasePrice);
    this.rvAdList = _root.findViewById(com.dalsalor.yiyuan.R.id.rvAdList);
    this.root = root;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the runtime adds the root to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<MoneyCardPurchaseFragmentBinding>inflateInternal(inflater, 2131559362, parent, attachToParent, component);
  }
}
