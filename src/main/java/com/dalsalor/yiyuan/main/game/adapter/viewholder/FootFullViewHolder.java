/*
 * Switches a list footer between numeric load-more states by showing or hiding three parts of its
 * layout, and attaches a rotation animation to the first part. setLoadMoreState is the only method
 * that changes the views after construction.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.databinding.FullMessageLoadMoreBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FootFullViewHolder extends RecyclerView.ViewHolder {

    public FullMessageLoadMoreBinding binding;

    public FootFullViewHolder(@NonNull FullMessageLoadMoreBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    /**
     * Loads a new animation on each call and attaches it to firstFrame before the switch, so every
     * state, including 0 and unknown values, leaves it attached. State 1 shows firstFrame and
     * linearLayout and hides thirdFrame. State 2 shows firstFrame and thirdFrame and hides
     * linearLayout.
     */
    public void setLoadMoreState(Context context, int state) {
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.view_rotate_360);

        binding.firstFrame.setAnimation(animation);
        switch (state) {
            case 1:
                binding.firstFrame.setVisibility(View.VISIBLE);
                // Each setVisibility is followed by the same view and value passed to VdsAgent, so
                // the two calls stay paired.
                VdsAgent.onSetViewVisibility(binding.firstFrame, View.VISIBLE);
                binding.linearLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.linearLayout, View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden view's space, so the footer's height
                // stays the same between states 1 and 2.
                binding.thirdFrame.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.thirdFrame, View.INVISIBLE);
                break;
            case 2:
                binding.firstFrame.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.firstFrame, View.VISIBLE);
                binding.linearLayout.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.linearLayout, View.INVISIBLE);
                binding.thirdFrame.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.thirdFrame, View.VISIBLE);
                break;
            // State 0 hides only firstFrame; linearLayout and thirdFrame keep the visibility the
            // previous state gave them.
            case 0:
                binding.firstFrame.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.firstFrame, View.INVISIBLE);
                break;
            // Any other state changes no visibility, though the animation was still attached
            // above.
            default:
                break;
        }
    }
}
