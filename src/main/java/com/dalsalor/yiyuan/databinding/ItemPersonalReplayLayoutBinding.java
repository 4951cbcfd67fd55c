/*
 * Typed handle for a personal replay item with content and author text views, an included
 * nine-image grid binding, a reply area and a gap view, plus one bindable PersonalReplayBean. The
 * views are final and set once by the subclass constructor. The bean lives in mBean, is written
 * only through the abstract setBean the subclass implements, and is read back through getBean.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalReplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView byText;

  @NonNull
  public final com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding includeNinePic;

  @NonNull
  public final android.widget.LinearLayout replyArea;

  @NonNull
  public final android.view.View viewItemGap;

  /**
   * Marked bindable so a change can be announced through notifyPropertyChanged; it stays null
   * until setBean is called.
   */
  @androidx.databinding.Bindable
  protected com.dalsalor.yiyuan.bean.personal.PersonalReplayBean mBean;

  public ItemPersonalReplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.widget.TextView byText, com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding includeNinePic, android.widget.LinearLayout replyArea, android.view.View viewItemGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.byText = byText;
    this.includeNinePic = includeNinePic;
    this.replyArea = replyArea;
    this.viewItemGap = viewItemGap;
  }

  /**
   * Null is allowed and replaces any stored bean.
   */
  public abstract void setBean(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalReplayBean bean);

  @Nullable
  public com.dalsalor.yiyuan.bean.personal.PersonalReplayBean getBean() {
    // Returns whatever setBean last stored, or null before the first call.
    return mBean;
  }

  @NonNull
  public static ItemPersonalReplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPersonalReplayLayoutBinding>inflateInternal(inflater, 2131559081, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPersonalReplayLayoutBinding>inflateInternal(inflater, 2131559081, null, false, DataBindingUtil.getDefaultComponent());
  }
}
