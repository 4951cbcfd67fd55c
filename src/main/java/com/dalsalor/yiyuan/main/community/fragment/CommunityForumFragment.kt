/*
 * Shows a community forum page with four parts: a horizontal strip of pinned and recommended
 * communities, a header for the selected community (top icons, notices, admins, sign-in,
 * new-message badge), and a tabbed ViewPager2 of article lists, one tab per module. Work starts in
 * lazyLoad. It registers the observers, then asks forumTopViewModel for the forum community data.
 * That result picks a selected community, rebuilds the strip and calls refreshCommunityInfo, which
 * requests top icons, config and admins from the activity-scoped chatViewModel. The config carries
 * the modules and triggers the comment order request, and the order result finally builds the
 * tabs. The strip entry whose hasSelected is true is the current community that every click
 * handler, report and web page reads, while sign-in state arrives through flows collected only
 * while the fragment is started.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.bean.chart.community.CommunityNotice
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.ForumCommunityBean
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.FragmentCommunityForumBinding
import com.dalsalor.yiyuan.databinding.PopArticleTypeListBinding
import com.dalsalor.yiyuan.dialog.CommunitySignSuccessDialog
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.dalsalor.yiyuan.main.chat.adapter.ArticleTypeAdapter
import com.dalsalor.yiyuan.main.chat.adapter.CommunityNoticeAdapter
import com.dalsalor.yiyuan.main.chat.adapter.HeadTopicAdapter
import com.dalsalor.yiyuan.main.chat.helper.ChatGioHelper
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.viewmodel.ChatCommunityViewModel
import com.dalsalor.yiyuan.main.community.activity.EditPostActivity
import com.dalsalor.yiyuan.main.community.adapter.ForumCommunityTopAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.main.community.viewmodel.ForumCommunityTopVM
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.NumberUtils
import com.dalsalor.yiyuan.utils.PageSkipUtils
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtils
import com.dalsalor.yiyuan.utils.TabLayoutHelper
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExtension
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.addCustomDecoration
import com.dalsalor.yiyuan.utils.extension.onSingleClick
import com.dalsalor.yiyuan.utils.extension.setHorizontal
import com.dalsalor.yiyuan.utils.extension.setNormalStyle
import com.dalsalor.yiyuan.utils.extension.setVertical
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalsalor.yiyuan.bean.event.ArticleRefreshEvent
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import tips.NewMsgTips
import kotlin.math.abs

/**
 * Views are inflated in onCreateView, but data loading, observers and click listeners are all set
 * up in lazyLoad. Create instances through newInstance so the community to locate reaches
 * initData.
 */
class CommunityForumFragment : BTBaseFragment() {

    /**
     * Assigned in initCommunityList, which initView runs before initData registers the observers
     * that call notifyDataSetChanged on it.
     */
    private lateinit var forumCommunityTopAdapter : ForumCommunityTopAdapter

    /**
     * Holds a community id rather than an index: the id from the arguments, then the playing
     * community or 0. 0 means no community to locate, and forumObserver resets it to 0 when the id
     * is absent from the loaded data.
     */
    private var scrollPosition = 0

    /**
     * Refers to the most recently opened sort popup; showArticleTypePopup builds a new window on
     * every open and the item click dismisses it through this field.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Measured once after layout in initTopTheme and used as the divisor that turns the app bar
     * offset into a 0..1 collapse ratio.
     */
    private var headerHeight = 0

    /**
     * Sort options from chatViewModel.orderList; the entry with selected set drives the tvOrder
     * label and the orderType given to new article pages, which falls back to 1 when none is
     * selected.
     */
    private var orderList: List<OrderList> = listOf()

    /**
     * Scoped to the host activity, so loadedFlag, sortLiveData and the sign flows are shared with
     * other fragments of the same activity.
     */
    internal val chatViewModel: ChatCommunityViewModel by activityViewModels()

    private val forumTopViewModel : ForumCommunityTopVM by viewModels()

