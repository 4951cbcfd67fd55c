/*
 * Binds the single-title dialog layout. The root FrameLayout goes in slot 0, and the five child
 * views are found by id into slots 1–5 and passed to the base constructor. With no variables or
 * observed fields, the dirty flag only marks a pending refresh, and executeBindings just clears
 * it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class DialogSingleTitleBindingImpl extends DialogSingleTitleBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable
	public static final SparseIntArray
	  sViewsWithIds; static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(2131365812, 2);
		sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.no, 3);
		sViewsWithIds.put(com.sq.sdk.cloudgame.R.id.line, 4);
		sViewsWithIds.put(com.yaoyue.release.boxlibrary.R.id.ok, 5);
	}

	public DialogSingleTitleBindingImpl(
	  @Nullable DataBindingComponent bindingComponent,
	  @NonNull View root) {
		// Six slots: the root plus one for each id entry above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
		  sViewsWithIds));
	}


	public DialogSingleTitleBindingImpl(DataBindingComponent bindingComponent,
	                                    View root, Object[] bindings) {
		// Slot 4 becomes lineView, 3 noButton, 5 okButton, 1 titleText and 2 dividerView.
		super(bindingComponent, root, 0
		  ,(android.view.View) bindings[4]
		  ,(android.widget.TextView) bindings[3]
		  ,(android.widget.TextView) bindings[5]
		  ,(android.widget.TextView) bindings[1]
		  ,(android.view.View) bindings[2]
		);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public long mDirtyFlags = -1L;

	@NonNull
	public final android.widget.FrameLayout rootLayout;

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit is enough, since the only pending work is a refresh that changes no
			// views.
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
		// Always returns true and stores nothing, since the layout declares no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observables are registered, so no change is ever reported.
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flag is all a pass does; afterwards hasPendingBindings returns false.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
