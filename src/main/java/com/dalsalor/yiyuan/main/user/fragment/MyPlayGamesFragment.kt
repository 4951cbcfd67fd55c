/*
 * Shows a swipe-to-refresh, paged list of games fetched through MyGameViewModel. lazyLoad builds
 * the adapter over the fragment's shared results list and routes pull-to-refresh and load-more to
 * the view model. Each call gets a fresh error callback. Each PageData the view model emits
 * reaches the observer, which resets or extends results, notifies the adapter and stops the
 * refresh spinner.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.databinding.FragmentMyPlayGameBinding
import com.dalsalor.yiyuan.main.user.adapter.MyGameAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyGameViewModel
import com.yuewan.webgame.R

/**
 * 我的游戏 - 玩过的游戏列表
 */
class MyPlayGamesFragment : BTBaseFragment() {

    companion object {
        fun newInstance() : MyPlayGamesFragment {
            return MyPlayGamesFragment()
        }
    }

    private lateinit var mBinding: FragmentMyPlayGameBinding
    private lateinit var adapter: MyGameAdapter
    /**
     * The adapter is given this same list instance, and the observer changes it and then sends the
     * adapter the matching notifications.
     */
    private val results: MutableList<Any> = ArrayList()

    private val viewModel by viewModels<MyGameViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentMyPlayGameBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The error callback and the data observer both use adapter, so they depend on this
        // assignment having run first.
        adapter = MyGameAdapter(requireActivity(), results)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.setItemViewCacheSize(500)
        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        mBinding.swipeRefresh.setColorSchemeResources(R.color.appColor)
        mBinding.swipeRefresh.setOnRefreshListener { viewModel.refresh(createErrorCallback()) }
        adapter.setLoadMoreListener(createLoadMoreListener())

        viewModel.refresh(createErrorCallback())
        // LiveData hands its current value to an observer once it becomes active, so registering
        // after refresh is requested does not lose an early result.
        viewModel.resultLiveData.observe(viewLifecycleOwner, createDataObserver())

    }

    private fun createLoadMoreListener(): LoadMoreListener {
        return object : LoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadNextPage(createErrorCallback())
            }
        }
    }

    /**
     * A failure marks the adapter's load error, stops the spinner and shows the message it
     * received.
     */
    private fun createErrorCallback(): ErrorCallback<String> {
        return ErrorCallback {
            adapter.showLoadError()
            mBinding.swipeRefresh.isRefreshing = false
            showErrorMsg(it)
        }
    }

    private fun createDataObserver(): Observer<PageData<MyGameResult>> {
        return Observer {
            val lastPosition = results.size
            // 先判断是否是刷新
            if (lastPosition > 0 && it.pageNo==1){
                results.clear()
                adapter.notifyDataSetChanged()
            }
            // This is read after any clear, so the insert starts at 0 after a refresh. When
            // appending, it starts at the old size: 20 rows plus a 20-item page 2 inserts
            // positions 20 to 39.
            val updateCount = results.size
            val newCount = it.result.size
            results.addAll(it.result)
            adapter.notifyItemRangeInserted(updateCount, newCount)
            // 已加载全部数据了，显示没有更多了
            adapter.setNoMore(it.pageNo >= it.totalPages)
            mBinding.swipeRefresh.isRefreshing = false
        }
    }
}
