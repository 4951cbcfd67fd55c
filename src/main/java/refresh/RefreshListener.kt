/*
 * Only onRefresh is required; setPageCallback defaults to ignoring the callback.
 */
package refresh

/**
 * 首页下拉刷新时通知当前页面重新加载
 */
interface RefreshListener {
    fun onRefresh()

    /** 外层页面交给子页面的回调；不需要的页面不用处理 */
    fun setPageCallback(callback: PageCallback) {}
}
