/*
 * Hosts a circle screen in a ViewPager2 under a shared title bar, with a chat-room page that is
 * always present and a community page added only when the loaded bean has a nonzero commentId. On
 * creation it reads the JumpEnterBean from the intent, resolves a tid if needed, then loads the
 * SwapCommentBean and the pre-enter info through the view model, finishing if any step yields
 * nothing. handleEnter then picks the starting page and builds the tabs. A page-change callback
 * keeps the title bar, the notification flag and channel-switch reports in step with the pager,
 * and registered listeners receive the title bar's window rectangle whenever it changes. On
 * destroy the last page is saved for the tid.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.utils.AppConfig2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.PreEnterRoomInfo
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.callback.ViewPage2HalfScreenCallback
import com.dalsalor.yiyuan.databinding.ActivityGamersCircleBinding
import com.dalsalor.yiyuan.main.chat.adapter.GamersCircleAdapter
import com.dalsalor.yiyuan.main.chat.fragment.ChatCommunityFragment
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.helper.ChatGioHelper
import com.dalsalor.yiyuan.main.chat.helper.GamersCircleTitleController
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.task.ShowWebDialogTask
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel
import com.dalsalor.yiyuan.main.community.dialog.CommunityDetailDialog
import com.dalsalor.yiyuan.main.helper.PageVisibleTimer
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.repeatOnState
import com.dalsalor.yiyuan.R
import communitydetail.CommunityDetailHost
import com.dalsalor.yiyuan.main.chat.listener.ChatRoomHost
import com.dalsalor.yiyuan.main.chat.listener.GamersCircleScrollable
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Its overrides let hosted fragments set the title and active count, listen for title-bar position
 * changes and dismiss the community detail dialog through this activity.
 */
class GamersCircleActivity : BaseActivity(), ChatRoomHost, CommunityDetailHost {
    val mBinding: ActivityGamersCircleBinding by lazy { ActivityGamersCircleBinding.inflate(layoutInflater) }
    private lateinit var mAdapter: GamersCircleAdapter
    /**
     * Page to open once tabs are built. It comes from the source type and tab index of the jump
     * info, falls back to NimEnterHelper.getType for the tid, and is reset to 0 when tabs are
     * rebuilt.
     */
    private var lastSelectedPosition = 0
    /**
     * Toggled by the activity bar click to drive the arrow rotation and label;
     * setActivityBarButtonVisible forces it to true.
     */
    private var expanded = false
    /**
     * onPageChanged shows the activity bar only when this is true and page 0 is current.
     */
    private var activityBarButtonVisible = false
    /**
     * Last title-bar rectangle in window coordinates, null until the first layout pass; used to
     * skip repeated notifications and to replay the value to new listeners.
     */
    private var lastTitleRect: Rect? = null
    private lateinit var jumpEnterBean: JumpEnterBean
    private var commentBean: SwapCommentBean? = null
    /**
     * Pages in pager order as label and fragment; index 0 is always the chat room.
     */
    private val tabs = mutableListOf<Pair<String, Fragment>>()
    private val mTitleViewModel by viewModels<GamersCircleTitleViewMode>()
    internal val viewModel by viewModels<GamersCircleViewModel>()
    private val pageVisibleTimer = PageVisibleTimer(lifecycle)
    private val titleHelper by lazy {
        GamersCircleTitleController(this, mBinding.includeTitle, mTitleViewModel)
    }
    /**
     * Starts at 1, follows onPageSelected once the pager is set up, and is passed to
     * NimEnterHelper.saveType in onDestroy.
     */
    private var currentPagePosition = 1

    /**
     * Added when the title root attaches and removed in onDestroy.
     */
    internal val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { setupPagerTitleRect() }
    private val titleListenerList by lazy { mutableListOf<(Rect) -> Unit>() }


    override fun initData() {

    }

