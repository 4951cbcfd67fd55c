/*
 * Wraps the inflated fragment_community_search_result view tree and gives typed, non-null
 * references to the root FrameLayout and seven of its child views. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or call bind on a view
 * they already have. bind looks up each child by resource id in a fixed order and builds the
 * binding only after all seven are found. The first absent id aborts with a NullPointerException
 * that names that id, so an instance never holds a null field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.R;

/**
 * View binding for fragment_community_search_result: the result list, and the empty state with its guide text.
 */
public final class FragmentCommunitySearchResultBinding implements ViewBinding {
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultList;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final android.widget.LinearLayout bottomBar;

  @NonNull
  public final android.widget.FrameLayout vgSearchResult;

  @NonNull
  public final android.widget.LinearLayout vgSearchResultEmpty;

  @NonNull
  public final android.widget.TextView tvSearchResultEmptyGuide;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentCommunitySearchResultBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView resultList,
      @NonNull android.widget.TextView titleText,
      @NonNull android.widget.FrameLayout contentFrame,
      @NonNull android.widget.LinearLayout bottomBar,
      @NonNull android.widget.FrameLayout vgSearchResult,
      @NonNull android.widget.LinearLayout vgSearchResultEmpty,
      @NonNull android.widget.TextView tvSearchResultEmptyGuide) {
    this.rootView = rootView;
    this.resultList = resultList;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
    this.vgSearchResult = vgSearchResult;
    this.vgSearchResultEmpty = vgSearchResultEmpty;
    this.tvSearchResultEmptyGuide = tvSearchResultEmptyGuide;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   * The layout is always inflated with attach set to false and then added by hand. This lets a
   * non-null parent supply layout params while the returned root stays the layout's own root and
   * not the parent.
   */
  @NonNull
  public static FragmentCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySearchResultBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the block
    // cannot simply fall through because it ends in a return.
    missingId: {
      id = R.id.result_list;
      // findChildViewById searches only the descendants of rootView, so the root itself is never
      // matched by this id.
      androidx.recyclerview.widget.RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      android.widget.FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      android.widget.LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.vg_search_result;
      android.widget.FrameLayout vgSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (vgSearchResult == null) {
        break missingId;
      }

      id = R.id.vg_search_result_empty;
      android.widget.LinearLayout vgSearchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vgSearchResultEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_result_empty_guide;
      android.widget.TextView tvSearchResultEmptyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultEmptyGuide == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails here with a
      // ClassCastException even when all ids were found.
      return new FragmentCommunitySearchResultBinding((android.widget.FrameLayout) rootView, resultList, titleText, contentFrame, bottomBar, vgSearchResult, vgSearchResultEmpty, tvSearchResultEmptyGuide);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
