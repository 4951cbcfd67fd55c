/*
 * Holds direct references to the views of one dialog layout so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind finds each required child by id and hands them all to the constructor. If
 * any child is absent, bind throws a NullPointerException naming the missing resource and returns
 * no partly filled binding. Once built, every field is final and points at a view inside the tree
 * returned by getRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout;

/**
 * 推广游戏的描述弹窗布局
 */
public final class DialogSpreadGameDescribeBinding implements ViewBinding {

    /**
     * Root of the tree; bind casts the view it receives to this type, so a root of any other class
     * fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This and every child field after it is looked up in bind and checked before construction, so
     * none of them is null in a binding built there.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView ivGameBadge;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final RoundImageView ivGameIcon;

    @NonNull
    public final OrderLayout orderLayout;

    @NonNull
    public final ConstraintLayout extraLayout;

    @NonNull
    public final GameItemScoreLayout layoutGameScore;

    @NonNull
    public final ProgressBar pbDownload;

    @NonNull
    public final RecyclerView rvGiftList;

    @NonNull
    public final RecyclerView rvVoucherList;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView tvDownloadProgress;

    @NonNull
    public final AlwaysMarqueeTextView marqueeTextOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView tvGiftTips;

    @NonNull
    public final AlwaysMarqueeTextView marqueeTextTwo;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView tvVoucherTips;

    @NonNull
    public final View viewPoint;

    /**
     * Stores the views exactly as passed, with no lookup or check of its own; bind supplies them
     * in this parameter order.
     */
    public DialogSpreadGameDescribeBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
         @NonNull ImageView imageOne, @NonNull ImageView ivGameBadge, @NonNull ImageView imageThree,
         @NonNull RoundImageView ivGameIcon, @NonNull OrderLayout orderLayout,
         @NonNull ConstraintLayout extraLayout, @NonNull GameItemScoreLayout layoutGameScore,
         @NonNull ProgressBar pbDownload, @NonNull RecyclerView rvGiftList,
         @NonNull RecyclerView rvVoucherList, @NonNull TextView textOne, @NonNull TextView tvDownloadProgress,
         @NonNull AlwaysMarqueeTextView marqueeTextOne, @NonNull TextView textThree,
         @NonNull TextView tvGiftTips, @NonNull AlwaysMarqueeTextView marqueeTextTwo,
         @NonNull TextView textFive, @NonNull TextView tvVoucherTips, @NonNull View viewPoint) {
        this.rootView = rootView;
        this.space = space;
        this.imageOne = imageOne;
        this.ivGameBadge = ivGameBadge;
        this.imageThree = imageThree;
        this.ivGameIcon = ivGameIcon;
        this.orderLayout = orderLayout;
        this.extraLayout = extraLayout;
        this.layoutGameScore = layoutGameScore;
        this.pbDownload = pbDownload;
        this.rvGiftList = rvGiftList;
        this.rvVoucherList = rvVoucherList;
        this.textOne = textOne;
        this.tvDownloadProgress = tvDownloadProgress;
        this.marqueeTextOne = marqueeTextOne;
        this.textThree = textThree;
        this.tvGiftTips = tvGiftTips;
        this.marqueeTextTwo = marqueeTextTwo;
        this.textFive = textFive;
        this.tvVoucherTips = tvVoucherTips;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received and cast, not a copy or a wrapper.
        return rootView;
    }

    @NonNull
    public static DialogSpreadGameDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout attributes in the XML have
        // no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpreadGameDescribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent is passed only so the root's layout params are
        // built for it, and any attach is done by hand below.
        View root = inflater.inflate(R.layout.dialog_spread_game_describe, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after any attach, so the child lookups work the same whether or not the
        // root was added.
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry all the ids below, whether it came from inflate or
     * elsewhere.
     */
    @NonNull
    public static DialogSpreadGameDescribeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's descendants but not the root
            // itself, so an id set only on the root is never matched.
            id = 2131361921;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = 2131363096;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = 2131363097;
            ImageView ivGameBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBadge == null) {
                break missingId;
            }

            id = 2131363125;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = 2131363129;
            RoundImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = 2131363355;
            OrderLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = 2131363361;
            ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }

            id = 2131363369;
            GameItemScoreLayout layoutGameScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutGameScore == null) {
                break missingId;
            }

            id = 2131363934;
            ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
            if (pbDownload == null) {
                break missingId;
            }

            id = 2131364267;
            RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftList == null) {
                break missingId;
            }

            id = 2131364350;
            RecyclerView rvVoucherList = ViewBindings.findChildViewById(rootView, id);
            if (rvVoucherList == null) {
                break missingId;
            }

            id = 2131364881;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131365030;
            TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadProgress == null) {
                break missingId;
            }

            id = 2131365076;
            AlwaysMarqueeTextView marqueeTextOne = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTextOne == null) {
                break missingId;
            }

            id = 2131365077;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131365102;
            TextView tvGiftTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTips == null) {
                break missingId;
            }

            id = 2131365250;
            AlwaysMarqueeTextView marqueeTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTextTwo == null) {
                break missingId;
            }

            id = 2131365265;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = 2131365532;
            TextView tvVoucherTips = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherTips == null) {
                break missingId;
            }

            id = 2131365799;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded, so the root cast is the last step
            // that can still fail.
            return new DialogSpreadGameDescribeBinding((ConstraintLayout) rootView, space, imageOne,
                    ivGameBadge, imageThree, ivGameIcon, orderLayout, extraLayout, layoutGameScore,
                    pbDownload, rvGiftList, rvVoucherList, textOne, tvDownloadProgress, marqueeTextOne,
                    textThree, tvGiftTips, marqueeTextTwo, textFive, tvVoucherTips, viewPoint);
        }
        // Reached only through a break, so id holds the first id that was not found; for example,
        // if the third lookup fails, id is 2131363097, and getResourceName turns it into the
        // resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned with a null field; this exception is the only outcome when
        // a required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
