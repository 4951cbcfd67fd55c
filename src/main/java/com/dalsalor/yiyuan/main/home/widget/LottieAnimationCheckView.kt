/*
 * A Lottie view that acts as a checkbox: checking plays the animation forward, and unchecking
 * jumps to the start or, with setReverse(true), plays it backward. The checked state can be set
 * before the composition loads, and the load listener then reapplies it, animated or not according
 * to lastChecked. If Lottie fails, the view shows the fallback image URL through Glide, or a
 * default drawable when there is none. isEnabled mirrors the checked state.
 */
package com.dalsalor.yiyuan.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.dalsalor.yiyuan.R
import com.bumptech.glide.Glide

/**
 * Checkable [LottieAnimationView]
 */
class LottieAnimationCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr), Checkable {

    private var checked = false
    private var animating = false
    /**
     * Whether a pending checked state should animate once the composition loads; setChecked stores
     * its argument here and setCheckedAnimated its animate flag.
     */
    private var lastChecked = false

    private var imageUrl: String? = null

    private var reverse = false

    private val tag = LottieAnimationCheckView::class.java.simpleName
    
    init {
        // 添加加载监听器
        addLottieOnCompositionLoadedListener { composition ->
            // 当动画资源加载完成后设置选中状态
            if (checked) {
                // Setting animating makes both setters skip their no-change early returns, since
                // checked is already true here.
                animating = true
                setCheckedAnimated(true, lastChecked)
                animating = false
            }
        }
        
        // 添加失败监听器
        setFailureListener { throwable ->
            if (imageUrl.isNullOrEmpty()) {
                // 如果lottie失败且没有备用图片 加载默认图
                setImageResource(R.drawable.icon_default_img)
            } else {
                loadFallbackImage()
            }
        }
        
    }
    
    /**
     * 加载备用图片
     */
    fun loadFallbackImage() {
        try {
            Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.icon_default_img)
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 设置动画资源，带自动降级处理
     * @param lottieUrl lottie动画url
     * @param fallbackImageUrl 备用静态图片url
     */
    fun setAnimationWithFallback(lottieUrl: String?, fallbackImageUrl: String?) {
        // Stored before loading so the failure listener can fall back to it if the Lottie URL
        // fails.
        imageUrl = fallbackImageUrl
        
        if (!lottieUrl.isNullOrEmpty()) {
            setAnimationFromUrl(lottieUrl)
        } else if (!fallbackImageUrl.isNullOrEmpty()) {
            loadFallbackImage()
        } else {
            // 如果都没有 加载默认图
            setImageResource(R.drawable.icon_default_img)
        }
    }
    
    /**
     * When [animate] is `true` the change is animated, otherwise the progress
     * jumps to the end state.
     */
    fun setCheckedAnimated(checked: Boolean, animate: Boolean) {
        lastChecked = animate
        if (animate) {
            setChecked(checked)
            return
        }
        // Also runs when checked is unchanged but animating is set, which the load listener uses
        // to jump to progress 1.
        if (this.checked != checked || animating) {
            this.checked = checked
            isEnabled = checked
            // Without a composition only the state is kept; the load listener applies it later.
            if (composition == null) return
            if (isAnimating) cancelAnimation()
            progress = if (checked) 1f else 0f
        }
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        try {
            lastChecked = checked
            // Returns when neither checked nor enabled needs changing; the next check returns
            // after syncing only isEnabled.
            if (this.checked == checked && isEnabled == checked && !animating) return
            isEnabled = checked
            if (this.checked == checked && !animating) return
            this.checked = checked

            if (composition == null) return
            if (isAnimating) cancelAnimation()
            if (checked) {
                // reverseAnimationSpeed flips a negative speed, so checking always plays forward.
                if (speed < 0) reverseAnimationSpeed()
                playAnimation()
            } else {
                // E.g. with speed 1 and reverse set, speed becomes -1 and the animation runs from
                // its current progress back to 0.
                if (speed > 0 && reverse) {
                    reverseAnimationSpeed()
                    playAnimation()
                } else {
                    progress = 0f
                }
            }
        } catch (e: Exception) {
            // 忽略动画相关异常
        }
    }

    /**
     * Whether unchecking plays the animation in reverse.
     */
    fun setReverse(reverse: Boolean) {
        this.reverse = reverse
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
