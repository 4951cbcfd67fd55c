/*
 * Declares the data-binding holder for the game header layout that the info item includes. It
 * references a download button, an H5 game text view, prefix and suffix text views, an icon and a
 * container layout. It also holds a bindable game result whose setter a subclass supplies.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class ItemMyGameTopMergeBinding extends ViewDataBinding {

   @NonNull
   public final DownloadButton downloadButton;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final H5GameTextView h5GameText;

   @NonNull
   public final TextView prefixText;

   @NonNull
   public final TextView suffixText;

   @NonNull
   public final RoundImageView iconImage;

   @NonNull
   public final RelativeLayout containerLayout;

   /**
    * Value last given to setGameResult. When it is null, the texts and icon receive null when
    * bindings execute.
    */
   @Bindable
   public MyGameResult mGameResult;

   /**
    * The concrete binding passes 0 for _localFieldCount because it observes no local fields.
    */
   public ItemMyGameTopMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
       DownloadButton downloadButton, ConstraintLayout rootLayout, H5GameTextView h5GameText,
       TextView prefixText, TextView suffixText, RoundImageView iconImage,
       RelativeLayout containerLayout) {
     super(_bindingComponent, _root, _localFieldCount);
     this.downloadButton = downloadButton;
     this.rootLayout = rootLayout;
     this.h5GameText = h5GameText;
     this.prefixText = prefixText;
     this.suffixText = suffixText;
     this.iconImage = iconImage;
     this.containerLayout = containerLayout;
   }

   public abstract void setGameResult(@Nullable MyGameResult gameResult);
}
