package com.syvonix.lib.applet.page.cover

import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams

/**
 * A cover view over the page: its content view, the cover it sits in, its params, and the
 * adapter (CoverBase) that lays its content out.
 */
interface Cover<T : CoverBase> {

    /** Told when a cover is tapped, with the down event of the tap. */
    interface Callback {
        fun onCoverTap(cover: Cover<*>, event: MotionEvent)
    }

    val contentView: FrameLayout
    var parentCover: Cover<out CoverBase>?
    var coverParams: CoverParams
    val coverAdapter: T

    fun onCoverAttached(cover: Cover<out CoverBase>)

    fun applyCoverParams(coverParams: CoverParams)
}
