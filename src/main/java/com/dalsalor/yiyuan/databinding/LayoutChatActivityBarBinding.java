/*
 * Abstract binding for the chat activity bar. It exposes a ViewPager2 pager, a FrameLayout, a
 * NestedScrollableHost, two ImageViews and a count TextView as final fields filled by the subclass
 * constructor. It declares no variables, so callers drive these views directly. Inflation runs
 * through inflateInternal with a fixed layout id and the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutChatActivityBarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.dalsalor.yiyuan.main.web.NestedScrollableHost scrollHost;

  @NonNull
  public final android.widget.ImageView firstIcon;

  @NonNull
  public final android.widget.ImageView ivActiveRedPacket;

  @NonNull
  public final android.widget.TextView tvCountBar;

  /**
   * Assigns the arguments in parameter order, so a subclass must pass its mapped views in the same
   * order.
   */
  public LayoutChatActivityBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 pager, android.widget.FrameLayout frameLayout, com.dalsalor.yiyuan.main.web.NestedScrollableHost scrollHost, android.widget.ImageView firstIcon, android.widget.ImageView ivActiveRedPacket, android.widget.TextView tvCountBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.frameLayout = frameLayout;
    this.scrollHost = scrollHost;
    this.firstIcon = firstIcon;
    this.ivActiveRedPacket = ivActiveRedPacket;
    this.tvCountBar = tvCountBar;
  }

  @NonNull
  public static LayoutChatActivityBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so passing a root with true adds the bar to it at once.
    return ViewDataBinding.<LayoutChatActivityBarBinding>inflateInternal(inflater, 2131559231, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatActivityBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout parameters.
    return ViewDataBinding.<LayoutChatActivityBarBinding>inflateInternal(inflater, 2131559231, null, false, DataBindingUtil.getDefaultComponent());
  }
}
