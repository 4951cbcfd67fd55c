/*
 * Stacks a circle-cropped avatar, inset 6dp on each side, under a frame image that fills the whole
 * view. setUserIcon loads both through Glide, and an empty frame address hides the frame layer.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * 头像加头像框：头像为圆形，框叠在上面
 */
class CustomAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ivHead = ImageView(context)
    private val ivFrame = ImageView(context)

    init {
        // Converts 6dp to pixels, for example 18 px at density 3.
        val inset = (resources.displayMetrics.density * 6).toInt()
        addView(ivHead, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(inset, inset, inset, inset)
        })
        // The frame is added second, so it draws over the avatar.
        addView(ivFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        ivHead.scaleType = ImageView.ScaleType.CENTER_CROP
        ivFrame.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    fun setUserIcon(headImg: String?, frameImg: String?) {
        Glide.with(this).load(headImg).apply(RequestOptions.circleCropTransform()).into(ivHead)
        if (frameImg.isNullOrEmpty()) {
            ivFrame.visibility = View.GONE
            // Also drops any earlier frame drawable.
            ivFrame.setImageDrawable(null)
        } else {
            ivFrame.visibility = View.VISIBLE
            Glide.with(this).load(frameImg).into(ivFrame)
        }
    }
}
