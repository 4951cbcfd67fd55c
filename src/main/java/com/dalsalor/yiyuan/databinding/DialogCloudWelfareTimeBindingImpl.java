/*
 * Binds the cloud welfare time dialog layout, which has no data variables. mapBindings collects
 * the root and seven ids into an eight-slot array, and the constructor passes the slots to the
 * superclass as typed views. The dirty flag only records whether a rebind is pending.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class DialogCloudWelfareTimeBindingImpl extends DialogCloudWelfareTimeBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots are consumed by index, not in order. R.id.tv_title goes to slot 2, and bindings[2]
		// is passed as the last constructor argument, tvTitle, while slot 7 becomes the first
		// ImageView.
		sViewsWithIds.put(2131363622, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(2131365065, 3);
		sViewsWithIds.put(2131365067, 4);
		sViewsWithIds.put(2131365066, 5);
		sViewsWithIds.put(2131363115, 6);
		sViewsWithIds.put(2131363067, 7);
	}
	// views
	@NonNull
	public final LinearLayout rootLayout;

	public DialogCloudWelfareTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public DialogCloudWelfareTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[7]
				, (ImageView) bindings[6]
				, (LinearLayout) bindings[1]
				, (TextView) bindings[3]
				, (TextView) bindings[5]
				, (TextView) bindings[4]
				, (TextView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's plain tag before setRootTag records this binding on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
