/*
 * Binds the item_recent_test layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the view tree and hands it to bind, which looks up the opentest_layout and recent_test_layout
 * children by id and wraps the first in its own ItemOpentestLayoutBinding. If either child is
 * missing, construction stops with a NullPointerException that names the missing resource.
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

import com.yuewan.webgame.R;

public final class ItemRecentTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemOpentestLayoutBinding opentestLayout;

  @NonNull
  public final LinearLayout recentTestLayout;

  public ItemRecentTestBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOpentestLayoutBinding opentestLayout,
      @NonNull LinearLayout recentTestLayout) {
    this.rootView = rootView;
    this.opentestLayout = opentestLayout;
    this.recentTestLayout = recentTestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params from parent.
    // Attaching happens below only when asked, and then parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_recent_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the id that was not found and breaks out to the error
    // path after the block.
    missingId: {
      id = R.id.opentest_layout;
      View opentestLayout = ViewBindings.findChildViewById(rootView, id);
      if (opentestLayout == null) {
        break missingId;
      }
      ItemOpentestLayoutBinding binding_opentestLayout = ItemOpentestLayoutBinding.bind(opentestLayout);

      id = R.id.recent_test_layout;
      LinearLayout recentTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentTestLayout == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ItemRecentTestBinding((LinearLayout) rootView, binding_opentestLayout,
          recentTestLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
