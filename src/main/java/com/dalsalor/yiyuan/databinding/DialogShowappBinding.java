/*
 * Holds the list dialog's root FrameLayout and its ListView, created by inflating a layout and
 * then finding the list by id. It has no variables or dirty tracking. bind checks for the one
 * required child and throws at once when it is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yaoyue.release.boxlibrary.R;

/**
 * DialogShowappBinding 应用展示弹窗布局绑定类
 */
public final class DialogShowappBinding implements ViewBinding {

	@NonNull
	public final FrameLayout rootLayout;

	@NonNull
	public final ListView listView;

	public DialogShowappBinding(@NonNull FrameLayout rootLayout, @NonNull ListView listView) {
		this.rootLayout = rootLayout;
		this.listView = listView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static DialogShowappBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogShowappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so that bind sees the layout's own root; attaching happens
		// afterwards through parent.addView, so parent must be non-null when attachToParent is
		// true.
		View root = inflater.inflate(2131558679, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogShowappBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.list;
			// Searches the descendants of rootView, not rootView itself.
			ListView listView = ViewBindings.findChildViewById(rootView, id);
			if (listView == null) {
				break missingId;
			}

			// rootView must be a FrameLayout, otherwise the cast throws ClassCastException.
			return new DialogShowappBinding((FrameLayout) rootView, listView);
		}
		// The labelled block is exited by break only when the list is missing; the message then
		// carries the full resource name of R.id.list.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
