/*
 * Declares the view handles and bindable values for one community list item, and creates the item
 * from its layout. The setters here are abstract, so the subclass decides how values reach the
 * views. inflate hands construction to ViewDataBinding.inflateInternal, which creates the binding
 * object for this layout. The final view fields are set once in the constructor. The @Bindable
 * fields hold the last values passed to the setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityNimBinding extends ViewDataBinding {
  /**
   * Bindings of the included layouts. Their own views and variables are reached through these
   * objects, not through fields of this class.
   */
  @NonNull
  public final LayoutBottomEmojiReplyBinding emojiReply;

  @NonNull
  public final LayoutCommunityContentBinding communityContent;

  @NonNull
  public final LayoutVoteContentNimBinding voteContent;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View divider;

  /**
   * Last value given to each setter. The subclass reads these fields, not the views, when it
   * applies changes.
   */
  @Bindable
  public String title;

  @Bindable
  public String subtitle;

  @Bindable
  public Boolean voteEnabled;

  @Bindable
  public String time;

  @Bindable
  public Boolean liked;

  @Bindable
  public Boolean pinned;

  @Bindable
  public boolean showEmoji;

  @Bindable
  public boolean showContent;

  public ItemCommunityNimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomEmojiReplyBinding emojiReply, LayoutCommunityContentBinding communityContent,
      LayoutVoteContentNimBinding voteContent, LinearLayout contentRow, TextView timeView,
      TextView titleView, TextView subtitleView, View divider) {
    // The local field count sizes the base class's table of observed fields. The subclass passes
    // 3, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiReply = emojiReply;
    this.communityContent = communityContent;
    this.voteContent = voteContent;
    this.contentRow = contentRow;
    this.timeView = timeView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTime(@Nullable String time);

  public abstract void setPinned(@Nullable Boolean pinned);

  public abstract void setShowEmoji(boolean showEmoji);

  public abstract void setShowContent(boolean showContent);

  @NonNull
  public static ItemCommunityNimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The numeric argument selects this item's layout. When attachToRoot is false, the inflated
    // view is not added to root, and root only supplies layout parameters.
    return ViewDataBinding.<ItemCommunityNimBinding>inflateInternal(inflater, 2131558942, root, attachToRoot, component);
  }
}
