/*
 * Shows the user's followed games as a paged list with pull-to-refresh and load-more. Setup
 * happens in lazyLoad, not in onCreateView, so the view must already be inflated when it runs.
 * Each page arrives through the view model's LiveData and is appended to a list that the adapter
 * shares. Both refresh failures and load-more failures go through the same error handler.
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

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.FragmentMyFollowGamesBinding
import com.dalsalor.yiyuan.main.user.adapter.MyFollowGamesAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyFollowGamesViewModel
import com.yuewan.webgame.R
import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener

class MyFollowGamesFragment : BTBaseFragment() {
    companion object {
        fun newInstance(): MyFollowGamesFragment {
            return MyFollowGamesFragment()
        }
    }

    private lateinit var binding: FragmentMyFollowGamesBinding
    /**
     * The adapter receives this same list at construction, so changes made here must be followed
     * by adapter notify calls.
     */
    private var games = mutableListOf<Any>()
    private lateinit var adapter: MyFollowGamesAdapter
    private val viewModel: MyFollowGamesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyFollowGamesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        adapter = MyFollowGamesAdapter(requireActivity(), games)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.c_open_red_packet_dialog_4
            )
        )
        binding.swipeRefresh.setColorSchemeResources(R.color.appColor)

        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        adapter.setLoadMoreListener(createLoadMoreListener())

        // The first page is requested before observing; the LiveData still delivers its latest
        // value once observation starts.
        viewModel.refresh(createErrorCallback())
        viewModel.resultLiveData.observe(viewLifecycleOwner, createDataObserver())
    }

    private fun onRefresh() {
        viewModel.refresh(createErrorCallback())
    }

    private fun createErrorCallback(): ErrorCallback<String> {
        return ErrorCallback {
            onError(it)
        }
    }

    /**
     * Marks the adapter's load-more as failed and stops the refresh spinner, whichever request
     * failed.
     */
    private fun onError(errorMessage: String?) {
        adapter.showLoadError()
        binding.swipeRefresh.isRefreshing = false
        showErrorMsg(errorMessage)
    }

    private fun createDataObserver(): Observer<PageData<MyFollowGamesResult>> {
        return Observer { onDataLoaded(it) }
    }

    private fun onDataLoaded(it: PageData<MyFollowGamesResult>) {
        // A page 1 arriving while items are shown means a refresh, so the old items are cleared
        // first; for example, 10 old items are removed before the new page is inserted at position
        // 0.
        if (games.size > 0 && it.pageNo == 1) {
            games.clear()
            adapter.notifyDataSetChanged()
        }
        // The old size is captured before addAll, so the inserted range starts at the old end; for
        // example, 20 items plus a page of 10 gives notifyItemRangeInserted(20, 10).
        val itemCount = games.size
        val addGameCount = it.result.size
        games.addAll(it.result)
        adapter.notifyItemRangeInserted(itemCount, addGameCount)
        // Load-more stops once the last page is reached, for example page 3 of 3.
        adapter.setNoMore(it.pageNo >= it.totalPages)
        binding.swipeRefresh.isRefreshing = false
    }

    private fun createLoadMoreListener(): LoadMoreListener {
        return object : LoadMoreListener{
            override fun onLoadMore() {
                // Which page comes next is decided by the view model, not this fragment.
                viewModel.loadNextPage(createErrorCallback())
            }
        }
    }
}
