package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.widget.FrameLayout
import com.syvonix.lib.applet.ext.common.orZero
import com.syvonix.lib.applet.ext.common.view
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

/**
 * Lays out one cover: puts its view into the parent at its position and fills its content
 * (the kind of content is the subclass's).
 */
abstract class CoverBase(
    protected val context: Context,
    val iCover: Cover<*>,
    private val coverView: FrameLayout
) {

    /** The widest a cover may be: its parent's width, else the screen's. */
    val maxWidth: Int
        get() = (coverView.parent as? FrameLayout)?.width?.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels

    abstract fun attachContent(contentView: FrameLayout)

    abstract fun applyParams(coverParams: CoverParams)

    fun attachTo(parent: FrameLayout, coverParams: CoverParams) {
        parent.addView(coverView)
        attachContent(iCover.contentView)
        updateCoverParams(coverParams)
        (parent as? Cover<*>)?.onCoverAttached(iCover)
    }

    fun updateCoverParams(coverParams: CoverParams) {
        iCover.coverParams = coverParams
        coverParams.position?.let { p ->
            coverView.layoutParams = FrameLayout.LayoutParams(
                view(p.width.orZero(), maxWidth), view(p.height.orZero(), 0)
            ).apply {
                leftMargin = view(p.left.orZero(), 0)
                topMargin = view(p.top.orZero(), 0)
            }
        }
        applyParams(coverParams)
    }
}
