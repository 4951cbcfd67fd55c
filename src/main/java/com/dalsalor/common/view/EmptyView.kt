/*
 * Inflates a text-based empty-state layout into this LinearLayout, fills the text from a styled
 * attribute at construction, and lets callers later change its gravity, side margins and top
 * padding.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.ViewEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    lateinit var binding: ViewEmptyBinding

    private var message: String? = null

    init {
        // Attaching to this view inside init means the binding's views exist before any setter can
        // run.
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)
        message = a.getString(2)
        binding.tvEmpty.text = message
        a.recycle()
    }

    fun setContentGravity(gravity: Int) {
        binding.tvEmpty.gravity = gravity
    }

    fun setContentHorMargin(margin: Int) {
        (binding.tvEmpty.layoutParams as LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
        }
    }

    /**
     * 设置文字
     */
    fun setMessage(message: String) {
        binding.tvEmpty.text = message
    }

    fun setPaddingTop(padding: Int) {
        // Left, right and bottom padding are reset to zero rather than kept.
        binding.contentLayout.setPadding(0, padding, 0, 0)
    }
}
