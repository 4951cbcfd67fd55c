/*
 * Throttles clicks so that a click opens the helper's rectify dialog for the bean only when more
 * than delayMillis have passed since the last accepted click, or when the target view is
 * Checkable.
 */
package com.dalsalor.yiyuan.main.welfare2.apply_record_detail.helper

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.welfare.BaseDataBean

/**
 * 节流点击监听器。防止用户快速连续点击按钮，适用于按钮防抖。
 * @property targetView 点击事件的目标视图。
 * @property delayMillis 点击之间的间隔时间（毫秒）。
 */
internal class ThrottledClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val helper: WelfareTitleIssuanceProgressHelper,
    private val bean: BaseDataBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView.lastClickTime
        // The timestamp is read from and written to targetView, not the clicked view. For example,
        // with 800 ms, a click 500 ms after the last accepted one is ignored.
        if (currentTime - lastClickTime > delayMillis || targetView is Checkable) {
            targetView.lastClickTime = currentTime
            helper.showRectifyDialog(bean)
        }
    }
}
