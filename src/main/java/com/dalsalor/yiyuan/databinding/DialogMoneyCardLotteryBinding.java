/*
 * Gives typed, final access to the views of a dialog layout: a marquee, an award item, a draw-card
 * panel, a money-card list and a title bar. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when every lookup succeeds. The root must be a ConstraintLayout, and it backs both
 * getRoot and the drawCardView field. The constructor sets every field once, since all of them are
 * final.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Layout wrapper for dialog_money_card_lottery.
 */
public final class DialogMoneyCardLotteryBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and the same object
     * is also stored as drawCardView.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MarqueeView marquee;

    @NonNull
    public final ConstraintLayout cLAwardItem;

    @NonNull
    public final ConstraintLayout cLAwardItemBg;

    @NonNull
    public final Button drawCardConfirm;

    @NonNull
    public final ImageView drawCardIcon;

    @NonNull
    public final LinearLayout drawCardLayoutTips;

    @NonNull
    public final TextView drawCardText;

    @NonNull
    public final ConstraintLayout drawCardView;

    @NonNull
    public final ImageView ivAwardItem;

    @NonNull
    public final LinearLayout llMarquee;

    @NonNull
    public final LinearLayout llMoneyCardLayout;

    @NonNull
    public final Button moneyCardConfirm;

    @NonNull
    public final RecyclerView moneyCardRecycler;

    @NonNull
    public final RelativeLayout moneyCardTitle;

    @NonNull
    public final ImageView moneyCardTitleBack;

    @NonNull
    public final TextView moneyCardTitleText;

    @NonNull
    public final ImageView moneyCardlotteryQandA;

    public DialogMoneyCardLotteryBinding(@NonNull ConstraintLayout rootView, @NonNull MarqueeView marquee,
            @NonNull ConstraintLayout cLAwardItem, @NonNull ConstraintLayout cLAwardItemBg,
            @NonNull Button drawCardConfirm, @NonNull ImageView drawCardIcon,
            @NonNull LinearLayout drawCardLayoutTips, @NonNull TextView drawCardText,
            @NonNull ConstraintLayout drawCardView, @NonNull ImageView ivAwardItem,
            @NonNull LinearLayout llMarquee, @NonNull LinearLayout llMoneyCardLayout,
            @NonNull Button moneyCardConfirm, @NonNull RecyclerView moneyCardRecycler,
            @NonNull RelativeLayout moneyCardTitle, @NonNull ImageView moneyCardTitleBack,
            @NonNull TextView moneyCardTitleText, @NonNull ImageView moneyCardlotteryQandA) {
        this.rootView = rootView;
        this.marquee = marquee;
        this.cLAwardItem = cLAwardItem;
        this.cLAwardItemBg = cLAwardItemBg;
        this.drawCardConfirm = drawCardConfirm;
        this.drawCardIcon = drawCardIcon;
        this.drawCardLayoutTips = drawCardLayoutTips;
        this.drawCardText = drawCardText;
        this.drawCardView = drawCardView;
        this.ivAwardItem = ivAwardItem;
        this.llMarquee = llMarquee;
        this.llMoneyCardLayout = llMoneyCardLayout;
        this.moneyCardConfirm = moneyCardConfirm;
        this.moneyCardRecycler = moneyCardRecycler;
        this.moneyCardTitle = moneyCardTitle;
        this.moneyCardTitleBack = moneyCardTitleBack;
        this.moneyCardTitleText = moneyCardTitleText;
        this.moneyCardlotteryQandA = moneyCardlotteryQandA;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoneyCardLotteryBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // first view that could not be found.
        int id;
        // Each step assigns id, searches rootView's children for it and breaks out of this
        // labelled block on null. Leaving the block means a required view is absent, while
        // reaching its end returns the binding. Because the lookups run in a fixed order, only the
        // earliest missing view is reported when several are absent.
        missingId: {
            id = 2131362052;
            MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
            if (marquee == null) {
                break missingId;
            }

            id = 2131362213;
            ConstraintLayout cLAwardItem = ViewBindings.findChildViewById(rootView, id);
            if (cLAwardItem == null) {
                break missingId;
            }

            id = 2131362294;
            ConstraintLayout cLAwardItemBg = ViewBindings.findChildViewById(rootView, id);
            if (cLAwardItemBg == null) {
                break missingId;
            }

            id = 2131362346;
            Button drawCardConfirm = ViewBindings.findChildViewById(rootView, id);
            if (drawCardConfirm == null) {
                break missingId;
            }

            id = 2131363070;
            ImageView drawCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (drawCardIcon == null) {
                break missingId;
            }

            id = 2131363611;
            LinearLayout drawCardLayoutTips = ViewBindings.findChildViewById(rootView, id);
            if (drawCardLayoutTips == null) {
                break missingId;
            }

            id = 2131363680;
            TextView drawCardText = ViewBindings.findChildViewById(rootView, id);
            if (drawCardText == null) {
                break missingId;
            }

            // drawCardView is not searched for: it is the root itself, so there is no null check
            // and the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout drawCardView = (ConstraintLayout) rootView;

            id = 2131363753;
            ImageView ivAwardItem = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardItem == null) {
                break missingId;
            }

            id = 2131363754;
            LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
            if (llMarquee == null) {
                break missingId;
            }

            id = 2131363755;
            LinearLayout llMoneyCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMoneyCardLayout == null) {
                break missingId;
            }

            id = 2131363756;
            Button moneyCardConfirm = ViewBindings.findChildViewById(rootView, id);
            if (moneyCardConfirm == null) {
                break missingId;
            }

            id = 2131363765;
            RecyclerView moneyCardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (moneyCardRecycler == null) {
                break missingId;
            }

            id = 2131364176;
            RelativeLayout moneyCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (moneyCardTitle == null) {
                break missingId;
            }

            id = 2131365865;
            ImageView moneyCardTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (moneyCardTitleBack == null) {
                break missingId;
            }

            id = 2131365866;
            TextView moneyCardTitleText = ViewBindings.findChildViewById(rootView, id);
            if (moneyCardTitleText == null) {
                break missingId;
            }

            id = 2131365867;
            ImageView moneycardLotteryQAndA = ViewBindings.findChildViewById(rootView, id);
            if (moneycardLotteryQAndA == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views; the root is cast
            // again and passed first, and is also passed as drawCardView.
            return new DialogMoneyCardLotteryBinding((ConstraintLayout) rootView, marquee, cLAwardItem,
                    cLAwardItemBg, drawCardConfirm, drawCardIcon, drawCardLayoutTips, drawCardText,
                    drawCardView, ivAwardItem, llMarquee, llMoneyCardLayout, moneyCardConfirm,
                    moneyCardRecycler, moneyCardTitle, moneyCardTitleBack, moneyCardTitleText,
                    moneycardLotteryQAndA);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the exception
        // message is the fixed prefix followed by a readable name for the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogMoneyCardLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoneyCardLotteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root rather than the
        // parent; passing parent still lets the root take layout params from it.
        View root = inflater.inflate(2131558643, parent, false);
        // Attaching is done by hand after inflation so that bind still receives the layout root;
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
