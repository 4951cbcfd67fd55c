/*
 * Shows a full-screen, non-cancellable tip dialog with the given text, which closes only through
 * an exit animation started by either icon. onCreate sizes the window and computes slideDistance
 * from the screen width. playExitAnimation builds its AnimatorSet once, reuses it and calls
 * dismiss() when it ends, and the dismiss override swallows any error thrown while closing.
 */
package com.dalsalor.yiyuan.dialog.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.dialog.BaseDialog
import com.dalsalor.yiyuan.databinding.DialogCloudWelfareTimeBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.SpUtils2

class CloudWelfareTimeTipsDialog(
    context: Context,
    private var tipsString: String,
) : BaseDialog<DialogCloudWelfareTimeBinding>(context, R.style.dialogFullScreen) {

    override fun createBinding(): DialogCloudWelfareTimeBinding =
        DialogCloudWelfareTimeBinding.inflate(layoutInflater)

    /**
     * Built lazily on the first icon click and kept for reuse.
     */
    private var tipsAnimator: AnimatorSet? = null

    private var slideDistance = 0f

    private val animationDuration = 800L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenWindow()
        // Outside touches and the back key are disabled, so the two icon clicks are the only way
        // to close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        mBinding.tvLabelThree.text = tipsString
        val context = context
        calculateSlideDistance(context)

        mBinding.ivIconOne.setOnClickListener {
            playExitAnimation()
        }
        mBinding.ivIconTwo.setOnClickListener {
            playExitAnimation()
        }
    }

    private fun playExitAnimation() {
        if (tipsAnimator == null) {
            tipsAnimator = AnimatorSet().apply {
                // The content slides down by slideDistance while shrinking to zero on both axes
                // over animationDuration (800 ms).
                val translationAnimator =
                    ObjectAnimator.ofFloat(mBinding.layoutContent, "translationY", 0f, slideDistance)
                val scaleXAnimator =
                    ObjectAnimator.ofFloat(mBinding.layoutContent, "scaleX", 1f, 0f)
                val scaleYAnimator =
                    ObjectAnimator.ofFloat(mBinding.layoutContent, "scaleY", 1f, 0f)

                playTogether(translationAnimator, scaleXAnimator, scaleYAnimator)

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        dismiss()
                    }
                })

                duration = animationDuration
            }
        }
        // A second tap during the animation returns here, so the animation is not restarted and
        // the flag is not written again.
        if (tipsAnimator?.isRunning == true) {
            return
        }
        tipsAnimator?.start()
        // The flag is recorded when the exit starts, not when the dismissal finishes.
        SpUtils2.putBoolean("cloud_free_time_tips", true)
    }

    private fun calculateSlideDistance(context: Context) {
        val screenWidth = DensityUtils.getScreenWidth(context)
        // Half the screen width minus 60dp in pixels. For example, a 1080px screen where dp2px
        // returns 180 gives 540 - 180 = 360.
        slideDistance =
            (screenWidth.toFloat() / 2) - (DensityUtils.dp2px(context, 60))
    }

    private fun setFullScreenWindow() {
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
        }
    }

    override fun dismiss() {
        // Any Throwable from closing is printed and dropped, so it does not propagate out of the
        // onAnimationEnd callback.
        try {
            super.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
