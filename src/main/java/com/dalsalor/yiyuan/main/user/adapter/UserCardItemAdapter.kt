/*
 * Shows a list of platform-coin card records, one row per record, with the received date and coin
 * count, styled by status. Because holders are recycled, onBindViewHolder first resets every view
 * to a gray default and stops any running pulse. It then applies the look for status 0 to 3.
 * Status 1 rows pulse and post a "GETCARDJDL" EventBus event when tapped. startPulseAnimation
 * stores its AnimatorSet in the view's tag, and the next bind of that holder reads the tag to
 * cancel it.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.databinding.ItemMoneyBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R
import org.simple.eventbus.EventBus

class UserCardItemAdapter(
    private val activity: Activity,
    private val records: List<RecordVosBean>
) : RecyclerView.Adapter<CommonVH<ItemMoneyBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<ItemMoneyBinding>, position: Int) {

        val bean = records[position]

        // Every row starts from the gray look with all icons hidden, so styling left from an
        // earlier status on a recycled holder is cleared.
        holder.binding.apply {
            amountText.text = bean.receivedDate
            priceText.text =
                "平台币x" + bean.ptbNum

            checkIcon.setVisibility(View.GONE)
            iconRight.setVisibility(View.GONE)
            iconLeft.setVisibility(View.GONE)
            amountText.setBackgroundColor(Color.parseColor("#E5E5E5"))
            divider.setBackgroundResource(R.drawable.bg_user_card_item_adapter_divider_2)
            priceText.setTextColor(Color.parseColor("#8A8A8F"))
            amountText.setTextColor(Color.parseColor("#333333"))

            // Also resets scaleX and scaleY to 1, because a cancelled animator can leave the icon
            // at up to 1.2 scale.
            iconRight.clearAnimation()
            // The pulse a status-1 bind started on this recycled icon is stopped and its scale put back.
            (iconRight.tag as? Animator)?.cancel()
            iconRight.scaleX = 1f
            iconRight.scaleY = 1f
            // Status 0 gets a dark check, 1 a highlighted and claimable row, 2 a gray check and 3
            // a right icon with a reminder toast. Any other value keeps the reset look.
            when (bean.status) {
                0 -> {
                    checkIcon.setBackgroundResource(R.drawable.icon_check)
                    checkIcon.visibility = View.VISIBLE

                }

                1 -> {

                    // Started before the colors are set. Its AnimatorSet lands in iconRight's tag
                    // for the next bind to cancel.
                    startPulseAnimation(iconRight)

                    amountText.setTextColor(Color.parseColor("#ffffff"))
                    divider.setBackgroundResource(R.drawable.bg_user_card_item_adapter_divider)
                    amountText.setBackgroundColor(ResExpFun.getColor(R.color.appColor))
                    priceText.setTextColor(ResExpFun.getColor(R.color.appColor))

                    // Only status 1 shows both icons. Status 3 shows just the right one.
                    iconRight.setVisibility(View.VISIBLE)
                    iconLeft.setVisibility(View.VISIBLE)

                    root.setOnClickListener {
                        //点击领取吉豆劵
                        if (bean.status == 1) {
                            GGSMD.reportCardBoughtType("")
                            EventBus.getDefault().post(0, "GETCARDJDL")
                        }
                    }
                }

                2 -> {
                    //已领取
                    checkIcon.setBackgroundResource(R.drawable.icon_check_gray)
                    checkIcon.visibility = View.VISIBLE
                }

                3 -> {
                    iconRight.setVisibility(View.VISIBLE)
                    // Status 3 rows tap to a toast instead of posting the event.
                    root.setOnClickListener {
                        ToastUtil.showToast(activity, "请在对应的日期领取哦")
                    }
                }

            }




        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemMoneyBinding> {
        return CommonVH(
            ItemMoneyBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return records.size
    }


    /**
     * Scales the view from 1.0 to 1.2 on both axes, then runs the shrink set from 1.2 back to 1.0,
     * pivoting about the view's default pivot.
     */
    fun startPulseAnimation(tv: View) {
        val animatorSetWhole = AnimatorSet()
        val animatorSetBig = AnimatorSet()
        val animatorSetSmall = AnimatorSet()
        val animationSet = AnimationSet(true)

        val scaleAnimation =
            ScaleAnimation(
                0.8f, 1.4f,
                0.8f, 1.4f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
        scaleAnimation.duration = 500
        scaleAnimation.fillAfter = false
        scaleAnimation.repeatCount = 500


        val scaleAnimation2 =
            ScaleAnimation(
                1.4f, 0.8f,
                1.4f, 0.8f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
        scaleAnimation2.duration = 500
        scaleAnimation2.fillAfter = false
        scaleAnimation2.repeatCount = 500

        animationSet.addAnimation(scaleAnimation)

        /**
         * 变大
         */
        val growAnimatorX = ObjectAnimator.ofFloat(tv, "scaleX", 1.0f, 1.2f)
        growAnimatorX.duration = 2000
        growAnimatorX.repeatCount = -1
        val growAnimatorY = ObjectAnimator.ofFloat(tv, "scaleY", 1.0f, 1.2f)
        growAnimatorY.duration = 2000
        growAnimatorY.repeatCount = -1
        animatorSetBig.play(growAnimatorX).with(growAnimatorY)

        /**
         * 变小
         */
        val growAnimatorX2 = ObjectAnimator.ofFloat(tv, "scaleX", 1.2f, 1.0f)
        growAnimatorX2.duration = 2000
        growAnimatorX2.repeatCount = -1
        val growAnimatorY2 = ObjectAnimator.ofFloat(tv, "scaleY", 1.2f, 1.0f)
        growAnimatorY2.duration = 2000
        growAnimatorY2.repeatCount = -1

        // Y and X shrink together, just as the grow set pairs X with Y.
        animatorSetSmall.play(growAnimatorY2).with(growAnimatorX2)

        // The grow set must finish before the shrink set starts.
        animatorSetWhole.play(animatorSetBig).before(animatorSetSmall)


        // Setting the duration on the AnimatorSet applies 3000 ms to every child animator, which
        // replaces their own 2000 ms.
        animatorSetWhole.duration = 3000
        // Kept in the tag so that onBindViewHolder can cancel this set when the holder is rebound.
        tv.tag = animatorSetWhole
        animatorSetWhole.start()

    }
}
