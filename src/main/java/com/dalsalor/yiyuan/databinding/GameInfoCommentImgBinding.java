/*
 * Abstract data-binding base for a comment image block. It holds the card, recycler and
 * single-image views found in the layout. It also holds three bindable values, an image count
 * string and two flags, whose setters the subclass implements to schedule rebinds. The static bind
 * methods attach a binding to an already-inflated view, using either the default component or a
 * given one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class GameInfoCommentImgBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardviewIvList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImgList;
  @NonNull
  public final android.widget.ImageView ivSingleImg;
  @Bindable
  public String mImgCount;
  @Bindable
  public boolean mShowMore;
  @Bindable
  public boolean mSingle;
  public GameInfoCommentImgBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardviewIvList, androidx.recyclerview.widget.RecyclerView rvImgList
      , android.widget.ImageView ivSingleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewIvList = cardviewIvList;
    this.rvImgList = rvImgList;
    this.ivSingleImg = ivSingleImg;
  }
  public abstract void setImgCount(@Nullable String content);
  public abstract void setShowMore(boolean showCard);
  public abstract void setSingle(boolean expanded);

  public static GameInfoCommentImgBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameInfoCommentImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id; the cast assumes the view was inflated
    // from that layout.
    return (GameInfoCommentImgBinding)bind(component, view, 2131558871);
  }
}
