/*
 * After a delay chosen by the caller, adds a "return to game" label to the activity's content
 * frame on the main thread. Tapping the label removes it and moves the whole task to the back. The
 * view tag keeps the label to one per content frame, even if this is called several times.
 */
package com.dalsalor.yiyuan.main.helper

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 从游戏 sdk 拉起盒子时，延迟显示“返回游戏”悬浮按钮，点击后把盒子退到后台回到游戏
 */
class SdkFloatHelper {

    suspend fun showSdkFloat(activity: Activity, gameId: String, delayMillis: Long) {
        // Delay suspends inside the caller's coroutine. If that scope is cancelled first, the code
        // below never runs and no label is added.
        delay(delayMillis)
        withContext(Dispatchers.Main) {
            // The activity may have started finishing during the wait, so nothing is added in that
            // case.
            if (activity.isFinishing) return@withContext
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return@withContext
            // A label added by an earlier call is found by its tag, and no second one is created.
            if (content.findViewWithTag<TextView>(TAG_FLOAT) != null) return@withContext
            val floatView = TextView(activity).apply {
                tag = TAG_FLOAT
                text = "返回游戏"
                setPadding(24, 12, 24, 12)
                setOnClickListener {
                    content.removeView(this)
                    activity.moveTaskToBack(true)
                }
            }
            content.addView(
                floatView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.START or Gravity.CENTER_VERTICAL
                )
            )
        }
    }

    companion object {
        private const val TAG_FLOAT = "sdk_float"
    }
}
