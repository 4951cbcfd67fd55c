/*
 * Holds the views of the collected-emoji fragment layout. inflate creates the tree and passes its
 * root to bind, which finds five required children by id in declaration order and stores them with
 * the root. If any child is absent, bind throws a NullPointerException carrying that child's
 * resource name, so a returned holder never has a null field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

public final class NimCollectionEmojiFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.view.View loadingComplete;

  @NonNull
  public final com.dalsalor.yiyuan.custom.EmojiRecyclerView collectEmojiListView;

  @NonNull
  public final android.widget.LinearLayout llOpenPhotoPicker;

  @NonNull
  public final android.widget.LinearLayout llOpenNetworkEmoji;

  private NimCollectionEmojiFragmentBinding(@NonNull LinearLayout rootView, @NonNull android.widget.LinearLayout loadingLayout, @NonNull android.view.View loadingComplete, @NonNull com.dalsalor.yiyuan.custom.EmojiRecyclerView collectEmojiListView, @NonNull android.widget.LinearLayout llOpenPhotoPicker, @NonNull android.widget.LinearLayout llOpenNetworkEmoji) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingComplete = loadingComplete;
    this.collectEmojiListView = collectEmojiListView;
    this.llOpenPhotoPicker = llOpenPhotoPicker;
    this.llOpenNetworkEmoji = llOpenNetworkEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCollectionEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCollectionEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.nim_collection_emoji_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCollectionEmojiFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A break therefore leaves id on the child that failed, and later
    // children are not searched.
    missingId: {
      id = R.id.loading_layout;
      android.widget.LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.loading_complete;
      android.view.View loadingComplete = ViewBindings.findChildViewById(rootView, id);
      if (loadingComplete == null) {
        break missingId;
      }
      id = R.id.collect_emoji_list_view;
      // findChildViewById returns the view typed as the declared variable, so a view with this id
      // of another class fails the cast at this assignment.
      com.dalsalor.yiyuan.custom.EmojiRecyclerView collectEmojiListView = ViewBindings.findChildViewById(rootView, id);
      if (collectEmojiListView == null) {
        break missingId;
      }
      id = R.id.ll_open_photo_picker;
      android.widget.LinearLayout llOpenPhotoPicker = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPhotoPicker == null) {
        break missingId;
      }
      id = R.id.ll_open_network_emoji;
      android.widget.LinearLayout llOpenNetworkEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llOpenNetworkEmoji == null) {
        break missingId;
      }
      // The root itself is cast to LinearLayout, so the layout's top element must be one.
      return new NimCollectionEmojiFragmentBinding((LinearLayout) rootView, loadingLayout, loadingComplete, collectEmojiListView, llOpenPhotoPicker, llOpenNetworkEmoji);
    }
    // Example: without ll_open_photo_picker, id is R.id.ll_open_photo_picker, and the message ends
    // with com.dalsalor.yiyuan:id/ll_open_photo_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
