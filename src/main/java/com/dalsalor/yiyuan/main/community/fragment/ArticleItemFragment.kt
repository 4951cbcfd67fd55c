/*
 * Shows a paged community article list whose data source and header rows depend on `type`: 0
 * observes `articleList`, 1 is the plaza with banner and top-icon headers, and 2 is a forum list
 * with hot search and a shared sort order. `onCreateView` reads the arguments, then `lazyLoad`
 * runs `initView` followed by `initData`. `initData` builds the adapter over `dataList`, wires the
 * observers and requests page 1. Each list response flows through `getArtList`, which updates
 * `pageNo` and the load-more gate and appends articles after any header lists. Scroll events drive
 * the bottom navigator, title fade, pull-to-refresh availability and exposure reporting.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.ArticleQuantityBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.CommunityCircleInfo
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.databinding.FragmentCommunityArticleBinding
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.chat.helper.ChatGioHelper
import com.dalsalor.yiyuan.main.chat.viewmodel.ChatCommunityViewModel
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.main.community.adapter.ArticleItemAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import com.dalsalor.yiyuan.utils.DensityUtils as DimenUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.disableAnimator
import com.dalsalor.yiyuan.utils.extension.repeatOnState
import com.dalsalor.yiyuan.utils.extension.setDefaultStyle
import com.dalsalor.yiyuan.utils.ggsm.ArticleExposureUtils
import com.dalsalor.yiyuan.bean.event.ArticleRefreshEvent as RefreshArticleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

//社区文章列表
class ArticleItemFragment : BTBaseFragment() {

    /**
     * Scoped to this fragment, so each list instance has its own paging requests and results.
     */
    private val articleVmLazy by viewModels<ArticleVM>()

    /**
     * Scoped to the host activity, so `showBottomNavigator`, `sortLiveData` and `loadedFlag` are
     * shared with other fragments of the same activity.
     */
    private val chatVmLazy by activityViewModels<ChatCommunityViewModel>()

    /**
     * Created once per fragment instance, so a recreated view hierarchy gets the same root view
     * back from `onCreateView`.
     */
    private val binding: FragmentCommunityArticleBinding by lazy {
        FragmentCommunityArticleBinding.inflate(
            layoutInflater
        )
    } //懒加载
    /**
     * Values 0, 1 and 2 select the LiveData observed in `initData`, the request made in
     * `loadArticleList` and the type-specific UI.
     */
    private var type: Int = 0 //列表类型
    /**
     * Index in `dataList` of the last article opened, or -1 if none; on each resume it is used to
     * rebind that row and request its view count.
     */
    private var selectedPosition: Int = -1
    /**
     * Caller-level switch from the arguments; `setRefreshEnabled` ANDs it with the runtime flag,
     * so false keeps pull-to-refresh off in every case.
     */
    private var enableRefresh: Boolean = true
    /**
     * 1-based page to request; load-more increments it, `loadPage` resets it, and a successful
     * response overwrites it with the server's page number.
     */
    private var pageNo = 1
    /**
     * Set when a request starts and cleared after any list response; while true, scrolling does
     * not stop the refresh spinner.
     */
    private var isLoading = false//加载中标志
    /**
     * Set by the type 1 top-icon scroll-to-top action and consumed once by `checkFirstItemVisible`
     * to force the title fully opaque.
     */
    private var isScrollToTop = false

    /**
     * Vertical scroll distance in pixels; it drives the title fade, pull-to-refresh enabling and
     * `HomeCommunityToTopHelper`.
     */
    private var scrollOffset = 0//列表滚动偏移量

    /**
     * Mixed content: `ArticleInfoBean` rows plus header rows stored as whole lists (hot search,
     * banner, top icons) at the front.
     */
    private val dataList: ArrayList<Any> = arrayListOf()

    private var adapter: ArticleItemAdapter? = null

    private var hotSearchList: List<HotSearchBean>? = null

    //埋点的工具类
    private var exposureUtils: ArticleExposureUtils? = null
    /**
     * Lazy, so it is evaluated on first access with the `type` read in `onCreateView`; first
     * access happens in `initView`, after the arguments are loaded.
     */
    private val isHomeCommunityForumPage by lazy { type == 2 && !CommunityGioHelper.isHomeForumPageBlocked() }

    /**
     * Only the most recent navigator change is kept; each call cancels the previous pending one.
     */
    private var navigatorJob: Job? = null

    private var scrollListener: RecyclerView.OnScrollListener? = null

    //是否允许下拉刷新
    private var canRefresh = false

    /**
     * Bound to the host activity's `lifecycleScope` rather than the fragment's, and released in
     * `onDestroy`; it stays null if no activity is found.
     */
    private var bannerLoopHelper: BannerLoopHelper? = null
    private var communityId: Int = 0
    private var moduleId: Int = 0
    private var orderType: Int = 0
    private var gameId: Int = 0
    private var circleId: String = ""
    /**
     * Held from `clickFollowTap` until the next list response, which posts the close_fresh_bar
     * event and clears it.
     */
    private var refreshEvent: RefreshArticleEvent? = null

    // 只在最近一次加载完成的页上触发加载更多
    private val loadMoreListener = object : OnLoadMoreListener {
        // Page number of the last successful response; 0 means page 1 has not arrived since the
        // last `loadPage`.
        var loadedPage = 0

        override fun onLoadMore() {
            // Blocks a second request while one is pending. For example, after page 2 loads,
            // `loadedPage` and `pageNo` are both 2; load-more raises `pageNo` to 3, and another
            // trigger before the response sees 2 != 3 and returns.
            if (loadedPage != pageNo) {
                return
            }
            if (adapter != null) {
                // Incremented before `loadArticleList`, which reads `pageNo` to choose the page to
                // request.
                pageNo += 1
                loadArticleList()
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; type 1 lists overwrite it on every scroll with whether the
         * first item is visible.
         */
        var isFirstLoad: Boolean = true

        /**
         *
         * @param type 列表类型
         * @param communityId 社区id
         * @param moduleId 模块id
         * @param orderType 排序方式
         * @param gameId  游戏id
         * @param circleId  圈子id
         * @param enableRefresh 是否可以下拉刷新
         *
         */
        fun newInstance(
            type: Int,
            communityId: Int = 0,
            moduleId: Int = 0,
            orderType: Int = 0,
            gameId: Int = 0,
            circleId: String = "",
            enableRefresh: Boolean = true,
        ): Fragment {
            // Values go into the arguments bundle so that `onCreateView` can read them back,
            // including after the fragment is recreated by the system.
            return ArticleItemFragment().apply {
                val bundle = Bundle()
                bundle.putInt("key_type", type)
                bundle.putInt("key_community_id", communityId)
                bundle.putInt("key_module_id", moduleId)
                bundle.putInt("key_order_type", orderType)
                bundle.putInt("key_game_id", gameId)
                bundle.putString("key_circle_id", circleId)
                bundle.putBoolean("key_enable_refresh", enableRefresh)
                this.arguments = bundle

            }
        }

    }

    /**
     * Callback handed to `ArticleExposureUtils.exposeList`; `exposeArticles` routes
     * `onArticleReport` to `report` and leaves `onCircleClick` empty.
     */
    interface ArticleActionListener {
        fun onArticleReport(bean: ArticleInfoBean)

        fun onCircleClick(bean: CommunityCircleInfo)
    }

    /**
     * 首位item完整可见或点击回到顶部时重置标题透明度
     */
    private fun checkFirstItemVisible() {
        // Uses the view at adapter position 0 only; if that item is not laid out, `needShowTitle`
        // is false.
        val layoutManager = binding.rv.layoutManager

        val needShowTitle = layoutManager?.findViewByPosition(0)?.let { child ->
            val childHeight = child.height
            val rect = Rect()
            child.getLocalVisibleRect(rect)
            // The first case is a top edge clipped by scrolling and the second a bottom edge cut
            // off, so a partly visible first item does not force the title. For example, a child
            // of height 200 with its top 50 px scrolled away gives rect top 50 and bottom 200,
            // which yields false.
            if (rect.top > 0 && rect.left == 0 && rect.bottom == childHeight ||
                (rect.top == 0 && rect.left == 0 && rect.bottom < childHeight)
            ) {
                false
            } else {
                true
            }
        } ?: false
        // When the flag is set, this forces full opacity even if the first item is partly clipped,
        // and then clears the flag.
        if (needShowTitle || isScrollToTop) {
            updateTitleAlpha(1)
            isScrollToTop = false
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // If there is no bundle, the fields keep their defaults, so `enableRefresh` stays true;
        // `newInstance` always writes every key.
        arguments?.let {
            type = it.getInt("key_type")
            communityId = it.getInt("key_community_id")
            moduleId = it.getInt("key_module_id")
            orderType = it.getInt("key_order_type")
            gameId = it.getInt("key_game_id")
            circleId = it.getString("key_circle_id") ?: ""
            enableRefresh = it.getBoolean("key_enable_refresh")
        }

        return binding.root
    }


    /**
     * 根据列表位置控制底部导航
     */
    private fun changeNavigatorIfNeeded(recyclerView: RecyclerView?) {
        // Any scroll while no request is pending stops a refresh spinner left running.
        if (!isLoading) {
            if (binding.refresh.isRefreshing) {
                binding.refresh.isRefreshing = false
            }
        }
        // Type 2 always hides the navigator here; it is shown again only by the idle handling in
        // `onScrollStateChanged`.
        if (type == 2) {
            changeNavigator(false)
            return
        }
        // The first attached child is the topmost view on screen, which is not necessarily adapter
        // item 0.
        val topChild =
            if (recyclerView != null && recyclerView.childCount > 0) {
                recyclerView.getChildAt(0)
            } else {
                null
            }
        topChild?.let {
            val lastVisibleItemPosition = recyclerView!!.getChildLayoutPosition(it)
            if (type != 2) {
                // Shows the navigator only when the topmost view is item 0 and its top is not
                // above the list; a top of -1 px already hides it.
                changeNavigator(lastVisibleItemPosition == 0 && it.top >= 0)
            }
        } ?: run {
            // An empty list shows the navigator.
            changeNavigator(true)
        }
    }

    /**
     * 更新标题透明过渡
     * @param mode 0 移动滑动过渡 1 强制透明度为 1f
     */
    private fun updateTitleAlpha(mode: Int) {
        // In mode 0 the title fades out over the first 300 px. An offset of 0 gives opacity 1, an
        // offset of 150 gives 0.5, and 300 or more gives 0.
        val alpha = if (scrollOffset > 300f || mode == 1) {
            if (mode == 1) {
                binding.titleText.alpha = 1f
                return
            }
            binding.titleText.alpha = 0f
            return
        } else {
            (scrollOffset / 300f).let { if (it < 0) 0f else it }
        }.let { if (it > 1) 1f else it }
        binding.titleText.alpha = Math.abs(1 - alpha)
    }

    /**
     * 曝光
     */
    private fun reportExposure(isDelay: Boolean = false) {
        // The delayed path also passes the RecyclerView; both paths pass 1 for type 1 and 0
        // otherwise as the last argument.
        if (isDelay) {
            exposureUtils?.checkExpose(binding.rv, articleVmLazy, adapter, if (type == 1) 1 else 0)
            return
        }
        exposureUtils?.reportExpose(articleVmLazy, adapter, if (type == 1) 1 else 0)
    }

    //控制底部导航显示
    private fun changeNavigator(show: Boolean) {
        // `launchWhenResumed` holds the post until the view lifecycle is resumed, and cancelling
        // the previous job means rapid show/hide requests end with the latest one.
        navigatorJob?.cancel()
        navigatorJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            chatVmLazy.showBottomNavigator.postValue(show)
        }

    }

    //控制下拉刷新是否可用
    private fun setRefreshEnabled(canRefresh: Boolean) {
        binding.refresh.isEnabled = canRefresh && enableRefresh
    }

    // 控制下拉刷新，只在滚动到顶部时可用
    private fun updateRefreshEnabled() {
        // Does nothing during an active refresh so the spinner is not cut off, and it writes
        // `isEnabled` only when the state must change.
        if (binding.refresh.isRefreshing) return
        if (canRefresh && scrollOffset == 0) {
            if (!binding.refresh.isEnabled) {
                setRefreshEnabled(true)
            }
        } else if (binding.refresh.isEnabled) {
            setRefreshEnabled(false)
        }
    }

    /**
     * 初始化，获取数据
     */
    private fun initData() {
        bannerLoopHelper = context?.let { context ->
            ActivityEx.getActivity(context)?.let { activity ->
                BannerLoopHelper(activity.lifecycleScope)
            }
        }
        // Tied to the fragment's lifecycle, so article exposure is re-checked every time the
        // fragment returns to RESUMED.
        lifecycleScope.launch {
            lifecycle.repeatOnState(Lifecycle.State.RESUMED) {
                exposeArticles()
            }
        }
        // The three callbacks report a hot-search click, like an article and report the click, and
        // open an article while recording its `dataList` index for the resume refresh.
        adapter =
            ArticleItemAdapter(dataList, type, {
                CommunityGioHelper.reportHotSearchClick(type,
                    communityId.toString(),
                    gameId.toString(),
                    circleId,
                    moduleId.toString(),
                    it)
            }, {
                articleVmLazy.praiseArticle(it.articleId)
                CommunityGioHelper.reportArticleClick(CommunityGioHelper.getPageSource(type),
                    it.articleId.toString())
            }, { bean ->
                openArticleDetail(bean.articleId)
                selectedPosition = dataList.indexOf(bean)
            }, bannerLoopHelper)
        binding.rv.disableAnimator()
        binding.rv.adapter = adapter
        // Spacing example for type 1: sides are 14 dp, the first item has 4 dp on top, later items
        // have 8 dp on top, and the last item also has 4 dp below. Type 2 has no side inset and 6
        // dp gaps.
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemCount = parent.adapter?.itemCount ?: return
                val position = parent.getChildAdapterPosition(view)
                val dp_4 = DensityUtils.dp2px(4, requireContext())
                val dp_8 = if (type == 2) DensityUtils.dp2px(6, requireContext()) else DensityUtils.dp2px(8, requireContext())
                val dp_12 = if (type == 2) 0 else DensityUtils.dp2px(14, requireContext())
                if (position < itemCount) {
                    when (position) {
                        0 -> {
                            // A single-item list also gets 4 dp below, because it is both the
                            // first and the last item.
                            outRect.set(dp_12, dp_4, dp_12, if (itemCount == 1) dp_4 else 0)
                        }
                        itemCount - 1 -> {
                            outRect.set(dp_12, dp_8, dp_12, dp_4)
                        }
                        else -> {
                            outRect.set(dp_12, dp_8, dp_12, 0)
                        }
                    }
                }
            }

            // For type 2, draws a 0.5 dp line inside the 6 dp gap above each child from the second
            // view on, inset 18 dp on each side. It stops entirely at item type 100, and after
            // item type 10001 it skips the next child's line.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (type == 2) {
                    val paint = Paint()
                    paint.color =
                        ResExpFun.getColor(R.color.color_eeeeee)
                    // Rounded to whole pixels; for example, at a density of 3, 1.5 px rounds to 2.
                    val height = DimenUtils.dp2px(0.5f, requireContext()).roundToInt()
                    val childCount = parent.childCount
                    val paddingStart: Int = ResExpFun.getDimen(R.dimen.dimen_18_dp, requireContext())
                    var paddingTop = DensityUtils.dp2px(6, requireContext())
                    // Lines are drawn only when at least three children are attached.
                    if (childCount > 2) {
                        var isPass = false
                        for (index in 1 until childCount) {
                            val child = parent.getChildAt(index) ?: continue
                            val position = parent.getChildAdapterPosition(child)
                            if (position == RecyclerView.NO_POSITION) continue
                            if (adapter?.getItemType(position) == 100) {
                                return
                            }
                            if (isPass) {
                                isPass = false
                                continue
                            } else if (adapter?.getItemType(position) == 10001) {
                                isPass = true
                                continue
                            }
                            c.drawRect(
                                Rect(
                                    child.left + paddingStart,
                                    child.top - paddingTop,
                                    child.right - paddingStart,
                                    child.top - paddingTop + height
                                ),
                                paint
                            )
                        }
                    }
                }
            }
        })

        when (type) {
            0 -> {
                articleVmLazy.articleList.observe(viewLifecycleOwner, getArtList())
            }
            1 -> {
                articleVmLazy.plazaArticleList.observe(viewLifecycleOwner, getArtList())
                articleVmLazy.bannerList.observe(viewLifecycleOwner, bannerObserver)
                articleVmLazy.topIconList.observe(viewLifecycleOwner, topIconObserver)

                // The banner result arrives first, and `bannerObserver` then requests the top
                // icons, so the top-icon header follows the banner.
                articleVmLazy.loadForType()
            }
            2 -> {
                articleVmLazy.forumArticleList.observe(viewLifecycleOwner, getArtList())
                chatVmLazy.sortLiveData.observe(viewLifecycleOwner, sortObserver)
                articleVmLazy.hotSearchList.observe(viewLifecycleOwner, hotSearchObserver)
                articleVmLazy.loadHotSearch(communityId, moduleId)
                // If the shared flag is already true, refresh is enabled immediately, before the
                // observer below takes over.
                if (chatVmLazy.loadedFlag.value == true) {
                    canRefresh = true
                    setRefreshEnabled(true)
                }
                chatVmLazy.loadedFlag.observe(viewLifecycleOwner) {
                    canRefresh = it
                    updateRefreshEnabled()
                }

            }

        }

        articleVmLazy.praiseResult.observe(viewLifecycleOwner, praiseObserver)
        articleVmLazy.articleQuantity.observe(viewLifecycleOwner, viewNumObserver)

        // Page 1 is requested before the load-more listener is attached.
        loadArticleList()
        adapter?.setLoadListener(loadMoreListener)
        exposureUtils = ArticleExposureUtils()
        // Kept in one value so the object posted on idle is the same object `onScrolled` passes to
        // `removeCallbacks`. As a result, the delayed report runs only if the list stays idle for
        // 2 s.
        val delayReport = { reportExposure(true) }
        // Time of the first vertical movement in the current type 2 drag; 0 means no movement
        // since the last idle.
        var startTime = 0L
        var scrollJob: Job? = null
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        checkFirstItemVisible()
                        reportExposure()
                        TaskUtils.postDelayed(delayReport, 2000L)
                    }
                }
                if (type == 2 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollJob?.cancel()
                    // `lifecycleScope` launches on the main dispatcher immediately, so this block
                    // reads `startTime` before the reset below. The navigator is shown again only
                    // after a scroll that actually moved.
                    scrollJob = viewLifecycleOwner.lifecycleScope.launch {
                        if (startTime != 0L) {
                            changeNavigator(true)
                        }
                    }
                    startTime = 0L
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                changeNavigatorIfNeeded(recyclerView)
                TaskUtils.removeCallbacks(delayReport)
                if (type == 1) {
                    isFirstLoad = exposureUtils!!.isFirstItemVisible(recyclerView)
                }
                // Updated before the calls below, which all read `scrollOffset`.
                scrollOffset = recyclerView.computeVerticalScrollOffset()
                exposeArticles()

                if (type == 1) {
                    // Channels 2 and 3 match the `topIconLive` values that `initView` listens for
                    // to scroll this list back to the top.
                    HomeCommunityToTopHelper.refresh(2, scrollOffset)
                }
                if (isHomeCommunityForumPage) {
                    HomeCommunityToTopHelper.refresh(3, scrollOffset)
                }
                updateTitleAlpha(0)

                if (type == 2) {
                    if (dy != 0) {
                        if (startTime == 0L) {
                            startTime = System.currentTimeMillis()
                        }
                        // 持续滑动超过300ms时隐藏底部导航
                        if (System.currentTimeMillis() - startTime > 300L &&
                            chatVmLazy.showBottomNavigator.value == true
                        ) {
                            changeNavigator(false)
                        }
                    }
                    updateRefreshEnabled()
                }
            }
        }// 添加滚动监听
        binding.rv.addOnScrollListener(scrollListener!!)

        binding.refresh.setDefaultStyle()
        // Pull-to-refresh reloads from page 1 with the current sort order.
        binding.refresh.setOnRefreshListener {
            if (type == 1) {
                GGSMD.communityRefresh("推荐")
                ChatGioHelper.reportRefresh()
            }
            loadPage(orderType)
        }
    }

    override fun onResume() {
        super.onResume()
        // 登录占位只在未登录时显示；从登录页回来时按新的登录状态刷新
        binding.emptyLoginView.visibility = if (UserUtils.isLogin()) View.GONE else View.VISIBLE
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // `initView` runs first; the resume hook it registers uses `adapter?`, so it tolerates the
        // adapter `initData` creates next.
        initView()
        initData()

    }

    /**
     * 点击发布按钮事件
     */
    private fun onPublishClick() {
        if (!UserUtils.checkLogin(requireActivity())) {
            return
        }
        EditPostActivity.start(requireActivity(), true)
        ChatGioHelper.reportPublish(null, "社区广场-推荐")
    }


    /**
     * 初始化view
     */
    private fun initView() {
        if (type == 2) {
            binding.rv.setBackgroundColor(ResExpFun.getColor(R.color.white))
        }
        reserverListener()

        if (type == 1) {
            binding.ivArticlePublish.run {
                visibility = View.VISIBLE
                setOnClickListener { onPublishClick() }
            }
            ChatGioHelper.reportPublish(null, "社区广场-推荐")
            // Reacts only to value 2, scrolling to the top and setting `isScrollToTop` so the
            // title is forced opaque when scrolling settles.
            HomeCommunityToTopHelper.topIconLive().observe(viewLifecycleOwner
            ) { value ->
                if (value == null || value != 2)
                    return@observe
                isScrollToTop = true
                HomeCommunityToTopHelper.scrollToTop(binding.rv)
                GGSMD.reportBottomBarTopClick(type)
            }
            binding.titleText.background = null
            binding.layoutTop.background = ColorDrawable(ResExpFun.getColor(R.color.c_package_styles_card_view))
        }

        if (isHomeCommunityForumPage) {
            HomeCommunityToTopHelper.topIconLive().observe(viewLifecycleOwner
            ) { value ->
                if (value == null || value != 3)
                    return@observe
                HomeCommunityToTopHelper.scrollToTop(binding.rv)
            }
        }

        // Initial state; for type 2, `updateRefreshEnabled` narrows it later to offset 0 and
        // `loadedFlag`.
        setRefreshEnabled(enableRefresh)
    }

    private val viewNumObserver: Observer<Pair<Int, ArticleQuantityBean>>
        get() = Observer {
            val position = it.first
            if (position >= dataList.size) {
                return@Observer
            }
            val item = dataList[position]
            if (item is ArticleInfoBean) {
                item.viewNumStr = it.second.viewNumStr
                adapter?.notifyItemChanged(position, Any())
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    private fun getArtList(): Observer<BasePageModel<ArticleInfoBean>> {
        // Each call returns a new observer, with one registered per type in `initData`.
        return Observer {
            if (it.requestSuccess()) {
                // The server's page number replaces `pageNo`, and `loadedPage` is updated to
                // reopen the load-more gate.
                pageNo = it.dataPage.pageNo
                loadMoreListener.loadedPage = pageNo
                val result = it.dataPage.result
                if (it.dataPage.pageNo == 1) {
                    // Page 1 removes only article rows, so header lists already at the front stay
                    // above the new results.
                    cleanArticleList()
                    adapter?.notifyDataSetChanged()
                }
                val start = dataList.size
                val count = result.size
                dataList.addAll(result)
                adapter?.notifyItemRangeInserted(start, count)
                // The end is reached when the loaded page is at or past `totalPages`; for example,
                // page 3 of 3 ends loading.
                adapter?.setLoadMoreEnd(it.dataPage.pageNo >= it.dataPage.totalPages)
            } else {
                // On failure, `pageNo` rolls back to the last loaded page (for example, a failed
                // page 4 returns to 3), so the next load-more passes the gate. After a failed page
                // 1 reload, `loadedPage` is 0 and `pageNo` stays 1.
                if (loadMoreListener.loadedPage > 0) {
                    pageNo = loadMoreListener.loadedPage
                }
                adapter?.loadMoreFail()
                ToastUtil.showToast(it.message)
            }
            // Header lists count as content, so the empty view appears only when nothing at all is
            // in the list.
            binding.empty.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
            if (dataList.isEmpty()) {
                binding.empty.setMessage("暂无数据")
            }
            // For a first page, this exposes immediately, checks the title after layout and
            // reports exposure again after 2 s.
            if (pageNo == 1) {
                exposeArticles(true)
                viewLifecycleOwner.lifecycleScope.launch {
                    checkFirstItemVisible()
                }
                TaskUtils.postDelayed({ reportExposure() }, 2000L)
            }
            isLoading = false
            if (refreshEvent != null) {
                // Runs after any response, success or failure, and posts true when the event
                // carried a `newCount` of 0.
                EventBus.getDefault().post(refreshEvent!!.newCount == 0, "close_fresh_bar")
                refreshEvent = null
            }
        }
    }

    private fun cleanArticleList() {
        // Keeps non-article rows such as the hot-search, banner and top-icon lists.
        dataList.takeIf { it.isNotEmpty() }
            ?.removeAll { it is ArticleInfoBean }
    }

    private fun reserverListener() {
        lifecycleScope.launch {
            lifecycle.repeatOnState(Lifecycle.State.RESUMED) {
                // Rebinds the last opened article each time the view is resumed, and asks for its
                // fresh view count, which viewNumObserver writes into the row.
                if (selectedPosition != -1) {
                    adapter?.notifyItemChanged(selectedPosition)
                    (dataList.getOrNull(selectedPosition) as? ArticleInfoBean)?.let {
                        articleVmLazy.loadArticleQuantity(selectedPosition, it.articleId)
                    }
                }
            }
        }
    }

    /**
     * 按指定排序方式重新加载第一页
     * @param orderType 排序方式
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadPage(orderType: Int) {
        pageNo = 1
        // Resetting to 0 keeps load-more closed until page 1 arrives, because `pageNo` is now 1.
        loadMoreListener.loadedPage = 0
        this.orderType = orderType
        // Type 2 keeps its hot-search header; the other types drop everything, and type 1 requests
        // its banner and top icons again below.
        if (type == 2) {
            cleanArticleList()
        } else {
            dataList.clear()
        }
        adapter?.notifyDataSetChanged()
        if (type == 1) {
            articleVmLazy.loadForType()
        }
        loadArticleList()
    }

    private fun loadArticleList() {
        isLoading = true
        // Only types 1 and 2 issue a request here.
        when (type) {
            1 -> articleVmLazy.getPlazaArticleList(pageNo)
            2 -> articleVmLazy.getForumArticleList(communityId, moduleId, orderType, pageNo)
        }
    }


    private fun reloadCurrentPage() {
        loadPage(orderType)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "community_refresh_article")
    fun clickFollowTap(event: RefreshArticleEvent) {
        reloadCurrentPage()
        // Stored after the reload starts; the list observer reads it when that response arrives.
        refreshEvent = event
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener added in `initData`; the banner helper is released because it runs
        // on the activity's scope.
        scrollListener?.let { listener -> binding.rv.removeOnScrollListener(listener) }
        bannerLoopHelper?.release()
    }

    /**
     * 上报文章曝光，每篇只上报一次
     */
    private fun report(bean: ArticleInfoBean) {
        // The flag is stored on the bean itself, so a bean is reported only once until
        // `reSetIsReport` clears it.
        if (bean.isReport) return
        bean.isReport = true
        CommunityGioHelper.reportArticleExposure(type,
            communityId.toString(),
            gameId.toString(),
            circleId,
            moduleId.toString(),
            bean)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "community_tab_hide")
    fun reSetIsReport(i: Int) {
        // Clears every article's flag so the articles are reported again the next time they are
        // exposed.
        dataList.filterIsInstance<ArticleInfoBean>().forEach {
            it.isReport = false
        }
    }

    private fun openArticleDetail(articleId: Long) {
        val activity = requireActivity()
        // A `MainActivity` host gets a page label added; hosts other than `MainActivity` and
        // `GamersCircleActivity` pass no tracking data.
        val trackData = when (activity) {
            is GamersCircleActivity -> TrackData.current().copyData()
            is MainActivity -> TrackData.current().copyData().setPage("社区首页")
            else -> null
        }
        val source = CommunityGioHelper.getPageSource(type)
        CommunityDetailActivity.jump(requireActivity(), articleId.toString(), trackData, source = source)
        CommunityGioHelper.reportArticleClick(source, articleId.toString())
    }

    private fun exposeArticles(scrollFinish: Boolean = false) {
        // Only article rows are passed; header lists are excluded from exposure.
        exposureUtils?.exposeList(viewLifecycleOwner.lifecycle,
            binding.rv,
            dataList.filterIsInstance<ArticleInfoBean>(),
            adapter,
            scrollFinish,
            object : ArticleActionListener {
                override fun onArticleReport(bean: ArticleInfoBean) {
                    report(bean)
                }

                override fun onCircleClick(bean: CommunityCircleInfo) {
                }
            })
    }

    private val sortObserver: Observer<Int>
        get() = Observer {
            // Reloads only when the shared sort actually differs from this list's order, showing
            // the spinner while page 1 loads.
            if (orderType != it) {
                orderType = it
                binding.refresh.isRefreshing = true
                loadPage(orderType)
            }
        }

    private val hotSearchObserver: Observer<BaseDataListModel<HotSearchBean>>
        get() = Observer {
            // A successful non-empty result is inserted as a single header row at index 0.
            if (it.isSuccess() && it.dataList.isNotEmpty()) {
                hotSearchList = it.dataList
                dataList.add(0, hotSearchList!!)
                adapter?.notifyItemInserted(0)
            }
        }

    private val praiseObserver: Observer<BaseDataModel<LinkBeanInfo>>
        get() = Observer { result ->
            if (result.isSuccess()) {
                // Matches the first article with the returned id and rebinds its row with a
                // payload for a partial update.
                val bean = dataList.filterIsInstance<ArticleInfoBean>()
                    .firstOrNull { it.articleId == result.data.articleId }
                if (bean != null) {
                    bean.praiseSelf = result.data.type
                    bean.likeCountStr = result.data.likeShowStr
                    adapter?.notifyItemChanged(dataList.indexOf(bean), Any())
                }
                return@Observer
            }
            ToastUtil.showToast(result.message)
        }

    private val bannerObserver: Observer<BaseDataListModel<BannerInfoBean>>
        get() = Observer {
            if (it.isSuccess() && it.dataList.isNotEmpty()) {
                // A banner list already at index 0 is replaced in place; otherwise the new one is
                // inserted at the front.
                val replaced = hasBannerHeader()
                if (replaced) {
                    dataList.removeAt(0)
                }
                dataList.add(0, it.dataList)
                if (replaced) adapter?.notifyItemChanged(0) else adapter?.notifyItemInserted(0)
                // Exposure is reported here only when exactly one banner is returned.
                if (it.dataList.size == 1) {
                    val bean = it.dataList[0]
                    CommunityGioHelper.reportBannerExposure(bean.id, 1)
                    CommunityGioHelper.reportBannerView(bean)
                }
            }
            // Called after every banner response, including failures, so top icons are always
            // requested after the banner.
            articleVmLazy.loadTopIconList()
        }

    private val topIconObserver: Observer<BaseDataListModel<TopIconBean>>
        get() = Observer {
            if (it.isSuccess() && it.dataList.isNotEmpty()) {
                var topIconIndex = -1
                // Finds the last list row whose first element is a `TopIconBean`.
                dataList.forEachIndexed { index, item ->
                    val list = item as? List<*>
                    if (list != null) {
                        if (list.isNotEmpty() && list[0] is TopIconBean) {
                            topIconIndex = index
                        }
                    }
                }
                if (topIconIndex != -1) {
                    dataList.removeAt(topIconIndex)
                    dataList.add(topIconIndex, it.dataList)
                    adapter?.notifyItemChanged(topIconIndex)
                } else {
                    // Without an existing top-icon row, it goes right after the banner header if
                    // there is one; otherwise it goes at the top.
                    val position = if (hasBannerHeader()) 1 else 0
                    dataList.add(position, it.dataList)
                    adapter?.notifyItemInserted(position)
                }
            }
        }

    private fun hasBannerHeader(): Boolean {
        // True only when the first row is a non-empty list whose first element is a
        // `BannerInfoBean`; false for an empty list or an article first row.
        val firstItem = dataList.takeIf { it.isNotEmpty() }?.get(0) as? List<*>
        return firstItem?.takeIf { it.isNotEmpty() }?.get(0) is BannerInfoBean
    }
}
