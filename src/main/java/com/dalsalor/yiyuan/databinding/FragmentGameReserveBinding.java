/*
 * Declares the views and bindable state of the game-reserve layout, for a generated subclass to
 * fill in. The constructor only stores the five views it is given. The title and empty-visibility
 * values live in the bindable fields, and setEmptyVisible is left to the subclass. The inflate
 * helpers build an instance through ViewDataBinding.inflateInternal, using the default binding
 * component unless another is supplied.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.LoadinIMG;

public abstract class FragmentGameReserveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space space;

  @NonNull
  public final LoadinIMG loadingImage;

  @Bindable
  public String mTitle;

  @Bindable
  public boolean mEmptyVisible;

  public FragmentGameReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, ImageView image, Space space,
      LoadinIMG loadingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.image = image;
    this.space = space;
    this.loadingImage = loadingImage;
  }

  public abstract void setEmptyVisible(boolean emptyVisible);

  @NonNull
  public static FragmentGameReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so no container's layout params apply
    // and the caller must attach the root itself.
    return ViewDataBinding.<FragmentGameReserveBinding>inflateInternal(inflater, 2131558824, null, false, component);
  }
}
