/*
 * Hosts the community screen: three pages in a ViewPager2 linked to a tab bar, plus a top
 * background, a badge on the first tab and analytics reports. Page changes reach
 * pageChangeCallback, which updates the tracked tab, sends the duration and show reports, and sets
 * the status bar, background and tab colours. lazyLoad builds the pager and listeners, and
 * initData runs again whenever the login state flips. The visit timestamp in lastTabVisit is
 * shared by page changes, onPause and onResume, so each tab's stay time covers only its visible
 * span. Both greenrobot and org.simple event buses deliver events that switch tabs or restyle the
 * background.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.palette.graphics.Palette
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.custom.NewCustomTabLayout
import com.dalsalor.yiyuan.custom.hasTabBadge
import com.dalsalor.yiyuan.custom.hideTabBadge
import com.dalsalor.yiyuan.custom.showTabBadge
import com.dalsalor.yiyuan.databinding.FragmentCommunityMainBinding
import com.dalsalor.yiyuan.enums.RedPoint
import com.dalsalor.yiyuan.main.community.helper.CommunityNewTipHelper
import com.dalsalor.yiyuan.main.community.viewmodel.ArticleVM
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.home.widget.LevelSystemTipView
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.material.tabs.TabLayoutMediator
import com.dalsalor.yiyuan.bean.event.ForumTabEvent
import com.dalsalor.yiyuan.bean.event.RecommendTabEvent
import com.dalsalor.yiyuan.utils.ImageLoader2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.math.min

class CommunityMainFragment : BTBaseFragment() {

    companion object {

        /**
         * Page order is fixed: index 0 is the followed feed, 1 the recommended articles, 2 the
         * forum; adapter, reports and colours all index into this list.
         */
        val titles: List<String> = listOf("关注", "推荐", "论坛")

        fun newInstance(): CommunityMainFragment {
            return CommunityMainFragment()
        }

        /**
         * Kept in the companion, so it is shared by every instance; it mirrors the last selected
         * page and starts on the second tab.
         */
        var currentTab: Int = 1

        /**
         * Also shared across instances; set in onPause and cleared in onResume.
         */
        var isPaused: Boolean = false
    }



    /**
     * Inflated once per fragment instance through lazy, so onCreateView returns the same root
     * every time.
     */
    internal val binding by lazy { FragmentCommunityMainBinding.inflate(layoutInflater) }
    private val articleVM by viewModels<ArticleVM>()

    /**
     * Set by a tab's touch-up and consumed by reportTabShow, so a tap is reported as a click and
     * any other page change as a view.
     */
    private var userTouched: Boolean = false
    /**
     * Holds whether the badge on the first tab was last shown, as set in postFirstTabBadge.
     */
    private var tabRead: Boolean = false
    /**
     * Sort type handed to the forum page when the adapter creates it; set by ForumTabEvent if that
     * page doesn't exist yet.
     */
    private var forumType: Int = 0

    // ==================== 背景图相关 ====================
    private var bgImageUrl: String = ""



    // ==================== 页面埋点 ====================
    private var lastTabVisit: Pair<Int, Long> = Pair(0, 0L) // tabIndex and timeMs
    /**
     * Makes onResume send the tab-show report only on the first resume.
     */
    private var firstResume = true
    /**
     * Pending forum page-view report; cancelled before a new one starts, so only the latest one
     * fires.
     */
    private var postJob: kotlinx.coroutines.Job? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Page that was shown before the current change; onPageSelected reads it before overwriting
     * it, which is how it tells the old tab from the new one.
     */
    private var selectedPosition: Int = 1

    // ==================== ViewPager 回调 ====================
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentTab = position
            if (position != selectedPosition) {
                // Must run before recordTabVisit, which resets the timestamp, or the old tab's
                // stay time would be lost.
                reportTabDuration(selectedPosition)
            }

            // force is true on a real change, so a new visit time is stored.
            recordTabVisit(position, position != selectedPosition)
            reportTabShow(position)

            // 从其他页切到关注时移除关注红点
            if (position == 0 && selectedPosition != 0) {
                if (UserUtils.isLoggedIn()) {
                    postFirstTabBadge(false)
                }
            }

            // Maps page to the helper's type: 0→1, 1→2, 2→3.
            val tabType = when (position) {
                0 -> 1
                1 -> 2
                else -> 3
            }
            HomeCommunityToTopHelper.showTop(tabType, requireActivity())

            // Only the forum page gets the dark status bar and white tab text, to fit its image
            // background.
            setStatusBarDark(position == 2)
            selectedPosition = position
            updateCommunityBg()
            applyTabColors(position)
        }
    }

    // ==================== Tab 触摸检测 ====================

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTabTouchListeners() {
        binding.tabLayout.post {
            for (i in 0 until binding.tabLayout.tabCount) {
                // Returns false so the tab still handles the touch and selects itself; the
                // listener only marks that the change came from a tap.
                binding.tabLayout.getTabAt(i)?.view?.setOnTouchListener { _, event ->
                    if (event?.action == MotionEvent.ACTION_UP) {
                        userTouched = true
                    }
                    false
                }
            }
        }
    }

    /**
     * Pages from FragmentStateAdapter(this) are child fragments of this fragment, so the forum
     * page is found here once it has been created.
     */
    private fun getCurrentForumFragment(): CommunityForumFragment? {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is CommunityForumFragment) return fragment
        }
        return null
    }

    // 等待论坛页加载出当前社区
    internal suspend fun getRealCurrentShowCommunity(): TopCommunityBean? {
        // Polls every 50 ms until the forum page exists and has a current community; delay is
        // cancellable, so cancelling postJob or the view's scope ends the wait.
        while (getCurrentForumFragment()?.getCurrentTopCommunity() == null) {
            delay(50L)
        }
        return getCurrentForumFragment()?.getCurrentTopCommunity()
    }

    private fun hasFirstTabBadge(): Boolean {
        // Guards getTabAt before the mediator has added any tabs.
        if (binding.tabLayout.tabCount <= 0) return false
        return binding.tabLayout.getTabAt(0)?.hasTabBadge() ?: false
    }

    // ==================== 红点 ====================
    private fun checkNewTipBadge() {
        if (CommunityNewTipHelper.hasRedPoint()) {
            postFirstTabBadge(true)
        }
    }

    private fun observerForumRedPoint() {
        val forumRedPoint = articleVM.forumRedPoint
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while the view is at least STARTED; communityTabVisible in
                // initListen also writes vRedPoint, and the latest value wins.
                forumRedPoint.collect { visible ->
                    if (visible) {
                        binding.vRedPoint.visibility = View.VISIBLE
                    } else {
                        binding.vRedPoint.visibility = View.GONE
                    }
                }
            }
        }
    }

    // ==================== 页面埋点 ====================
    private fun recordTabVisit(index: Int, force: Boolean) {
        // A new index always gets a fresh timestamp; the same index is stamped again only if it
        // was never stamped or force is set.
        if (lastTabVisit.first != index) {
            lastTabVisit = Pair(index, System.currentTimeMillis())
        } else if (lastTabVisit.second == 0L || force) {
            lastTabVisit = Pair(index, System.currentTimeMillis())
        }
    }

    private fun reportTabShow(index: Int) {
        val tabName = titles[index]
        // Without a tap the change is reported as a view, otherwise as a click; the first tab also
        // sends whether its badge was showing.
        if (!userTouched) {
            if (index == 0) {
                val isFollowRedPoint = tabRead
                GGSMD.reportCircleView(tabName, if (isFollowRedPoint) "1" else "0")
            } else {
                GGSMD.reportCircleView(tabName, "0")
            }
        } else {
            userTouched = false
            if (tabName == "关注") {
                GGSMD.reportCircleClick(tabName, if (tabRead) "1" else "0")
            } else {
                GGSMD.reportCircleClick(tabName,  "0")
            }

        }
        postBottomBarPageView(index)
    }

    private fun postBottomBarPageView(index: Int, paused: String = "0") {
        // The first tab always reports its badge state, whatever paused is.
        val currentPaused = if (index == 0) (if (tabRead) "1" else "0") else paused
        if (index == 2) {
            postJob?.cancel()
            // The forum report waits for the page's current community, so it runs in a coroutine
            // tied to the view's lifecycle.
            postJob = viewLifecycleOwner.lifecycleScope.launch {
                GGSMD.reportPageView(titles[index], currentPaused, getRealCurrentShowCommunity())
            }
        } else {
            GGSMD.reportPageView(titles[index], currentPaused, null)
        }
    }

    private fun reportTabDuration(index: Int) {
        val savedTime = lastTabVisit.second
        if (savedTime == 0L) return
        // Whole seconds by integer division: a stay from 10,000 ms to 14,500 ms gives 4, and
        // anything under 1,000 ms gives 0 and is not reported.
        val duration = (System.currentTimeMillis() - savedTime) / 1000
        // Reports only when the stored visit belongs to the tab being closed, so a stale timestamp
        // from another tab is never charged to it.
        if (lastTabVisit.first == index && duration > 0) {
            GGSMD.reportStayTime(titles[index], duration, if (index == 2) getCurrentForumFragment()?.getCurrentTopCommunity() else null)
        }
    }

    private fun setCurrentTab(index: Int) {
        // No smooth scroll; the jump still fires onPageSelected.
        binding.viewPager.setCurrentItem(index, false)
    }

    /**
     * 关注 Tab 红点
     */
    private fun postFirstTabBadge(show: Boolean) {
        // Posts to the tab layout and then to the tab view, so the badge is attached after both
        // have been laid out.
        binding.tabLayout.post {
            val tab = binding.tabLayout.getTabAt(0) ?: return@post
            tab.view.post {
                // Skips the call when asked to hide a badge that was never created.
                if (tab.badge == null && !show) return@post
                if (show) {
                    tab.showTabBadge()
                } else {
                    tab.hideTabBadge()
                }
                tabRead = show
            }
        }
    }

    private fun setStatusBarDark(isDark: Boolean) {
        if (isDark) {
            StatusBarUtil.setDark(requireActivity(), false)
        } else {
            StatusBarUtil.setDark(requireActivity(), true)
        }
    }

    /**
     * The forum page uses white text and a white arrow tint; the other pages use black and gray
     * text.
     */
    private fun applyTabColors(pos: Int) {
        if (pos == 2) {
            binding.tabLayout.setTabTextColors(
                ResExpFun.getColor(R.color.bt_text_white),
                ResExpFun.getColor(R.color.bt_white)
            )
            binding.ivTabArrow.imageTintList =
                ColorStateList.valueOf(ResExpFun.getColor(R.color.bt_white))
        } else {
            binding.tabLayout.setTabTextColors(
                ResExpFun.getColor(R.color.bt_text_black),
                ResExpFun.getColor(R.color.bt_gray165)
            )
            binding.ivTabArrow.imageTintList =
                ColorStateList.valueOf(ResExpFun.getColor(R.color.bt_gray3A_black))
        }
    }

    private fun updateCommunityBg() {
        val isForumPage = selectedPosition == 2
        if (isForumPage) {
            // The forum page loads the stored image URL only if one has arrived; the other pages
            // get the default drawable and the coloured overlay is hidden.
            if (StringUtils2.isNotEmpty(bgImageUrl)) {
                ImageLoader2.load(binding.ivCommunityBg, bgImageUrl)
            }
        } else {
            binding.ivCommunityBg.setImageDrawable(ResExpFun.getDrawable(R.drawable.ic_def))
        }
        binding.vCommunityBg.visibility = if (isForumPage) View.VISIBLE else View.GONE
    }


    private fun updateTabIndicator() {
        // Anchors the divider to the right edge of the last tab; stops if that tab or its view
        // doesn't exist yet.
        val tabView = binding.tabLayout.getTabAt(titles.size - 1)?.view ?: return
        val right = tabView.x + tabView.width
        val constraintSet = ConstraintSet().apply {
            clone(binding.container)
            // Side 6 is ConstraintSet.START, so the divider's start margin becomes the last tab's
            // right edge in pixels.
            setMargin(binding.topDivider.id,6,right.toInt())
        }
        constraintSet.applyTo(binding.container)
        binding.topDivider.background =  ResExpFun.getDrawable(R.drawable.shape_tab_indicator)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initData() {
        // 清除 Tab 动画
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.view?.clearAnimation()
        }
        // A new adapter recreates the pages, so the follow feed and forum pick up the current
        // login state and forumType.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> FollowedObjPostFragment.newInstance()
                1 -> ArticleItemFragment.newInstance(position)
                else -> CommunityForumFragment.newInstance(forumType)
            }
        }

        // Detaches the earlier mediator before attaching a new one, so two mediators never drive
        // the same tabs.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            tab.text = titles[position]
        }.also { it.attach() }

        applyTabColors(selectedPosition)
        setCurrentTab(selectedPosition)
        // After layout, every tab except the selected one is set to the unselected look, then the
        // divider is placed.
        binding.tabLayout.post {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                if (tab != null && i != selectedPosition) {
                    val tv = tab.view.findViewById<TextView>(android.R.id.text1) ?: continue
                    NewCustomTabLayout.animateSelection(tab, tv, false, 1.0f)
                }
            }
            updateTabIndicator()
        }
        // Unregisters before registering so repeated initData calls leave exactly one callback.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        bindTabTouchListeners()
        checkNewTipBadge()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        initListen()
        observerForumRedPoint()
        // Holds the last seen login state, so a userLiveData emission rebuilds the pages only when
        // login actually changes.
        var loginState = UserManager.getInstance().getUserData() != null
        UserManager.getInstance().userLiveData.observe(viewLifecycleOwner) {
            val isLogin = UserManager.getInstance().getUserData() != null
            if (isLogin != loginState) {
                loginState = isLogin
                initData()
            }
        }
        
        // Shows the forum guide tip only when the navigator helper isn't already showing
        // something.
        if (!NavigatorHelper.getInstance().isShowing) {
            initCircleGuideTip()
        }

    }

    // ==================== 初始化 ====================
    private fun initListen() {
        CommunityNewTipHelper.redPointEvent.observe(viewLifecycleOwner, redPointObserver())

        // 红点显隐
        articleVM.communityTabVisible.observe(viewLifecycleOwner) {
            binding.vRedPoint.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.ivTabAction.setOnClickListener {
            // getOrNull passes null instead of throwing if the current item is outside the title
            // list.
            val tabName = titles.getOrNull(binding.viewPager.currentItem)
            GGSMD.reportCommunityIconClick(articleVM.communityTabVisible.value, tabName)
            // Starts the message centre with argument 3; the cast assumes the fragment is
            // attached.
            MessageCenterActivity.start(activity as Context,3)
        }
    }

    /**
     * Only reacts to true, so a false event never hides the badge; the badge is removed in
     * onPageSelected when the first tab opens.
     */
    private fun redPointObserver(): Observer<Boolean> = Observer { show ->
        if (show) {
            postFirstTabBadge(true)
        }
    }

    private fun initCircleGuideTip() {
        binding.tabLayout.post {
            showCircleGuideTip()
        }
    }

    private fun showCircleGuideTip() {
        // Anchors the tip to the third tab's custom view and shows nothing when that tab has no
        // custom view.
        val tabContainer = binding.tabLayout.getTabAt(2)?.customView ?: return
        tabContainer.post {
            showCircleGuideTipAt(tabContainer)
        }
    }

    private fun showCircleGuideTipAt(anchorView: View) {
        // The callback is empty; only the view report follows the tip.
        LevelSystemTipView(requireActivity())
            .showAt(anchorView)
            .setCallBack {
            }
        GGSMD.reportNewbieGuideView()
    }

    

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sizes the spacer at the top to the status bar height before the root is returned.
        BaseExpandFun.setHeight(binding.topStatusBar, BTApp.getStatusBarHeight(requireActivity()))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so greenrobot events reach only a live view.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: ForumTabEvent?) {
        // Posted so the switch happens after pending layout; the forum tab is selected even when
        // the event is null.
        binding.viewPager.post {
            setCurrentTab(2)
            if (event == null) return@post
            val forumFragment = getCurrentForumFragment()
            if (forumFragment == null) {
                // The forum page isn't created yet, so the type is stored and passed to it by
                // createFragment.
                forumType = event.type
            } else {
                forumFragment.onSortCommunity(event.type)
            }
        }
    }

    // ==================== 生命周期 ====================
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Ignores visibility changes while not attached, since the binding and activity are read
        // below.
        if (!isAdded) return

        if (!hidden) {
            checkCloudOnHookShow()
            val current = binding.viewPager.currentItem
            GGSMD.reportTabShow(hasFirstTabBadge(), titles[current])
        }
    }

    

    override fun onPause() {
        super.onPause()
        isPaused = true
        val current = binding.viewPager.currentItem
        // Closes the current tab's stay time, then stamps a new start, so the time spent paused is
        // not counted on resume.
        reportTabDuration(current)
        recordTabVisit(current, true)
        if (binding.viewPager.currentItem == 2) {
            // Leaving the forum page resets the status bar to light; onResume makes it dark again.
            setStatusBarDark(false)
        }
    }

    override fun onResume() {
        super.onResume()
        val index = binding.viewPager.currentItem
        isPaused = false
        if (firstResume) {
            firstResume = false
            GGSMD.reportTabShow(hasFirstTabBadge(), titles[index])
        }
        // Forced stamp starts a fresh visit span for the tab shown on resume.
        recordTabVisit(index, true)
        postBottomBarPageView(index)
        articleVM.checkFollow()
        articleVM.updateRefresh()
        // Posts 1 with the tag "community_tab_hide" on the org.simple event bus each time the
        // fragment resumes.
        org.simple.eventbus.EventBus.getDefault().post(1, "community_tab_hide")
        if (binding.viewPager.currentItem == 2) {
            setStatusBarDark(true)
        }
        checkCloudOnHookShow()
    }

    private fun checkCloudOnHookShow() {
        // Runs only inside MainActivity and shares that activity's InitMainViewModel.
        val activity = context as? MainActivity ?: return
        val viewModel = ViewModelProvider(activity).get(InitMainViewModel::class.java)
        // When user-centre red point data exists, sets the community navigation red point as
        // visible.
        if (viewModel.getUserCenterRedPointData().value != null) {
            viewModel.setCommunityTabVisible(RedPoint.NAVIGATION_COMMUNITY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "scroll_home_community_forum")
    fun scrollFormBarDistance(distance: Float) {
        if (StringUtils2.isEmpty(bgImageUrl)) return
        // Linear alpha: a distance of 0 gives 0.7, and 1 gives about 0.9.
        binding.vCommunityBg.alpha = 0.19999999f * distance + 0.7f
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "select_home_community_forum_bg")
    fun setTopBgImg(icon: String) {
        // A repeated URL is ignored, so the same image is not loaded and coloured twice.
        if (icon == bgImageUrl) return
        bgImageUrl = icon
        // Loads a bitmap rather than a drawable so Palette can sample it.
        Glide.with(binding.ivCommunityBg)
            .asBitmap()
            .load(bgImageUrl)
            .into(object : CustomTarget<android.graphics.Bitmap>() {
                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
                override fun onResourceReady(resource: android.graphics.Bitmap, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?) {
                    binding.ivCommunityBg.setImageBitmap(resource)
                    // Palette generates asynchronously and gives up when there is no vibrant
                    // swatch.
                    Palette.from(resource).generate { palette ->
                        if (palette == null) return@generate
                        val hsv = palette.vibrantSwatch?.rgb ?: return@generate
                        // Converts to HSV; saturation and value are scaled to 0–100 integers and
                        // the hue is truncated to whole degrees.
                        val hsvArray = FloatArray(3).also { Color.colorToHSV(hsv, it) }
                        val h = hsvArray[0].toInt()
                        val s = (hsvArray[1] * 100).toInt()
                        val l = (hsvArray[2] * 100).toInt()
                        // Raises saturation and darkens value: s = 60 and value 80 give newS = 50
                        // + 24 = 74 and newL = 5 + 16 = 21, so the overlay is HSV(h, 0.74, 0.21).
                        val newS = min((50 + s * 0.4f).coerceAtLeast(0f), 100f)
                        val newL = min((5 + l * 0.2f).coerceAtLeast(0f), 100f)
                        val newHsv = floatArrayOf(h.toFloat(), newS / 100, newL / 100)
                        binding.vCommunityBg.setBackgroundColor(Color.HSVToColor(newHsv))
                    }
                }
            })
    }

    /**
     * greenrobot subscriber registered in onViewCreated; switches to the recommend page after
     * pending layout.
     */
    @Subscribe
    fun onEvent(event: RecommendTabEvent?) {
        binding.viewPager.post {
            setCurrentTab(1)
        }
    }
}
