/*
 * Inflates a search empty-state layout and builds its single text at construction from styled
 * attributes. The text is the title alone, or, when a subtitle is present, title and subtitle
 * joined through ClickSpanExt with their own colours and a click callback, optionally followed by
 * a drawable link. Every click path calls clickListener, which is read only when a span is tapped,
 * so setClickListener can come after construction.
 */
package com.dalsalor.common.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.LayoutSearchGameEmptyBinding
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ClickSpanExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class SearchGameEmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    lateinit var binding: LayoutSearchGameEmptyBinding

    private var title: String? = null

    private var subtitle: String? = null

    init {
        binding = LayoutSearchGameEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        // Reads from the same EmptyView styleable that EmptyView uses.
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)


        title = a.getString(2)
        subtitle = a.getString(1)
        val showLink = a.getBoolean(3, false)
        // A colour of 0 counts as unset and falls back to the resource colours chosen below.
        val textColor = a.getInt(4, 0)
        val subColor = a.getInt(0, 0)
        if (StringUtils2.isNotEmpty(subtitle)) {
            val defaultColor = ResExpFun.getColor(R.color.c_welfare_type_item_view_holder)
            val defaultSubColor = ResExpFun.getColor(com.yuewan.webgame.R.color.appColor)
            binding.emptyText.text = ClickSpanExt.buildText(
                title ?: "",
                if (textColor != 0) textColor else defaultColor,
                subtitle ?: "",
                if (subColor != 0) subColor else defaultSubColor,
            ) {
                // If setClickListener has not been called yet, clickListener is null and the tap
                // does nothing.
                clickListener?.invoke()
            }
        } else {
            binding.emptyText.text = title
        }


        if (showLink) {
            binding.emptyText.append(
                ClickSpanExt.buildLink(context, R.drawable.bg_search_game_empty_view) {
                    clickListener?.invoke()
                })
        }


        // LinkMovementMethod lets clickable spans receive taps, and the transparent highlight
        // hides the tint on press.
        binding.emptyText.movementMethod = LinkMovementMethod.getInstance()
        binding.emptyText.highlightColor = resources.getColor(
            android.R.color.transparent
        )

        a.recycle()
    }

    /**
     * The initializer runs after init, which is harmless because the lambdas built there read this
     * field only when clicked.
     */
    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setContentGravity(gravity: Int) {
        binding.emptyText.gravity = gravity
    }

    fun setContentHorMargin(margin: Int) {
        (binding.emptyText.layoutParams as LayoutParams).apply {
            marginStart = margin
            marginEnd = margin
        }
    }

    /**
     * 设置文字
     */
    fun setMessage(message: String) {
        // Replaces the whole text with plain text, dropping the spans and link built in init.
        binding.emptyText.text = message
    }
}
