package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class GameInfoCommentImgBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.ImageView imageView;
  @Bindable
  public String mContent;
  @Bindable
  public boolean mShowCard;
  @Bindable
  public boolean mExpanded;
  public GameInfoCommentImgBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardView, androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }
  /**
   * A null content string is accepted and is passed on to the text view.
   */
  public abstract void setContent(@Nullable String content);
  public abstract void setShowCard(boolean showCard);
  public abstract void setExpanded(boolean expanded);
}
