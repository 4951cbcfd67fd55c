/*
 * Builder-style popup that shows a text in a PopupWindow centered over a given view. attach stores
 * the Context and setDescribe (or its aliases describe and setContent) stores the text. show then
 * builds a new TextView and PopupWindow from those values, and tapping the text dismisses it.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 代金券使用说明浮层：attach 设上下文，设好说明文字后 show 在给定视图上，点浮层关闭
 */
open class BaseExplainDialog {
    private var popupWindow: PopupWindow? = null
    private var context: Context? = null
    private var describe: String? = null

    /**
     * Returns this so the calls can be chained, for example attach(ctx).setDescribe(text).show(v).
     */
    fun attach(context: Context): BaseExplainDialog {
        this.context = context
        return this
    }

    fun setDescribe(describe: String?): BaseExplainDialog {
        this.describe = describe
        return this
    }

    /**
     * Same as setDescribe; setContent below is another name for it.
     */
    fun describe(describe: String?) = setDescribe(describe)

    fun setContent(describe: String?) = setDescribe(describe)

    /**
     * False when show has never built a popup.
     */
    fun isShowing() = popupWindow?.isShowing == true

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /**
     * Does nothing when attach was never called. The text is read at this point, so setDescribe
     * must come first.
     */
    fun show(v: View) {
        val ctx = context ?: return
        val textView = TextView(ctx).apply {
            text = describe
            setOnClickListener { dismiss() }
        }
        // Each call creates a new popup and keeps only the latest one, which isShowing and dismiss
        // then act on.
        popupWindow = PopupWindow(textView, MATCH_PARENT, WRAP_CONTENT).apply {
            // A touch outside the popup also dismisses it.
            isOutsideTouchable = true
            showAtLocation(v, Gravity.CENTER, 0, 0)
        }
    }
}
