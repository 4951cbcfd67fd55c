/*
 * Declares the views of the share-group status dialog and the ShareGroupBean variable that drives
 * them, while a subclass supplies setShareGroupBean and the binding logic. Callers get an instance
 * through inflate, which passes the layout resource to ViewDataBinding.inflateInternal with no
 * parent. The view fields are final and assigned once, in the constructor's parameter order.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.ShareGroupBean;

/**
 * DialogShareGroupStatusBinding 分享群状态弹窗布局绑定类
 */
public abstract class DialogShareGroupStatusBinding extends ViewDataBinding {

	@NonNull
	public final ImageView statusImage;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView errorText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final TextView titleLabel;

	@NonNull
	public final TextView successLabel;

	@NonNull
	public final View successView;

	/**
	 * Read by the subclass's executeBindings; when null, every view gets its empty default.
	 */
	@Bindable
	public ShareGroupBean mShareGroupBean;

	/**
	 * The parameter order differs from the field order, so a subclass must pass views in this
	 * signature's order or the fields get the wrong widgets.
	 */
	public DialogShareGroupStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                     ImageView statusImage, View successView, TextView successLabel,
	                                     TextView titleLabel, TextView errorText, TextView statusText,
	                                     View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.statusImage = statusImage;
		this.successView = successView;
		this.successLabel = successLabel;
		this.titleLabel = titleLabel;
		this.errorText = errorText;
		this.statusText = statusText;
		this.divider = divider;
	}

	@Nullable
	public ShareGroupBean getShareGroupBean() {
		return mShareGroupBean;
	}

	/**
	 * Implementations store the bean and schedule a rebind rather than updating views directly.
	 */
	public abstract void setShareGroupBean(@Nullable ShareGroupBean shareGroupBean);

	@NonNull
	public static DialogShareGroupStatusBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default binding component from DataBindingUtil.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogShareGroupStatusBinding inflate(@NonNull LayoutInflater inflater,
	                                                    @Nullable Object component) {
		// The root comes back unattached to any parent; the caller adds getRoot() to a container
		// itself.
		return ViewDataBinding.<DialogShareGroupStatusBinding>inflateInternal(inflater,
		  2131558676, null, false, component);
	}
}
