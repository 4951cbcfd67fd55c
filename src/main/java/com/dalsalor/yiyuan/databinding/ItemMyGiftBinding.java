/*
 * Declares the data-binding holder for a gift item. It holds final references to the name, price,
 * icon, count, description and status views, plus a bindable gift bean whose setter a subclass
 * supplies. The inflate methods build it from the item_my_gift layout through the data-binding
 * runtime.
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
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;

public abstract class ItemMyGiftBinding extends ViewDataBinding {

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView priceText;

   @NonNull
   public final RoundImageView iconImage;

   @NonNull
   public final TextView countText;

   @NonNull
   public final TextView descText;

   @NonNull
   public final TextView statusText;

   /**
    * Value last given to setGiftBean; it may be null.
    */
   @Bindable
   public MyGiftBean mGiftBean;

   /**
    * _localFieldCount sets how many observed local fields the base class tracks for this binding.
    */
   public ItemMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView nameText, TextView priceText, RoundImageView iconImage, TextView countText,
       TextView descText, TextView statusText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.nameText = nameText;
     this.priceText = priceText;
     this.iconImage = iconImage;
     this.countText = countText;
     this.descText = descText;
     this.statusText = statusText;
   }

   public abstract void setGiftBean(@Nullable MyGiftBean giftBean);

   @NonNull
   public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Delegates with the app-wide default binding component, which is null if none was
     // registered.
     return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
     // inflateInternal creates the binding registered for item_my_gift and attaches it to parent
     // only when attachToParent is true.
     return ViewDataBinding.<ItemMyGiftBinding>inflateInternal(inflater, R.layout.item_my_gift, parent, attachToParent, component);
   }
}
