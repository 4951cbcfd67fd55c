package com.dalsalor.yiyuan.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsalor.yiyuan.bean.main.GameTagListBean
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * Adds each game tag as a small TextView to a tag container (OrderLayout and the like). The
 * container is hidden when there is no tag.
 */
class NewTagBindingAdapter {

    /** With a choiceness icon beside them there is room for two tags, otherwise three. */
    fun bindTags(layout: ViewGroup?, tags: List<GameTagListBean>?, hasChoicenessIcon: Boolean) {
        bindTagsWithLimit(layout, tags, if (hasChoicenessIcon) 2 else 3, 2, 3)
    }

    fun bindDirectionTags(layout: ViewGroup?, tags: List<GameTagListBean>?, hasChoicenessIcon: Boolean) {
        bindTags(layout, tags, hasChoicenessIcon)
    }

    fun bindTagList(layout: ViewGroup?, tags: List<GameTagListBean>?, maxCount: Int) {
        bindTagsWithLimit(layout, tags, maxCount, 2, 3)
    }

    /** Adds at most maxCount tags; the two dp values pad each tag's text vertically and horizontally. */
    fun bindTagsWithLimit(
        layout: ViewGroup?,
        tags: List<GameTagListBean>?,
        maxCount: Int,
        paddingVerticalDp: Int,
        paddingHorizontalDp: Int
    ) {
        val shown = tags.orEmpty().filter { !it.name.isNullOrEmpty() }.take(maxCount.coerceAtLeast(0))
        fill(layout, shown.map { Triple(it.name!!, it.contentColor, it.bgBackGround) }, paddingVerticalDp, paddingHorizontalDp)
    }

    /** Plain text tags, drawn in grey on a light grey background. */
    fun addTags(layout: ViewGroup?, tags: List<String>?, maxCount: Int, paddingVerticalDp: Int, paddingHorizontalDp: Int) {
        val shown = tags.orEmpty().filter { it.isNotEmpty() }.take(maxCount.coerceAtLeast(0))
        val textColor = Color.parseColor("#999999")
        val background = ColorStateList.valueOf(Color.parseColor("#F4F4F5"))
        fill(layout, shown.map { Triple(it, textColor, background) }, paddingVerticalDp, paddingHorizontalDp)
    }

    private fun fill(layout: ViewGroup?, tags: List<Triple<String, Int, ColorStateList>>, paddingVerticalDp: Int, paddingHorizontalDp: Int) {
        if (layout == null) return
        layout.removeAllViews()
        layout.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        val context = layout.context
        val vertical = DensityUtils.dp(paddingVerticalDp, context)
        val horizontal = DensityUtils.dp(paddingHorizontalDp, context)
        for ((name, textColor, background) in tags) {
            val textView = TextView(context)
            textView.text = name
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            textView.setTextColor(textColor)
            textView.setPadding(horizontal, vertical, horizontal, vertical)
            textView.background = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp(2f, context)
                color = background
            }
            layout.addView(textView)
        }
    }

    companion object {
        private val shared by lazy { NewTagBindingAdapter() }

        fun getInstance(): NewTagBindingAdapter = shared
    }
}
