/*
 * Builds a one-row agreement control in code: a CheckBox followed by a text whose two labels open
 * their pages in WebActivity. Tapping plain text toggles the box, tapping a label opens its page
 * without toggling, and callers read the box through getSelectStatus.
 */
package com.dalsalor.yiyuan.main.login.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import api.UrlBuilder
import com.dalsalor.yiyuan.main.web.WebActivity

/**
 * 登录页的协议勾选：勾选框与《用户协议》《隐私政策》链接
 */
class ProtocolView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkBox = CheckBox(context)

    /**
     * Set by a label's click span and cleared by the text's click listener, so the tap that opens
     * a page does not also toggle the box.
     */
    private var linkClicked = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(checkBox)
        val text = SpannableStringBuilder("我已阅读并同意")
        appendLink(text, "《用户协议》", "https://protocol.app.example/protocol?recordUuid=8e7bc08c-4ab8-467a-876b-ba6fe2dcc4e5")
        appendLink(text, "《隐私政策》", UrlBuilder.protocolUrl)
        addView(TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            this.text = text
            movementMethod = LinkMovementMethod.getInstance()
            // Hides the background highlight that LinkMovementMethod draws on a tapped label.
            highlightColor = Color.TRANSPARENT
            setOnClickListener { if (linkClicked) linkClicked = false else checkBox.toggle() }
        })
    }

    private fun appendLink(builder: SpannableStringBuilder, label: String, url: String) {
        // Each span starts where its label is appended: after the 7-character lead-in, the first
        // label covers 7 to 13 and the second 13 to 19. Exclusive bounds keep the first span from
        // spreading over the second label.
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                linkClicked = true
                WebActivity.jump(context, url)
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#3A8CFF")), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** 是否已勾选同意 */
    fun getSelectStatus(): Boolean = checkBox.isChecked
}
