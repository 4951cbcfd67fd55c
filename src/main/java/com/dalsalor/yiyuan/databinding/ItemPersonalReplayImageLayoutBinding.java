/*
 * View binding for a replay image item whose root is a LinearLayout holding one required
 * ImageView. Both inflate paths end in bind, which looks the image up by id and fails fast with
 * the resource name when it is absent. A returned binding therefore always has non-null fields,
 * and it keeps no dirty state or variables.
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

public final class ItemPersonalReplayImageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView replayImage;

  private ItemPersonalReplayImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView replayImage) {
    this.rootView = rootView;
    this.replayImage = replayImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalReplayImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalReplayImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params and the view is added
    // explicitly below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.item_personal_replay_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalReplayImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a failed lookup a single exit to the shared error path below.
    missingId: {
      id = R.id.replay_image;
      android.widget.ImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }
      // The cast expects the layout root to be a LinearLayout; binding any other root view throws
      // ClassCastException.
      return new ItemPersonalReplayImageLayoutBinding((LinearLayout) rootView, replayImage);
    }
    // getResourceName turns the numeric id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
