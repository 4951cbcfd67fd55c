/*
 * Shows one tag's ranking as a paged list that loads more rows as the user scrolls. newInstance
 * stores the arguments, setupList reads them to build the adapter, and onResume asks for page 1
 * while the list is empty. The scroll listener asks for the next page while currentPage is below
 * totalPages, and the view model's rankResult delivers each page to the observer, which appends it
 * to results. The adapter reads that same results list, so the rows it shows change whenever the
 * fragment changes the list.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.FragmentRankListBinding
import com.dalsalor.yiyuan.main.home.adapter.RankAdapter
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

class RankSubFragment : BTBaseFragment() {
    /**
     * Passed by reference to RankAdapter in setupList, so changes here must be followed by an
     * adapter notify call.
     */
    private val results = ArrayList<RankListBean.DataPage.Result>()
    private val viewModel by viewModels<RecommendVM>()

    /**
     * currentPage is the page last requested and loadedPage the last page applied; they differ
     * while a request is in flight.
     */
    private var currentPage = 1
    private var loadedPage = 0
    /**
     * Starting at 1 means a scroll before the first response finds currentPage 1 not below 1, so
     * it shows NO_MORE instead of asking for page 2.
     */
    private var totalPages = 1
    private var tagId = 0
    private var tagName = ""
    private var binding: FragmentRankListBinding? = null

    /**
     * Gates loadPage: set true in onResume and false only in onDestroy.
     */
    private var resumed = false

    private var adapter: RankAdapter? = null

    private var gameTagId = 0

    private fun createObserver(): Observer<RankListBean> {
        return Observer { rankListBean ->
            // 0: success, -1: system error, anything else carries a message
            when (rankListBean.code) {
                0 -> {
                    totalPages = rankListBean.dataPage.totalPages
                    adapter?.setHasMore(currentPage >= rankListBean.dataPage.totalPages)
                    // A page-1 response means a fresh load, so old rows are dropped and loadedPage
                    // reset, which lets page 1 pass the check below.
                    if (rankListBean.dataPage.pageNo == 1) {
                        results.clear()
                        loadedPage = 0
                    }
                    // Only pages beyond the last applied one are appended, so a repeated page
                    // (page 2 again while loadedPage is 2) adds no duplicate rows.
                    if (rankListBean.dataPage.pageNo > loadedPage && rankListBean.dataPage.result.isNotEmpty()) {
                        val before = results.size
                        val addSize = rankListBean.dataPage.result.size
                        results.addAll(rankListBean.dataPage.result)
                        // A full refresh is used when the list was empty; otherwise only the new
                        // range is inserted, e.g. 20 rows plus a page of 20 gives
                        // notifyItemRangeInserted(20, 20).
                        if (before == 0) {
                            adapter?.notifyDataSetChanged()
                        } else {
                            adapter?.notifyItemRangeInserted(before, addSize)
                        }
                    }
                    // Updated even when the page had no rows.
                    loadedPage = rankListBean.dataPage.pageNo
                }
                -1 -> {
                    if (!isDetached) {
                        showToast("系统错误")
                    }
                }
                else -> {
                    if (!isDetached) {
                        showToast(rankListBean.message)
                    }
                }
            }
            // On any error currentPage rolls back, so a failed request for page 3 with loadedPage
            // 2 leaves currentPage 2 and the next scroll asks for page 3 again.
            if (rankListBean.code != 0) {
                currentPage = loadedPage
            }
            // Runs for every response, success or not, and ends the list's loading state and the
            // first-load animation.
            finishLoading()
            updateEmptyView()

            binding?.animationView?.isVisible = false
            binding?.animationView?.cancelAnimation()
        }
    }

    private fun FragmentRankListBinding.setupList() {
        // Arguments come from newInstance under the same keys; -1 or "" is used when a key is
        // missing.
        tagId = requireArguments().getInt("tagId", -1)

        tagName = requireArguments().getString("tagName", "")
        gameTagId = requireArguments().getInt("gameTagId", -1)
        val i = DensityUtils.dp(8, context)

        val tagRankingDesc = requireArguments().getString("tagRankingDesc") ?: ""

        adapter = RankAdapter(this@RankSubFragment, tagRankingDesc,results, tagId, gameTagId, tagName)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.addItemDecoration(
            MarginDecoration(0, 0, 0, i))
        recyclerView.setMode(1)
        recyclerView.setOnLoadListener {
            // totalPages comes from the last successful response.
            if (currentPage < totalPages) {
                adapter?.setFooterState(PersonalCollectAdapter.LOADING)
                loadPage(currentPage + 1)
            } else {
                adapter?.setFooterState(PersonalCollectAdapter.NO_MORE)
            }
        }
    }

    private fun loadPage(page: Int) {
        // Requests made before onResume are dropped and leave currentPage unchanged.
        if (!resumed) {
            return
        }
        // Advanced before the response arrives; the observer rolls it back if the request fails.
        currentPage = page
        viewModel.loadRankList(tagId, page)
    }

    private fun finishLoading() {
        binding?.recyclerView?.finishLoading()
    }

    private fun updateEmptyView() {
        if (results.isEmpty()) {
            adapter?.setFooterState(PersonalCollectAdapter.EMPTY)
        } else {
            adapter?.setFooterState(PersonalCollectAdapter.NO_MORE)
        }
    }

    private fun initData() {
        // Bound to viewLifecycleOwner, so each new view gets its own observer. LiveData also
        // delivers the latest value to a new observer.
        viewModel.rankResult.observe(viewLifecycleOwner, createObserver())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRankListBinding.inflate(inflater, container, false)
        // setupList must run before initData so the adapter exists when the first result is
        // delivered.
        binding?.setupList()
        initData()
        return binding!!.root
    }

    override fun onDestroy() {
        resumed = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Only an empty list loads page 1 with the animation; returning to a filled list keeps its
        // rows without reloading.
        if (results.isEmpty()) {
            binding?.animationView?.isVisible = true
            binding?.animationView?.playAnimation()
            loadPage(1)
        }
    }

    companion object {
        fun newInstance(
            tagId: Int,
            gameTagId: Int,
            name: String,
            tagDesc: String
        ): RankSubFragment {
            val args = Bundle()
            args.putInt("tagId", tagId)
            args.putString("tagName", name)
            args.putString("tagRankingDesc", tagDesc)
            args.putInt("gameTagId", gameTagId)
            val fragment = RankSubFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
