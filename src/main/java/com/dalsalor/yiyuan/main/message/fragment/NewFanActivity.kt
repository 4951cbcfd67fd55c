/*
 * Shows a paged list of new followers, with pull-to-refresh, follow toggling and links to each
 * follower's profile. NewFansViewModel's data LiveData feeds onDataLoaded, which changes the
 * shared results list that the adapter reads, replacing it on page 1 and appending to it on later
 * pages. Each fetch gets an error callback that stops the refresh and load-more indicators. A
 * follow result reloads page 1 and redraws the changed row.
 */
package com.dalsalor.yiyuan.main.message.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.FragmentNewFanBinding
import com.dalsalor.yiyuan.main.message.adapter.NewFanAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.NewFansViewModel
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as LoadMoreView

class NewFanActivity : BaseActivity() {

    lateinit var binding: FragmentNewFanBinding
    lateinit var adapter: NewFanAdapter
    val results: ArrayList<MessageBean.Data.Page.Result> = ArrayList()
    /**
     * Scoped to this activity's ViewModelStore and default factory, and created the first time
     * viewModel is read.
     */
    val viewModelLazy = ViewModelLazy(NewFansViewModel::class, {
        viewModelStore
    }, {
        defaultViewModelProviderFactory
    }, {
        defaultViewModelCreationExtras
    })

    /**
     * The tracking branch reads focusStatus right after updateFollow is called, so 0 there is
     * tracked as a follow click.
     */
    fun createFollowCallback(): (MessageBean.Data.Page.Result) -> Unit {
        return { result ->
            viewModel.updateFollow(result.openid, result, getErrorCallback())
            if (result.focusStatus == 0) {
                GGSMD.trackNewFansFollowClick(
                    result.openid,
                    result.nickname
                )
            } else {
                GGSMD.trackNewFansUnfollowClick(
                    result.openid,
                    result.nickname
                )
            }
        }
    }

    val viewModel: NewFansViewModel
        get() = viewModelLazy.value


    override fun initViewProperty() {
    }

    override fun initData() {
        viewModel.data.observe(this, ::onDataLoaded)
        // After a follow change, the first page is fetched again and the affected row is redrawn.
        viewModel.followResult.observe(this) {
            viewModel.fetchFans(1, getErrorCallback())
            refreshItem(it)
        }
        // The position indexes results directly, because the adapter is built on that same list.
        adapter.setOnItemClickListener { _, _, position ->
            val result = results[position]
            PersonalCenterActivity.start(this, result.openid)
            markAsRead(position)
            GGSMD.trackNewFansUserClick(
                result.openid,
                result.nickname
            )
        }
        viewModel.fetchFans(1, getErrorCallback())
    }

    /**
     * Each call builds a new callback, so every failed request clears both spinners before the
     * message is shown.
     */
    fun getErrorCallback(): ErrorCallback<String> {
        return ErrorCallback { msg ->
            adapter.loadMoreModule.loadMoreComplete()
            binding.swipeRefreshLayout.isRefreshing = false
            showErrorMsg(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = FragmentNewFanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        super.onCreate(savedInstanceState)
    }

    fun initView() {
        adapter = NewFanAdapter(results, createFollowCallback())
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            adapter.loadMoreModule.loadMoreView = LoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Requests the page after the view model's current page.
                viewModel.fetchFans(viewModel.page + 1, getErrorCallback())
            }
            swipeRefreshLayout.setColorSchemeColors(
                ResExpFun.getColor(R.color.appColor)
            )
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchFans(1, getErrorCallback())
            }
        }

    }

    fun refreshItem(result: MessageBean.Data.Page.Result) {
        adapter.notifyItemChanged(results.indexOf(result))
    }

    fun onDataLoaded(data: MessageBean) {
        // Set only when the server reports a totalCount of zero or less.
        binding.enabled = data.data.page.totalCount <= 0
        // On page 1 the old rows are cleared first, so a refresh replaces them. For example, 20
        // shown rows are cleared and the new rows are inserted from index 0.
        if (results.size > 0 && viewModel.page == 1) {
            results.clear()
            adapter.notifyDataSetChanged()
        }
        val s = results.size
        results.addAll(data.data.page.result)
        adapter.notifyItemRangeInserted(s, data.data.page.result.size)
        binding.swipeRefreshLayout.isRefreshing = false
        // With totalPages 3, page 3 ends load-more without its end view, while page 2 just
        // completes.
        if (viewModel.page >= data.data.page.totalPages) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Changes readStatus only on the local bean and redraws that row.
     */
    fun markAsRead(position: Int) {
        val bean = results[position]
        bean.readStatus = 1
        refreshItem(bean)
    }
}
