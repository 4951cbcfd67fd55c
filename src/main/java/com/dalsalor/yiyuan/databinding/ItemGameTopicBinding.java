/*
 * Declares the abstract data-binding class for one game topic list item. It holds final references
 * to the item's views, set once by the constructor, and two bindable inputs: a click listener and
 * a content item. Callers get an instance through inflate, then call the abstract setters.
 * ItemGameTopicBindingImpl implements those setters to store the value and schedule a rebind,
 * which later copies the item's values into these views.
 */
package com.dalsalor.yiyuan.databinding;

import app.bindings.IndexListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class ItemGameTopicBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton btnDownload;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final H5GameTextView gameTextView;

  @NonNull
  public final TextView namePrefixText;

  @NonNull
  public final TextView nameSuffixText;

  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  /**
   * The subclass passes this the content item's game id when contentLayout is clicked. It is read
   * at click time, and while it is null a click does nothing.
   */
  @Bindable
  public IndexListener mListener;

  /**
   * Every displayed field of the item comes from here. While it is null, the subclass binds null
   * text and icon, a score of 0 and false visibility flags, so those views are cleared or hidden.
   */
  @Bindable
  public GameTopicBean.DataBeanX.ContentListBean.DataBean mContentItem;

  /**
   * The subclass pulls each view from its mapped bindings array by index and passes it in here.
   * The local field count goes straight to ViewDataBinding.
   */
  public ItemGameTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton btnDownload, ConstraintLayout contentLayout,
      ConstraintLayout rootLayout, ImageView iconImage, FrameLayout frameLayout,
      RoundImageView roundImage, LinearLayout linearLayout, H5GameTextView gameTextView,
      TextView namePrefixText, TextView nameSuffixText, AlwaysMarqueeTextView marqueeText,
      TextView openTimeText, TextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.btnDownload = btnDownload;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.frameLayout = frameLayout;
    this.roundImage = roundImage;
    this.linearLayout = linearLayout;
    this.gameTextView = gameTextView;
    this.namePrefixText = namePrefixText;
    this.nameSuffixText = nameSuffixText;
    this.marqueeText = marqueeText;
    this.openTimeText = openTimeText;
    this.labelText = labelText;
    this.divider = divider;
  }

  /**
   * Implementations store the listener, set a dirty bit and request a rebind. They do not touch
   * any view during the call.
   */
  public abstract void setListener(@Nullable IndexListener listener);

  /**
   * Implementations store the item and mark every content view for rebinding on the next pass.
   */
  public abstract void setContentItem(
      @Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean contentItem);

  /**
   * Supplies DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static ItemGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates the inflation to ViewDataBinding.inflateInternal with the given root and attach
   * flag, then casts the result to this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGameTopicBinding) ViewDataBinding.inflateInternal(inflater, 2131558987, root, attachToRoot, component);
  }
}
