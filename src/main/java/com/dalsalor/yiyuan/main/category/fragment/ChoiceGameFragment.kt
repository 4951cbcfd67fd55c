/*
 * Shows a paged list in a RecyclerView with pull-to-refresh, and loads further pages when the user
 * scrolls near the end. Every request for a page goes through viewModel.loadPage, and every answer
 * comes back through the recommendData observer. The scroll listener and the observer share
 * isLoading, pageNo and totalPages: the listener reads them to decide whether to ask for more, and
 * the observer updates them from each response.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseFragment
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.databinding.FragmentChoiceGameBinding
import com.dalsalor.yiyuan.main.category.adapter.ChoiceGameAdapter
import com.dalsalor.yiyuan.main.category.viewmodel.ChoiceGameViewModel
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.utils.extension.setupRefreshStyle
import com.growingio.android.sdk.autoburry.VdsAgent

class ChoiceGameFragment : BaseFragment<BasePresenter<*>>() {

    private var mIsScrolling: Boolean = false//是否正在滚动
    private var mScrollY: Int = 0//记录y轴滚动距离

    /**
     * Set only by the scroll listener when it requests a next page. Any response, success or
     * error, clears it.
     */
    private var isLoading = false

    private var pageNo: Int = 1
    /**
     * Stays 0 until the first response. So an early downward scroll sees 1 < 0 fail and sets
     * footer status 2.
     */
    private var totalPages: Int = 0

    private lateinit var binding: FragmentChoiceGameBinding
    private lateinit var adapter: ChoiceGameAdapter

    private val viewModel: ChoiceGameViewModel by viewModels()

    private lateinit var linearLayoutManager: LinearLayoutManager


    companion object {
        fun createInstance(): ChoiceGameFragment {
            return ChoiceGameFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChoiceGameBinding.inflate(inflater, container, false)
        // Created here because setupRecyclerView attaches this adapter to the list.
        adapter = ChoiceGameAdapter(context, requireActivity())
        return createContentView(binding.root)
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mIsScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                // load the next page when scrolling down close to the end of the list
                if (linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 4 && dy > 0 && !isLoading){
                    if (pageNo < totalPages) {
                        adapter.setFooterStatus(1)
                        viewModel.loadPage(pageNo + 1)
                        // Blocks further page requests while one is pending. Any response clears it.
                        isLoading = true
                    }else {
                        adapter.setFooterStatus(2)
                    }

                }
            }
        })
    }

    private fun setupRefresh() {
        binding.refreshLayout.setupRefreshStyle()
        binding.refreshLayout.setOnRefreshListener {
            // Does not set isLoading, so a scroll-triggered request can still start while a
            // refresh is pending.
            viewModel.loadPage(1)
        }
    }

    private fun observeData() {
        viewModel.recommendData().observe(this) {
            // On an error, pageNo and totalPages stay as they were, so the next qualifying scroll
            // requests the same next page again.
            if (it.code != 0 ) {
                isLoading = false
                binding.refreshLayout.isRefreshing = false
                showErrorMsg(it.message)
                return@observe
            }
            isLoading = false
            binding.refreshLayout.isRefreshing = false
            totalPages = it.dataPage.totalPages
            pageNo = it.dataPage.pageNo
            // The response's own page number decides the second argument, so a page-1 answer is
            // flagged whether it came from a refresh or the initial load.
            adapter.appendData(it, it.dataPage.pageNo == 1)
            // For example, pageNo 3 with totalPages 3 sets footer status 2.
            if(it.dataPage.result.isEmpty() || pageNo>=totalPages){
                adapter.setFooterStatus(2)
            }
        }
    }

    override fun initViewProperty() {
        setupRefresh()
        setupRecyclerView()
        binding.loadingView.visibility = View.GONE
        // Reports the same GONE value that was just set on loadingView.
        VdsAgent.onSetViewVisibility(binding.loadingView, View.GONE)
    }

    override fun initData() {
        observeData()
        // Registers the observer before asking for page 1.
        viewModel.loadPage(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tags the view before the base class handles onViewCreated.
        TrackTagHelper.bind(view, PageTracker.pageTag(ChoiceGameFragment::class.java))
        super.onViewCreated(view, savedInstanceState)
    }
}
