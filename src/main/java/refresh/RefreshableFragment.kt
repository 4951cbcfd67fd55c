/*
 * Extends RefreshListener with binding to the shared PreviewRefreshLayout.
 */
package refresh

import com.dalsalor.yiyuan.main.home.view.second_floor.PreviewRefreshLayout

/**
 * 使用首页公共下拉刷新控件的页面：绑定刷新控件，刷新时重新加载
 */
interface RefreshableFragment : RefreshListener {
    fun bindRefreshLayout(refreshLayout: PreviewRefreshLayout)
}
