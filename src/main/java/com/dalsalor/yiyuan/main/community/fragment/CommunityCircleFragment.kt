/*
 * Shows a community screen with two two-column grids: followed circles (at most four, plus a
 * "more" link to a web page) and a paged list of recommended circles. Data comes from ArticleVM
 * live data. A tid list triggers the recommend fetch, and each response is merged into the list
 * that backs its adapter. Tapping an item opens a chat, and the followed grid is redrawn when
 * NimManager reports unread tids. View (exposure) events are reported through GGSMD, and a
 * per-item isReport flag keeps recommended items from being reported twice until a tab click
 * resets it.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener as LoadMoreListener
import api.UrlBuilder
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.databinding.FragmentCommunityCircleBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.adapter.CircleItemAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.initStyle
import com.dalsalor.yiyuan.utils.extension.setGridSpacing
import com.dalsalor.yiyuan.utils.extension.whenStateAtLeast
import com.dalsalor.yiyuan.utils.ggsm.ArticleExposureUtils
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * initData runs from lazyLoad and registers observers with viewLifecycleOwner, so it needs the
 * view created in onCreateView to exist first.
 */
class CommunityCircleFragment : BTBaseFragment() {
    private val articleVm by viewModels<ArticleVM>()
    private var recAdapter: CircleItemAdapter? = null
    private var followAdapter: CircleItemAdapter? = null
    /**
     * Holds the last list from tidLiveData and is passed to every recommend fetch.
     */
    private var tidList: List<String> = emptyList()
    /**
     * The recommend page to request. Load-more increments it, a refresh resets it to 1, a
     * successful response overwrites it, and a failure rolls it back to loadMoreListener.lastPage.
     */
    private var pageNo = 1
    /**
     * Both lists are handed to their adapters and changed in place, so every change must be
     * followed by a notify call.
     */
    private val recItems = mutableListOf<CommunityCircleInfo>()
    private val followItems = mutableListOf<CommunityCircleInfo>()
    /**
     * 8dp in pixels. In both grids it is the left gap of right-column items and the bottom gap of
     * every item.
     */
    private val horizontalSpacing = DensityUtils.dp2px(8)
    private val verticalSpacing = DensityUtils.dp2px(8)

    /**
     * Built lazily from the fragment's layoutInflater rather than the inflater argument, so
     * repeated onCreateView calls return the same root.
     */
    private val binding by lazy { FragmentCommunityCircleBinding.inflate(layoutInflater) }
    /**
     * showReload shows the error page only when both this and recError are true.
     */
    private var followError = false
    private var recError = false
    /**
     * Marks one pending exposure report queued by clickCircleTap. It is cleared once the report
     * runs, so several queued launches report only once.
     */
    private var loggedIn = false

    /**
     * lastPage is the page of the last successful response. A new load-more starts only when
     * pageNo equals it, so triggers that arrive while a request is pending are ignored. Example:
     * with lastPage=2 and pageNo=2, pageNo becomes 3 and a fetch starts; a second trigger sees 3≠2
     * and returns until the response sets lastPage=3.
     */
    private val loadMoreListener = object : LoadMoreListener {
        // pageNo is declared earlier, so this starts at 1.
        var lastPage = pageNo
        override fun onLoadMore() {
            if (lastPage != pageNo) return
            if (recAdapter != null) {
                pageNo += 1
                loadRecommendList()
            }
        }
    }
    val exposureUtils = ArticleExposureUtils()

    companion object {

    }

    /**
     * Reloads the follow list whenever the leave-room event arrives, without checking the login
     * state.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun exitRoom(s: String?) {
        articleVm.loadFollow()
    }

    /**
     * Clears isReport on every recommended item, so each currently visible one is reported again.
     * Visible positions at or beyond the list size are skipped. Followed items have no such flag
     * and are all reported every time.
     */
    private fun reportExposure() {
        //推荐列表
        recItems.filterIsInstance<CommunityCircleInfo>().forEach { it.isReport = false }// 重置曝光上报标记
        recItems.filterIsInstance<CommunityCircleInfo>().let { circleInfoList ->
            if (circleInfoList.isNotEmpty()) {
                exposureUtils.getVisiblePositions(binding.rvGame)?.forEach {
                    if (it.toInt() < circleInfoList.size) {
                        reportRecommendExposure(circleInfoList[it.toInt()])
                    }
                }
            }
        }
        //关注列表
        followItems.filterIsInstance<CommunityCircleInfo>().let { circleInfoList ->
            if (circleInfoList.isNotEmpty()) {
                circleInfoList.forEach { reportFollowClick(it) }
            }
        }
    }

