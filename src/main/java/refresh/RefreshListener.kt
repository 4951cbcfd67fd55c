package refresh

/**
 * 首页下拉刷新时通知当前页面重新加载
 */
interface RefreshListener {
    fun onRefresh()
}
