package com.syvonix.lib.applet.ext.swipeback

import com.syvonix.lib.applet.page.PageView

/**
 * Closes the swiped page: back to the page below it, or out of the applet from its first page.
 */
class SwipeBackListener(private val page: PageView) {

    fun onSwipeBack() {
        val container = page.activity.finAppletContainer
        if (container.pageStack.size() > 1) {
            container.route("navigateBack", "1")
        } else {
            page.activity.closeApplet()
        }
    }
}
