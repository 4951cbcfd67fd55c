package com.syvonix.lib.applet.page.layer.embedded

import com.syvonix.lib.applet.page.PageCore

/**
 * The page's same-layer (embedded) components. The page web view is the platform engine,
 * which renders no same-layer widgets, so the page is told of no support for them.
 */
class EmbeddedManager(private val pageCore: PageCore) {

    /** The script value of window.isSupportFinclipTongceng; null: not supported. */
    fun getSupportTongcengParams(): String? = null

    /** An event of the embedded components, for the applet's service. */
    fun dispatchEvent(event: String, params: String, viewId: Int) {
        pageCore.activity.subscribeHandler(event, params, viewId, null)
    }
}
