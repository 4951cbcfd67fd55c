/*
 * View binding for a layout whose root is a LinearLayout holding one EmojiRecyclerView. inflate
 * builds the view tree and hands it to bind. bind looks up the recycler view by id and either
 * wraps both views in a binding or throws when that view is absent.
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

public final class NimNetworkEmojiFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final com.dalsalor.yiyuan.custom.EmojiRecyclerView emojiRecyclerView;

  private NimNetworkEmojiFragmentBinding(@NonNull LinearLayout rootView, @NonNull com.dalsalor.yiyuan.custom.EmojiRecyclerView emojiRecyclerView) {
    this.rootView = rootView;
    this.emojiRecyclerView = emojiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimNetworkEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimNetworkEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches there; attaching is done by
    // hand below, so bind always gets the layout's own root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.nim_network_emoji_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimNetworkEmojiFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.emoji_recycler_view;
      com.dalsalor.yiyuan.custom.EmojiRecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }
      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new NimNetworkEmojiFragmentBinding((LinearLayout) rootView, emojiRecyclerView);
    }
    // The resource name of the missing id makes the exception message name the exact view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
