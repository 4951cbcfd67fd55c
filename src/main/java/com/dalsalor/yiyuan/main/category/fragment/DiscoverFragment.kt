/*
 * Shows a paged list of discover cards with pull-to-refresh, loading pages through
 * DiscoverGameViewModel into the games list that the adapter renders. initData observes the view
 * model's live data and requests page 1. Load-more asks for the next page while pageNo is below
 * totalPages, and refresh asks for page 1 again. A load result stops both spinners and updates the
 * empty view; a failure stops both spinners and shows the empty view only if there is nothing to
 * show. Visible cards are reported through GGSMD when scrolling stops, and once after a
 * "slect_class" event if nothing has been reported yet.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseFragment
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.custom.LoadRecyclerView
import com.dalsalor.yiyuan.databinding.FragmentDiscoverLayoutBinding
import com.dalsalor.yiyuan.main.category.adapter.DiscoverGameAdapter
import com.dalsalor.yiyuan.main.category.viewmodel.DiscoverGameViewModel
import com.dalsalor.yiyuan.main.classify.DiscoverDetailActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.home.view.BottomDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DiscoverDataUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.webgame.R
import callback.RequestFailListener
import listener.OnDiscoverItemClickListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class DiscoverFragment: BaseFragment<BasePresenter<*>>(), RequestFailListener {

    companion object {

        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    /**
     * Inflated in onCreateView; every view access below goes through safe calls on it.
     */
    private var binding: FragmentDiscoverLayoutBinding? = null
    private val viewModel: DiscoverGameViewModel by viewModels()
    private var adapter: DiscoverGameAdapter? = null

    /**
     * 游戏列表
     */
    private val games = ArrayList<ClassifyDiscoverGameBean>()

    /**
     * Set by the first successful reportVisibleItems call; selectClass skips its delayed report
     * once this is true.
     */
    private var reported = false //是否已经上报过

    private fun gamesObserver(): Observer<ArrayList<ClassifyDiscoverGameBean>> {
        return Observer { games -> onGamesLoaded(games) }
    }

    /**
     * Both the load-more and pull-to-refresh indicators are stopped, so either kind of request
     * ends its spinner. The empty view shows only when the whole list stays empty.
     */
    private fun onGamesLoaded(games: ArrayList<ClassifyDiscoverGameBean>) {
        binding?.recyclerView?.finishLoading()
        binding?.refreshLayout?.isRefreshing = false
        binding?.emptyView?.let {
            // This check reads this.games before it is cleared below, so on a refresh the old
            // items still count. The empty view shows only when the new page is empty and it is
            // page 1 or nothing was loaded before. For example, an empty page 3 after 20 loaded
            // items hides it.
            val visibility = if (games.isEmpty() && (viewModel.pageNo == 1 || this.games.isEmpty())) View.VISIBLE else View.GONE
            it.visibility = visibility
            VdsAgent.onSetViewVisibility(it, visibility)
        }
        val previousSize = this.games.size
        // Page 1 replaces the list and redraws everything. Later pages append and notify only the
        // new range: with 20 items held and 10 arriving, this calls notifyItemRangeInserted(20,
        // 10).
        val indexStart = if (viewModel.pageNo == 1) {
            this.games.clear()
            0
        } else {
            previousSize
        }
        this.games.addAll(games)
        if (indexStart == 0) {
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.notifyItemRangeInserted(indexStart, games.size)
        }
    }

    private fun loadNextPage() {
        // Stops requesting once the last known page is reached.
        if (viewModel.pageNo < viewModel.totalPages) {
            loadPage(viewModel.pageNo + 1)
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onScrollIdle(rv: RecyclerView?) {
        reportVisibleItems(rv)
    }

    private fun reportVisibleDelayed(rv: LoadRecyclerView) {
        reportVisibleItems(rv)
    }

    private fun reportVisibleItems(rv: RecyclerView?) {
        val layoutManager = rv?.layoutManager
        val adapter = rv?.adapter
        if (layoutManager == null) return
        if (adapter == null) return
        if (layoutManager !is LinearLayoutManager) return
        // This is set as soon as a linear layout manager and an adapter are present, even if no
        // card is visible.
        reported = true
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        // A visible position can be -1 when nothing is laid out, and it may fall outside games, so
        // the indices check skips such positions.
        for (i in start..end) {
            if (i in games.indices) {
                val bean = games[i].discoverTypeBean
                GGSMD.reportFindGameDiscoverCardView(DiscoverDataUtils.getCardType(bean), bean.title, bean.cartId)
            }
        }
    }

    private fun loadPage(pageNo: Int) {
        viewModel.getDiscoverTypeData(pageNo, this)
    }

    override fun initData() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving results when the
        // fragment's view is destroyed.
        viewModel.discoverTypeLiveData.observe(viewLifecycleOwner, gamesObserver())
        loadPage(1)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "slect_class")
    private fun selectClass(type: String) {
        (binding?.recyclerView)?.let {
            if (reported) {
                return@let
            }
            // The report runs 200 ms later on the view's message queue, not at once. It only runs
            // if nothing has been reported yet.
            it.postDelayed({
                reportVisibleDelayed(it)
            }, 200)
        }
    }

    override fun initViewProperty() {
        adapter = DiscoverGameAdapter(requireContext(), games, object : OnDiscoverItemClickListener {
            override fun onItemClick(discoverTypeBean: DiscoverTypeBean) {
                // Card types 0 and 6 open jumpurl in a web page and 8 opens a topic page. Every
                // other type opens DiscoverDetailActivity with its title, type and id.
                when (discoverTypeBean.cartType) {
                    0, 6 -> WebActivity.jump(requireContext(), discoverTypeBean.jumpurl)
                    8 -> GameTopicActivity.start(requireContext(), discoverTypeBean.jumpurl, null)
                    else -> DiscoverDetailActivity.start(requireContext(), discoverTypeBean.title, discoverTypeBean.cartType, discoverTypeBean.cartId)
                }
            }
        })
        binding?.recyclerView?.setMode(1)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.addItemDecoration(BottomDecoration(DensityUtils.dp(23, requireContext())))
        // Fires when the list asks for more, which leads to loadNextPage and its page limit check.
        binding?.recyclerView?.setOnLoadListener {
            loadNextPage()
        }
        binding?.refreshLayout?.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding?.refreshLayout?.setColorSchemeResources(R.color.appColor)
        binding?.refreshLayout?.setOnRefreshListener { onRefresh() }
        binding?.recyclerView?.setCustomScrollListener(object : LoadRecyclerView.ScrollCallback {
            override fun onScrollStateChanged2(recyclerView: RecyclerView?, newState: Int) {
                // Visible cards are reported only when scrolling comes to rest, not on every
                // scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle(recyclerView)
                }
            }

            override fun onScrolled2(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registration happens here and unregistration in onDestroy, so selectClass events can
        // arrive between the two.
        EventBus.getDefault().register(this)
        binding = FragmentDiscoverLayoutBinding.inflate(layoutInflater)
        return createContentView(binding!!.root)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRequestFail(message: String) {
        this.binding?.recyclerView?.finishLoading()
        this.binding?.refreshLayout?.isRefreshing = false
        // A failed later page, or any failure while items are held, keeps the current list and
        // leaves the empty view as it is.
        if (viewModel.pageNo > 1 || games.isNotEmpty()) return
        this.binding?.emptyView?.let {
            it.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(it, View.VISIBLE)
        }
    }

}
