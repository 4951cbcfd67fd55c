/*
 * Binds the gift-code dialog layout. The root FrameLayout goes in slot 0, and four child views are
 * looked up by id into slots 1–4, cast and passed to the base constructor. With no variables or
 * observed fields, the dirty flag only marks a pending refresh, and executeBindings merely clears
 * it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class DialogSmallGameGiftCodeBindingImpl extends DialogSmallGameGiftCodeBinding{

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable
	public static final SparseIntArray
	  sViewsWithIds; static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each entry maps a view id to its slot, and slots must stay below the 5 allocated in the
		// constructor.
		sViewsWithIds.put(2131363120,1);
		sViewsWithIds.put(2131365093,2);
		sViewsWithIds.put(R.id.tv_copy,3);
		sViewsWithIds.put(2131365107,4);
	}

	public DialogSmallGameGiftCodeBindingImpl(
	  @Nullable DataBindingComponent bindingComponent,
	  @NonNull View root) {
		// Five slots: the root plus the four id lookups.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
		  sViewsWithIds));
	}


	public DialogSmallGameGiftCodeBindingImpl(DataBindingComponent bindingComponent,
	                                          View root, Object[] bindings) {
		// Slot 1 becomes iconImage, 3 copyText, 2 codeText and 4 descriptionText; a cast throws
		// ClassCastException if a view has another type.
		super(bindingComponent, root, 0
		  ,(android.widget.ImageView) bindings[1]
		  ,(android.widget.TextView) bindings[3]
		  ,(android.widget.TextView) bindings[2]
		  ,(android.widget.TextView) bindings[4]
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
			// Replaces the -1 start value with the single refresh bit.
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
		// Accepts any id and stores no value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so the result is always false.
		return false;
	}

	@Override
	public void executeBindings() {
		// No view depends on data, so only the flag is reset.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
