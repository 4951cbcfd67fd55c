/*
 * Abstract binding for the voucher-detail layout: it holds final references to the layout's views,
 * which a concrete subclass supplies through the constructor, along with the bindable drawable,
 * voucher and page-index fields. Callers create instances through inflate, which passes the layout
 * resource to ViewDataBinding's internal inflater.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.Voucher;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class ItemVoucherdetailBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final LightGameView lightGameView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView faceVoucherText;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView outTimeText;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  @NonNull
  public final TextView tvNinth;

  /**
   * Filled in by the subclass's setDrawable; the subclass's binding code reads it.
   */
  @Bindable
  public Drawable mDrawable;

  @Bindable
  public Voucher mVoucher;

  /**
   * No setter for this field is declared here, so any assignment to it comes from a subclass or
   * from direct field access.
   */
  @Bindable
  public Integer mPageIndex;


  @NonNull
  public final android.widget.TextView descMinusMoneyText;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * Each view argument is stored as given, and no null check is made, so the generated subclass
   * must pass views in exactly this parameter order.
   */
  public ItemVoucherdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton downloadButton, LightGameView lightGameView, RelativeLayout rootLayout,
      Guideline guideline, ImageView imageView, LinearLayout linearLayout, TextView faceVoucherText,
      TitleLayout titleLayout, TextView outTimeText, TextView tvThird, TextView tvFourth,
      TextView tvFifth, TextView tvSixth, TextView tvSeventh, TextView tvEighth, TextView tvNinth, android.widget.TextView descMinusMoneyText, android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descMinusMoneyText = descMinusMoneyText;
    this.statusText = statusText;
    this.downloadButton = downloadButton;
    this.lightGameView = lightGameView;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.faceVoucherText = faceVoucherText;
    this.titleLayout = titleLayout;
    this.outTimeText = outTimeText;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  public abstract void setVoucher(@Nullable Voucher voucher);

  @NonNull
  public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the globally registered default DataBindingComponent, which may be null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates by numeric layout resource id with no parent and no attachment, so the root's
    // layout params come from the layout alone; the caller attaches the root view.
    return ViewDataBinding.<ItemVoucherdetailBinding>inflateInternal(inflater, 2131559173, null, false, component);
  }
}