    override fun initTitle(roomName: String, count: Int, sTeam: EnterChartBean.DataList?) {
        titleHelper.bindRoomName(roomName, count, sTeam)
    }

    override fun initViewProperty() {
        val contentView = findViewById<View>(android.R.id.content)
        contentView?.setBackgroundColor(ResExpFun.getColor(R.color.white))
        // Without jump info there is nothing to load, so the activity closes before any layout is
        // set.
        jumpEnterBean = intent.getParcelableExtra<JumpEnterBean>(JUMP_INFO)  ?: run {
            finish()
            return
        }
        
        // Stays 3 while this screen lives; onDestroy sets it back to 2.
        AppConfig2.chatPageMode = 3
        // The binding must be the content view before initViews wires its listeners.
        setContentView(mBinding.root)
        initViews()
        lifecycleScope.launch {
            Log.d("dev_ ", "initViewProperty -->  jumpEnterBean:$jumpEnterBean")
            // The steps run in order, tid, then comment bean, then pre-enter info, and a null at
            // any step finishes the activity; the tid is written onto the loaded bean so it
            // matches the jump info.
            val bean = if (jumpEnterBean.hasTid()) {
                viewModel.loadCommentBean(jumpEnterBean.getTid())?.apply { tid = jumpEnterBean.getTid() }
            } else {
                // 没有 tid 时先查询 tid
                val tid = NimEnterHelper.getTidByGameId(jumpEnterBean.getGameId())
                // Stored on the jump info so later getTid calls, including the fragments and the
                // save in onDestroy, see the resolved id.
                jumpEnterBean.setTid(tid)
                viewModel.loadCommentBean(tid)?.apply { this.tid = tid }
            }
            if (bean == null) {
                finish()
                return@launch
            }
            val enterInfo = viewModel.preEnterRoom(jumpEnterBean.getTid()) ?: run {
                finish()
                return@launch
            }


            mTitleViewModel.communityName.set(bean.circleName)
            handleEnter(bean, enterInfo)
            // Reported only after handleEnter has built the tabs, with the enter type converted to
            // a name by PreEnterRoomInfo.
            GGSMD.reportCircleCount(
                bean.circleId, bean.circleName, false,
                PreEnterRoomInfo.getPostEnterTypeName(enterInfo.enterType))
        }
    }

    fun handleEnter(enter: SwapCommentBean, enterInfo: PreEnterRoomInfo) {
        commentBean = enter
        // getTypeIndex returns -1 when it picks no page; the value NimEnterHelper keeps for this
        // tid then decides instead.
        lastSelectedPosition = NimEnterSourceType.getTypeIndex(jumpEnterBean.getSourceType(), enterInfo.enterType, jumpEnterBean.getTabIndex())
        if (lastSelectedPosition == -1) {
            lastSelectedPosition = NimEnterHelper.getType(jumpEnterBean.getTid())
        }
        setupTabs(enter, enterInfo)
        // Message setup runs after the tabs exist and keeps the bean for its click report.
        initMessage(enter)
    }

