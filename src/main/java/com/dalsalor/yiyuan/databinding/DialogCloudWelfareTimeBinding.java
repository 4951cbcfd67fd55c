package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 云游戏福利时间弹窗
 */
public abstract class DialogCloudWelfareTimeBinding extends ViewDataBinding {

	// views
	@NonNull
	public final ImageView ivIconOne;
	@NonNull
	public final ImageView ivIconTwo;
	@NonNull
	public final LinearLayout layoutContent;
	@NonNull
	public final TextView tvLabelOne;
	@NonNull
	public final TextView tvLabelThree;
	@NonNull
	public final TextView tvLabelTwo;
	@NonNull
	public final TextView tvTitle;

	/**
	 * The views arrive in this parameter order and are stored as given. Subclasses must pass them
	 * in the same order.
	 */
	public DialogCloudWelfareTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView ivIconOne
			, ImageView ivIconTwo
			, LinearLayout layoutContent
			, TextView tvLabelOne
			, TextView tvLabelThree
			, TextView tvLabelTwo
			, TextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivIconOne = ivIconOne;
		this.ivIconTwo = ivIconTwo;
		this.layoutContent = layoutContent;
		this.tvLabelOne = tvLabelOne;
		this.tvLabelThree = tvLabelThree;
		this.tvLabelTwo = tvLabelTwo;
		this.tvTitle = tvTitle;
	}

	/**
	 * Inflates the layout.
	 *
	 * @param inflater  The LayoutInflater used to inflate the layout.
	 *
	 * @return The binding for the inflated view.
	 */
	@NonNull
	public static DialogCloudWelfareTimeBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the app-wide default binding component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 *
	 * @param inflater  The LayoutInflater used to inflate the layout.
	 * @param bindingComponent  The DataBindingComponent to bind with the view.
	 *
	 * @return The binding for the inflated view.
	 */
	@Deprecated
	@NonNull
	public static DialogCloudWelfareTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and attachToParent false. The caller must attach the returned
		// root.
		return (DialogCloudWelfareTimeBinding) ViewDataBinding.<DialogCloudWelfareTimeBinding>inflateInternal(
				inflater, 2131558612, null, false, bindingComponent);
	}
}
