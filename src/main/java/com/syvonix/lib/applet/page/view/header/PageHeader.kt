package com.syvonix.lib.applet.page.view.header

/**
 * The header a pull-down refresh shows above the page: told how far it is pulled and when the
 * refresh runs or ends.
 */
interface PageHeader {
    fun onPull(distance: Int, triggerDistance: Int)
    fun onRefreshing()
    fun onReset()
}
