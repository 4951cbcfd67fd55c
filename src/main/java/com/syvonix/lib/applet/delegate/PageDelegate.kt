package com.syvonix.lib.applet.delegate

import com.syvonix.lib.applet.page.PageCore

/**
 * What a page decides for itself over its PageView: scrolling, its navigation bar, and whether
 * showing it ends a tab switch.
 */
class PageDelegate(private val pageCore: PageCore) {

    fun setDisableScroll(disableScroll: Boolean) {
        pageCore.pageWebView.setDisableScroll(disableScroll)
    }

    fun isNavigationBarHidden(): Boolean = pageCore.page.hideNavBar

    /**
     * A tab page already loaded is shown at once; a new one tells when its launch is done. Loaded
     * is the web view's own DOMContentLoaded: the page's flag stays unset for a tab preloaded while
     * hidden, whose switchTab would then never end.
     */
    fun shouldNotifyTabShown(): Boolean = pageCore.pageWebView.isDomContentLoaded()
}
