/*
 * Shows one tag's game list inside the category page, with pull-to-refresh and load-more paging.
 * The first page is requested only once the fragment is marked current and its view exists, either
 * from setCurrentPage or from lazyLoad, and the loaded flag keeps that to one request per view.
 * Each request goes through viewModel.loadData with this fragment as the error callback. Results
 * come back through dataObserver, which replaces the shared games list on page 1 and appends to it
 * on later pages. The adapter reads games directly, so every change to games is followed by a
 * notify call.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.FSubClassLayoutBinding
import com.dalsalor.yiyuan.main.game.adapter.TagGameListAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoTagGameListVM

/**
 * 分类页里一个标签下的游戏列表（分页，下拉刷新）；只有成为当前页后才开始加载
 */
class ClassSubListFragment : BTBaseFragment(), ErrorCallback<String> {

    /**
     * Set to null in onDestroyView. Every later access uses ?. so that responses or errors
     * arriving without a view leave the UI alone.
     */
    private var binding: FSubClassLayoutBinding? = null

    /**
     * Scoped to the fragment rather than to its view. Its currentPage tells the observer which
     * page a result belongs to.
     */
    private val viewModel by viewModels<GameInfoTagGameListVM>()

    private var tagId = 0
    private var tagName = ""
    private var itemType = ITEM_TYPE_NORMAL

    /**
     * This same list instance is handed to the adapter, so it must be changed in place and never
     * replaced.
     */
    private val games = ArrayList<CategoryGameBean>()
    private var adapter: TagGameListAdapter? = null
    /**
     * Taken from each response. Load-more asks for the next page only while viewModel.currentPage
     * is below this value.
     */
    private var totalPages = 1
    private var isCurrentPage = false
    /**
     * Reset in onDestroyView so that a recreated view loads again when it becomes current.
     */
    private var loaded = false
    /**
     * LiveData hands its latest value to each newly registered observer, so re-observing after the
     * view is recreated redelivers the previous result. Without the identity check against this
     * field, a page-2 result would be appended to games a second time.
     */
    private var lastData: BaseDataModel<PageData<CategoryGameBean>>? = null

    companion object {
        const val ITEM_TYPE_NORMAL = -1000
        private const val KEY_TAG_ID = "tag_id"
        private const val KEY_TAG_NAME = "tag_name"
        private const val KEY_ITEM_TYPE = "item_type"

        /**
         * The arguments packed here are read back in onCreateView.
         */
        fun newInstance(tagId: Int, tagName: String, itemType: Int): ClassSubListFragment {
            return ClassSubListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TAG_ID, tagId)
                    putString(KEY_TAG_NAME, tagName)
                    putInt(KEY_ITEM_TYPE, itemType)
                }
            }
        }
    }

    /**
     * The spinners are cleared on every delivery, including a repeated value or null, so the
     * loading states cannot stick.
     */
    private val dataObserver = Observer<BaseDataModel<PageData<CategoryGameBean>>> {
        binding?.loadingView?.visibility = View.GONE
        binding?.refreshLayout?.isRefreshing = false
        val handled = it === lastData
        lastData = it
        if (!handled) it?.data?.run {
            this@ClassSubListFragment.totalPages = totalPages
            val currentPage = viewModel.currentPage
            // For example, page 2 of 3 keeps load-more enabled, while page 3 of 3 turns it off.
            adapter?.setHasMore(currentPage < totalPages)
            // Page 1 comes from the first load or from a pull-to-refresh and replaces the whole
            // list. Any later page is appended, and only the new range is notified: with 20 rows
            // already shown, 20 more are inserted starting at position 20.
            if (currentPage == 1) {
                games.clear()
                games.addAll(result)
                adapter?.notifyDataSetChanged()
            } else {
                val start = games.size
                games.addAll(result)
                adapter?.notifyItemRangeInserted(start, result.size)
            }
        }
        // Runs whether or not the data was applied, so the load-more footer always ends its
        // loading state.
        binding?.listView?.finishLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tagId = requireArguments().getInt(KEY_TAG_ID)
        tagName = requireArguments().getString(KEY_TAG_NAME) ?: ""
        // If the argument is missing, itemType falls back to ITEM_TYPE_NORMAL.
        itemType = requireArguments().getInt(KEY_ITEM_TYPE, ITEM_TYPE_NORMAL)
        val b = FSubClassLayoutBinding.inflate(inflater, container, false)
        binding = b
        b.titleText.text = tagName
        // The adapter shares games and receives the tag id as a string.
        adapter = TagGameListAdapter(games, tagId.toString(), tagName, requireActivity())
        b.listView.layoutManager = LinearLayoutManager(requireContext())
        b.listView.adapter = adapter
        // When the last page is already shown, the listener only ends the loading state and sends
        // no request.
        b.listView.setOnLoadListener {
            if (viewModel.currentPage < totalPages) loadPage(viewModel.currentPage + 1)
            else b.listView.finishLoading()
        }
        // Refresh restarts at page 1 and does not show loadingView; the pull indicator is cleared
        // by the observer or by showErrorMsg.
        b.refreshLayout.setOnRefreshListener { loadPage(1) }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed together with the view and added
        // again for the next view.
        viewModel.data.observe(viewLifecycleOwner, dataObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        loaded = false
    }

    /**
     * Loads only if setCurrentPage(true) has already marked this fragment as current.
     */
    override fun lazyLoad() {
        if (isCurrentPage) loadFirstPage()
    }

    /**
     * 分类页切换标签时通知；第一次成为当前页时加载数据
     */
    fun setCurrentPage(isCurrent: Boolean) {
        // If the view does not exist yet, nothing loads here; the stored flag lets lazyLoad start
        // the load later.
        isCurrentPage = isCurrent
        if (isCurrent && binding != null) loadFirstPage()
    }

    /**
     * The flag is set before the request goes out, so if both lazyLoad and setCurrentPage call in,
     * only one first-page request is sent.
     */
    private fun loadFirstPage() {
        if (loaded) return
        loaded = true
        binding?.loadingView?.visibility = View.VISIBLE
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        viewModel.loadData(tagId.toString(), page, this)
    }

    /**
     * Performs the same cleanup as the observer, so a failed page or refresh does not leave
     * spinners running. The base class then shows the message.
     */
    override fun showErrorMsg(msg: String?) {
        binding?.loadingView?.visibility = View.GONE
        binding?.refreshLayout?.isRefreshing = false
        binding?.listView?.finishLoading()
        super.showErrorMsg(msg)
    }
}
