/*
 * Binds the fragment_my_playing_games layout: a LinearLayout root that holds a ViewPager, two
 * ImageViews and a RecyclerView, exposed as final fields. Inflation flows through bind, which
 * requires all four children and fails with the resource name of the first absent one. After that,
 * the holder only returns references.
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

public final class FragmentMyPlayingGamesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager container;

  @NonNull
  public final android.widget.ImageView firstIcon;

  @NonNull
  public final android.widget.ImageView secondIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView roundIcon;

  private FragmentMyPlayingGamesBinding(@NonNull LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager container, @NonNull android.widget.ImageView firstIcon, @NonNull android.widget.ImageView secondIcon, @NonNull androidx.recyclerview.widget.RecyclerView roundIcon) {
    this.rootView = rootView;
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.roundIcon = roundIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlayingGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlayingGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root is detached and must be added by the caller;
    // with true, parent must not be null.
    View root = inflater.inflate(com.dalsalor.yiyuan.R.layout.fragment_my_playing_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlayingGamesBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order container, first_icon, second_icon, round_icon. For
    // example, if both icons are missing, the exception names first_icon, because id is
    // overwritten only before a lookup that is actually reached.
    missingId: {
      id = R.id.container;
      androidx.viewpager.widget.ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.first_icon;
      android.widget.ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.second_icon;
      android.widget.ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.round_icon;
      androidx.recyclerview.widget.RecyclerView roundIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundIcon == null) {
        break missingId;
      }
      // All four lookups succeeded at this point. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragmentMyPlayingGamesBinding((LinearLayout) rootView, container, firstIcon, secondIcon, roundIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
