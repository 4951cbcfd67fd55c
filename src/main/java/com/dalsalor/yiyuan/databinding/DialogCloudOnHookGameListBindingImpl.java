/*
 * Binds the cloud on-hook game list dialog layout, which has no data variables. A static table
 * gives each of eight view ids a slot, and mapBindings fills a nine-element array from the
 * inflated tree. The constructor then hands those slots to the superclass as typed views, keeping
 * slot 0, the root FrameLayout, for itself. Because there are no expressions, rebinding only
 * clears the dirty flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.game.sdk.R;

/**
 * 云挂机游戏列表
 */
public class DialogCloudOnHookGameListBindingImpl extends DialogCloudOnHookGameListBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slot numbers must agree with the casts in the three-argument constructor. For example,
		// R.id.rv is put at slot 6, and bindings[6] is the value cast to RecyclerView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362218, 1);
		sViewsWithIds.put(2131363596, 2);
		sViewsWithIds.put(2131364381, 3);
		sViewsWithIds.put(2131362415, 4);
		sViewsWithIds.put(2131365378, 5);
		sViewsWithIds.put(R.id.rv, 6);
		sViewsWithIds.put(2131362509, 7);
		sViewsWithIds.put(2131364947, 8);
	}
	// views
	@NonNull
	public final FrameLayout rootFrame;

	public DialogCloudOnHookGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 9 is the array length: the root at index 0 plus the eight mapped ids at indexes 1
		// through 8.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public DialogCloudOnHookGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[1]
				, (ImageView) bindings[4]
				, (EmptyView) bindings[7]
				, (LinearLayout) bindings[2]
				, (RecyclerView) bindings[6]
				, (EditText) bindings[3]
				, (TextView) bindings[8]
				, (TextView) bindings[5]
		);
		this.rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		// Records this binding on the root view, after its plain tag was cleared above, so the
		// binding can be looked up from the view.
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
			// Nothing is computed here because no expressions are bound. Resetting the flag to 0
			// makes hasPendingBindings return false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
