/*
 * Controls the footer of a topic list for three numeric load-more states, showing or hiding
 * firstFrame, secondFrame and thirdFrame and attaching a rotation animation to firstFrame. The
 * constructor stores the binding, and setLoadMoreState does all later view changes.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.databinding.TopicNoCommentLoadMoreBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class TopicFootViewHolder extends RecyclerView.ViewHolder {

    public TopicNoCommentLoadMoreBinding binding;

    public TopicFootViewHolder(@NonNull TopicNoCommentLoadMoreBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    /**
     * Loads the rotation animation and attaches it to firstFrame on every call, before and
     * regardless of the state. For example, state 1 leaves firstFrame and secondFrame visible and
     * thirdFrame invisible, and state 2 swaps the last two.
     */
    public void setLoadMoreState(Context context, int state) {
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.view_rotate_360);

        binding.firstFrame.setAnimation(animation);
        switch (state) {
            case 1:
                binding.firstFrame.setVisibility(View.VISIBLE);
                // VdsAgent gets the same view and visibility right after each setVisibility call.
                VdsAgent.onSetViewVisibility(binding.firstFrame, View.VISIBLE);
                binding.secondFrame.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.secondFrame, View.VISIBLE);
                // INVISIBLE keeps the frame's space in the layout, so the row keeps its size
                // across states 1 and 2.
                binding.thirdFrame.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.thirdFrame, View.INVISIBLE);
                break;
            case 2:
                binding.firstFrame.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.firstFrame, View.VISIBLE);
                binding.secondFrame.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.secondFrame, View.INVISIBLE);
                binding.thirdFrame.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.thirdFrame, View.VISIBLE);
                break;
            // State 0 only hides firstFrame, so secondFrame and thirdFrame keep whatever a
            // previous call set.
            case 0:
                binding.firstFrame.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.firstFrame, View.INVISIBLE);
                break;
            // Any other state changes no visibility.
            default:
                break;
        }
    }
}
