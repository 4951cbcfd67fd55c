/*
 * Shows a paged list of reply items for the open_id passed in the fragment's arguments. Pages are
 * loaded through PersonalReplayVM and appended to one items list that PersonalReplayAdapter also
 * holds. Setup runs only when lazyLoad is called: initView builds the adapter and load-more
 * listener, then initData observes the view model's data and requests page 1. Each delivered page
 * updates totalPages, appends its results and sets the footer, and errors end loading and reset
 * the footer too.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.dalsalor.yiyuan.databinding.FragmentReplayLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalReplayAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalReplayVM

class ReplyFragment : BTBaseFragment() {

    private val viewModel by viewModels<PersonalReplayVM> ()
    private var adapter: PersonalReplayAdapter? = null
    private var openId = ""

    private var totalPages = 0
    /**
     * The adapter holds this same list, so new rows are added here and the adapter is only
     * notified, never handed a new list.
     */
    private val items: ArrayList<PersonalReplayBean> = ArrayList()

    /**
     * Inflated once and kept for the fragment's life, so onCreateView returns the same root each
     * time it runs.
     */
    private val binding: FragmentReplayLayoutBinding by lazy {
        FragmentReplayLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing argument leaves openId as an empty string.
            openId = getString("open_id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun initData(){
        // Tied to viewLifecycleOwner, so updates stop reaching onDataLoaded once the view is
        // destroyed.
        viewModel.data.observe(viewLifecycleOwner, createDataObserver())
        loadPage(1)
    }

    private fun createDataObserver(): Observer<PageData<PersonalReplayBean>> = Observer {
        onDataLoaded(it)
    }

    private fun loadPage(page: Int) {
        viewModel.loadData(openId, page) { showErrorMsg(it) }
    }

    private fun onDataLoaded(page: PageData<PersonalReplayBean>) {
        totalPages = page.totalPages
        // For example, a current page of 3 with totalPages 3 marks the last page.
        adapter?.setLastPage(viewModel.currentPage() >= page.totalPages)
        if (page.result.isNotEmpty()) {
            val startPosition = items.size
            val size = page.result.size
            items.addAll(page.result)
            // The first non-empty page redraws the whole list, and later pages insert only the new
            // range: 10 existing rows plus 10 new ones notifies positions 10 to 19.
            if (startPosition == 0) adapter?.notifyDataSetChanged()
            else adapter?.notifyItemRangeInserted(startPosition, size)
        }
        updateFooterState()
        binding.recyclerView.finishLoading()
    }

    private fun onLoadMore() {
        val page = viewModel.currentPage()
        // On page 2 of 3 this requests page 3, and on page 3 of 3 it shows NO_MORE without
        // loading.
        if (page < totalPages) {
            adapter?.footerState = PersonalCollectAdapter.LOADING
            loadPage(page + 1)
        } else {
            adapter?.footerState = PersonalCollectAdapter.NO_MORE
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // initView must run first, because the adapter calls in onDataLoaded are safe calls that
        // are skipped while the adapter is null.
        initView()
        initData()
    }

    private fun updateFooterState() {
        // Checks run in order: EMPTY when nothing is loaded, then LOADING while pages remain,
        // otherwise NO_MORE.
        if (items.isEmpty()) adapter?.footerState = PersonalCollectAdapter.EMPTY
        else if (viewModel.currentPage() < totalPages) adapter?.footerState = PersonalCollectAdapter.LOADING
        else adapter?.footerState = PersonalCollectAdapter.NO_MORE
    }
    private fun initView(){
        adapter = PersonalReplayAdapter(items)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setMode(1)
        binding.recyclerView.setOnLoadListener { onLoadMore() }
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // Ends loading on failure as onDataLoaded does on success, so the footer reflects only the
        // rows already loaded.
        binding.recyclerView.finishLoading()
        updateFooterState()
    }

    companion object {
        fun newInstance(openId: String): ReplyFragment {
            val fragment = ReplyFragment()
            val bundle = Bundle()
            // This key must match the one read in onCreate.
            bundle.putString("open_id", openId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
