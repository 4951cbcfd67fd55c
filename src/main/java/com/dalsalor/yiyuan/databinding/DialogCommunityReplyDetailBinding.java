/*
 * Locates and holds the views of the reply detail dialog layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and binds the
 * two included layouts through their own binding classes. It fails with the name of the first id
 * it cannot find. The resulting object only keeps references, and getRoot returns the card at the
 * top of the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.yaoyue.release.boxlibrary.R;

public final class DialogCommunityReplyDetailBinding implements ViewBinding {
  /**
   * The root of the layout; bind casts it to RadiusCardView, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final FrameLayout flReply;

  @NonNull
  public final LayoutCommunityFunctionalModuleBinding includeFunctionalModule;

  @NonNull
  public final ItemCommunityReplyFloorDetailLayoutBinding includeReplyDetailHeader;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvReplyCount;

  public DialogCommunityReplyDetailBinding(@NonNull RadiusCardView rootView,
      @NonNull FrameLayout flReply,
      @NonNull LayoutCommunityFunctionalModuleBinding includeFunctionalModule,
      @NonNull ItemCommunityReplyFloorDetailLayoutBinding includeReplyDetailHeader,
      @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.flReply = flReply;
    this.includeFunctionalModule = includeFunctionalModule;
    this.includeReplyDetailHeader = includeReplyDetailHeader;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_community_reply_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityReplyDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Each lookup sets id first, so breaking out reports exactly the view that was missing,
    // checked in the order listed.
    missingId: {
      id = R.id.fl_reply;
      FrameLayout flReply = ViewBindings.findChildViewById(rootView, id);
      if (flReply == null) {
        break missingId;
      }

      id = R.id.include_functional_module;
      View includeFunctionalModule = ViewBindings.findChildViewById(rootView, id);
      if (includeFunctionalModule == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for a view missing inside the included
      // layout.
      LayoutCommunityFunctionalModuleBinding binding_includeFunctionalModule = LayoutCommunityFunctionalModuleBinding.bind(includeFunctionalModule);

      id = R.id.include_reply_floor_detail;
      View includeReplyDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeReplyDetailHeader == null) {
        break missingId;
      }
      ItemCommunityReplyFloorDetailLayoutBinding binding_includeReplyFloorDetail = ItemCommunityReplyFloorDetailLayoutBinding.bind(includeReplyDetailHeader);

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new DialogCommunityReplyDetailBinding((RadiusCardView) rootView, flReply,
          binding_includeFunctionalModule, binding_includeReplyFloorDetail, closeButton, recyclerView,
          scrollView, tvReplyCount);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
