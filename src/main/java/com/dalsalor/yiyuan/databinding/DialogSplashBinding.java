/*
 * Declares the splash dialog's views: yes and no buttons and a message text, with no bound
 * variables. inflate passes the layout resource to ViewDataBinding.inflateInternal with no parent,
 * and the resulting subclass maps the views and supplies them to this constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DialogSplashBinding 启屏弹窗布局绑定类
 */
public abstract class DialogSplashBinding extends ViewDataBinding {

	@NonNull
	public final TextView noButton;

	@NonNull
	public final TextView okButton;

	@NonNull
	public final TextView messageText;

	/**
	 * The order is noButton, okButton, messageText; passing them in another order would swap the
	 * buttons.
	 */
	public DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                           TextView noButton, TextView okButton, TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.noButton = noButton;
		this.okButton = okButton;
		this.messageText = messageText;
	}

	@NonNull
	public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
		// Falls back to the default binding component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
	                                          @Nullable Object component) {
		// The root is returned unattached for the caller to place.
		return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater,
		  2131558682, null, false, component);
	}
}
