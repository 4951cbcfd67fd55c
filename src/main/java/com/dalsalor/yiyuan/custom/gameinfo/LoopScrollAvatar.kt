/*
 * Shows a row of round avatars cycling through a user list: three sit aligned left, center and
 * right, and each shift slides a new one in from the left while the rightmost slides out.
 * setLooperImageList must run first, because it fills the list and places the three starting
 * views; each startLoop call then runs one shift. A pool of image views feeds placeAvatar, which
 * adds the taken view as the newest child, and the end of the exit animation puts the view back.
 * Child order therefore stays oldest-first, and that order decides which view moves where.
 */
package com.dalsalor.yiyuan.custom.gameinfo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.bean.game.DownUserInfo
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide

class LoopScrollAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?= null, defStyleAttr: Int=0
) : RelativeLayout(context,attrs,defStyleAttr) {

    //avatar展示动画的时间
    private val animDuration = 700L

    //两个不同的缩放比例，大avatar和小avatar
    private val sideScale = 0.7f

    //大avatar左移的距离
    private var offsetX = 0f

    //大avatar和小avatar大小
    private val itemSize = DensityUtils.dp(16,context)

    /**
     * Holds the given list in reverse; currentIndex points at the next user to show and wraps
     * around the list.
     */
    private val userInfos = ArrayList<DownUserInfo>()

    private var currentIndex = 0

    /**
     * Pool of detached views; shiftAvatars returns each exiting view here once its animation ends.
     */
    private val avatarViews = mutableListOf<ImageView>(
        createAvatarView(),
        createAvatarView(),
        createAvatarView(),
        createAvatarView()
    )

    /**
     * 给指定位置添加avatar
     */
    private fun placeAvatar(ruleId: Int = RelativeLayout.ALIGN_PARENT_LEFT){
        if (userInfos.isEmpty()) return
        // Falls back to a new view when every pooled view is already on screen.
        val targetImg = if (avatarViews.size > 0) {
            avatarViews[0]
        } else {
            createAvatarView()
        }
        avatarViews.remove(targetImg)
        Glide.with(context).load(userInfos[currentIndex].headImg).into(targetImg)
        targetImg.scaleType = ImageView.ScaleType.FIT_XY
        // With three users the index runs 0, 1, 2, 0, so a short list repeats.
        currentIndex = (currentIndex + 1) % userInfos.size
        val layoutParams = LayoutParams(itemSize, itemSize)
        layoutParams.addRule(ruleId)
        targetImg.layoutParams = layoutParams
        if (targetImg.parent == null) addView(targetImg)
    }

    private fun createAvatarView(): ImageView {
        return RoundImageView(context)
    }

    /**
     * 开始循环动画
     */
    fun startLoop() {
        if (userInfos.isEmpty()) return
        val activity = context as? Activity
        if (activity != null && !activity.isDestroyed){
            shiftAvatars()
        }
    }

    /**
     * 让avatar右移，并放大或缩小
     * 1.avatarView0变为小，并隐藏
     * 2.avatarView1右移
     * 3.avatarView2右移
     * 4.avatarView3从小变大并移入
     */
    private fun shiftAvatars(){
        placeAvatar()
        // The view just placed is child 3; it starts shrunk and faded one offset left of the left
        // slot and grows into that slot.
        getChildAt(3)?.apply {
            alpha = 0.6f
            scaleX = sideScale
            scaleY = sideScale
            this.translationX = -offsetX
            this.animate().translationXBy(offsetX).alpha(1f).scaleX(1f).scaleY(1f).setDuration(animDuration).start()
        }
        // Moving by offsetX carries the center view to the right slot and the left view to the
        // center; translations add up across shifts while the layout rules stay unchanged.
        getChildAt(1)?.animate()?.translationXBy(offsetX)?.setDuration(animDuration)?.start()
        getChildAt(2)?.animate()?.translationXBy(offsetX)?.setDuration(animDuration)?.start()
        getChildAt(0)?.apply {
            this.animate().translationXBy(offsetX).alpha(0f).scaleX(sideScale).scaleY(sideScale)
                .setDuration(animDuration).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Clears the listener because this view's animator is reused when the view
                        // comes back from the pool, and this callback would otherwise fire again.
                        this@apply.animate().setListener(null)
                        this@apply.clearAnimation()
                        // Resets translation, scale and alpha so a reused view starts unshifted
                        // and fully visible.
                        this@apply.translationX = 0f
                        this@apply.scaleX = 1f
                        this@apply.scaleY = 1f
                        this@apply.alpha = 1f
                        removeView(this@apply)
                        avatarViews.add(this@apply as ImageView)
                    }
                }).start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Gap between neighbouring slots: width 120 and item 40 give 40, so the left, center and
        // right slots start at 0, 40 and 80.
        offsetX = (width - itemSize) / 2f
    }

    fun setLooperImageList(dataList : ArrayList<DownUserInfo>){
        userInfos.clear()
        currentIndex = 0
        // Drops the avatars of an earlier list, so the three below are children 0 to 2.
        removeAllViews()
        // [A, B, C] becomes [C, B, A], so the right slot shows C, the center B and the left A.
        for (index in dataList.size-1 downTo 0){
            userInfos.add(dataList[index])
        }

        placeAvatar(ALIGN_PARENT_RIGHT)
        placeAvatar(CENTER_HORIZONTAL)
        placeAvatar()
    }
}
