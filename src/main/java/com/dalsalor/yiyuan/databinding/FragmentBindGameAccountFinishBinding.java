/*
 * Plain view binding for a layout with a LinearLayout root and one required Button: inflate
 * creates the view tree, and bind looks up the button and fails fast, naming the missing id's
 * resource, if it is absent.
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

public final class FragmentBindGameAccountFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final android.widget.Button button;

  private FragmentBindGameAccountFinishBinding(@NonNull LinearLayout rootView, @NonNull android.widget.Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindGameAccountFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindGameAccountFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so the returned binding always
    // wraps the inflated root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.fragment_bind_game_account_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindGameAccountFinishBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the view that was not found, which the
    // lines after it turn into the error message.
    missingId: {
      id = R.id.button;
      android.widget.Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      return new FragmentBindGameAccountFinishBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
