/*
 * Shows a community page inside the IM home: a collapsing header with top icons, notices, circle
 * admins and a sign-in button, above tabbed article lists. lazyLoad drives setup: initView wires
 * the app bar, refresh, tabs and click handlers, then initData registers LiveData observers on the
 * activity-scoped ChatCommunityViewModel, requests top icons, top config, admin roles and comment
 * order, and starts the sign-in flow collectors. Tabs are built only after the top config and a
 * non-empty comment order list have both arrived, because handleTopConfig hands its modules to
 * observeOrderListFrom. Community ids come from the SwapCommentBean argument and are copied into
 * fields in onCreateView. Article refresh, title bar refresh and stopping the refresh spinner are
 * exchanged with other components as EventBus tags.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.animation.AnimatorSet
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.PageSkipUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.CircleAdminBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.bean.community.OrderList
import com.dalsalor.yiyuan.databinding.ActNimChartCommunityBinding
import com.dalsalor.yiyuan.databinding.PopArticleTypeListBinding
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.dalsalor.yiyuan.main.chat.adapter.ArticleTypeAdapter
import com.dalsalor.yiyuan.main.chat.adapter.CommunityNoticeAdapter
import com.dalsalor.yiyuan.main.chat.adapter.HeadTopicAdapter
import com.dalsalor.yiyuan.main.chat.helper.ChatGioHelper
import com.dalsalor.yiyuan.main.chat.viewmodel.ChatCommunityViewModel
import com.dalsalor.yiyuan.main.community.fragment.ArticleItemFragment
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.helper.PageVisibleTimer
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TabLayoutHelper
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.setHorizontal
import com.dalsalor.yiyuan.utils.extension.setLinear
import com.dalsalor.yiyuan.utils.extension.setStyle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalsalor.yiyuan.bean.event.ArticleRefreshEvent
import kotlinx.coroutines.launch
import com.dalsalor.yiyuan.main.chat.listener.GamersCircleScrollable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.math.abs

/**
 * IM 首页主页社区
 */
class ChatCommunityFragment: BTBaseFragment(),GamersCircleScrollable {

