/*
 * Fills a post's action bar from a CommunityDetailBean and wires its four buttons to an
 * ItemClickCallback. Each click handler is debounced through the view's lastClickTime, then
 * forwarded only if the view's context reports isLogin(). Every listener captures the bean passed
 * in, so binding again replaces the handlers and the counts together.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding
import com.dalsalor.yiyuan.utils.isLogin

object CommunityFunctionalModuleBinder {
    fun bind(
        binding: LayoutCommunityFunctionalModuleBinding,
        bean: CommunityDetailBean,
        callback: ItemClickCallback<CommunityDetailBean>
    ) {
        binding.llFollowRoot.visibility = View.VISIBLE
        // Only the value 1 selects an icon; 0, null or any other value leaves it unselected.
        binding.iconFirst.isSelected = bean.collectStatus == 1
        binding.iconSecond.isSelected = bean.praiseSelf == 1
        // A null count shows as "0".
        binding.labelFirst.text = (bean.collectTotal ?: 0).toString()
        binding.labelFourth.text = (bean.replayCountStr ?: 0).toString()
        binding.labelSecond.text = (bean.likeCountStr ?: 0).toString()

        binding.tvCollect.setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            // A click less than 400 ms after the last accepted one is dropped without updating
            // lastClickTime: if a click is accepted at 1000, a tap at 1300 is ignored and one at
            // 1450 passes. Checkable views skip this window.
            if (currentTimeMillis - v.lastClickTime > 400 || v is Checkable) {
                v.lastClickTime = currentTimeMillis
                if ((v as TextView).context.isLogin()) {// 是否登录
                    callback.onCollectClick(bean)
                }
            }
        }
        // Follow, reply and praise use the same pattern with an 800 ms window and a cast to
        // LinearLayout.
        binding.llFollowRoot.setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - v.lastClickTime > 800 || v is Checkable) {
                v.lastClickTime = currentTimeMillis
                if ((v as LinearLayout).context.isLogin()) {// 是否登录
                    callback.onFollowClick(bean)
                }
            }
        }
        binding.itemThird.setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - v.lastClickTime > 800 || v is Checkable) {
                v.lastClickTime = currentTimeMillis
                if ((v as LinearLayout).context.isLogin()) {
                    // 是否登录
                    callback.onReplyClick(bean)
                }
            }
        }
        binding.itemSecond.setOnClickListener { v ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - v.lastClickTime > 800 || v is Checkable) {
                v.lastClickTime = currentTimeMillis
                if ((v as LinearLayout).context.isLogin()) {// 是否登录
                    callback.onPraiseClick(bean)
                }
            }
        }

    }
}
