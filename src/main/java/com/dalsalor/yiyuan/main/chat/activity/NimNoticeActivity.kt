/*
 * Shows the current group's notice list in a RecyclerView with pull-to-refresh and load-more
 * paging. initViewProperty reads the group id from NimManager, connects the adapter and refresh
 * layout, requests the first page and observes the view model's page data. Refresh and load-more
 * both go through the view model with an error callback. Every page arrives through the same
 * observer: page 1 replaces the list and later pages are appended. A failed load marks the
 * adapter's load-more as failed and stops the refresh spinner.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimActivityGroupNoticeListBinding
import com.dalsalor.yiyuan.main.chat.adapter.NimNoticeAdapter
import com.dalsalor.yiyuan.main.chat.viewmodel.NimNoticeListViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.ggsm.PageParamsUtils
import com.dalsalor.yiyuan.R

class NimNoticeActivity : BaseActivity() {

    /**
     * 网易云信群Id
     */
    private var groupId: String? = null

    /**
     * 公告列表
     */
    private val notices = mutableListOf<Any>()

    /**
     * 适配器
     */
    private lateinit var adapter: NimNoticeAdapter

    /**
     * 视图模型，这里指定由宿主提供
     */
    private val viewModel by viewModels<NimNoticeListViewModel>()

    /**
     * view binding
     */
    private lateinit var binding: NimActivityGroupNoticeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = NimActivityGroupNoticeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        //上报 群组-公告页pv
        GGSMD.trackGroupBulletinPageview(NimManager.getInstance().roomIdValue,NimManager.getInstance().roomNameValue)
        PageParamsUtils.getInstance().putParams(this, NimManager.getInstance().roomIdValue, NimManager.getInstance().roomNameValue)
        // If there is no current group id, neither the first load nor refresh nor load-more sends
        // any request.
        groupId = NimManager.getInstance().currentTid
        adapter = NimNoticeAdapter(notices)
        binding.noticeList.layoutManager = LinearLayoutManager(this)
        binding.noticeList.adapter = adapter
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
        binding.refreshLayout.setColorSchemeResources(R.color.appColor)
        binding.refreshLayout.setOnRefreshListener { loadNotices() }
        adapter.setLoadMoreListener(createLoadMoreListener())
        if (groupId != null) viewModel.refreshNotices(groupId!!, createErrorCallback())
        // The observer is added after the first request. It still gets that result, because
        // LiveData hands its latest value to a newly active observer.
        viewModel.pageData().observe(this, createDataObserver())
    }

    override fun initData() {
    }

    /**
     * 加载公告列表
     */
    private fun loadNotices() {
        if (groupId != null) viewModel.refreshNotices(groupId!!, createErrorCallback())
    }

    /**
     * 显示加载错误
     */
    private fun showLoadError(message: String?) {
        adapter.showLoadFailed()
        binding.refreshLayout.isRefreshing = false
        showErrorMsg(message)
    }

    /**
     * 公告页面成功加载之后拓展
     */
    private fun onPageLoaded(it: PageData<NimNoticeBean>) {
        // A refresh returns page 1 while old items are still shown. Those items are cleared first,
        // so refreshing replaces the list instead of appending a duplicate.
        if (this.notices.size > 0 && it.pageNo == 1) {
            this.notices.clear()
            this.adapter.notifyDataSetChanged()
        }
        // Appends the new page at the current end. For example, with 10 items shown and a page 2
        // of 10 results, start is 10 and rows 10 to 19 are inserted; after a page-1 clear, start
        // is 0.
        val startPosition = this.notices.size
        val size = it.result.size
        this.notices.addAll(it.result)
        this.adapter.notifyItemRangeInserted(startPosition, size)
        // Load-more stops once pageNo reaches totalPages; for example, page 3 of 3 gives true.
        this.adapter.setLastPage(it.pageNo >= it.totalPages)
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * 创建加载更多监听
     */
    private fun createLoadMoreListener(): LoadMoreListener {
        return object : LoadMoreListener {
            override fun onLoadMore() {
                if (groupId != null) viewModel.loadMoreNotices(groupId!!, createErrorCallback())
            }
        }
    }

    /**
     * 创建加载错误拓展
     */
    private fun createErrorCallback(): ErrorCallback<String> {
        // Each request gets a new callback that sends the error text to showLoadError.
        return ErrorCallback { this.showLoadError(it) }
    }

    /**
     * 创建数据变化观察员
     */
    private fun createDataObserver(): Observer<PageData<NimNoticeBean>> {
        return Observer { this.onPageLoaded(it) }
    }

    companion object {
        /**
         * 跳转
         */
        fun start(activity : Activity){
            // The network check runs first and shows a toast. If the user is not logged in, the
            // method returns without any message and the activity is not opened.
            if (!UserUtils.isNetworkAvailable(activity)) {
                ToastUtil.showToast(activity, "请检查网络状态")
                return
            }

            if (!UserUtils.isLoggedIn(activity)) {
                return
            }
            val intent = Intent(activity, NimNoticeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