    companion object {

        /**
         * Stores the bean under "swap_comment" and the entry mode under "enter_model"; the lazy
         * commentBean and enterModel properties read them back under the same keys, so the key
         * strings must stay in sync.
         */
        fun newInstance(commentBean: SwapCommentBean,enterModel:Int):ChatCommunityFragment {
            return ChatCommunityFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putParcelable("swap_comment", commentBean)
                    bundle.putInt("enter_model", enterModel)
                }
            }
        }
    }

    private var gameId: Int?=null
    private var articleTypePopup: PopupWindow? = null
    private var topConfig: CommunityTopConfigBean? = null
    private val viewModel: ChatCommunityViewModel by activityViewModels()
    /**
     * Inflated on first access and kept for the fragment instance's lifetime, so every
     * onCreateView call returns this same root view.
     */
    internal val binding: ActNimChartCommunityBinding by lazy {
        ActNimChartCommunityBinding.inflate(layoutInflater)
    }

    private val commentBean:SwapCommentBean? by lazy {
        arguments?.getParcelable("swap_comment")
    }

    private var tid: String = ""

    private var circleId: String = ""

    /**
     * Falls back to 0 when there are no arguments; Bundle.getInt also yields 0 when the key is
     * absent.
     */
    private val enterModel: Int by lazy {
        arguments?.getInt("enter_model") ?: 0
    }

    private var commentId: Int = 0
    /**
     * Collapse progress of the app bar, exposed through getVerticalScrollProgress; it is set from
     * the app bar offset (offset divided by 300) and reset to 0 once the top config response
     * arrives.
     */
    private var scrollProgress: Float = 1f
    override fun getVerticalScrollProgress(): Float {
        return scrollProgress
    }

    private var animatorSet: AnimatorSet? = null

    private var orderList: List<OrderList> = listOf()
    private var communityModules:List<CommunityModule>? = null
    private var tabMediator: TabLayoutMediator? = null
    private val pageVisibleTimer = PageVisibleTimer(lifecycle)


    /**
     * Needs viewLifecycleOwner, so it may only run once the view exists, as lazyLoad ensures.
     * Observers are registered before the requests are sent so their responses are delivered to
     * the handlers below.
     */
    fun initData() {
        viewModel.topIconListLive.observe(viewLifecycleOwner, topIconObserver())
        viewModel.communityTopConfigLive.observe(viewLifecycleOwner, topConfigObserver())
        viewModel.circleAdminListLive.observe(viewLifecycleOwner, circleAdminObserver())

        viewModel.getTopIconList(commentId)
        viewModel.getCommunityConfigInfo(commentId,circleId)
        viewModel.getCircleAdminRoleLimit(tid)
        viewModel.getCommunityCommentOrder()
        observeSignButtonStatus()
        observeSignResult()
        observeSignFailed()
        observeReSign()
    }

    fun circleAdminObserver() = Observer<BaseDataListModel<CircleAdminBean>> { handleCircleAdmins(it) }
    fun topConfigObserver() = Observer<BaseDataModel<CommunityTopConfigBean>> { handleTopConfig(it) }
    fun topIconObserver() = Observer<BaseDataListModel<TopIconBean>> { handleTopList(it) }

    /**
     * Shows up to three admin avatars. With one admin the second and third images get empty
     * strings; with two, the second image is the second admin's and the third is empty; with three
     * or more, only the first three are used.
     */
    private fun handleCircleAdmins(
        it: BaseDataListModel<CircleAdminBean>,
    ) {
        if (it.isSuccess) {
            val hasAdmin = it.dataList.isNotEmpty()
            binding.llCircleAdmin.visibility = if (hasAdmin) View.VISIBLE else View.GONE
            if(hasAdmin){
                val image2Url: String?
                val image3Url: String?
                if (it.dataList.size > 2) {
                    image2Url = it.dataList[1].headImg
                    image3Url = it.dataList[2].headImg
                } else {
                    image3Url = ""
                    image2Url = if (it.dataList.size > 1) it.dataList[1].headImg else ""
                }
                binding.setImageOne(it.dataList[0].headImg)
                binding.setImageStart(image2Url)
                binding.setImageEnd(image3Url)

                binding.llCircleAdmin.setThrottleClickListener {
                    PageSkipUtils.jumpCircleAdminActivity(requireActivity(), tid)
                }
            }

        } else {
            binding.llCircleAdmin.visibility = View.GONE
        }
    }

    /**
     * topConfig is stored before the success check, so it also holds the data of a failed
     * response. Whatever the outcome, the progress is reset to 0 and a title bar refresh is
     * posted.
     */
    private fun handleTopConfig(
        it: BaseDataModel<CommunityTopConfigBean>,
    ) {
        topConfig = it.data
        if (it.isSuccess) {
            val list = it.data.notice
            if (it.data.notice.isNotEmpty()) {
                val adapter = CommunityNoticeAdapter(commentBean, list)
                binding.rvAd.setLinear()
                binding.rvAd.adapter = adapter
                binding.rvAd.addItemDecoration(
                    VerticalItemDecoration(DensityExt.dp(10), DensityExt.dp(16), DensityExt.dp(16))
                )
                binding.vBottomSpace.visibility = View.VISIBLE
            } else {
                binding.rvAd.visibility = View.GONE
            }
            setTopConfig(it.data)

            // The tabs depend on this: the modules are kept by the order list observer and passed
            // to setupTabs only once a usable order list arrives.
            observeOrderListFrom(it.data.communityModule)
        }

        scrollProgress = 0f
        refreshTitleBar()
    }

    /**
     * An unsuccessful response leaves the current top list untouched. An empty list hides both the
     * list and its indicator; the indicator is only shown and attached as the header view when
     * there are more than five items, e.g. six icons.
     */
    private fun handleTopList(
        it: BaseDataListModel<TopIconBean>,
    ) {
        if (it.isSuccess) {
            if(it.dataList.isEmpty()){
                binding.setShowIndicator(false)
                binding.setShowTopList(false)
                return
            }
            binding.setShowTopList(true)
            val adapter = HeadTopicAdapter(commentBean, it.dataList)
            binding.rvTopList.setHorizontal(true)
            binding.rvTopList.adapter = adapter
            adapter.addTopicDecoration(binding.rvTopList, 46, 5)
            if(it.dataList.size > 5){
                binding.setShowIndicator(true)
                adapter.setHeaderView(binding.viewIndicator)
            } else {
                binding.setShowIndicator(false)
            }
        }
    }

    fun initView() {
        setupStatusBarSpacer()
        setupRefresh()

        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            val progress = abs(i) / 300f
            if (progress <= 1f || scrollProgress <= 1f) {
                scrollProgress = progress
                refreshTitleBar()
            }

            // Only a fully expanded app bar (offset 0) shows the bottom navigator and enables the
            // swipe refresh; any collapse hides the one and disables the other.
            val canNavigator = abs(i) == 0
            viewModel.setShowBottomNavigator(canNavigator)
            binding.refresh.isEnabled = canNavigator
        })
        // Shows the bottom navigator once the app bar has been laid out for the first time.
        binding.appbar.doOnLayout {
            viewModel.setShowBottomNavigator(true)
        }
        binding.flTopAction.setThrottleClickListener {
           openSignPage()
        }
        binding.flSelectedType.setThrottleClickListener {
            showArticleTypePopup()
        }

        commentBean?.let {
            ChatGioHelper.trackOpen(it, PreEnterRoomInfo.getPostEnterTypeName(enterModel))
        }

        binding.layoutMore.setThrottleClickListener {
        }
        binding.ivArticleRefresh.setThrottleClickListener {
            refreshArticles()
        }

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // communityModules is the same list that setupTabs builds the pages from, so a page
            // position indexes the matching module.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                communityModules?.let {
                    val module = it[position]
                    ChatGioHelper.trackTab(commentBean, module)
                    ChatGioHelper.trackTabShow(commentBean, module)
                }
            }
        })

        TabLayoutHelper.setTabTextSize(binding.tabLayout, 15f, 14f)

        // Reads the current sign-in state from the flow: SIGN signs in directly, RE_SIGN opens the
        // sign page in repair mode, and any other status opens the plain sign page.
        binding.flSign.setOnClickListener {
            val value = viewModel.communitySignConfigFlow.value
            when (CommunitySignStatus.fromValue(value.todaySignStatus)) {
                CommunitySignStatus.SIGN -> viewModel.communitySign(commentId)
                CommunitySignStatus.RE_SIGN -> openSignPage(true)
                else -> openSignPage()
            }
        }
    }

    /**
     * initView must run first because initData's handlers write to views and listeners set up
     * there.
     */
    override fun lazyLoad() {
        initView()
        initData()
    }

    private fun setTopConfig(topConfigBean: CommunityTopConfigBean) {
        binding.topConfig = topConfigBean
        binding.clTopConfig.setThrottleClickListener {
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each field keeps its current value when the bean or that bean field is null.
        tid = commentBean?.tid?:tid
        circleId = commentBean?.circleId?:circleId
        commentId = commentBean?.commentId?:commentId
        gameId = commentBean?.gameId?:gameId
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        articleTypePopup?.dismiss()
        animatorSet?.cancel()
    }

    /**
     * Keeps the module list for the page change callback. An empty list hides the tabs, the pager,
     * the order selector and the refresh icon, and builds no pages.
     */
    private fun setupTabs(list: List<CommunityModule>) {
        this.communityModules = list
        val tabTitle = list.map { it.moduleName.orEmpty() }
        if(tabTitle.isEmpty()){
            binding.tabLayout.visibility = View.GONE
            binding.vp.visibility = View.GONE
            binding.flSelectedType.visibility = View.GONE
            binding.ivArticleRefresh.visibility = View.GONE
            return
        }
        val fragments = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return tabTitle.size
            }

            override fun createFragment(position: Int): Fragment {
                val module = list[position]
                // Read when a page is created, so pages created later use the order type selected
                // at that moment; with no selected entry the order type defaults to 1.
                val orderType = orderList.firstOrNull { it.selected }?.orderType ?: 1
                return ArticleItemFragment.newInstance(2, commentId, module.moduleId.toInt(), orderType, topConfig?.gameId ?: 0, circleId)
            }

        }
        // The previous mediator is detached before the pager gets its new adapter, so the tab
        // layout is only bound to the current adapter.
        tabMediator?.detach()
        binding.vp.adapter = fragments
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.vp, true){ tab, position ->
            bindTabTitle(tabTitle, tab, position)
        }.also { it.attach() }


    }

    private fun bindTabTitle(
        tabTitle: List<String>,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.text = tabTitle[position]


    }


    /**
     * Marks the entry flagged nowOrderType as selected, or the first entry when none is flagged,
     * then shows its description and builds the tabs. Failed or empty responses change nothing,
     * and a request is sent after the observer is attached so it receives the result.
     */
    private fun observeOrderListFrom(list: List<CommunityModule>) {
        val data = viewModel.orderList
        data.observe(viewLifecycleOwner, Observer {
            if(it.isSuccess && it.dataList.isNotEmpty()){
                val dataList = it.dataList
                val orderList = dataList.firstOrNull { orderList -> orderList.nowOrderType }
                if(orderList != null) {
                    orderList.selected = true
                }else{
                    dataList[0].selected = true
                }
                this.orderList = dataList
                binding.tvSelectedType.text = this.orderList.firstOrNull { it.selected }?.desc ?: ""
                setupTabs(list)
            }
        })
        viewModel.getCommunityCommentOrder()
    }

    private fun setupRefresh() {
        binding.refresh.setStyle()

        val statusHeight = BTApp.getStatusBarHeight(requireActivity())
        // 面板刷新距离整体下移
        binding.refresh.setProgressViewOffset(
            false,
            statusHeight + DensityUtils.dp(50,requireContext()),
            statusHeight + DensityUtils.dp(74,requireContext())
        )
        binding.refresh.setOnRefreshListener {
            refreshArticles()
        }
    }

    /**
     * Articles are refreshed by broadcasting the tag "community_refresh_article" rather than
     * calling the pages directly; the event is also recorded by the tracking helper.
     */
    private fun refreshArticles() {
        EventBus.getDefault().post(ArticleRefreshEvent(1, 2), "community_refresh_article")
        ChatGioHelper.trackRefresh(commentBean,2)
    }

    /**
     * Receivers subscribed to the "refresh_gamers_circle_title_bar" tag are notified; the payload
     * carries no data and the tag is the signal.
     */
    fun refreshTitleBar() {
        EventBus.getDefault().post("", "refresh_gamers_circle_title_bar")
    }

    /**
     * Runs on the main thread for the "close_fresh_bar" tag and stops the refresh spinner only
     * when false is passed; true leaves it spinning.
     */
    @Subscriber(tag = "close_fresh_bar", mode = ThreadMode.MAIN)
    private fun closeRefreshBar(isRefresh: Boolean) {
        if(!isRefresh){
            binding.refresh.isRefreshing = false
        }
    }

    /**
     * Reserves space for the status bar plus a 50dp title bar above the content.
     */
    private fun setupStatusBarSpacer() {
        applySpacerHeight(DensityExt.dp(50) + BTApp.getStatusBarHeight(requireContext()))
    }

    private fun applySpacerHeight(value: Int) {
        // Deferred with post so the new height is applied on a later main-thread pass, when the
        // spacer's layout params are in place.
        binding.spacer.post {
            val params = binding.spacer.layoutParams
            params.height = value
            binding.spacer.layoutParams = params
        }
    }

    override fun onPause() {
        super.onPause()
        // The server report gets the raw duration as a string, while the tracker gets it divided
        // by 1000, e.g. 45000 becomes 45.
        reportStat(pageVisibleTimer.getDuration().toString())
        ChatGioHelper.trackPageTime(this.commentBean, pageVisibleTimer.getDuration()/1000)
    }

    fun reportStat(stayTime: String?) {
        // Nothing is reported when the fragment was created without a comment bean.
        val bean = commentBean?:return
        viewModel.reportCommunityStatTime(bean.commentId.toString(), stayTime, bean.gameId.toString())
    }

    fun getTrackData(): TrackData {
        return TrackData.communityPage()
    }

    fun getSignTrackData(): TrackData {
        return TrackData.signPage().withName("签到")
    }

    /**
     * Both a re-sign event and a sign failure open the sign page in repair mode.
     */
    private fun observeReSign() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns,
            // so events sent while stopped are not handled here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.communitySignEventFlow.collect {
                    openSignPage(true)
                }
            }
        }
    }

    private fun observeSignButtonStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.communitySignConfigFlow.collect {
                    updateSignButton(it)
                    // The tips are shown only while today's status is SIGN, i.e. the user can
                    // still sign in directly; a sign result hides them again.
                    if (CommunitySignStatus.fromValue(it.todaySignStatus) == CommunitySignStatus.SIGN) {
                        binding.layoutTipsContainer.visibility = View.VISIBLE
                    } else {
                        binding.layoutTipsContainer.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun observeSignFailed() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.communitySignFailedFlow.collect {
                    openSignPage(true)
                }
            }
        }
    }



    private fun observeSignResult() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.communitySignResultFlow.collect {
                    binding.layoutTipsContainer.visibility = View.GONE
                }
            }
        }
    }




    private fun selectOrder(list: OrderList) {
        // postValue delivers the new order type asynchronously, so observers of sortLiveData see
        // it on a later main-thread pass; the label is updated immediately.
        viewModel.sortLiveData.postValue(list.orderType)
        binding.tvSelectedType.text = list.desc
    }

    private fun showArticleTypePopup() {

        // A new popup is built on every open and replaces the previous reference, which
        // onDestroyView dismisses.
        articleTypePopup = PopupWindow(requireActivity()).apply {
            setBackgroundDrawable(GradientDrawable().apply {
                cornerRadius = DensityExt.dp(4).toFloat()
                shape = GradientDrawable.RECTANGLE
                setColor(ResExpFun.getColor(R.color.bg_e8eafd))
            })
            isOutsideTouchable = true
            elevation = DensityExt.dp(4).toFloat()
        }

        val dialogView = PopArticleTypeListBinding.inflate(LayoutInflater.from(requireActivity()))
        articleTypePopup?.contentView = dialogView.root
        // The click handler receives the tapped index: it dismisses the popup, marks only that
        // entry as selected and tracks the choice with the module of the current page, or null
        // when the page index is outside topConfig's module list.
        val adapter = ArticleTypeAdapter(orderList){
            articleTypePopup?.dismiss()
            orderList.forEachIndexed { index, orderList -> orderList.selected = index == it }
            val itemData = orderList[it]
            val module = topConfig?.communityModule?.getOrNull(binding.vp.currentItem)
            selectOrder(itemData)
            ChatGioHelper.trackArticleType(commentBean, module, itemData)
        }
        dialogView.rv.apply {
            setLinear()
            addItemDecoration(VerticalItemDecoration(DensityExt.dp(16)))
            this.adapter = adapter
        }
        val location = IntArray(2)
        binding.tvSelectedType.getLocationOnScreen(location)
        // The popup is anchored under the selected type label, shifted 20dp left and 4dp down.
        articleTypePopup?.showAsDropDown(binding.tvSelectedType, DensityExt.dp(-20), DensityExt.dp(4), Gravity.START or Gravity.BOTTOM)

    }

    /**
     * communityId is filled from commentId; repairSign=1 is added only when repair mode is
     * requested.
     */
    internal fun openSignPage(repairSign: Boolean = false) {
        val uri = Uri.parse("https://share.example/community/sign").buildUpon()
        uri.appendQueryParameter("communityId", commentId.toString())
        if (repairSign) {
            uri.appendQueryParameter("repairSign", "1")
        }
        WebActivity.jump(requireContext(), uri.toString())
    }

    // 忽略距上次点击不足 interval 毫秒的点击
    private inline fun View.setThrottleClickListener(interval: Long = 800L, crossinline action: (View) -> Unit) {
        // Each call keeps its own lastClickTime, so views are throttled independently. The first
        // click always runs because lastClickTime starts at 0; with the default 800ms, a click at
        // 1000 runs, one at 1500 is dropped and one at 1800 runs.
        var lastClickTime = 0L
        setOnClickListener { v ->
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                action(v)
            }
        }
    }
}