    fun initViews() {
        StatusBarUtil.setStatusBarColor(this, 0)
        StatusBarUtil.setLightMode(this, true)
        // The loading view covers the pager until setupTabs hides it.
        mBinding.loading.visibility = View.VISIBLE
        mBinding.includeTitle.llActivityBar.setOnClickListener {
            // Expanded turns the arrow to 0 degrees and collapsed to 180; the label comes from the
            // chat-room fragment at tab 0, or the fixed collapse/expand text when that gives null.
            expanded = !expanded
            val rotation = if (expanded) 0f else 180f
            mBinding.includeTitle.ivExpand.animate().rotation(rotation).setDuration(300).start()
            mBinding.includeTitle.tvTitle.text =
                (tabs[0].second as? ChatRoomFragment)?.getLoadingSizeDisplay(expanded)
                    ?: if (expanded) "收起" else "展开"
        }
        mBinding.setViewModel(viewModel)
        mBinding.setTitleViewMode(mTitleViewModel)
        mAdapter = GamersCircleAdapter(this)
        mBinding.vp.adapter = mAdapter
        titleHelper.applyStatusBarHeight()

        // 添加全局布局监听
        val root = mBinding.includeTitle.root
        // The listener goes on the view tree observer once the title root is attached.
        root.doOnAttach {
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        mBinding.includeTitle.ivClose.setOnClickListener {
            // Skips finish when the activity is already finishing or destroyed.
            if (!this.isFinishing && !this.isDestroyed) {
                finish()
            }
        }

        // Any emission shows the group; the emitted value is not read.
        viewModel.titleVisible.observe(this) {
            mBinding.includeTitle.rlMoreGroup.isVisible = true
        }
    }


    fun setupTabs(enter: SwapCommentBean, enterInfo: PreEnterRoomInfo) {
        // Runs before the reset below, so it sees the page chosen by handleEnter.
        ShowWebDialogTask.setLoading(lastSelectedPosition != 0)
        mBinding.loading.visibility = View.GONE
        // A repeated call rebuilds the list and starts on the chat room.
        if(tabs.isNotEmpty()){
            tabs.clear()
            lastSelectedPosition = 0 //设置刷新列表，重置定位到第一个
        }
        tabs.add(Pair(ResExpFun.getString(R.string.string_chart), ChatRoomFragment.newInstance(jumpEnterBean, enter, enterInfo.enterType)))
        // A commentId of 0 leaves the pager with only the chat room.
        if (enter.commentId != 0) {
            tabs.add(
                Pair(ResExpFun.getString(R.string.string_topic_title_cite),
                    ChatCommunityFragment.newInstance(enter, enterInfo.enterType))
            )
        }
        mAdapter.addFragments(tabs.map { it.second }, true)
        // Goes to page 0 first; setupPager then jumps to lastSelectedPosition without animation.
        mBinding.vp.setCurrentItem(0)
        setupPager()
    }

    fun setupPager() {
        mBinding.vp.apply {
            // ViewPager2 clamps an index past the last page, so 1 with only the chat room shows
            // page 0.
            setCurrentItem(lastSelectedPosition, false)
            // Keeps every page attached so switching does not recreate the chat or community
            // views.
            offscreenPageLimit = tabs.size // 直接设置 ViewPager 的离屏缓存
            // 优化 RecyclerView 缓存配置
            (getChildAt(0) as? RecyclerView)?.run {
                setItemViewCacheSize(tabs.size)
            }
        }
        titleHelper.bindTabs(mBinding.vp, tabs)
        currentPagePosition = lastSelectedPosition
        mBinding.vp.registerOnPageChangeCallback(object :  ViewPage2HalfScreenCallback(tabs.size - 1){

            // Holds the previous scroll state, not a page index, so SETTLING can tell a swipe from
            // a programmatic move.
            private var lastPage: Int? = null
            private var pageScrolled = false
            // Page at the last idle state; a channel report is sent only when the new idle page
            // differs from it.
            private var currentPosition = mBinding.vp.currentItem

            override fun onPageChanged(positionOffset: Int) {
                mBinding.includeTitle.llActivityBar.isVisible = activityBarButtonVisible && positionOffset == 0
                titleHelper.setSelectedTab(positionOffset)
                // Notifications are on only while page 0 is showing. onResume restores them for the
                // current page and onStop turns them off.
                AppConfig2.notifyEnabled = positionOffset == 0
            }

            // Blends the title alpha between the scroll progress of both pages. Example: leaving
            // page 0 at progress 0.2 for page 1 at 1 with offset 0.5 gives 0.2 + 0.8 × 0.5 = 0.6;
            // moving back from 1 to 0 flips the offset, so 0.25 becomes 0.75 and the alpha is 1 −
            // 0.8 × 0.75 = 0.4.
            override fun onHalfScreenScrolled(fromPosition: Int, toPosition: Int, positionOffsetPixels: Float) {
                val fromProgress = getScrollProgressOf(fromPosition)
                val toProgress = getScrollProgressOf(toPosition)
                val progress = if (toPosition < fromPosition) {
                    1 - positionOffsetPixels
                } else {
                    positionOffsetPixels
                }
                val alpha = if (fromProgress < toProgress) {
                    fromProgress + (toProgress - fromProgress) * progress
                } else {
                    fromProgress - (fromProgress - toProgress) * progress
                }
                titleHelper.updateAlpha(alpha)
            }



            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_SETTLING -> { // 2: 设置中状态，手指抬起后滑到目标位置
                        // 上一状态为拖拽时，视为手指滑动
                        pageScrolled = lastPage == ViewPager2.SCROLL_STATE_DRAGGING // 设置滑动标记
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> { // 0: 静止状态，即页面滚动到位

                        val currentItem = mBinding.vp.currentItem

                        // 刷新社区标题状态
                        refreshCommunityTitle(mBinding.vp.currentItem)
                        if (currentItem != currentPosition) {
                            // 选中不同页面时上报
                            val data = buildReportParams()
                            if (pageScrolled) { // 通过滑动
                                GGSMD.reportCircleChangeChannelSlide(data["circle_id"] as String?, data["circle_name"] as String?, data["channel_type"] as Int?, data["channel_type_id"] as String?, data["red_dot"] as Int?)
                            } else {
                                GGSMD.reportCircleChangeChannelClick(data["circle_id"] as String?, data["circle_name"] as String?, data["channel_type"] as Int?, data["channel_type_id"] as String?, data["red_dot"] as Int?)
                            }
                        }
                        pageScrolled = false // 重置滑动标记
                        // Whether or not a report was sent, the idle page becomes the baseline for
                        // the next change.
                        currentPosition = mBinding.vp.currentItem
                    }
                }

                // Recorded for every state so the next SETTLING can check what came before it.
                lastPage = state
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Landing on page 0 before the circle guide has been shown opens the guide dialog
                // and posts a move to page 1; the dialog's callback moves back to page 0 if the
                // activity is not finishing.
                if (position == 0 && !UserUtils.isCircleGuideShown()) {
                    with(ViewEx) {
                        mBinding.vp.context.showDialog({
                            if (!this@GamersCircleActivity.isFinishing) {
                                mBinding.vp.setCurrentItem(0)
                            }
                        })
                    }
                    TaskUtils.post {
                        mBinding.vp.setCurrentItem(1)
                    }
                }
                // Every selection refreshes the title alpha through updateTitleBar below.
                EventBus.getDefault()
                    .post("", "refresh_gamers_circle_title_bar")
                if (position == 0) {
                    EventBus.getDefault()
                        .post("", "first_select_room_report")
                }
                // This is the value onDestroy saves for the tid.
                currentPagePosition = position
            }
        })
    }


