/*
 * Declares the views of a single-title dialog: a title, yes and no buttons, and two separator
 * views, with no bound variables. inflate creates the concrete subclass through
 * ViewDataBinding.inflateInternal with no parent and no attaching. The subclass then maps the
 * inflated views and passes them to this constructor once.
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
 * DialogSingleTitleBinding 单标题弹窗布局绑定类
 */
public abstract class DialogSingleTitleBinding extends ViewDataBinding {

	@NonNull
	public final View dividerView;

	@NonNull
	public final View lineView;

	@NonNull
	public final TextView noButton;

	@NonNull
	public final TextView okButton;

	@NonNull
	public final TextView titleText;

	/**
	 * Views are taken in this signature's order, which differs from the field order, so a subclass
	 * must follow it.
	 */
	public DialogSingleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                View lineView, TextView noButton, TextView okButton, TextView titleText,
	                                View dividerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lineView = lineView;
		this.noButton = noButton;
		this.okButton = okButton;
		this.titleText = titleText;
		this.dividerView = dividerView;
	}

	@NonNull
	public static DialogSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses DataBindingUtil's default component when the caller supplies none.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
	                                               @Nullable Object component) {
		// The root is returned unattached; the caller places getRoot() itself.
		return ViewDataBinding.<DialogSingleTitleBinding>inflateInternal(inflater,
		  2131558680, null, false, component);
	}
}
