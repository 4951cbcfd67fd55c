/*
 * Vertical, centered placeholder built in code: a hint line, then a padded second text whose click
 * hands off to UserUtils.checkLogin with this view's context.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dalsalor.yiyuan.utils.UserUtils

/**
 * 未登录时的占位：提示文字和"去登录"按钮
 */
class EmptyLoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply {
            text = "登录后查看更多内容"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
        })
        addView(TextView(context).apply {
            text = "去登录"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            // 12dp in pixels, with twice that on the sides; for example, 36 px top and bottom and
            // 72 px left and right at density 3.
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad * 2, pad, pad * 2, pad)
            setOnClickListener { UserUtils.checkLogin(context) }
        })
    }
}
