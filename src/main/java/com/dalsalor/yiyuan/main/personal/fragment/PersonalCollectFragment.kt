/*
 * Shows one user's collected items as a paged list that grows by appending each loaded page.
 * newInstance stores the open id in the arguments, and onCreate reads it back. lazyLoad then
 * builds the list and afterwards registers the data observer and requests page 1. Scrolling to the
 * end asks for the next page while the view model's current page is below totalPages. Each page
 * and each error finishes the list's loading state and recomputes the footer from results and the
 * page counts.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean
import com.dalsalor.yiyuan.databinding.FragmentPersonalCollectLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalCollectVM

/**
 * 个人中心的收藏列表页
 */
class PersonalCollectFragment : BTBaseFragment() {

    private var openId = ""
    private var adapter: PersonalCollectAdapter? = null
    private var totalPages = 0

    private var layoutManager: LinearLayoutManager? = null

    private val viewModelLazy = createViewModelLazy(PersonalCollectVM::class,
        storeProducer = { viewModelStore })
    /**
     * Every loaded page is appended here, and this same list is passed to the adapter.
     */
    private val results = arrayListOf<PersonalCollectBean>()
    private val binding by lazy {
        FragmentPersonalCollectLayoutBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModelLazy

    companion object {
        fun newInstance(openId: String): PersonalCollectFragment {
            return PersonalCollectFragment().apply {
                arguments = Bundle().apply {
                    putString("open_id", openId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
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

    override fun lazyLoad() {
        super.lazyLoad()
        // initView must come first, because the observer reaches the adapter through null-safe
        // calls and would silently skip updates while it is still null.
        initView()
        initData()
    }

    /**
     * 加载页面数据
     */
    private fun loadPage(page: Int) {
        viewModel.loadData(openId, page, this::showErrorMsg)
    }

    /**
     * 创建收藏数据的观察者
     */
    private fun createDataObserver() = Observer<PageData<PersonalCollectBean>> {
        // totalPages is stored even when a page comes back empty, so the footer and load-more
        // checks use the latest count.
        totalPages = it.totalPages
        if (it.result.isNotEmpty()) {
            val start = results.size
            val itemCount = it.result.size
            results.addAll(it.result)
            adapter?.setLastPage(viewModel.currentPage >= it.totalPages)
            // An empty list before this page means the first load, so everything is refreshed;
            // otherwise only the new rows are announced, e.g. 20 existing plus 20 new inserts at
            // 20 with count 20.
            if (start == 0) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(start, itemCount)
            }
        }
        binding.recyclerView.finishLoading()
        updateFooter()
    }

    private fun updateFooter() {
        // Empty is checked first, so zero results show EMPTY even when totalPages is 0.
        if (results.isEmpty()) {
            adapter?.footerState = PersonalCollectAdapter.EMPTY
        } else if (viewModel.currentPage >= totalPages) {
            adapter?.footerState = PersonalCollectAdapter.NO_MORE
        } else {
            adapter?.footerState = PersonalCollectAdapter.LOADING
        }
    }

    /**
     * Failures end the loading state and refresh the footer just like a successful page does.
     */
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        binding.recyclerView.finishLoading()
        updateFooter()
    }

    private fun initData() {
        viewModel.data.observe(viewLifecycleOwner, createDataObserver())
        loadPage(1)
    }

    private fun initView() {
        adapter =
            PersonalCollectAdapter(results, lifecycleScope = viewLifecycleOwner.lifecycleScope)
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setMode(1)
        binding.recyclerView.setOnLoadListener {
            // The next page is requested only while pages remain; otherwise the footer shows
            // NO_MORE and no request is made.
            if (viewModel.currentPage < totalPages) {
                adapter?.footerState = PersonalCollectAdapter.LOADING
                loadPage(viewModel.currentPage + 1)
            } else {
                adapter?.footerState = PersonalCollectAdapter.NO_MORE
            }
        }
    }

}