    /**
     * Measures the title root in window coordinates; a 1080×200 bar at (0, 60) gives Rect(0, 60,
     * 1080, 260). Listeners run only when the rectangle differs from the last one, so layout
     * passes without movement notify no one.
     */
    fun setupPagerTitleRect() {
        val root = mBinding.includeTitle.root
        val location = IntArray(2)
        root.getLocationInWindow(location)
        val rect = Rect(
            location[0],
            location[1],
            location[0] + root.width,
            location[1] + root.height
        )
        if (rect != lastTitleRect) {
            titleListenerList.forEach {
                it.invoke(rect)
            }
        }
        lastTitleRect = rect
    }

    override fun dismissCommunityDetail() {
        // Dismisses the first CommunityDetailDialog in the fragment manager; nothing happens if
        // none is present.
        supportFragmentManager.fragments.find {
            it is CommunityDetailDialog
        }?.let {
            (it as CommunityDetailDialog).dismiss()
        }
    }

    fun initMessage(enter: SwapCommentBean) {
        // Only successful results update the binding, so a failed load keeps the previous red
        // point.
        viewModel.messageRedPoint.observe(this) {
            if (it.isSuccess) {
                mBinding.messageRedPoint = it.data
            }
        }
        // With user data present the red point loads at once; otherwise checkLogin loads it when
        // the user data becomes non-null.
        if (checkLogin({ viewModel.loadMessageRedPoint()})) {
            viewModel.loadMessageRedPoint()
        }

        // Acts only when UserUtils.isLogin returns true; the report carries the red point shown at
        // tap time.
        ViewEx.setClickListener(mBinding.includeTitle.ivMessage, { _ ->
            if (UserUtils.isLogin(this@GamersCircleActivity)) {
                MessageCenterActivity.start(this@GamersCircleActivity, 3)
                ChatGioHelper.reportMessageClick(enter, mBinding.messageRedPoint)
            }
        }, 8)

        lifecycleScope.launch {
            // Passes the reload to the repeatOnState extension with RESUMED, tying red-point
            // reloads to the resumed state.
            lifecycle.repeatOnState(Lifecycle.State.RESUMED) {
                viewModel.loadMessageRedPoint()
            }
        }
    }

