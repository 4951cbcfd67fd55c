/*
 * Holds the views of the played-game item, which are an avatar, a name, a time label and one more
 * text view, together with the PlayGamesObj they show. inflate builds it from the play layout.
 * setPlay, implemented by a subclass, feeds the game into those views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj;

public abstract class ItemPersonalFilesPlayBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView hiddenView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * The last game given to setPlay; when it is null, every bound view is left empty.
   */
  @Bindable
  public PlayGamesObj mPlay;

  /**
   * The parameter order is avatar, time, hiddenView, name, and time and name are stored as
   * timeView and nameView. Subclasses must pass the views in exactly that order.
   */
  public ItemPersonalFilesPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatar, TextView time, TextView hiddenView,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.timeView = time;
    this.hiddenView = hiddenView;
    this.nameView = name;
  }

  public abstract void setPlay(@Nullable PlayGamesObj play);

  @NonNull
  public static ItemPersonalFilesPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalFilesPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_personal_files_play and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPersonalFilesPlayBinding>inflateInternal(inflater, R.layout.item_personal_files_play, root, attachToRoot, component);
  }
}
