/*
 * Declares the data-binding holder for the my-game info item. It keeps final references to the
 * layout's views, including two nested bindings for included layouts, and two bindable variables
 * whose setters a subclass supplies. The static inflate methods build an instance from the
 * item_my_game_info layout through the data-binding runtime, which creates the concrete binding
 * registered for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.game.MyGameResult;

public abstract class ItemMyGameInfoBinding extends ViewDataBinding {

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final LinearLayout infoLayout;

   @NonNull
   public final View divider;

   /**
    * Nested binding for an included layout; ItemMyGameInfoBindingImpl forwards mTimeText to it and
    * runs its bindings after its own.
    */
   @NonNull
   public final MyPlayingGameTimeMergeBinding playingTimeBinding;

   /**
    * Nested binding that receives mGameResult and fills the game header views.
    */
   @NonNull
   public final ItemMyGameTopMergeBinding topBinding;

   @NonNull
   public final View separator;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final TextView infoText;

   /**
    * Value last passed to setGameResult, read when bindings execute; it may be null.
    */
   @Bindable
   public MyGameResult mGameResult;

   @Bindable
   public String mTimeText;

   /**
    * _localFieldCount tells the base class how many observed local fields to track; the concrete
    * binding passes 2, one for each nested binding.
    */
   public ItemMyGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout contentLayout, LinearLayout infoLayout, View divider,
       MyPlayingGameTimeMergeBinding playingTimeBinding, ItemMyGameTopMergeBinding topBinding,
       View separator, RecyclerView recyclerView, TextView infoText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.contentLayout = contentLayout;
     this.infoLayout = infoLayout;
     this.divider = divider;
     this.playingTimeBinding = playingTimeBinding;
     this.topBinding = topBinding;
     this.separator = separator;
     this.recyclerView = recyclerView;
     this.infoText = infoText;
   }

   public abstract void setGameResult(@Nullable MyGameResult gameResult);

   public abstract void setTimeText(@Nullable String timeText);

   @NonNull
   public static ItemMyGameInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Uses the app-wide default binding component, which is null when none was registered.
     return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemMyGameInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
     return ViewDataBinding.<ItemMyGameInfoBinding>inflateInternal(inflater, R.layout.item_my_game_info, parent, attachToParent, component);
   }
}