    /**
     * Fill paint for the vertical divider between pinned and recommended items; lazy because the
     * stroke width needs requireContext.
     */
    private val paint : Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            //设置画笔的颜色
            color = ResExpFun.getColor(R.color.color_FF007AFF)
            strokeWidth = DensityUtils.dp2px(0.5f, requireContext())
            //设置抗锯齿
            isAntiAlias = true
        }
    }

    /**
     * Backing list of the strip adapter, mutated in place (clear, addAll and hasSelected flags) so
     * the adapter always sees the same instance.
     */
    private val topCommunityList = ArrayList<TopCommunityBean>()
    /**
     * Replaced by every config response before its success check; read for gameId, communityType
     * and the module list used in order reports.
     */
    internal var topConfig : CommunityTopConfigBean? = null

    // 页面加载状态标识
    private val loadedFlags = mutableMapOf<String, Boolean>()
    /**
     * One tab is built per module, and onPageSelected indexes this list by page position.
     */
    private var communityModules: List<CommunityModule> = emptyList()

    /**
     * Last forum data applied; buildTopCommunityList, the separator decoration and onSortCommunity
     * all read it.
     */
    private var forumBean: ForumCommunityBean? = null

    /**
     * Despite the name, it stores the last page index seen by onPageSelected, starting at -1.
     * Reports are sent only when the new index differs from it, so a repeated callback for the
     * same page is not reported again.
     */
    private var selectedCommunityId: Int = -1

    /**
     * Kept so a rebuild can detach the previous mediator before a new one binds the same TabLayout
     * and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Inflated on first access and reused, so onCreateView returns the same root each time it
     * runs.
     */
    internal val binding by lazy { FragmentCommunityForumBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Stores the community id under the key initData reads; pass 0 to let the page choose its
         * own default community.
         */
        fun newInstance(pointCommunityId: Int): BTBaseFragment {
            return CommunityForumFragment().apply {
                arguments = Bundle().apply {
                    putInt("show_point_community_id", pointCommunityId)
                }
            }
        }
    }

    /**
     * Receives Boolean posts tagged close_fresh_bar on the main thread and stops the
     * pull-to-refresh spinner only when the value is true.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "close_fresh_bar")
    private fun closeRefreshBar(closeFlag: Boolean) {
        if(closeFlag){
            binding.refresh.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * initCommunityList must create the strip adapter before any data observer can touch it.
     */
    fun initView() {
        initRefresh()
        initTopTheme()
        initCommunityList()
        initPublish()
    }

    /**
     * initView first, then initData, then initListeners: data observers need the adapter from
     * initView, and listeners read the state the observers fill.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initView()
        initData()
        initListeners()
    }

    /**
     * scrollPosition is read before any observer runs because forumObserver decides on it. The
     * forum load is the only request started here; every other request follows from its result.
     */
    fun initData() {
        // getInt returns 0 when the key is absent, so the elvis branch only covers a missing
        // Bundle.
        scrollPosition = arguments?.getInt("show_point_community_id") ?: 0
        chatViewModel.topIconListLive.observe(viewLifecycleOwner, topIconObserver())
        chatViewModel.communityTopConfigLive.observe(viewLifecycleOwner, topConfigObserver())
        chatViewModel.circleAdminListLive.observe(viewLifecycleOwner, circleAdminObserver())
        forumTopViewModel.forumLive.observe(viewLifecycleOwner, forumObserver())
        forumTopViewModel.chatPromptLive.observe(viewLifecycleOwner, chatObserver())
        chatViewModel.orderList.observe(viewLifecycleOwner, headViewModelObserver())
        observeSignButtonStatus()
        observeSignResult()
        observeSignFailed()
        observeSignLaunch()
        observeGroupNewMsg()
        forumTopViewModel.loadForumCommunity(isFirstLoad = true)
    }

    /**
     * Ignores failed or empty responses, keeping the previous list. It marks the entry flagged
     * nowOrderType as selected, or the first entry when none is, without clearing other flags. It
     * then shows that entry's desc and rebuilds the tabs.
     */
    private fun headViewModelObserver() =
        Observer<BaseDataListModel<OrderList>> { listModel ->
            if (listModel.isSuccess() && listModel.dataList.isNotEmpty()) {
                val dataList = listModel.dataList
                val nowOrder = dataList.firstOrNull { it.nowOrderType }
                if (nowOrder != null) {
                    nowOrder.selected = true
                } else {
                    dataList[0].selected = true
                }
                this.orderList = dataList
                binding.tvOrder.text = this.orderList.firstOrNull { it.selected }?.desc ?: ""
                // Tabs are built here because by now both the modules (set before the order
                // request) and the sort order are known.
                initCommunityTabs()
            }
        }

    /**
     * Marks its request done even on failure. It shows up to three admin avatars; with two admins,
     * for example, head1 and head2 get images and head3 gets an empty string.
     */
    private fun circleAdminObserver() =
        Observer<BaseDataListModel<CircleAdminBean>> { adminModel ->
            loadedFlags["getCircleAdminRoleLimit"] = true
            chatViewModel.loadedFlag.value = loadedFlags.values.all { it }
            if (adminModel.isSuccess()) {
                val hasAdmin = adminModel.dataList.isNotEmpty()
                binding.llCircleAdmin.isVisible = hasAdmin
                if (hasAdmin) {
                    val secondHead: String
                    val thirdHead: String
                    if (adminModel.dataList.size > 2) {
                        secondHead = adminModel.dataList[1].headImg
                        thirdHead = adminModel.dataList[2].headImg
                    } else {
                        thirdHead = ""
                        secondHead = if (adminModel.dataList.size > 1) adminModel.dataList[1].headImg else ""
                    }
                    binding.adminHead1 = adminModel.dataList[0].headImg
                    binding.adminHead2 = secondHead
                    binding.adminHead3 = thirdHead
                }
            } else {
                binding.llCircleAdmin.isVisible = false
            }
        }

    /**
     * Marks its request done, then on success shows notices, binds the config and stores the
     * modules, which starts the order request and, through it, the tab rebuild.
     */
    private fun topConfigObserver() =
        Observer<BaseDataModel<CommunityTopConfigBean>> { baseModel ->
            loadedFlags["getCommunityConfigInfo"] = true
            chatViewModel.loadedFlag.value = loadedFlags.values.all { it }
            topConfig = baseModel.data
            if (baseModel.isSuccess()) {
                val notice: List<CommunityNotice> = baseModel.data.notice
                val hasNotice = baseModel.data.notice.isNotEmpty()
                binding.rvAd.isVisible = hasNotice
                if (hasNotice) {
                    // A new notice adapter is set on every response. The decoration is added only
                    // while none exists; adding it again would stack the spacing on each refresh.
                    val adapter = CommunityNoticeAdapter(getSwapCommentBean(), notice)
                    binding.rvAd.setVertical()
                    binding.rvAd.adapter = adapter
                    if (binding.rvAd.itemDecorationCount == 0) {
                        binding.rvAd.addItemDecoration(
                            VerticalItemDecoration(
                                DensityExtension.dp(10),
                                DensityExtension.dp(14),
                                DensityExtension.dp(16)
                            )
                        )
                    }
                    binding.vBottomSpace.isVisible = true
                } else {
                    binding.vBottomSpace.isVisible = false
                }
                setTopConfig(baseModel.data)
                setCommunityModules(baseModel.data.communityModule)
            }
        }

    /**
     * The Boolean that comes with the result decides whether a missing requested id earns one
     * reload with that id. Example: scrollPosition 42, a response flagged true lacks 42, so the
     * load is repeated for 42 and this response is dropped. If a later response still lacks 42,
     * scrollPosition falls to 0 and the default selection applies. With no requested id, the
     * playing community is tried instead.
     */
    private fun forumObserver() =
        Observer<Pair<BaseDataModel<ForumCommunityBean>, Boolean>> { forumModelFlag ->
            val forumModel = forumModelFlag.first
            if (forumModel.isSuccess()) {
                val data = forumModel.data
                if (scrollPosition > 0) {
                    val notFound = !hasPointCommunity(data, scrollPosition)
                    if (forumModelFlag.second && notFound) {
                        // Returning here skips applyForumBean, so the strip keeps its old content
                        // until the reload answers.
                        forumTopViewModel.loadForumCommunity(scrollPosition)
                        return@Observer
                    }
                    if (notFound && scrollPosition != 0) {
                        scrollPosition = 0
                    }
                } else {
                    scrollPosition = findPlayingCommunityId(data)
                }
                applyForumBean(data, scrollPosition)
                refreshCommunityInfo()
            } else {
                ToastUtil.showToast(forumModel.message)
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    private fun applyForumBean(forumBean: ForumCommunityBean?, showPointCommunityId: Int) {
        forumBean?:return

        this.forumBean = forumBean

        val communityId = when {
            showPointCommunityId == 0 -> getCurrentTopCommunity()?.communityId ?: 0
            else -> showPointCommunityId
        }

        updateSelectedCommunity(communityId)

        val tempList = buildTopCommunityList(communityId)
        if (tempList.isNotEmpty()) {
            topCommunityList.clear()
            topCommunityList.addAll(tempList)
            forumCommunityTopAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds at most 10 strip items, with pinned communities first. For id 0 or a pinned id, all
     * pinned items come first and recommended ones fill the rest; with 3 pinned and 20 recommended
     * that gives 3+7. For a recommended id, the chosen item goes right after the pinned ones,
     * followed by unselected recommended items; with 3 pinned that gives 3+1+6. An id found in
     * neither list gives an empty list.
     */
    private fun buildTopCommunityList(communityId: Int): ArrayList<TopCommunityBean> {
        val tempList = ArrayList<TopCommunityBean>()
        val bean = this.forumBean ?: return tempList
        val isTopListEmpty = bean.topList.isEmpty()
        val isRecommendListEmpty = bean.recommendList.isEmpty()

        when {
            isTopListEmpty && isRecommendListEmpty -> return tempList
            communityId == 0 -> {
                when {
                    isTopListEmpty -> tempList.addAll(bean.recommendList.take(10))
                    else -> {
                        tempList.addAll(bean.topList)
                        // With 10 or more pinned items the count is clamped to 0, so no
                        // recommended item is added and the pinned list is not trimmed.
                        tempList.addAll(bean.recommendList.take((10 - bean.topList.size).coerceAtLeast(0)))
                    }
                }
            }
            else -> {
                val hasTopCommunity = bean.topList.any { it.communityId == communityId }
                val hasRecommendCommunity = bean.recommendList.any { it.communityId == communityId }

                when {
                    hasTopCommunity -> {
                        tempList.addAll(bean.topList)
                        if (bean.recommendList.isNotEmpty()) {
                            tempList.addAll(bean.recommendList.take((10 - tempList.size).coerceAtLeast(0)))
                        }
                    }
                    hasRecommendCommunity -> {
                        if (bean.topList.isNotEmpty()) {
                            tempList.addAll(bean.topList)
                        }
                        val selectedCommunity = bean.recommendList.first { it.communityId == communityId }
                        tempList.add(selectedCommunity)
                        // The chosen item is excluded here only because updateSelectedCommunity
                        // already set its hasSelected flag.
                        val filteredRecommendList = bean.recommendList.filter { !it.hasSelected }
                        tempList.addAll(filteredRecommendList.take(10 - tempList.size))
                    }
                }
            }
        }

        return tempList
    }

    /**
     * Marks its request done. On success, an empty list hides both the icon row and its indicator;
     * otherwise the icons are bound horizontally.
     */
    private fun topIconObserver() =
        Observer<BaseDataListModel<TopIconBean>> { topIconModel ->
            loadedFlags["getTopIconList"] = true
            chatViewModel.loadedFlag.value = loadedFlags.values.all { it }
            if (topIconModel.isSuccess()) {
                if (topIconModel.dataList.isEmpty()) {
                    binding.showIndicator = false
                    binding.showTopIcon = false
                    return@Observer
                }
                binding.showTopIcon = true
                val adapter = HeadTopicAdapter(getSwapCommentBean(), topIconModel.dataList)
                binding.rvTopList.setHorizontal(true)
                binding.rvTopList.adapter = adapter
                // The indicator is shown only when there are more than 5 icons, matching the 5
                // passed to addTopicDecoration.
                adapter.addTopicDecoration(binding.rvTopList, 48, 5)
                if (topIconModel.dataList.size > 5) {
                    binding.showIndicator = true
                    adapter.setHeaderView(binding.viewIndicator)
                } else {
                    binding.showIndicator = false
                }
            }
        }

    /**
     * The emitted Int is not used; any change to group sessions just re-evaluates the badge for
     * the current community when the user is logged in.
     */
    private val onGroupSessionChanged : Observer<Int> = Observer {
        if (UserUtils.isLogin()) {
            refreshNewMsgTip()
        }
    }

    /**
     * Each call installs a new FragmentStateAdapter, so pages are recreated. createFragment reads
     * the current community, selected order and gameId when a page is created, not when the
     * adapter is built.
     */
    private fun initCommunityTabs() {
        if (communityModules.isEmpty()) {
            return
        }

        val tabNames = communityModules.map { module ->
            module.moduleName
        }

        if (tabNames.isEmpty()) {
            binding.tabLayout.isVisible = false
            binding.vp.isVisible = false
            binding.flSelectedType.isVisible = false
            return
        }

        // 先设置ViewPager2适配器
        binding.vp.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int = tabNames.size

            override fun createFragment(position: Int): Fragment {
                val module = this@CommunityForumFragment.communityModules[position]
                val orderType = this@CommunityForumFragment.orderList.firstOrNull {
                    it.selected
                }?.orderType ?: 1

                val current = getCurrentTopCommunity()

                return ArticleItemFragment.newInstance(
                    2,
                    current?.communityId ?: 0,
                    module.moduleId.toInt(),
                    orderType,
                    topConfig?.gameId ?: 0,
                    current?.circleId ?: "",
                    false
                )
            }
        }

        // Detaching first stops the old mediator from syncing tabs with the replaced adapter.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.vp, true) { tab, position ->
            tab.text = tabNames[position]
        }.also { it.attach() }
    }

    private fun initListeners() {

        binding.tvMoreTop.onSingleClick(800L) {
            forumBean?:return@onSingleClick

            PageSkipUtils.jumpCommunityListActivity(forumBean?.topList ?: arrayListOf())
        }

        //点击头部LOGO,进入对应圆论的帖子热榜页面
        binding.ivTopLogo.onSingleClick(800L) {
            GGSMD.reportPostRank()
            val orderType = orderList.firstOrNull { it.selected }?.orderType ?: 1
            PageSkipUtils.jumpCommunityHotPostActivity(orderType, getCurrentTopCommunity()?.communityId ?: 0)
        }

        binding.llCircleAdmin.onSingleClick(800L) {
            getCurrentTopCommunity()?.also { data ->
                PageSkipUtils.jumpCircleAdminActivity(requireActivity(), data.tid)
            }
        }

        binding.tvSwitch.onSingleClick(800L) {
            getCurrentTopCommunity()?.also { data ->
                PageSkipUtils.jumpToRecommend(data.gameId, pageId = "8", positionId = "choose_artical")
            }
        }

        binding.flSelectedType.onSingleClick(800L) {
            showArticleTypePopup()
        }

        // Indexes communityModules by page position, which relies on the module list matching the
        // adapter that produced the pages.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val module = communityModules[position]

                //第一次不进行gio上传
                if(selectedCommunityId != position){
                    getSwapCommentBean()?.also { swapComment ->
                        //上报首页-社区论坛页
                        ChatGioHelper.reportPage(swapComment, module)
                        //上报首页-社区论坛页-tab
                        ChatGioHelper.reportTab(swapComment, module)
                    }
                }
                this@CommunityForumFragment.selectedCommunityId = position
            }
        })

        TabLayoutHelper.setTabTextSize(binding.tabLayout, 15f, 14f)

        //签到
        binding.ivCircleSign.setOnClickListener {
            if (!UserUtils.checkLogin(context)) {
                return@setOnClickListener
            }
            val config = chatViewModel.communitySignConfigFlow.value
            getCurrentTopCommunity()?.also { bean ->
                val communityId = bean.communityId
                when (CommunitySignStatus.fromValue(config.todaySignStatus)) {
                    CommunitySignStatus.SIGN -> {
                        chatViewModel.communitySign(communityId)
                    }
                    CommunitySignStatus.RE_SIGN -> {
                        val communityType = topConfig?.communityType ?: 0
                        GGSMD.reportSignClick(communityId, communityType, 1, null, config.signRedPoint)
                        openSignWeb(true)
                    }
                    else -> {
                        val communityType = topConfig?.communityType ?: 0
                        GGSMD.reportSignClick(communityId, communityType, 2, null, config.signRedPoint)
                        openSignWeb()
                    }
                }
            }
        }
    }

    /**
     * An empty prompt hides the badge. A numeric prompt is capped, so "150" shows "99+" and "7"
     * shows "7". Any other text is shown as given, with the style that NewMsgTips applies.
     */
    private fun chatObserver() = Observer<Pair<ChatGroupPromptType, String>> { chatPrompt ->
        if (StringUtils.isEmpty(chatPrompt.second)) {
            binding.tvNewMsg.isVisible = false
            return@Observer
        }
        binding.tvNewMsg.isVisible = true
        if (NumberUtils.isNumeric(chatPrompt.second)) {
            val count = NumberUtils.toInt(chatPrompt.second)
            binding.tvNewMsg.text = if (count > 99) "99+" else count.toString()
        } else {
            binding.tvNewMsg.text = chatPrompt.second
            NewMsgTips.applyTextStyle(binding)
        }
    }

    /**
     * The badge is hidden first and shown again only through chatObserver. A notice request is
     * made only when both the app login and the NIM login hold, the session is a group room and it
     * is not muted. With no current community nothing changes.
     */
    private fun refreshNewMsgTip (){
        getCurrentTopCommunity()?.also { bean ->

            binding.tvNewMsg.isVisible = false

            if (UserUtils.isLogin() && NimManager.getInstance().isNimLoggedIn) {
                //唯一检测是不是圈子
                val isGroup = GroupSessionManager.getInstance().isGroupRoom(bean.nimRoomType,bean.tid)
                val disturbed = DisturbHelper.getInstance().isDisturbed(bean.tid.orEmpty())

                if (isGroup && !disturbed) {
                    forumTopViewModel.loadGroupNotice(bean.tid)
                }
            }
        }
    }

    /**
     * Starts the three header requests for the selected community, then resets their flags and
     * publishes false, so loadedFlag becomes true only after all three observers fire again. It
     * also refreshes the badge and posts the logo for the background.
     */
    private fun refreshCommunityInfo() {
        getCurrentTopCommunity()?.also { bean ->
            chatViewModel.getTopIconList(bean.communityId)
            chatViewModel.getCommunityConfigInfo(bean.communityId, bean.circleId)
            chatViewModel.getCircleAdminRoleLimit(bean.tid.orEmpty())
            loadedFlags["getTopIconList"] = false
            loadedFlags["getCommunityConfigInfo"] = false
            loadedFlags["getCircleAdminRoleLimit"] = false
            chatViewModel.loadedFlag.value = false
            refreshNewMsgTip()
            onShareTopic(bean.communityLogo)
        }
    }

    /**
     * Passed to the sign success dialog as its tracking data.
     */
    internal fun getTrackData(): TrackData = TrackData.create().forum().withLocalPageName("\u7b7e\u5230")

    /**
     * Returns null while no community is selected; every caller then skips its report.
     */
    private fun getSwapCommentBean(): SwapCommentBean? {
        getCurrentTopCommunity()?.also { data ->
            return SwapCommentBean(
                communityId = data.communityId,
                roomId = data.circleId,
                gameId = data.gameId,
            )
        }

        return null
    }

    /**
     * First strip item with hasSelected set, or null before any forum data has been applied.
     */
    fun getCurrentTopCommunity() = topCommunityList.find { it.hasSelected }

    /**
     * Sets hasSelected on both source lists so only the matching id is flagged. For 0, it falls
     * back to the first pinned item, or the first recommended one when nothing is pinned.
     */
    private fun updateSelectedCommunity(communityId: Int){

        forumBean?.topList?.forEach{
            it.hasSelected = it.communityId == communityId
        }

        forumBean?.recommendList?.forEach {
            it.hasSelected = it.communityId == communityId
        }

        if(communityId == 0){
            getDefaultTopCommunity(this.forumBean)?.also { bean ->
                bean.hasSelected = true
            }
        }
    }

    //默认取置顶第一个，置顶为空时取推荐第一个
    private fun getDefaultTopCommunity(forumCommunityBean: ForumCommunityBean?) : TopCommunityBean? {
        val topList = forumCommunityBean?.topList
        if (topList != null && topList.isNotEmpty()) {
            return topList[0]
        }

        val recommendList = forumCommunityBean?.recommendList
        if (recommendList != null && recommendList.isNotEmpty()) {
            return recommendList[0]
        }

        return null
    }

    private fun setTopConfig(communityTopConfigBean: CommunityTopConfigBean) {
        binding.topConfig = communityTopConfigBean
    }

    /**首次进入时定位到正在玩的圆论，没有则返回0*/
    private fun findPlayingCommunityId(data: ForumCommunityBean): Int {
        val fragment = parentFragment as? CommunityMainFragment ?: return 0
        val articleVM = ViewModelProvider(fragment)[ArticleVM::class.java]
        if (articleVM.locatePlayingCommunity.value != true) {
            return 0
        }
        articleVM.consumeLocatePlayingCommunity()

        data.topList.firstOrNull { it.inPlaying == 1 }?.also { bean ->
            return bean.communityId
        }

        return data.recommendList.firstOrNull { it.inPlaying == 1 }?.communityId ?: 0
    }

    /**
     * The session observer is tied to the fragment's lifecycle rather than the view's. A null user
     * removes it and hides the badge, and a user adds it back; observing again with the same
     * observer and owner has no further effect in LiveData.
     */
    private fun observeGroupNewMsg(){
        GroupSessionManager.getInstance().newMsgLiveData.observe(this, onGroupSessionChanged)
        UserManager.getInstance().userLiveData.observe(viewLifecycleOwner){
            when {
                it == null -> {
                    GroupSessionManager.getInstance().newMsgLiveData.removeObserver(onGroupSessionChanged)
                    binding.tvNewMsg.isVisible = false
                }
                else -> {
                    GroupSessionManager.getInstance().newMsgLiveData.observe(this, onGroupSessionChanged)
                }
            }
        }
    }

    /**
     * Collection runs only while the fragment is at least started and restarts when it is started
     * again. Each launch event opens the sign page in repair mode.
     */
    private fun observeSignLaunch(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.communitySignEventFlow.collect {
                    openSignWeb(true)
                }
            }
        }
    }

    /**
     * Binds each emitted sign config to the layout; the sign click handler also reads the flow's
     * latest value.
     */
    private fun observeSignButtonStatus(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.communitySignConfigFlow.collect { config ->
                    binding.signConfig = config
                }
            }
        }
    }

    /**
     * Two separate collectors: a failed sign opens the plain sign page, and each message is shown
     * as a toast.
     */
    private fun observeSignFailed(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.communitySignFailedFlow.collect {
                    openSignWeb()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.communitySignMessageFlow.collect { msg ->
                    ToastUtil.showToast(msg)
                }
            }
        }
    }

    /**
     * Each result is destructured into its data and award list and shown in a new success dialog.
     */
    private fun observeSignResult() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.communitySignResultFlow.collect { (data, awardList) ->
                    CommunitySignSuccessDialog(requireActivity(), data, awardList, getTrackData()).show()
                }
            }
        }
    }

    /**
     * Uses communityId 0 when nothing is selected; repair mode adds repairSign=1 to the query.
     */
    private fun openSignWeb(repair: Boolean = false) {
        val uriBuilder = Uri.parse("https://share.example/community/sign").buildUpon()
        val communityId = getCurrentTopCommunity()?.communityId ?: 0

        uriBuilder.appendQueryParameter("communityId", communityId.toString())

        if(repair){
            uriBuilder.appendQueryParameter("repairSign", "1")
        }

        WebActivity.jump(requireContext(), uriBuilder.toString())
    }

    /**
     * postValue hands the order type to sortLiveData observers; the tabs are not rebuilt here,
     * only the label changes.
     */
    private fun onOrderSelected(orderData: OrderList) {
        chatViewModel.sortLiveData.postValue(orderData.orderType)
        binding.tvOrder.text = orderData.desc
    }

    /**
     * Requests the order list next; headViewModelObserver builds the tabs once that answers.
     */
    fun setCommunityModules(modules: List<CommunityModule>) {
        this.communityModules = modules
        chatViewModel.getCommunityCommentOrder()
    }

    /**
     * The flag becomes true only if a previously selected item had a different id. Tapping the
     * already selected item redraws without refreshing, and so does a tap when nothing was
     * selected. On a real change, the header data is reloaded and the click is reported, with
     * whether the item is pinned.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateTopSelection(communityId: Int) {
        var bool = false

        topCommunityList.forEach { item ->
            if(item.hasSelected){
                bool = communityId != item.communityId
            }
            item.hasSelected = item.communityId == communityId
        }

        forumCommunityTopAdapter.notifyDataSetChanged()

        if (bool) {
            refreshCommunityInfo()
            getCurrentTopCommunity()?.also { topCommunityBean ->
                val status: Boolean = forumBean?.topList?.contains(topCommunityBean) ?: false
                GGSMD.reportCommunityClick(topCommunityBean.communityId, topCommunityBean.gameId, topCommunityBean.circleId, status, topCommunityBean.inPlaying == 1)
            }
        }
    }

    /**
     * An id of 0 means the default community. If no forum data is loaded, or the id is absent from
     * it, the id is stored and the data reloaded, and forumObserver applies it later. Otherwise
     * the strip switches only when the id differs from the current one.
     */
    fun onSortCommunity(jumpPointCommunityId: Int) {
        val communityId = when {
            jumpPointCommunityId == 0 -> getDefaultTopCommunity(this.forumBean)?.communityId ?: 0
            else -> jumpPointCommunityId
        }

        val tempForumBean = this@CommunityForumFragment.forumBean

        if(tempForumBean == null || !hasPointCommunity(tempForumBean, communityId)){
            scrollPosition = communityId
            forumTopViewModel.loadForumCommunity(communityId, true)
            return
        }

        if (getCurrentTopCommunity()?.communityId != communityId) {
            applyForumBean(tempForumBean, communityId)
            refreshCommunityInfo()
        }
    }

    /**是否有指定的圆论，传0当作无*/
    private fun hasPointCommunity(forumCommunityBean: ForumCommunityBean, pointCommunityId: Int) : Boolean {
        val isPoint = pointCommunityId != 0

        if(isPoint){
            val find = (forumCommunityBean.topList + forumCommunityBean.recommendList).find { item ->
                item.communityId == pointCommunityId
            }

            return find != null
        }else{
            return false
        }
    }

    /**
     * Posts the logo string under a fixed tag for a receiver of the page background.
     */
    private fun onShareTopic(item: String) {
        EventBus.getDefault().post(item, "select_home_community_forum_bg")
    }

    /**
     * Builds a new popup on each open, bound to the current orderList. A click flags only the
     * chosen index as selected, applies it and reports it with the module of the visible page;
     * getOrNull yields null when the page index has no module.
     */
    private fun showArticleTypePopup() {
        val window = PopupWindow(requireActivity())
        val background = GradientDrawable().apply {
            cornerRadius = DensityExtension.dp(4).toFloat()
            shape = GradientDrawable.RECTANGLE
            setColor(ResExpFun.getColor(R.color.color_FFFFFFFF))
        }
        window.setBackgroundDrawable(background)
        // 设置外部可点击
        window.isOutsideTouchable = true
        popupWindow = window

        window.elevation = DensityExtension.dp(4).toFloat()

        val quickView = PopArticleTypeListBinding.inflate(LayoutInflater.from(requireActivity()))

        // 设置 popupWindow 的内容视图
        popupWindow?.contentView = quickView.root

        val adapter = ArticleTypeAdapter(this.orderList){
            popupWindow?.dismiss()
            this.orderList.forEachIndexed{ index , orderList ->
                orderList.selected = index == it
            }

            val orderData = this.orderList[it]
            onOrderSelected(orderData)
            getSwapCommentBean()?.also { bean ->
                ChatGioHelper.reportOrder(bean, topConfig?.communityModule?.getOrNull(binding.vp.currentItem), orderData)
            }
        }

        quickView.rv.setVertical()
        quickView.rv.addItemDecoration(VerticalItemDecoration(DensityExtension.dp(16)))
        quickView.rv.adapter = adapter

        val location  = IntArray(2)
        binding.tvOrder.getLocationOnScreen(location)
        // 显示下拉列表在 tvOrder 的下方
        popupWindow?.apply {
            // Anchored below tvOrder, shifted 20 dp left and 4 dp down.
            showAsDropDown(binding.tvOrder, DensityExtension.dp(-20), DensityExtension.dp(4), Gravity.START or Gravity.BOTTOM)
        }
    }

    /**置顶与推荐都不为空时，分隔线所在的位置，否则为-1*/
    private fun getSeparatorPosition(): Int {
        val bean = forumBean
        if (bean != null && bean.topList.isNotEmpty() && bean.recommendList.isNotEmpty()) {
            return bean.topList.size
        }
        return -1
    }

    /**
     * Pull-to-refresh works only while the app bar is fully expanded. Example: headerHeight 200
     * and offset -50 give ratio 0.25, so the info blocks fade to 0.75 and the title bar to 0.25.
     * Offsets beyond the header clamp the ratio at 1, and the ratio is also posted to other
     * listeners.
     */
    private fun initTopTheme(){
        // 记录头部的高度
        binding.toolbarContainer.post {
            headerHeight = binding.toolbarContainer.height
        }

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refresh.isEnabled = verticalOffset == 0
            val ratio = (abs(verticalOffset).toFloat() / headerHeight).coerceAtMost(1.0f)
            val alpha = 1 - ratio
            binding.llCircleAdmin.alpha = alpha
            binding.llCommunityInfo.alpha = alpha
            binding.llCommunityInfo.alpha = alpha
            binding.clTitleBar.alpha = ratio
            EventBus.getDefault().post(ratio, "scroll_home_community_forum")
        })

        HomeCommunityToTopHelper.themeLiveData.observe(viewLifecycleOwner) { model ->
            if (model == 3) {
                binding.scrollView.scrollTo(0, 0)
                val params = binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams ?: return@observe
                val behavior = params.behavior as? AppBarLayout.Behavior ?: return@observe
                behavior.setTopAndBottomOffset(0)
            }
        }
    }

    /**
     * A click passes an adapter position, which is mapped to a community id through
     * topCommunityList. The decoration adds 10 dp on both sides of the first recommended item, and
     * the 10 dp right gap of the item before it makes 20 dp in all. A 28 dp vertical line is drawn
     * 9.5 dp left of that item, near the middle of the gap. The first item gets a 14 dp left
     * inset.
     */
    private fun initCommunityList(){
        forumCommunityTopAdapter = ForumCommunityTopAdapter(topCommunityList) { position ->
            updateTopSelection(topCommunityList[position].communityId)
        }

        binding.rvCommunity.adapter = forumCommunityTopAdapter
        binding.rvCommunity.setHorizontal(true)

        //在置顶与推荐之间画分隔线，并设置间距
        binding.rvCommunity.addCustomDecoration({ canvas, parent, _ ->
            if (getSeparatorPosition() == -1) {
                return@addCustomDecoration
            }

            val topCount = forumBean?.topList?.size ?: 0
            if (parent.adapter == null) {
                return@addCustomDecoration
            }
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child: View = parent[i]
                //置顶数量即分隔线后第一个view对应的position
                if (parent.getChildAdapterPosition(child) == topCount) {
                    val lineHeight = DensityExtension.dpToPx(28, requireContext())
                    canvas.drawLine(
                        child.left - DensityUtils.dp2px(9.5f, requireContext()),
                        child.top + (child.height - lineHeight) / 2.0f,
                        child.left - DensityUtils.dp2px(9.5f, requireContext()),
                        child.top + (child.height - lineHeight) / 2.0f + lineHeight,
                        paint
                    )
                }
            }
        }, { position, _, outRect ->
            val separatorPosition = getSeparatorPosition()
            //在插入位置加上间距
            when {
                separatorPosition != -1 && position == separatorPosition -> {
                    outRect.set(
                        DensityExtension.dpToPx(10, requireContext()),
                        0,
                        DensityExtension.dpToPx(10, requireContext()),
                        0
                    )
                }
                position == 0 -> {
                    outRect.set(
                        DensityExtension.dpToPx(14, requireContext()),
                        0,
                        DensityExtension.dpToPx(10, requireContext()),
                        0
                    )
                }
                else -> {
                    outRect.set(0, 0, DensityExtension.dpToPx(10, requireContext()), 0)
                }
            }
        })
    }

    /**
     * Publishing needs a login and a selected community, whose ids go to the editor as strings; a
     * click with neither does nothing.
     */
    private fun initPublish(){
        //发布帖子
        binding.tvPublish.setOnClickListener {
            if (!UserUtils.checkLogin(requireActivity())) {
                return@setOnClickListener
            }
            val bean = getCurrentTopCommunity() ?: return@setOnClickListener

            EditPostActivity.start(
                requireActivity(),
                true,
                bean.gameId.toString(),
                bean.circleId,
                bean.communityId.toString()
            )
            getSwapCommentBean()?.also { swapComment ->
                ChatGioHelper.reportPublishClick(swapComment)
            }
        }
    }

    /**
     * A pull posts a refresh event for the article lists; the spinner is stopped later by the
     * close_fresh_bar event.
     */
    private fun initRefresh(){
        binding.refresh.setNormalStyle()
        binding.refresh.setOnRefreshListener{
            EventBus.getDefault().post(ArticleRefreshEvent(0, 1), "community_refresh_article")
            getSwapCommentBean()?.also { bean ->
                ChatGioHelper.reportRefresh(bean, 2)
            }
        }
    }
}