    /**
     * Returns true when user data exists. Otherwise it observes userLiveData with this activity as
     * owner, runs the callback for each non-null value while not finishing, and returns false so
     * the caller does not also run it now.
     */
    fun checkLogin(callback: () -> Unit): Boolean {
        if (UserManager.getInstance().getUserData() == null) {
            UserManager.getInstance().userLiveData.observe(this) {
                if (it != null && !this.isFinishing) {
                    callback()
                }
            }
            return false
        }
        return true
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun exitRoom(arg: String) {
        finish()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "switch_circle_tab")
    private fun switchTab(tab: Int) {
        // Any value other than 0 selects page 1, without animation.
        mBinding.vp.setCurrentItem(if (tab == 0) 0 else 1, false)
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_gamers_circle_title_bar")
    private fun updateTitleBar(arg: String) {
        // Reached through the event onPageSelected posts; pages that are not
        // GamersCircleScrollable give alpha 1.
        val progress = getScrollProgressOf(mBinding.vp.currentItem)
        titleHelper.updateAlpha(progress)
    }

    /**
     * 上报参数
     *
     */
    fun buildReportParams(): Map<String, Any?> {
        // channel_type is 1 for the chat room and 2 for the community page, channel_type_id is the
        // room id or the comment id as text, and red_dot is 1, 0, or null when the view model
        // holds no value.
        val position = mBinding.vp.currentItem
        val item = tabs[position]

        return mapOf(
            "circle_id" to commentBean?.circleId,
            "circle_name" to commentBean?.circleName,
            "channel_type" to when (item.second) {
                is ChatRoomFragment -> 1
                is ChatCommunityFragment -> 2
                else -> null
            },
            "channel_type_id" to when (item.second) {
                is ChatRoomFragment -> commentBean?.roomId
                is ChatCommunityFragment -> commentBean?.commentId.toString()
                else -> null
            },
            "red_dot" to mTitleViewModel.redDotVisible.get()?.let { if (it) 1 else 0 }
        )
    }

    /**
     * 获取fragment对象
     */
    fun getFragment(position: Int): Fragment? {
        return mAdapter.getFragment(position)
    }

    fun refreshCommunityTitle(position: Int) {
        val fragment = getFragment(position)
        // Showing the community page marks its red point as read for the current comment id.
        if (fragment is ChatCommunityFragment) {
            mTitleViewModel.readCommunityRed(commentBean?.commentId?.toString())
        }
    }

    override fun onStop() {
        super.onStop()
        AppConfig2.notifyEnabled = false
    }

    override fun onResume() {
        super.onResume()
        AppConfig2.notifyEnabled = mBinding.vp.currentItem == 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves only when jump info and tabs exist, so an activity that finished during loading
        // saves nothing.
        if (::jumpEnterBean.isInitialized && tabs.isNotEmpty()) {
            NimEnterHelper.saveType(jumpEnterBean.getTid(), currentPagePosition)
        }
        mBinding.includeTitle.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        AppConfig2.chatPageMode = 2
        commentBean?.let {
            // Reports the PageVisibleTimer duration divided by 1000, only if a bean was loaded.
            ChatGioHelper.reportStayDuration(it, pageVisibleTimer.getDuration() / 1000)
        }
    }

    override fun registerOnTitleBarPositionChangeListener(listener: (Rect) -> Unit) {
        titleListenerList.add(listener)
        // A new listener receives the current rectangle at once if a layout pass has already
        // measured it.
        lastTitleRect?.let { listener(it) }
    }

    override fun unRegisterOnTitleBarPositionChangeListener(listener: (Rect) -> Unit) {
        titleListenerList.remove(listener)
    }

    override fun setActiveCount(count: Int) {
        titleHelper.setActiveCount(count)
    }

    fun setActivityBarButtonVisible(visible: Boolean) {
        // Visibility changes always mark the bar expanded, so the next tap collapses it.
        this.expanded = true
        activityBarButtonVisible = visible
        mBinding.includeTitle.llActivityBar.isVisible = activityBarButtonVisible
    }

    override fun getOpenFullScreenCommunityDetail(): Boolean {
        return false
    }

    fun getScrollProgressOf(position: Int): Float {
        val fragment = mAdapter.getFragment(position)
        // Pages that cannot report scroll progress count as 1.
        return if ((fragment is GamersCircleScrollable)) {
            (fragment as GamersCircleScrollable).getVerticalScrollProgress()
        } else {
            1f
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first ChatRoomFragment in the fragment manager sees the back key first; a true
        // result consumes it, otherwise default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            supportFragmentManager.fragments.find { it is ChatRoomFragment }?.let {
                if ((it as ChatRoomFragment).onKeyDownBack(keyCode, event)) {
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    interface OnAtMemberListener {
        /**
         * showKeyboard is nullable and defaults to true.
         */
        fun onAtMemberListener(memberInfo: MemberInfo, isLongClick: Boolean, showKeyboard: Boolean? = true)
    }

    companion object {
        const val ENTER_MODEL = "enter_model"
        const val JUMP_INFO = "jump_info"
        fun start2(context: Context, jumpInfo: JumpEnterBean) {
            val intent = Intent(context, GamersCircleActivity::class.java)
                .putExtra(JUMP_INFO, jumpInfo)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so it
            // is added only then.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 检查新的Intent是否需要重新初始化Activity
     * @return 如果需要重新初始化返回true，否则返回false
     */
    fun handleIntent(intent: Intent?): Boolean {
        // A tid in the new intent that differs from NimManager's current tid finishes this
        // activity and starts a fresh one with the new jump info, returning true; no jump info, no
        // tid, or the same tid returns false.
        return intent?.let {
            val newTid = NimManager.getInstance().currentTid
            val newJumpInfo = it.getParcelableExtra<JumpEnterBean>(JUMP_INFO)
            val newTidFromIntent: String? = newJumpInfo?.getTid()

            // 如果传入新的tid，就重新进入页面
            if (newTidFromIntent != null && newTid != newTidFromIntent) {
                finish()
                start2(this, newJumpInfo!!)
                true
            } else {
                false
            }
        } ?: false

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A restarted screen needs no tab change here.
        if(handleIntent(intent)) return
        // For the same room only the tab index applies, posted to run later; -1 keeps the current
        // page.
        intent?.getParcelableExtra<JumpEnterBean>(JUMP_INFO)?.let {
            val tabIndex = it.getTabIndex()
            if(tabIndex != -1){
                TaskUtils.post {
                    mBinding.vp.setCurrentItem(tabIndex)
                }
            }
        }
    }



}
