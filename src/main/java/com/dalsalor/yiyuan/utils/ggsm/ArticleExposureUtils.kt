/*
 * Finds community articles and circles that are on screen. exposeList and exposeItems hand visible
 * items to the page's listener, and checkExpose asks the view model for view counts of visible
 * articles. Article ids collect in exposedIds until reportExpose sends them as one batch and
 * empties the set. The set belongs to one instance, so ids gathered by exposeList are only sent by
 * checkExpose or reportExpose on that same instance.
 */
package com.dalsalor.yiyuan.utils.ggsm

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.main.community.adapter.ArticleItemAdapter
import com.dalsalor.yiyuan.main.community.fragment.ArticleItemFragment
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM

/**
 * 社区列表曝光：找出列表中可见的文章/圈子交给页面上报，
 * 停留后刷新可见文章的浏览数，并把曝光过的文章批量上报给服务端
 */
class ArticleExposureUtils {

    // 已曝光、尚未批量上报的文章
    private val exposedIds = LinkedHashSet<Long>()

    /**
     * False when the manager is not linear (GridLayoutManager counts, being a subclass), or when
     * the list is empty, since the first position is then NO_POSITION.
     */
    fun isFirstItemVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        return layoutManager.findFirstVisibleItemPosition() == 0
    }

    /** 当前可见的位置，列表未布局或不是线性布局时为 null */
    fun getVisiblePositions(recyclerView: RecyclerView): List<Int>? {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Partly visible rows count: visible 3 to 6 gives [3, 4, 5, 6].
        if (first < 0 || last < first) return null
        return (first..last).toList()
    }

    /**
     * 文章列表曝光，只在页面可见时统计
     * @param scrollFinish 数据刚刷新，等列表布局完成后再统计
     */
    fun exposeList(
        lifecycle: Lifecycle,
        recyclerView: RecyclerView,
        list: List<ArticleInfoBean>,
        adapter: ArticleItemAdapter?,
        scrollFinish: Boolean,
        listener: ArticleItemFragment.ArticleActionListener,
    ) {
        if (scrollFinish) {
            // Runs again with scrollFinish false once the posted message is handled, so positions
            // are read after the pending layout is done.
            recyclerView.post { exposeList(lifecycle, recyclerView, list, adapter, false, listener) }
            return
        }
        // When the page is not resumed, nothing is recorded, so those articles never reach the
        // batch.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        visibleArticles(recyclerView, adapter).forEach { (_, bean) ->
            if (list.contains(bean)) {
                // The LinkedHashSet keeps first-seen order and drops repeats, so an article seen
                // twice before a report is sent once.
                exposedIds.add(bean.articleId)
                listener.onArticleReport(bean)
            }
        }
    }

    /** 圈子列表曝光，位置与 list 一一对应 */
    fun exposeItems(
        recyclerView: RecyclerView,
        list: List<CommunityCircleInfo>,
        adapter: RecyclerView.Adapter<*>?,
        listener: ArticleItemFragment.ArticleActionListener,
    ) {
        if (adapter == null) return
        getVisiblePositions(recyclerView)?.forEach {
            // Skips rows past the end of list: with 5 circles and positions 3 to 6 visible, only 3
            // and 4 are passed on.
            if (it < list.size) {
                listener.onCircleClick(list[it])
            }
        }
    }

    /** 列表停留后刷新可见文章的浏览数 */
    fun checkExpose(recyclerView: RecyclerView, vm: ArticleVM, adapter: ArticleItemAdapter?, type: Int) {
        // Visible articles also join the batch here, and each row's adapter position goes to the
        // view model with its id.
        visibleArticles(recyclerView, adapter).forEach { (position, bean) ->
            exposedIds.add(bean.articleId)
            vm.loadArticleQuantity(position, bean.articleId)
        }
        // Sends the batch at once, including ids gathered earlier by exposeList.
        reportExpose(vm, adapter, type)
    }

    /** 把已曝光的文章批量上报，上报后清空 */
    fun reportExpose(vm: ArticleVM, adapter: ArticleItemAdapter?, type: Int) {
        if (adapter == null || exposedIds.isEmpty()) return
        // toList copies the ids before the set is cleared.
        vm.reportBatchExposure(exposedIds.toList(), type)
        exposedIds.clear()
    }

    /**
     * Rows whose item is not an ArticleInfoBean are dropped; each remaining bean stays paired with
     * its position.
     */
    private fun visibleArticles(recyclerView: RecyclerView, adapter: ArticleItemAdapter?): List<Pair<Int, ArticleInfoBean>> {
        if (adapter == null) return emptyList()
        return getVisiblePositions(recyclerView)
            ?.mapNotNull { position -> (adapter.getItem(position) as? ArticleInfoBean)?.let { position to it } }
            ?: emptyList()
    }
}
