/*
 * Shows or hides the clickable overlay layer through OverlayManagerImpl: while VISIBLE it takes
 * the page's touches, and GONE lets them through again.
 */
package com.syvonix.lib.applet.page.layers.overlay

import android.view.View
import com.syvonix.lib.applet.page.PageCore

/** Shows or hides the page's scroll-lock overlay. */
interface OverlayManager {
    fun setOverlayShown(shown: Boolean)
}

class OverlayManagerImpl(private val pageCore: PageCore, private val overlay: OverlayLayout) : OverlayManager {
    override fun setOverlayShown(shown: Boolean) {
        overlay.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
