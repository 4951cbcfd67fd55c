/*
 * Shows a paged list of the articles published by the user whose openId is passed in. newInstance
 * stores the openId in the arguments, and onCreate reads it back. On lazyLoad, the view is built
 * first, then the view model's data is observed and page 1 is requested. Each emitted page is
 * appended to a results list that the adapter shares by reference, and the footer state is
 * recomputed. The load-more listener and the error path both compare the view model's current page
 * with totalPages.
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
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.FragmentCommunityCommentBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalPublishArticleAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalPublishArticleVM

/**
 * 社区发帖碎片页
 */
class CommunityPostFragment : BTBaseFragment() {

    private val viewModel by viewModels<PersonalPublishArticleVM>()
    /**
     * The binding is created once on first access. onCreateView returns its root, so every view
     * lookup here goes through this same instance.
     */
    private val binding by lazy { FragmentCommunityCommentBinding.inflate(layoutInflater) }

    /**
     * This stays empty when the argument is missing. It is passed unchanged to every loadArticles
     * call.
     */
    private var openId = ""
    /**
     * The adapter is built around this same list, so appending here and then notifying the adapter
     * is how rows appear. Nothing in this class removes entries.
     */
    private val results = ArrayList<PersonalPublishArticleResult>()
    private var adapter: PersonalPublishArticleAdapter? = null
    /**
     * This comes from the latest response and stays 0 until one arrives. Until then, a load-more
     * attempt shows NO_MORE.
     */
    private var totalPages = 0

    companion object {
        /**
         * 创建实例
         * @param openId 用户的openId
         */
        fun newInstance(openId: String): CommunityPostFragment {
            return CommunityPostFragment().apply {
                val bundle = Bundle()
                // The key must match the one read in onCreate.
                bundle.putString("open_id", openId)
                arguments = bundle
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
        // initView must run before initData, because otherwise adapter is still null when the
        // observer fires and no rows are drawn.
        initView()
        initData()
    }

    private fun initData() {
        viewModel.data.observe(viewLifecycleOwner, dataObserver())
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Failures go to showErrorMsg, which ends the loading indicator and refreshes the footer.
        viewModel.loadArticles(openId, page) {
            showErrorMsg(it)
        }
    }

    private fun dataObserver(): Observer<PageData<PersonalPublishArticleResult>> {
        return Observer {
            onDataLoaded(it)
        }
    }

    /**
     * 加载了数据之后
     */
    private fun onDataLoaded(data: PageData<PersonalPublishArticleResult>) {
        totalPages = data.totalPages
        // An empty page leaves the list untouched, but the footer is still updated and loading
        // still finishes.
        if (data.result.isNotEmpty()) {
            val preSize = results.size
            val addSize = data.result.size
            results.addAll(data.result)
            val currentPage = viewModel.getCurrentPage()
            // For example, with current page 3 and totalPages 3, the adapter is told this is the
            // last page.
            adapter?.setLastPage(currentPage >= data.totalPages)
            // The first batch triggers a full refresh. Later batches insert only the new range:
            // with preSize 20 and addSize 10, rows 20 through 29 are inserted.
            if (preSize == 0) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(preSize, addSize)
            }
        }
        updateEmptyState()
        binding.recyclerView.finishLoading()
    }

    /**
     * 更新空布局状态
     */
    private fun updateEmptyState() {
        // The checks run in order: an empty list wins over paging, so a user with no articles sees
        // EMPTY even when totalPages is 0.
        if (results.isEmpty()) {
            adapter?.footerState = PersonalCollectAdapter.EMPTY
        } else if (viewModel.getCurrentPage() >= totalPages) {
            adapter?.footerState = PersonalCollectAdapter.NO_MORE
        } else {
            adapter?.footerState = PersonalCollectAdapter.LOADING
        }
    }

    /**
     * 宿主个人中心页提供的标识，取不到时为空串
     */
    private fun getSelfString(): String {
        // If the host is not a PersonalCenterActivity, as? yields null and the result is the empty
        // string.
        val activity = binding.root.context as? PersonalCenterActivity
        return activity?.selfString() ?: ""
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        adapter = PersonalPublishArticleAdapter(results)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setMode(1)

        // 加载更多
        binding.recyclerView.setOnLoadListener {
            // For example, with current page 2 and totalPages 5, page 3 is requested. At page 5,
            // NO_MORE is shown and nothing loads.
            val first = viewModel.getCurrentPage()
            if (first < totalPages) {
                adapter?.footerState = PersonalCollectAdapter.LOADING
                // 加载下一页
                loadPage(first + 1)
            } else {
                adapter?.footerState = PersonalCollectAdapter.NO_MORE
                // 没有更多了
            }
        }
        adapter?.setOnItemClickListener {
            // The jump and the tracking are deferred until the view lifecycle is resumed.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val circleTid = it.circleTid.ifEmpty { null }
                // An empty circleTid becomes null, so the click neither navigates nor tracks.
                if (circleTid == null) return@launchWhenResumed
                NimEnterHelper.jumpGamersCircle(
                    requireContext(),
                    JumpEnterBean.create(
                        circleTid,
                        1,
                        2,
                        NimEnterSourceType.PERSONAL_ARTICLE
                    )
                )
                //圈子点击埋点
                GGSMD.trackCommunityEnterClick(
                    it.communityId,
                    it.communityName,
                    it.commentId,
                    it.circleId,
                    it.circleName,
                    getSelfString()
                )
            }
        }
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // If the first load fails while results is still empty, the footer shows EMPTY.
        binding.recyclerView.finishLoading()
        updateEmptyState()
    }

}
