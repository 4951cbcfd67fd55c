/*
 * Declares the views of the small-game gift-code dialog: an icon, a copy button, the code and its
 * description, with no bound variables. inflate passes the layout resource to
 * ViewDataBinding.inflateInternal with no parent. This yields the concrete subclass, which maps
 * the views and passes them to this constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DialogSmallGameGiftCodeBinding 小游礼包弹窗布局绑定类
 */
public abstract class DialogSmallGameGiftCodeBinding extends ViewDataBinding {

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final TextView copyText;

	@NonNull
	public final TextView codeText;

	@NonNull
	public final TextView descriptionText;


	/**
	 * The fields are final and set only here, so the subclass supplies each view exactly once, in
	 * this parameter order.
	 */
	public DialogSmallGameGiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                      ImageView iconImage, TextView copyText, TextView codeText,
	                                      TextView descriptionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.copyText = copyText;
		this.codeText = codeText;
		this.descriptionText = descriptionText;
	}

	@NonNull
	public static DialogSmallGameGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default binding component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogSmallGameGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
	                                                     @Nullable Object component) {
		// The root comes back unattached; callers add getRoot() to a container or dialog
		// themselves.
		return ViewDataBinding.<DialogSmallGameGiftCodeBinding>inflateInternal(inflater,
		  2131558681, null, false, component);
	}
}
