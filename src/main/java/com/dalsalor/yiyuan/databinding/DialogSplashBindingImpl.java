/*
 * Binds the splash dialog layout. The root FrameLayout fills slot 0, and the message and both
 * buttons are found by id into slots 1–3 and passed to the base constructor. With no variables,
 * the dirty flag only tracks a pending refresh: invalidateAll sets it and executeBindings clears
 * it without touching any view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

/**
 * DialogSplashBindingImpl 启屏弹窗布局绑定类
 */
public class DialogSplashBindingImpl extends DialogSplashBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable
	public static final SparseIntArray
	  sViewsWithIds; static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131365058, 1);
		sViewsWithIds.put(R.id.no, 2);
		sViewsWithIds.put(R.id.ok, 3);
	}

	public DialogSplashBindingImpl(
	  @Nullable DataBindingComponent bindingComponent,
	  @NonNull View root) {
		// Four slots: the root plus three id lookups.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
		  sViewsWithIds));
	}


	public DialogSplashBindingImpl(DataBindingComponent bindingComponent,
	                               View root, Object[] bindings) {
		// Slot 2 becomes noButton, 3 okButton and 1 messageText.
		super(bindingComponent, root, 0
		  ,(android.widget.TextView) bindings[2]
		  ,(android.widget.TextView) bindings[3]
		  ,(android.widget.TextView) bindings[1]
		);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so that a first pass runs, though that pass changes no views.
		invalidateAll();
	}

	public long mDirtyFlags = -1L;

	@NonNull
	public final android.widget.FrameLayout rootLayout;

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Always returns true and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed.
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flag makes hasPendingBindings false until the next invalidateAll.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
