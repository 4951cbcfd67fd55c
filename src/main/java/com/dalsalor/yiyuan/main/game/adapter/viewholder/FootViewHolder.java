/*
 * Shows a list footer in one of three numeric load-more states by toggling firstFrame, secondFrame
 * and thirdFrame, with a rotation animation attached to firstFrame. The binding is set once in the
 * constructor, and setLoadMoreState does all later view changes.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FootViewHolder extends RecyclerView.ViewHolder {

    public MessageLoadMoreBinding binding;

    public FootViewHolder(@NonNull MessageLoadMoreBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    /**
     * A fresh animation is loaded and attached to firstFrame on every call, before the state is
     * checked. State 1 shows the first two frames and hides the third. State 2 shows the first and
     * third and hides the second, so the second and third frames are never visible together after
     * state 1 or 2.
     */
    public void setLoadMoreState(Context context, int state) {
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.view_rotate_360);

        binding.firstFrame.setAnimation(animation);
        switch (state) {
            case 1:
                binding.firstFrame.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.firstFrame, View.VISIBLE);
                binding.secondFrame.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.secondFrame, View.VISIBLE);
                // Hidden frames use INVISIBLE, which keeps their layout space, so switching
                // between states 1 and 2 does not resize the row.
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
            // State 0 hides firstFrame alone. For example, going from state 2 to state 0 leaves
            // thirdFrame visible.
            case 0:
                binding.firstFrame.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.firstFrame, View.INVISIBLE);
                break;
            // Unrecognised states leave every visibility unchanged.
            default:
                break;
        }
    }
}
