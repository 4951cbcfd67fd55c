/*
 * Binds the share-group status layout in three steps. The constructor maps the inflated tree into
 * slots and marks everything dirty. setShareGroupBean stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under a lock and pushes
 * the bean's image, texts and success flag into the views. In mDirtyFlags, bit 0 means the bean
 * changed and bit 1 means a full refresh; both lead to the same update.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.yaoyue.release.boxlibrary.R;

public class DialogShareGroupStatusBindingImpl extends DialogShareGroupStatusBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes; @Nullable
	public static final SparseIntArray
	  sViewsWithIds; static {
		sIncludes = null;
		// Only slots 6 and 7 are found by view id; the other slots come from binding tags in the
		// layout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131365814, 6);
		sViewsWithIds.put(R.id.no, 7);
	}

	public DialogShareGroupStatusBindingImpl(
	  @Nullable DataBindingComponent bindingComponent,
	  @NonNull View root) {
		// Allocates 8 slots: slot 0 holds the root FrameLayout, slots 1–5 the tagged views, and
		// slots 6 and 7 the id lookups.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
		  sViewsWithIds));
	}


	public DialogShareGroupStatusBindingImpl(DataBindingComponent bindingComponent,
	                                         View root, Object[] bindings) {
		// Zero local fields means no observable is tracked, which is why onFieldChange never
		// reports a change; slot 7 becomes successLabel and slot 6 becomes divider.
		super(bindingComponent, root, 0
		  ,(android.widget.ImageView) bindings[2]
		  ,(android.view.View) bindings[4]
		  ,(android.widget.TextView) bindings[7]
		  ,(android.widget.TextView) bindings[5]
		  ,(android.widget.TextView) bindings[3]
		  ,(android.widget.TextView) bindings[1]
		  ,(android.view.View) bindings[6]
		);
		// Clears the binding tags once mapping is done, leaving each view's tag free for other
		// use.
		this.statusImage.setTag(null);
		this.successView.setTag(null);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleLabel.setTag(null);
		this.errorText.setTag(null);
		this.statusText.setTag(null);
		// Registers this binding on the root view so it can later be fetched from that view.
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * The -1 start value is replaced with 2 by the invalidateAll call at the end of the
	 * constructor.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final android.widget.FrameLayout rootLayout;

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending bean bit is dropped; both bits pass the 0x3
			// mask, so views still refresh.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true until executeBindings clears the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 217 is the only id accepted here; a value that is not a ShareGroupBean throws
		// ClassCastException at the cast, and any other id returns false.
		if (217 == variableId) {
			setShareGroupBean((com.dalsalor.yiyuan.bean.chart.ShareGroupBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setShareGroupBean(
	  @Nullable com.dalsalor.yiyuan.bean.chart.ShareGroupBean ShareGroupBean) {
		this.mShareGroupBean = ShareGroupBean;
		synchronized (this) {
			// ORs in bit 0, so a pending full-refresh bit is kept.
			mDirtyFlags |= 1L;
		}
		// Notifies this binding's property observers, then requestRebind schedules executeBindings
		// instead of updating the views now.
		notifyPropertyChanged(217);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public void executeBindings() {
		// Takes a snapshot and clears the flags under the lock, so a setter called during this
		// pass sets fresh bits for another pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.dalsalor.yiyuan.bean.chart.ShareGroupBean shareGroupBean = mShareGroupBean;
		boolean shareGroupBeanIsSuccess = false;
		java.lang.String shareGroupBeanStatusText = null;
		android.graphics.drawable.Drawable shareGroupBeanImg = null;
		java.lang.String shareGroupBeanError = null;
		boolean shareGroupBeanIsSuccessViewGONEViewVISIBLE = false;

		// Either bit triggers the reads; for example, after only setShareGroupBean the flags are
		// 1, and 1 & 3 = 1.
		if ((dirtyFlags & 0x3L) != 0) {


			// A null bean keeps the defaults: no image, null texts and isSuccess false, so
			// successView and titleLabel get false and errorText gets true.
			if (shareGroupBean != null) {
				// read shareGroupBean.isSuccess
				shareGroupBeanIsSuccess = shareGroupBean.isSuccess();
				// read shareGroupBean.statusText
				shareGroupBeanStatusText = shareGroupBean.getStatusText();
				// read shareGroupBean.img
				shareGroupBeanImg = shareGroupBean.getImg();
				// read shareGroupBean.error
				shareGroupBeanError = shareGroupBean.getError();
			}
			// read !shareGroupBean.isSuccess
			shareGroupBeanIsSuccessViewGONEViewVISIBLE = !shareGroupBeanIsSuccess;
		}
		if ((dirtyFlags & 0x3L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.statusImage, shareGroupBeanImg);
			// successView and titleLabel follow isSuccess while errorText gets its negation, so
			// exactly one of the two groups receives true.
			ViewBindingAdapter2.setVisible(this.successView, shareGroupBeanIsSuccess);
			ViewBindingAdapter2.setVisible(this.titleLabel, shareGroupBeanIsSuccess);
			TextViewBindingAdapter.setText(this.errorText, shareGroupBeanError);
			ViewBindingAdapter2.setVisible(this.errorText, shareGroupBeanIsSuccessViewGONEViewVISIBLE);
			TextViewBindingAdapter.setText(this.statusText, shareGroupBeanStatusText);
		}
	}
}
