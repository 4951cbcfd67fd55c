/*
 * Builds the home screen's top tab bar and a ViewPager of content pages from a server template
 * list, and keeps the top bar's look in step with how far the current page has scrolled. The tab
 * result observed in initData reaches setTabData, which clears and refills the shared fragments
 * and titles lists, notifies the adapter, picks the starting page, sets the initial top style and
 * binds refresh layouts and the second floor. Page swipes, settled pages and the
 * "CHANGE_RECOMMEND_TOP_COLOR" event each produce a 0..1 ratio that setTabAlpha and scrollTopBar
 * turn into background alpha, status-bar mode and tab colours. initView must run before initData
 * so the adapter and listeners exist before any result arrives.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import appstate.AppState
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.HomeDownTipView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.bean.splash.ScreenTemplateInfo
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.google.android.material.tabs.TabLayout
import com.dalsalor.yiyuan.custom.tabs.tabView
import com.dalsalor.yiyuan.custom.tabs.titleText
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBinding
import com.dalsalor.yiyuan.help.NewGameModuleGuide
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.fragment.EmptyFragment
import com.dalsalor.yiyuan.main.home.adapter.RecommendPageAdapter
import com.dalsalor.yiyuan.main.home.helper.HomeTemplateHelper
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper
import com.dalsalor.yiyuan.main.home.view.second_floor.SecondFloor
import com.dalsalor.yiyuan.main.home.view.second_floor.SecondFloorMode
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.manager.HomeStyleConfigManager
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.LogUtil2 as LogUtils
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.StayTimeRecorder
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.DensityUtils as DpUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.utils.SpUtils
import com.lqsy.liuqi00.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import refresh.RefreshableFragment

class RecommendMainFragment : BTBaseFragment() {
    companion object {
        /**
         * The arguments Bundle is left empty; this class reads no keys from its own arguments.
         */
        fun newInstance(): RecommendMainFragment {
            val fragment = RecommendMainFragment()
            return fragment.apply {
                arguments = Bundle()
            }
        }

    }

    /**
     * Set in onCreateView; closeSecondFloor and isSecondFloorShowing check isInitialized because
     * they can be called before the view exists.
     */
    internal lateinit var mBinding: FragmentRecommendMainBinding

    //页面高度
    private var topHeight = 0

    //页面滚动渐变系数
    private var colorRatio = 0F

    //是否开启顶部动态颜色
    private var topColorEnabled = false

    //ViewPager当前位置
    private var currentPosition = 0

    //主顶Pager选择位置
    private var mainPagerSelectIndex = 0

    //标签列表
    private var templateList: List<RecomTopResult.TemplateListBean>? = null

    /**
     * Created in initView around the fragments and titles lists, which setTabData later clears and
     * refills before each notifyDataSetChanged.
     */
    private var pagerAdapter: RecommendPageAdapter? = null

    //是否有自定义顶部模块
    private var hasTopItemConfig = false

    //最后选中的非聊天室位置
    private var lastContentPosition = 0

    /**
     * While true, selecting a linkType "9" page clears this flag and returns from onPageSelected
     * before the float state and second floor are updated.
     */
    private var chatRoomSelecting = false

    /**
     * When true, the next exposure that reportExposure would send is dropped and the flag is
     * cleared, so only one report is skipped.
     */
    private var skipNextExposure = false

    //顶部tab配色 1:深色 2:浅色
    private var tabColorStyle = 0

    /**
     * Starts null, so the first reloadTabsIfUserChanged counts a non-null UserUtils.loginState as
     * a change and reloads the tabs.
     */
    private var lastLoginState: Any? = null

    //是否展示新游模块引导
    private var showNewGameGuide = false

    /**
     * Index of the linkType "20" tab that the new-game guide selects; -1 until initTabItem finds
     * one.
     */
    private var guideTabIndex = -1
    /**
     * Remembers which view lifecycle owner already observes requestTabsFlow, so each view gets
     * only one observer even though initTabItem runs on every result.
     */
    private var guideObserverOwner: LifecycleOwner? = null

    /**
     * The view and params last handed to tipCallback.showAt; updateFloatDownMargin re-adds this
     * view with these params.
     */
    private var floatDownBinding: View? = null
    private var floatDownParams: ViewGroup.MarginLayoutParams? = null

    /**
     * Scoped to this fragment, so tab results and the guide flow live as long as the fragment, not
     * only its view.
     */
    private val viewModel: RecommendVM by viewModels()

    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()

    /**
     * Passed to RecommendFragment.newInstance and then cleared, so only the first linkType "0"
     * page of a result is built with true; other methods read it back through the
     * "isFirstRecommend" argument.
     */
    private var isFirstRecommend = true

    //顶选择位置
    private var topTapSelectPosition = -1

    //登录用户与非登录用户切换清空页面
    private var gioUserType = 1

    /**
     * The first onTabSelected reports no exposure; on the first successful result setTabData
     * reports it instead.
     */
    private var skipFirstTabExposure = true

    //聊天室
    private var chatRoomCode = ""
    /**
     * -1 until a linkType "9" entry is met in setTabData's loop.
     */
    private var chatRoomIndex = -1

    /**
     * Lazy because it needs mBinding; a pull on the second floor is routed to onRefresh, which
     * refreshes the current page.
     */
    private val secondFloor by lazy {
        SecondFloor(mBinding) { onRefresh() }
    }

    /**
     * One helper shared by every RecommendFragment built in setTabData, looping every 5000 ms.
     */
    private val bannerLoopHelper by lazy {
        BannerLoopHelper(lifecycleScope).apply {
            interval = 5 * 1000L
        }
    }

    /*** 负责管理所有浮动下载逻辑  ***/
    private val tipCallback = object : HomeDownTipView.TipCallback {

        override fun isTipShowing(): Boolean = true

        // removeView runs first so a view already in root is detached, then it is added only if it
        // has no parent; a view still attached to another parent is not added, because adding a
        // view that has a parent throws on Android.
        override fun showAt(view: View, layoutParams: ViewGroup.MarginLayoutParams) {
            floatDownBinding = view
            floatDownParams = layoutParams
            val root = mBinding.root as ViewGroup
            // 防止 View 被重复 add
            root.removeView(view)
            if (view.parent == null) {
                root.addView(view, layoutParams)
            }
        }

        // removeView on root does nothing when the view is not one of its children.
        override fun removeTip(view: View) {
            val root = mBinding.root as ViewGroup
            // 不要从 parent 里拿，直接从已知的 root 移除
            root.removeView(view)
        }

        override fun onClick() {
            GGSMD.reportDownloadCentreClick("首页")
        }
    }

    private fun openSearch() {
        SearchActivity.start(activity)
        GGSMD.trackEvent("home_search_button_click_count", "首页-搜索入口-点击数")
    }

    /**
     * Code 0 resets the existing tabs and goes on to rebuild; -1 and every other code only show a
     * toast and return, leaving the current tabs and pages as they were.
     */
    private fun setTabData(): Observer<RecomTopResult> = Observer { result ->
        val totalScrollY = mBinding.contentLayout.height
        when (result.code) {
            -1 -> {
                showToast("系统错误")
                return@Observer
            }
            0 -> {
                // Puts every existing tab back to normal typeface, 10dp side padding and no
                // running animation, undoing the bold and scaling left by scrollTopBar and
                // animateTab.
                val count = mBinding.tabLayout.tabCount
                for (i in 0 until count) {
                    val tab = mBinding.tabLayout.getTabAt(i)
                    if (tab != null) {
                        val tabView = tab.tabView
                        if (tabView != null) {
                            tabView.titleText.setTypeface(null)
                            tabView.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                            tabView.setPadding(
                                DpUtils.toPx(10, requireContext()),
                                tabView.paddingTop,
                                DpUtils.toPx(10, requireContext()),
                                tabView.paddingBottom
                            )
                            tabView.clearAnimation()
                        }
                    }
                }
            }
            else -> {
                showToast(result.message)
                return@Observer
            }
        }
        // Taken before templateList is replaced, so only the first successful result triggers the
        // exposure report at the end.
        val firstLoad = templateList == null
        templateList = result.templateList
        NavigatorHelper.getInstance().getLiveData().value = result
        // Caching runs on the IO dispatcher in GlobalScope, so it can finish after this fragment
        // is gone.
        GlobalScope.launch(Dispatchers.IO) {
            viewModel.cacheTopResult(result)
        }
        if (result.templateList.size > 0) {
            HomeTemplateHelper.setTemplateIds(result.templateList.map { it.id }.toMutableList())
        }
        // The lists are emptied and the adapter notified before the tabs are reset, so the pager
        // briefly sees zero pages before the new ones are added.
        fragments.clear()
        titles.clear()
        pagerAdapter?.notifyDataSetChanged()
        mBinding.tabLayout.resetTabs()
        isFirstRecommend = true
        // 聊天室模块不作为顶部tab
        val chatRoomBean = result.templateList.firstOrNull { it.linkType == "9" }
        if (chatRoomBean != null) {
            result.templateList.remove(chatRoomBean)
        }
        var homePageStatus = -1
        for (bean in result.templateList) {
            // Image tabs get an empty title; initTabItem shows their image instead, and
            // scrollTopBar skips empty titles when bolding.
            titles.add(if (TextUtils.isEmpty(bean.img)) bean.name else "")
            when (bean.linkType) {
                "0" -> {
                    // 首页
                    val recommend = RecommendFragment.newInstance(bean, totalScrollY, isFirstRecommend)
                    recommend.setBannerHelper(bannerLoopHelper)
                    fragments.add(recommend)
                    isFirstRecommend = false
                }
                "1" -> {
                    // 原游戏类目/专题
                    fragments.add(TopicFullRootFragment.newInstance(bean))
                }
                "3" -> {
                    // web
                    val trackData = TrackData.create("首页")
                        .withTabName(bean.name)
                        .withName(bean.name)
                        .withId(bean.id)
                    fragments.add(WebFragment.newInstance(bean.jumpurl, trackData))
                }
                "7" -> {
                    // 榜单
                    fragments.add(RankFragment.newInstance(bean, totalScrollY))
                }
                "9" -> {
                    // 聊天室
                    fragments.add(EmptyFragment())
                }
                "18" -> {
                    // 预约
                    fragments.add(GameReserveFragment.newInstance(totalScrollY))
                }
                "20" -> {
                    // 新游模块
                    TrackStackHelper.setTemplate(ScreenTemplateInfo(bean.id, bean.name))
                    fragments.add(NewGameTopicFragment.newInstance(bean, totalScrollY))
                }
            }
            // Keeps the first entry with homePage == 1; for homePage values [0, 1, 1] the start
            // page is index 1.
            if (homePageStatus == -1 && bean.homePage == 1) {
                homePageStatus = result.templateList.indexOf(bean)
            }
            if (bean.linkType == "9") {
                chatRoomCode = bean.roomCode
                chatRoomIndex = result.templateList.indexOf(bean)
            }
        }
        pagerAdapter?.notifyDataSetChanged()
        initTabItem(result)
        if (homePageStatus == -1) {
            homePageStatus = 0
        }
        // Switches the pager only if a tab exists at that index, so currentPosition stays in range
        // of the tabs.
        if (mBinding.tabLayout.getTabAt(homePageStatus) != null) {
            mBinding.viewPager.currentItem = homePageStatus
            currentPosition = homePageStatus
        }
        // The initial top style depends on the type of the first page. With no fragment it is
        // left as it is.
        if (fragments.isEmpty()) {
            // 无页面时保持当前顶部样式
        } else if (fragments[0] is WebFragment || fragments[0] is TopicFullRootFragment) {
            // A web or topic first page starts transparent with the light style, and later scroll
            // events may change it.
            topColorEnabled = true
            setTabAlpha(0f, false)
        } else if (fragments[0] is RecommendFragment && hasTopItemConfig) {
            // topColorEnabled was already set by updateTopBarFromResult when this config exists,
            // so only the alpha is set here.
            setTabAlpha(0f, false)
        } else if (fragments[0] is RecommendFragment && fragments[0].requireArguments().getBoolean("isFirstRecommend")) {
            // First recommend page without top config: background alpha 0, but isReserve forces
            // scrollTopBar(1f), giving dark tab colours.
            topColorEnabled = true
            setTabAlpha(0f, true)
        } else if (fragments[0] !is NewGameTopicFragment && fragments[0] !is RankFragment) {
            // Any other page type apart from new-game and rank starts with a fully opaque
            // background and the dark style.
            setTabAlpha(1f, false)
        } else {
            topColorEnabled = true
            setTabAlpha(0f, true)
        }
        // Guarded because updateHomeFloatState indexes the list at homePageStatus, which is 0 even
        // when the list is empty.
        if (result.templateList.isNotEmpty()) {
            updateHomeFloatState(homePageStatus)
        }
        // Delayed so the tabs created for the new pages exist before touch listeners are attached.
        setTabTouchListenerDelayed()
        if (firstLoad) {
            reportExposure()
        }
        // Every refreshable page shares the one refreshLayout of this fragment.
        for (fragment in fragments) {
            if (fragment is RefreshableFragment) {
                fragment.bindRefreshLayout(mBinding.refreshLayout)
            }
        }
        updateSecondFloor(homePageStatus)
    }

    @Subscriber(tag = "main_navigation_pager_select_index", mode = ThreadMode.MAIN)
    private fun getMainPagerSelectIndex(index : Int){
        mainPagerSelectIndex = index
        reportExposure()
        if (index == 0) {
            reloadTabsIfUserChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTabTouchListener() {
        // Posted so it runs after the tab bar lays out. Each listener returns false, so the touch
        // still selects the tab; on ACTION_UP it reports a click for templateList[i]. Tab 0 gets
        // no listener while chatRoomCode is non-empty.
        mBinding.tabLayout.post {
            val tabCount = mBinding.tabLayout.tabCount
            for (i in 0 until tabCount) {
                if (!StringUtil.isNotEmpty(chatRoomCode) || i != 0) {
                    val tab = mBinding.tabLayout.getTabAt(i)
                    tab?.tabView?.setOnTouchListener { _, event ->
                        if (event != null && event.action == MotionEvent.ACTION_UP) {
                            trackTemplateClick(templateList!![i])
                        }
                        false
                    }
                }
            }
        }
    }

    private fun setTabTouchListenerDelayed() {
        // The context check stops the listeners from being set if the fragment was detached during
        // the 200 ms wait.
        mBinding.tabLayout.postDelayed({
            if (context == null) {
                return@postDelayed
            }
            setTabTouchListener()
        }, 200)
    }

    private fun reloadTabsIfUserChanged() {
        // Only the first matching check sets changed. Example: a logged-out user (null user data)
        // with gioUserType 3 resets it to 1 and reloads; a user whose gioUserType went from 1 to 2
        // stores 2 and reloads.
        var changed = false
        if (lastLoginState != UserUtils.loginState) {
            lastLoginState = UserUtils.loginState
            changed = true
        }
        val userData: UserData? = UserUtils.getUserData()
        if (!changed && userData == null && gioUserType != 1) {
            gioUserType = 1
            changed = true
        }
        if (!changed && userData != null && gioUserType != userData.gioUserType) {
            gioUserType = userData.gioUserType
            changed = true
        }
        if (changed) {
            viewModel.loadTabs()
        }
    }

    fun closeSecondFloor() {
        if (this::mBinding.isInitialized) {
            secondFloor.refreshPage()
        }
    }

    /**
     * Sends one exposure for the selected top tab only when the bottom navigation is on index 0,
     * templates are loaded, a tab is selected and in range, and the tab is not a chat room.
     */
    private fun reportExposure() {
        LogUtils.d(
            "xyz exposureBrowseGGSM_",
            " mMainPagerSelectIndex:$mainPagerSelectIndex mTopTapSelectPosition:$topTapSelectPosition "
        )
        if (mainPagerSelectIndex != 0) {
            return
        }
        val list = templateList
        if (list != null && topTapSelectPosition < list.size) {
            val index = topTapSelectPosition
            if (index != -1 && list[index].linkType != "9") {
                if (skipNextExposure) {
                    skipNextExposure = false
                } else {
                    GGSMD.exposureBrowse(list[topTapSelectPosition])
                }
            }
        }
    }

    private fun observeHomeStyle() {
        // The observer removes itself on the first value it receives, so the home style is applied
        // at most once per view, and only when that value is true.
        InitDataManager.homeStyleLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                InitDataManager.homeStyleLiveData.removeObserver(this)
                if (value) {
                    HomeStyleConfigManager.instance.applyViews(mBinding.root)
                }
            }
        })
    }

    private fun initNavigator() {
        // Every result published to NavigatorHelper, including the one setTabData sets, recomputes
        // the top-bar banner config.
        NavigatorHelper.getInstance().getLiveData().observe(viewLifecycleOwner) {
            updateTopBarFromResult(it)
        }
    }

    private fun initSearchVisibility(){
        mBinding.ivSearch.visibility = if (InitDataManager.functionSwitchBean.searchBox.isOpen()) View.VISIBLE else View.GONE
    }

    /**
     * Walks the tabs by index into tabs.templateList, so the list must have at least as many
     * entries as there are tabs. An image tab reuses an ImageView at child index 2 or adds one
     * 20dp high, hides the title and loads the image; a text tab removes that ImageView and shows
     * its title again.
     */
    private fun initTabItem(tabs: RecomTopResult) {
        val count = mBinding.tabLayout.tabCount
        for (i in 0 until count) {
            val tab = mBinding.tabLayout.getTabAt(i)
            val bean = tabs.templateList[i]
            if (bean != null) {
                val img = bean.img
                if (img.isNotEmpty()) {
                    if (tab != null) {
                        val view: ImageView?
                        if (tab.tabView.childCount > 2) {
                            view = tab.tabView.getChildAt(2) as? ImageView
                        } else {
                            tab.tabView.gravity = Gravity.CENTER
                            val lp = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                DensityUtils.dip2px(context, 20)
                            )
                            view = ImageView(context)
                            view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            tab.tabView.addView(view, lp)
                            tab.tabView.postInvalidate()
                        }
                        tab.tabView.titleText.visibility = View.GONE
                        if (view != null) {
                            Glide.with(requireContext()).load(bean.img).placeholder(R.drawable.ic_loading)
                                .error(R.drawable.ic_loading).into(view)
                        }
                    }
                } else {
                    if (tab != null && tab.tabView.childCount > 2) {
                        val childAt = tab.tabView.getChildAt(2)
                        if (childAt is ImageView) {
                            tab.tabView.removeView(childAt)
                            tab.tabView.titleText.visibility = View.VISIBLE
                            tab.tabView.postInvalidate()
                        }
                    }
                }
                // Only while the guide preference is unset and only for a linkType "20" tab. When
                // the flow emits true and AppState.newGameGuideReady holds, the download tip is
                // removed and the guide tab is selected 50 ms later, which leads onTabSelected
                // into tabScrollTargetView.
                if (!isGuideShown() && bean.linkType == "20") {
                    if (mBinding.tabLayout.tabCount < i) {
                        return
                    }
                    guideTabIndex = i
                    if (guideObserverOwner !== viewLifecycleOwner) {
                        guideObserverOwner = viewLifecycleOwner
                        viewModel.requestTabsFlow.observe(viewLifecycleOwner) { show ->
                            showNewGameGuide = show
                            if (AppState.newGameGuideReady && show) {
                                floatDownBinding?.let { tipCallback.removeTip(it) }
                                mBinding.tabLayout.postDelayed({
                                    if (AppState.newGameGuideReady) {
                                        mBinding.tabLayout.getTabAt(guideTabIndex)?.select()
                                    }
                                }, 50)
                            } else {
                                showNewGameGuide = false
                            }
                        }
                    }
                    viewModel.requestTabs()
                }
            }
        }
    }

    private fun loadFirstRecommend(){
        // Seeds gioUserType from the current user so that the first return to the home tab does
        // not count as a user change.
        UserUtils.getUserData()?.let {
            gioUserType = it.gioUserType
        }
    }

    private fun isFirstRecommendAt(index : Int) : Boolean{
        // Any exception, such as an index out of range, gives false.
        return try {
            fragments[index] is RecommendFragment && fragments[index].requireArguments().getBoolean(
                "isFirstRecommend"
            )
        }catch (e : Exception){
            false
        }

    }

    fun isSecondFloorShowing(): Boolean {
        return if (this::mBinding.isInitialized){
            secondFloor.isTwoLevel()
        }else{
            false
        }
    }


    /**
     * True for pages whose tab text always uses the dark style through isReserve: the first
     * recommend page without top config, new-game, rank and reserve pages. Any exception gives
     * false.
     */
    private fun isTypeOfSpecialPage(index: Int): Boolean{
        return try {
            val fragment = fragments[index]
            (fragment is RecommendFragment && !hasTopItemConfig && fragments[index].requireArguments().getBoolean("isFirstRecommend")) || fragment is NewGameTopicFragment || fragment is RankFragment || fragment is GameReserveFragment
        }catch (e : Exception){
            false
        }
    }

    /**
     * Follows the activity's pause and resume, not only this fragment's, and removes that observer
     * when the view lifecycle is destroyed so it is not left on the activity.
     */
    private fun registerLifecycle(){
        val activityObserver = object : DefaultLifecycleObserver{
            override fun onPause(owner: LifecycleOwner) {
                dispatchPauseState(true)
                StayTimeRecorder.getInstance().pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                dispatchPauseState(false)
                // Restores the index saved in onPause without animation.
                mBinding.viewPager.setCurrentItem(
                    currentPosition,
                    false
                )
            }

        }
        requireActivity().lifecycle.addObserver(activityObserver)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                requireActivity().lifecycle.removeObserver(activityObserver)
            }
        })
    }

    fun notifyPageLoaded(){
        // Runs refreshAction only on RecommendFragments built with the "isFirstRecommend" argument
        // set to true.
        fragments.forEach {
            if (it is RecommendFragment){
                if (it.requireArguments().getBoolean("isFirstRecommend")) {
                    it.refreshAction.invoke()
                }
            }
        }
    }

    private fun updateHomeFloatState(index : Int){
        // Float data is shown only when the page at index is the home page, linkType "0" and the
        // first recommend page; any other page hides it and also clears AppState.homeFloatVisible,
        // which the true branch leaves untouched.
        val list = templateList ?: return
        if (list[index].homePage == 1 && list[index].linkType == "0" && isFirstRecommendAt(
                index
            )
        ) {
            ClassifyEvent.instance.showHomePagerFloatData = true
        } else {
            AppState.homeFloatVisible = false
            ClassifyEvent.instance.showHomePagerFloatData = false
        }
    }

    /**
     * 点击tab上报埋点
     * @param bean 服务器模块数据
     */
    private fun trackTemplateClick(bean: RecomTopResult.TemplateListBean) {
        // Chat-room tabs send no click report.
        if (bean.linkType != "9") {
            GGSMD.trackHomeTopMenuClick(bean)
        }
    }

    fun selectFirstRecommendTap() {
        // Only the first RecommendFragment is used: the page switch and refresh run in a launched
        // coroutine and the method returns straight after launching.
        for (i in fragments.indices) {
            val fragment = fragments[i]
            if (fragment is RecommendFragment) {
                lifecycleScope.launch {
                    if (currentPosition != i) {
                        currentPosition = i
                        mBinding.viewPager.setCurrentItem(currentPosition, true)
                    }
                    fragment.onRefresh()
                }
                return
            }
        }
    }

    fun selectGameTag(tagName: String, isRankForGame: Boolean) {
        // Only the first RankFragment is used; the page switches at once and the sub-tag is
        // selected in a launched coroutine.
        for (i in fragments.indices) {
            if (fragments[i] is RankFragment) {
                if (currentPosition != i) {
                    currentPosition = i
                    mBinding.viewPager.setCurrentItem(currentPosition, true)
                }
                lifecycleScope.launch {
                    val fragment = fragments[i] as RankFragment
                    fragment.selectSubTag(tagName)
                }
                return
            }
        }
    }

    /**
     * ratio becomes topBgView alpha and 1 - ratio becomes topBar alpha. Example: ratio 0.3 without
     * isReserve calls scrollTopBar(0.3), the dark style since 0.3 > 0.25, with topBgView at 0.3
     * and topBar at 0.7. With isReserve the style is always dark. Before templates load only the
     * alphas change.
     */
    fun setTabAlpha(ratio : Float, isReserve : Boolean) {
        if (templateList!=null) {
            if (isReserve) {
                scrollTopBar(1f)
            } else {
                scrollTopBar(ratio)
            }
        }
        mBinding.topBgView.alpha = ratio
        mBinding.topBar.alpha = 1-ratio
    }

    fun onTopChangeScroll() {
        // Shows the banner bar and switches to the light style at once.
        setTopBarBg(true)
        if (templateList!=null){
            scrollTopBar(0f)
        }
    }

    private fun updateTopBarFromResult(result: RecomTopResult?) {
        // Reset on every result, so a later result without an active config turns the config off;
        // topColorEnabled is not reset here.
        hasTopItemConfig = false
        var itemConfBean: RecomTopResult.HomeItemConfBean? = null

        // 检查数据有效性
        if (result?.templateList != null && result.templateList.size > 0) {
            // 遍历模板列表
            for (templateListBean in result.templateList) {
                // Only the first entry that is both home page and linkType "0" supplies the
                // config.
                if (1 == templateListBean.homePage && "0" == templateListBean.linkType) {
                    itemConfBean = templateListBean.homeItemConf
                    break
                }
            }

            // 检查 homeItemConf
            if (itemConfBean != null) {
                if (itemConfBean.itemStatus == 1) {
                    hasTopItemConfig = true
                    topColorEnabled = true
                }

                // 如果需要显示背景图
                if (itemConfBean.itemStatus == 1) {
                    Glide.with(this)
                        .asBitmap()
                        .load(itemConfBean.bannerBackgroundImg)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            // The background is applied 200 ms later, while the banner bar is
                            // shown and made fully opaque straight away through setTabAlpha(0f,
                            // false).
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                mBinding.topBar.postDelayed({ setTopBarBackground(resource) }, 200L)
                                setTopBarBg(true)
                                setTabAlpha(0f, false)
                            }
                        })
                }
            }
        }
    }

    private fun setTopBarBackground(resource: Bitmap) {
        // Keeps only the top 80dp strip of the image. Example: at density 3 the strip is 240 px,
        // so a 200 px tall image is ignored and the old background stays.
        val cropHeight = DensityUtils.dp2px(80, requireActivity())

        // 检查资源高度是否足够
        if (resource.height < cropHeight) {
            return
        }

        // 截取顶部区域
        val bitmap = Bitmap.createBitmap(
            resource,
            0, 0,
            resource.width,
            cropHeight
        ).copy(Bitmap.Config.ARGB_8888, true)
        bitmap.setConfig(Bitmap.Config.ARGB_8888)

        // 设置背景
        mBinding.topBar.background = BitmapDrawable(bitmap)
    }

    private fun setTopBarBg(showBanner: Boolean) {
        // Exactly one of topBgView and topBar is visible after this call.
        if (showBanner) {
            mBinding.topBgView.visibility = View.GONE
            mBinding.topBar.visibility = View.VISIBLE
        } else {
            mBinding.topBgView.visibility = View.VISIBLE
            mBinding.topBar.visibility = View.GONE
        }
    }

    private fun scrollTopBar(ratio: Float) {
        // 0.25 is the switch point: ratio 0.2 gives white search icon and light tab colours (style
        // 2), 0.3 gives black icon and dark colours (style 1). tabColorStyle keeps the colours
        // from being set again when the style has not changed.
        val scrollTranslate = ratio > 0.25f
        StatusBarUtil.setDarkMode(activity, scrollTranslate)
        mBinding.ivSearch.imageTintList = ColorStateList.valueOf(if (scrollTranslate) Color.BLACK else Color.WHITE)
        EventBus.getDefault().post(scrollTranslate, "top_tab_theme_style")
        if (scrollTranslate) {
            if (tabColorStyle != 1) {
                mBinding.tabLayout.setTabColors(
                    ResExpFun.color(R.color.c_welfare_type_item_view_holder),
                    ResExpFun.color(R.color.c_recommend_main_fragment)
                )
                tabColorStyle = 1
            }
        } else {
            if (tabColorStyle != 2) {
                mBinding.tabLayout.setTabColors(
                    ResExpFun.color(R.color.c_recommend_main_fragment_2),
                    ResExpFun.color(R.color.c_open_red_packet_dialog_4)
                )
                tabColorStyle = 2
            }
        }
        // Bolds the title of the tab showing the current pager page and un-bolds the rest,
        // skipping image tabs whose titles are empty.
        for (i in titles.indices) {
            if (StringUtil.isNotEmpty(titles[i])) {
                val tab = mBinding.tabLayout.getTabAt(i)
                val isCheck = if (tab != null) {
                    mBinding.viewPager.currentItem == tab.position
                } else {
                    false
                }
                if (tab != null) {
                    val tabView = tab.tabView
                    if (tabView != null) {
                        tabView.titleText?.let { setTitleBold(it, isCheck) }
                    }
                }
            }
        }
    }

    private fun dispatchPauseState(paused: Boolean) {
        // Pauses or resumes the banner loop of every RecommendFragment.
        for (fragment in fragments) {
            if (fragment is RecommendFragment) {
                fragment.setBannerLoopPaused(paused)
            }
        }
    }

    private fun setTitleBold(mTextView: TextView, bold: Boolean) {
        // Returns early when there is no typeface or the weight already matches, so the typeface
        // is only replaced on a real change.
        if (mTextView.typeface == null){
            return
        }
        if (mTextView.typeface.isBold && bold) {
            return
        }
        if (!mTextView.typeface.isBold && !bold){
            return
        }
        mTextView.setTypeface(null)
        mTextView.setTypeface(Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL))
    }

    internal fun updateFloatDownMargin() {
        // Removing and re-adding the stored view makes root lay it out again with the stored
        // params; any exception is only printed.
        try {
            if (floatDownParams != null && floatDownBinding != null) {
                val root = mBinding.root as ViewGroup
                root.removeView(floatDownBinding)
                root.addView(floatDownBinding, floatDownParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isGuideShown(): Boolean {
        // Becomes true once tabScrollTargetView shows the guide and stores the flag.
        return SpUtils.getBoolean(requireContext(), "guide_home_new_game", false)
    }

    private fun tabScrollTargetView(tab: TabLayout.Tab, index: Int) {
        // Does nothing if the guide was already shown or is not wanted. After 100 ms, if the guide
        // is no longer ready, it gives up: scrolls the tabs back, selects tab 0 300 ms later and
        // re-adds the download tip. Otherwise it needs a NewGameTopicFragment with a tab layout at
        // index, shows the guide between the home tab text and that layout, and stores the flag so
        // it shows only once.
        try {
            if (isGuideShown() || !showNewGameGuide) {
                return
            }

            TaskUtils.postDelayed({
                if (!AppState.newGameGuideReady) {
                    showNewGameGuide = false
                    mBinding.tabLayout.smoothScrollTo(0, 0)
                    mBinding.tabLayout.postDelayed({
                        mBinding.tabLayout.getTabAt(0)?.select()
                    }, 300)
                    updateFloatDownMargin()
                    return@postDelayed
                }

                if (index < 0 || index >= fragments.size) {
                    return@postDelayed
                }

                val fragment = fragments[index]
                if (fragment !is NewGameTopicFragment) {
                    return@postDelayed
                }

                val tabLayout = fragment.getTabLayout() ?: return@postDelayed

                val homeTapTextView = tab.tabView.titleText
                NewGameModuleGuide(requireActivity())
                    .show(homeTapTextView, tabLayout, DpUtils.dp(2))
                    .setOnDismissListener { updateFloatDownMargin() }

                showNewGameGuide = false
                SpUtils.putBoolean(requireContext(), "guide_home_new_game", true)
                GGSMD.reportNewGameGuideView()

            }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  更新二级楼层数据
     */
    private fun updateSecondFloor(index: Int) {
        // An index past the fragments leaves the second floor unchanged. A non-empty second-floor
        // URL wins over refresh; a page that is neither gets None.
        val fragment = fragments.getOrNull(index) ?: return
        val templateData = templateList?.getOrNull(index)
        val mode = if (templateData != null && !templateData.secondFloorUrl.isNullOrEmpty()) {
            SecondFloorMode.Web(templateData.secondFloorUrl, templateData.secondFloorTitleImg)
        } else if (fragment is RefreshableFragment) {
            SecondFloorMode.Refresh
        } else {
            SecondFloorMode.None
        }
        secondFloor.updateStatus(mode)
    }

    private fun animateTab(tab: TabLayout.Tab, selected: Boolean) {
        // Selected tabs scale to 1.4 over 200 ms; unselected ones go back.
        com.dalsalor.yiyuan.custom.tabs.TabLayout.scaleTab(tab, selected, 1.4f, 200L)
    }

    @Subscriber(tag = "CHANGE_RECOMMEND_TOP_COLOR", mode = ThreadMode.MAIN)
    fun changeColor(colorEvent : TopicColorEvent) {
        if (topColorEnabled) {
            colorRatio = colorEvent.y.toFloat() / (colorEvent.height - topHeight)
            setTabAlpha(colorRatio, isTypeOfSpecialPage(mBinding.viewPager.currentItem))
        }
    }

    fun initData() {
        // The observer is registered before loadTabs so the result reaches setTabData;
        // loadFirstRecommend must set gioUserType before the first user-change check.
        viewModel.tabsLiveData.observe(viewLifecycleOwner, setTabData())
        viewModel.loadTabs()
        loadFirstRecommend()
        registerLifecycle()
        initNavigator()
        observeHomeStyle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // initView runs before initData, and showNewGameGuide is cleared afterwards so the guide
        // waits for requestTabsFlow.
        mBinding = FragmentRecommendMainBinding.inflate(inflater, container, false)
        initView()
        initData()
        showNewGameGuide = false
        return mBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        // Pushes the top container below the status bar; topHeight is read after layout and is 0
        // until then.
        val params = mBinding.topContainer.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = BTApp.getStatusBarHeight(requireContext())
            mBinding.topContainer.layoutParams = params
        }
        pagerAdapter = RecommendPageAdapter(childFragmentManager, fragments, titles)
        mBinding.contentLayout.post {
            topHeight = mBinding.contentLayout.height
        }
        mBinding.ivSearch.setOnClickListener {
            openSearch()
        }

        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Blends between the ratios of the current page and its neighbour. Example: v1 0 and
            // v2 1 with offset 0.4 moving forward gives 0.4. Skipped when the offset is 0, at the
            // last page, or when both ratios match. getAlphaPx also switches the top-bar
            // background as a side effect.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (positionOffset!=0F && position!=(fragments.size-1)){
                    val nextIndex = if (position == currentPosition) position + 1 else position
                    val v1 = getAlphaPx(currentPosition)
                    val v2 = getAlphaPx(nextIndex)
                    if (v1 == v2) return
                    val auto = if (nextIndex < currentPosition) 1 - positionOffset else positionOffset
                    val px = if (v1 < v2) (v2 - v1) * auto + v1 else v1 - (v1 - v2) * auto
                    setTabAlpha(
                        px,
                        isTypeOfSpecialPage(
                            position
                        )
                    )
                }
            }

            // Rank pages (linkType "7") turn off scroll-driven colour. Non-chat pages are stored
            // as lastContentPosition; a chat page reached while chatRoomSelecting returns early.
            override fun onPageSelected(position: Int) {
                val list = templateList
                if (list != null){
                    topColorEnabled = list[position].linkType != "7"
                    if (list[position].linkType == "9") {
                        if (chatRoomSelecting) {
                            chatRoomSelecting = false
                            return
                        }
                    } else {
                        lastContentPosition = position
                    }
                    updateHomeFloatState(position)
                }
                updateSecondFloor(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only when scrolling settles: recomputes the ratio for the page now shown and
                // stores it as currentPosition. Link types not listed use 1, a fully opaque
                // background.
                val currentItem: Int = mBinding.viewPager.currentItem
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    return
                }
                if (templateList == null || templateList!!.isEmpty()) {
                    return
                }
                val ratio = when (templateList!![currentItem].linkType) {
                    "1", "3", "0", "20", "7", "18" -> getAlphaPx(currentItem)
                    else -> 1f
                }
                setTabAlpha(
                    ratio,
                    isTypeOfSpecialPage(
                        currentItem
                    )
                )
                currentPosition = currentItem
            }

            // Ratio is min(1, scroll / (300dp - topHeight)). Example: at density 3, 900 - 300
            // gives 600, so a scroll of 300 gives 0.5. New-game, rank and reserve pages give 0;
            // other types give 1. The index is capped at the last fragment.
            private fun getAlphaPx(position: Int): Float {
                val index = position.coerceAtMost(fragments.size - 1)
                val fragment = fragments[index]
                if (fragment is RecommendFragment && fragment.requireArguments().getBoolean("isFirstRecommend") && hasTopItemConfig) {
                    setTopBarBg(true)
                } else {
                    setTopBarBg(false)
                }
                var ratio = 1f
                if (fragment is TopicFullRootFragment) {
                    ratio = 1f.coerceAtMost(
                        fragment.getTabType().toFloat() / (DensityUtils.dp2px(300, BTApp.getInstances()) - topHeight)
                    )
                } else if (fragment is WebFragment) {
                    ratio = 1f.coerceAtMost(
                        fragment.scrollY.toFloat() / (DensityUtils.dp2px(300, BTApp.getContext()) - topHeight)
                    )
                } else if (fragment is RecommendFragment && hasTopItemConfig && fragment.requireArguments().getBoolean("isFirstRecommend")) {
                    ratio = 1f.coerceAtMost(
                        fragment.getScrollOffset().toFloat() / (DensityUtils.dp2px(300, BTApp.getContext()) - topHeight)
                    )
                } else if (fragment is RecommendFragment && fragment.requireArguments().getBoolean("isFirstRecommend")) {
                    ratio = 1f.coerceAtMost(
                        fragment.getScrollOffset().toFloat() / (DensityUtils.dp2px(300, BTApp.getContext()) - topHeight)
                    )
                } else if (fragment is NewGameTopicFragment || fragment is RankFragment || fragment is GameReserveFragment) {
                    ratio = 0f
                }
                return ratio
            }
        })
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab) {
                animateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // The first selection skips exposure; while the guide is wanted, selecting a tab may
            // show it.
            override fun onTabSelected(tab: TabLayout.Tab) {
                animateTab(tab, true)
                topTapSelectPosition = tab.position
                if (skipFirstTabExposure) {
                    skipFirstTabExposure = false
                } else {
                    reportExposure()
                }
                if (showNewGameGuide) {
                    tabScrollTargetView(tab, tab.position)
                }
            }
        })
        // Lets the download tip view place itself on this fragment's root.
        mBinding.downTipView.setShowTipCallBack(tipCallback)
        initSearchVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pausing banners while hidden stops them from looping off screen.
        dispatchPauseState(hidden)
    }

    /**
     * The saved index is what the activity onResume observer restores.
     */
    override fun onPause() {
        super.onPause()
        // ViewPager存储当前的索引
        currentPosition = mBinding.viewPager.currentItem
    }

    /**
     * Pages that are not refreshable are left alone and no refresh click is tracked.
     */
    internal fun onRefresh() {
        // 下拉刷新  触发布局刷新
        val fragment = fragments.getOrNull(mBinding.viewPager.currentItem)
        if (fragment is RefreshableFragment) {
            fragment.onRefresh()
            GGSMD.trackPullToRefreshClick("首页")
        }
    }

    override fun onResume() {
        super.onResume()
        StayTimeRecorder.getInstance().resume()
        // Exposure and page view are only counted when isRealResume() returns true.
        if (isRealResume()) {
            reportExposure()
            GGSMD.trackEvent("home_pageview_count", "首页浏览量")
        }
    }

    //表示网页展示，需要禁用viewpager的滑动操作
    @Subscriber(tag = "web_scroll_status", mode = ThreadMode.MAIN)
    fun updateScrollStatus(canScroll: Boolean) {
        // Applied only while resumed and visible, so events from pages in the background do not
        // lock the pager.
        if (isResumed && isVisible) {
            mBinding.viewPager.setScrollable(canScroll)
        }
    }

}