    /**
     * Despite the name, this reports a view event for a followed circle. If actShowSpot exists but
     * spotType or business is null, nothing is sent. Without actShowSpot, tipsType 6 and
     * circleDesc are sent instead.
     */
    fun reportFollowClick(bean: CommunityCircleInfo) {
        val actShowSpot = bean.actShowSpot
        if (actShowSpot != null) {
            val spotType = actShowSpot.spotType
            val business = actShowSpot.business
            if (spotType != null && business != null) {
                GGSMD.reportCircleView(
                    eventName = "关注",
                    circleId = bean.circleId,
                    circleName = bean.circleName,
                    tipsType = spotType,
                    tipsName = business,
                    circleTipType = bean.circleTipType
                )
            }
        } else {
            GGSMD.reportCircleView(
                eventName = "关注",
                circleId = bean.circleId,
                circleName = bean.circleName,
                tipsType = 6,
                tipsName = bean.circleDesc,
                circleTipType = bean.circleTipType
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        return binding.root
    }

    /**
     * Data loading is deferred to lazyLoad rather than onCreateView.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initData()
    }

    private fun loadFollowIfLoggedIn() {
        if (UserUtils.isLogin()) {
            articleVm.loadFollow()
        }
    }

    /**
     * A failure disables scrolling, shows a toast and may show the reload page. A success with
     * items keeps only the first four and shows the "more" view only when there are more. Example:
     * 6 results show 4 with "more" visible; 4 results show 4 with it hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun followObserver() = Observer<BaseDataListModel<CommunityCircleInfo>> {
        followError = !it.isSuccess
        if (it.isSuccess) {
            // An empty result clears previously shown follow items and returns.
            if (it.dataList.isEmpty()) {
                followItems.clear()
                binding.linearLayout.visibility = View.GONE
                followAdapter?.notifyDataSetChanged()
                setLoadingVisible(false)
                return@Observer
            } else {
                setLoadingVisible(true)
            }
            followItems.clear()
            //最多展示4个
            followItems.addAll(it.dataList.take(4))
            binding.linearLayout.visibility = if (it.dataList.size > 4) View.VISIBLE else View.GONE
            followAdapter?.notifyDataSetChanged()
            followItems.forEach {
                reportFollowClick(it)
            }
            //得到关注数据立即刷新
            viewLifecycleOwner.lifecycleScope.launch { notifyNimMessage(true) }
        } else {
            setLoadingVisible(false)
            ToastUtil.showToast(it.message)
            showReload()
        }
    }

    /**
     * Every new tid list refetches the current pageNo; it does not reset to page 1.
     */
    private fun tidObserver() = Observer<List<String>> {
        tidList = it
        loadRecommendList()
    }

    private fun loadRecommendList(refresh: Boolean = false) {
        if (refresh) {
            pageNo = 1
        }
        articleVm.fetchRecommend(tidList, pageNo)
    }

    /**
     * A success with no page data only stops the refresh spinner.
     */
    private fun recommendObserver() = Observer<BasePageModel<CommunityCircleInfo>> {
        recError = !it.requestSuccess()
        if (it.requestSuccess()) {
            if (!it.hasDataPageInit()) {
                binding.refreshLayout.isRefreshing = false
                return@Observer
            }
            // Taking the page number from the response keeps pageNo and the load-more guard in
            // sync.
            pageNo = it.dataPage.pageNo
            loadMoreListener.lastPage = pageNo
            val result = it.dataPage.result
            // A page-1 response while items exist (a refresh) replaces the list instead of
            // appending.
            if (recItems.size > 0 && it.dataPage.pageNo == 1) {
                recItems.clear()
                recAdapter?.notifyDataSetChanged()
            }
            // The insert starts at the old size. Example: 20 items plus 10 results notifies the
            // range 20 to 29.
            val lastSize = recItems.size
            recItems.addAll(result)
            recAdapter?.notifyItemRangeInserted(
                lastSize,
                result.size
            )
            // Example: page 3 of 3 turns load-more off.
            recAdapter?.setNoMoreData(it.dataPage.pageNo >= it.dataPage.totalPages)
        } else {
            // Rolls back a failed load-more, so the next trigger passes the guard and retries the
            // same page. Example: lastPage 2, pageNo 3 fails, pageNo returns to 2, and the next
            // load-more asks for 3 again.
            pageNo = loadMoreListener.lastPage
            ToastUtil.showToast(it.message)
            showReload()
        }
        // Runs after both branches, so the spinner always stops.
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Sets the flag before the spot checks, so an item whose actShowSpot lacks spotType or
     * business is marked reported without an event being sent.
     */
    private fun reportRecommendExposure(bean: CommunityCircleInfo) {
        if (!bean.isReport) {
            bean.isReport = true // 标记已上报
            val actShowSpot = bean.actShowSpot
            if (actShowSpot != null) {
                val spotType = actShowSpot.spotType
                val business = actShowSpot.business
                if (spotType != null && business != null) {
                    GGSMD.reportCircleView(
                        eventName = "推荐",
                        circleId = bean.circleId,
                        circleName = bean.circleName,
                        tipsType = spotType,
                        tipsName = business,
                        circleTipType = bean.circleTipType
                    )
                }
            } else {
                GGSMD.reportCircleView(
                    eventName = "推荐",
                    circleId = bean.circleId,
                    circleName = bean.circleName,
                    tipsType = 6,
                    tipsName = bean.circleDesc,
                    circleTipType = bean.circleTipType
                )
            }
        }
    }

    private fun initFollow() {
        // Loads follows on login only if none are shown yet. Scrolling is enabled while a user is
        // present.
        UserManager.getInstance().userLiveData.observe(viewLifecycleOwner) {
            if (it != null && followItems.isEmpty()) {
                articleVm.loadFollow()
            }
            setLoadingVisible(it != null)
        }
        setLoadingVisible(UserUtils.isLogin())
        binding.rvCircle.layoutManager =
            GridLayoutManager(requireActivity(), 2)
        // Odd positions are the right column and get a left gap; every item gets a bottom gap.
        binding.rvCircle.setGridSpacing { position, _, outRect ->
            outRect.set((if (position % 2 == 1) horizontalSpacing else 0), 0, 0, verticalSpacing)
        }
        followAdapter = CircleItemAdapter(followItems, onItemClick = {
            NimEnterHelper.jumpChat(
                requireActivity(),
                jumpEnterBean = JumpEnterBean.create(
                    followItems[it].circleTid,
                    0,
                    0,
                    NimEnterSourceType.HOME_COMMUNITY_CIRCLE_FOLLOW
                )
            )
            viewLifecycleOwner.lifecycleScope.launch { notifyNimMessage(true, it) }
        }, isFollow = true)
        binding.rvCircle.adapter = followAdapter
        val lookMoreView = binding.linearLayout
        //防止800毫秒内重复点击
        lookMoreView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the previous one are ignored, unless the view is Checkable.
            if (currentTimeMillis - lookMoreView.lastClickTime > 800L || lookMoreView is Checkable) {
                lookMoreView.lastClickTime = currentTimeMillis
                GGSMD.reportCircleMoreClick()
                WebActivity.jump(requireActivity(), UrlBuilder.squaresUrl(1))
            }
        }
        // This can overlap with the userLiveData observer above, which also calls loadFollow.
        loadFollowIfLoggedIn()
    }

    private fun initRec() {
        binding.rvGame.setGridSpacing { position, _, outRect ->
            outRect.set(if (position % 2 == 1) horizontalSpacing else 0, 0, 0, verticalSpacing)
        }
        binding.rvGame.layoutManager = GridLayoutManager(
            requireActivity(),
            2
        ).apply {
            // Only the position one past the data, when it is not 0 and has view type 100, spans
            // both columns. Example: with 10 items, position 10 of type 100 takes span 2; every
            // other position takes span 1.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0 || position != recItems.size || recAdapter == null || recAdapter?.getItemViewType(
                            position
                        ) != 100
                    ) 1 else 2
                }
            }
        }
        // The item's gameId is stored in ActivityHolder before the chat opens.
        recAdapter = CircleItemAdapter(recItems, onItemClick = {
            ActivityHolder.saveGameId(recItems[it].gameId.toString())
            NimEnterHelper.jumpChat(
                requireActivity(),
                jumpEnterBean = JumpEnterBean.create(
                    recItems[it].circleTid,
                    0,
                    1,
                    NimEnterSourceType.HOME_COMMUNITY_CIRCLE_RECOMMEND
                )
            )
        })
        binding.rvGame.adapter = recAdapter
        // Attaches the guarded listener defined above.
        recAdapter?.setOnLoadMoreListener(loadMoreListener)
        articleVm.initRecommendPaging()
        binding.rvGame.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On every scroll the visible recommended items go to exposureUtils. Its
                // onCircleClick callback reports each one, and the isReport flag keeps repeats
                // out.
                exposureUtils.exposeItems(
                    recyclerView, recItems.filterIsInstance<CommunityCircleInfo>(), recAdapter,
                    object : ArticleItemFragment.ArticleActionListener {
                        override fun onArticleReport(bean: ArticleInfoBean) {
                        }

                        override fun onCircleClick(bean: CommunityCircleInfo) {
                            reportRecommendExposure(bean)
                        }
                    })
            }
        })
    }

    /**
     * Only toggles scrolling on the binding; it is called with the login or result state.
     */
    private fun setLoadingVisible(followOnScroll: Boolean) {
        binding.setScrollEnabled(followOnScroll)
    }

    private fun showReload() {
        // Only recError is cleared here. The retry callback shows loading and refetches both
        // lists.
        if (recError && followError) {
            recError = false
            binding.loadingView.showError()
            binding.loadingView.setCallback {
                binding.loadingView.showLoading()
                loadRecommendList()
                loadFollowIfLoggedIn()
            }
        }
    }

    /**
     * Asks NimManager which followed circle tids have unread messages, and redraws the whole
     * follow grid only if any do.
     */
    private suspend fun notifyAllFollow() {
        if (NimManager.getInstance()
                .fetchUnreadTids(followItems.map { it.circleTid }).isNotEmpty()
        ) {
            followAdapter?.notifyDataSetChanged()
        }
    }

    //更新头部，_refresh是指是否需要生命周期时机判断,position为-1就是全部刷新
    @SuppressLint("NotifyDataSetChanged")
    private suspend fun notifyNimMessage(_refresh: Boolean = false, _position: Int = -1) {
        // With no followed circles there is nothing to redraw.
        if (followItems.isEmpty()) {
            return
        }
        if (_refresh) {
            lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                if (_position != -1) followAdapter?.notifyItemChanged(_position)
                else notifyAllFollow()
            }
            // Returns so the unconditional refresh below does not run a second time.
            return
        }
        notifyAllFollow()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "community_tab_click_circle")
    fun clickCircleTap(position: Int) {
        loggedIn = true
        viewLifecycleOwner.lifecycleScope.launch {
            //进入tab也更新一次
            notifyNimMessage()
            lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                if (loggedIn) {
                    loggedIn = false
                    reportExposure()
                }
            }
        }
    }

    /**
     * The observers are registered before initFollow and initRec start any requests. A
     * pull-to-refresh reloads follows (if logged in) and recommends from page 1.
     */
    fun initData() {
        articleVm.tidLiveData().observe(viewLifecycleOwner, tidObserver())
        articleVm.recommendLiveData().observe(viewLifecycleOwner, recommendObserver())
        articleVm.followLiveData().observe(viewLifecycleOwner, followObserver())
        binding.refreshLayout.setOnRefreshListener {
            loadFollowIfLoggedIn()
            loadRecommendList(true)
            GGSMD.reportPullRefreshClick("圈子")
        }
        initFollow()
        initRec()
    }

    fun initView() {
        binding.refreshLayout.initStyle()
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Caching
        // the previous state means the setter runs only when the state actually flips, not on
        // every offset change.
        var previousSwipeRefreshEnable = binding.refreshLayout.isEnabled
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val swipeRefreshEnable = verticalOffset == 0
            if (previousSwipeRefreshEnable != swipeRefreshEnable) {
                binding.refreshLayout.isEnabled = swipeRefreshEnable
                previousSwipeRefreshEnable = swipeRefreshEnable
            }
        }
    }
}
