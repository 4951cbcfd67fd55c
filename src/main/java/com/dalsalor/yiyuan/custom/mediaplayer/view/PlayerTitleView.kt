package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalsalor.yiyuan.R

/**
 * 全屏播放时顶部的返回键与标题
 */
class PlayerTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val back = ImageView(context).apply { setImageResource(R.drawable.bt_back_white) }
    private val title = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (44 * resources.displayMetrics.density).toInt()
        addView(back, LayoutParams(size, size))
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setOnBackClickListener(listener: View.OnClickListener) {
        back.setOnClickListener(listener)
    }
}
