/*
 * Shows a paged list of a user's published comments, keyed by the open_id argument. lazyLoad first
 * builds the adapter over the shared comments list, then registers the LiveData observer and
 * requests page 1. The observer appends each page of results to that list, notifies the adapter
 * and recomputes the footer state. Reaching the end of the list fires the load listener, which
 * requests the next page while currentPage is below totalPages. An event-bus message with the
 * success text clears the list, sets refreshPending and requests page 1 again.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.FragmentGameEvaluationBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCommentAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalPublishCommentVM

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GameEvaluationFragment : BTBaseFragment() {
    companion object {
        /**
         * Stores openID under "open_id"; onCreate reads it back and falls back to an empty string
         * when the key is absent.
         */
        fun newInstance(openID: String): GameEvaluationFragment {
            val fragment = GameEvaluationFragment()
            val bundle = Bundle().apply {
                putString("open_id", openID)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy inflation means onCreateView returns the same root view every time it is called.
     */
    val binding: FragmentGameEvaluationBinding by lazy { FragmentGameEvaluationBinding.inflate(layoutInflater) }
    val viewModel: PersonalPublishCommentVM by viewModels()

    /**
     * Runs on the main thread because it touches the adapter; any message other than
     * "sendCommentSuccess" is ignored.
     */
    @Subscriber(tag = "personal_comment_data_update", mode = ThreadMode.MAIN)
    private fun updateComment(msg: String){
        if (msg == "sendCommentSuccess") {
            refreshPending = true
            // Clearing before the request means the page 1 result lands in an empty list and takes
            // the observer's full-notify branch.
            comments.clear()
            adapter?.notifyDataSetChanged()
            viewModel.requestComments(openId, 1, ::showErrorMsg)
        }
    }

    var openId: String = ""
    var adapter: PersonalCommentAdapter? = null
    val comments = arrayListOf<PersonalPublishCommentResult>()
    var totalPages: Int = 0
    var refreshPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            openId = getString("open_id", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * initView must run before initData, since the observer only notifies through the adapter,
     * which is null until initView creates it.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initView()
        initData()
    }

    fun loadPage(page: Int) {
        viewModel.requestComments(openId, page, ::showErrorMsg)
    }

    fun createDataObserver() = Observer<PageData<PersonalPublishCommentResult>> { pageData ->
        totalPages = pageData.totalPages

        if (pageData.result.isNotEmpty()) {
            val oldSize = comments.size
            comments.addAll(pageData.result)
            // For example, currentPage 3 with totalPages 3 marks the adapter as being on its last
            // page.
            adapter?.setLastPage(viewModel.currentPage() >= pageData.totalPages)

            // The first batch into an empty list uses a full notify; later batches insert a range,
            // so an old size of 20 plus 10 new rows notifies positions 20 to 29.
            if (oldSize == 0) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(oldSize, pageData.result.size)
            }
        }

        // Rows were already cleared in updateComment; this full notify keeps the list in step with
        // the empty result.
        if (pageData.result.isEmpty() && refreshPending) {
            // 刷新但无数据，直接清空
            adapter?.notifyDataSetChanged()
            refreshPending = false
        }
        binding.recyclerView.finishLoading()
        updateEmptyState()
    }

    /**
     * Errors also stop the loading indicator and recompute the footer, so it does not stay in the
     * loading state.
     */
    override fun showErrorMsg(error: String?) {
        super.showErrorMsg(error)
        binding.recyclerView.finishLoading()
        updateEmptyState()
    }

    /**
     * An empty list gives EMPTY; otherwise currentPage at or past totalPages (for example page 2
     * of 2) gives NO_MORE; anything else gives LOADING.
     */
    fun updateEmptyState() {
        if(comments.isEmpty()){
            adapter?.footerState = PersonalCollectAdapter.EMPTY
        } else if (viewModel.currentPage() >= totalPages) {
            adapter?.footerState = PersonalCollectAdapter.NO_MORE
        } else {
            adapter?.footerState = PersonalCollectAdapter.LOADING
        }
    }

    fun initData() {
        viewModel.data.observe(viewLifecycleOwner, createDataObserver())
        loadPage(1) // 初始加载第一页
    }

    fun initView() {
        // The adapter wraps this same comments list, so changes made here show up once a notify
        // call runs.
        adapter = PersonalCommentAdapter(comments, viewLifecycleOwner.lifecycleScope)

        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadListener {
            // totalPages comes from the latest result, so before any page arrives it is 0 and no
            // further page is requested.
            if (viewModel.currentPage() < totalPages) {
                adapter?.footerState = PersonalCollectAdapter.LOADING
                loadPage(viewModel.currentPage() + 1)
            } else {
                adapter?.footerState = PersonalCollectAdapter.NO_MORE
            }
        }
    }
}
