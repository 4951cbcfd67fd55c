/*
 * Shows a horizontally paged bar of chat-room activities and red envelopes above a chat, with an
 * optional floating red-packet icon, and animates its height, offset and visibility. ViewModel
 * LiveData and room system messages feed refreshActivityList, updateRedPackets, updateJoinStatus
 * and updateRedEnvelopeStatus. Each of these builds a new list and funnels it through updateItems,
 * which diffs it against activityItems and then rebuilds the count text and visibility. When there
 * is more than one entry, the list is padded with a copy of its last item at the front and of its
 * first at the end, so the pager can wrap around. Page changes report views and clicks, and the
 * bar registers itself on the EventBus while it is attached.
 */
package com.dalsalor.yiyuan.main.chat.view

import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.common.db.entity.DownloadEntity
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeStatusNotificationBean
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean
import com.dalsalor.yiyuan.databinding.LayoutChatActivityBarBinding
import com.dalsalor.yiyuan.dialog.ChatActivityDialog
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.adapter.ChatActivityAdapter
import com.dalsalor.yiyuan.main.chat.adapter.diff.ChatActivityDiffCallback
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewRedPacketHolder
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.viewmodel.ChatActivityViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import app.download.DirectDownloadHandler
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import tools.ReportState
import app.utils.ToastUtil

class ChatActivityBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Which red envelope the bar holds, set by updateRedPackets: ACTIVE for a status-2 envelope,
     * PREVIEW for a status-1 one, NONE otherwise; only ACTIVE drives the horizontal offset
     * animation.
     */
    private enum class RedPacketState {
        NONE,
        PREVIEW,
        ACTIVE
    }

    /**
     * The view must be created by a GamersCircleActivity, otherwise this cast throws.
     */
    private val activity = context as GamersCircleActivity
    /**
     * Activity-scoped, so the bar shares one ChatActivityViewModel with everything else in that
     * activity.
     */
    private val viewModel by activity.viewModels<ChatActivityViewModel>()

    private val binding = LayoutChatActivityBarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Child 0 of the ViewPager2 is used as its inner RecyclerView, to set padding and to save and
     * restore layout-manager state.
     */
    private val recyclerView by lazy { binding.pager.getChildAt(0) as RecyclerView }

    /**
     * The list handed to the adapter; updateItems clears and refills this same instance rather
     * than replacing it, and with more than one item it includes the two wrap-around copies.
     */
    private val activityItems = mutableListOf<ExpandableActivityBean>()

    private val onActivitySignUp: (NimQuickBean) -> Unit = { item ->
        viewModel.checkActivitySignUp(item)
    }

    private val onRedPacketClick: (RedEnvelopeBean, ChatActivityViewRedPacketHolder.ActionButtonState) -> Unit = { data, state ->
        viewModel.handleRedEnvelopeAction(data, state, buildTrackData())
    }

    /**
     * Declared after activityItems and the two callbacks, because property initializers run in
     * order before init.
     */
    private val adapter = ChatActivityAdapter(activityItems, onRedPacketClick, onActivitySignUp)

    /**
     * Changed only in updateRedPackets.
     */
    private var redPacketState: RedPacketState = RedPacketState.NONE

    /**
     * True after expand() and false after collapse(); the frame click handler and every
     * clone(isExpand = ...) read it.
     */
    private var isCollapsed = true
    private var isBarVisible = true

    /**
     * The last reported item, kept so that showItem reports a red envelope only when its id or
     * status changes and an activity only when its id changes.
     */
    private var currentRedPacketId = 0
    private var currentRedPacketStatus = 0
    private var currentActivityId = ""
    private var currentPosition = 0
    /**
     * The page at the start of a drag, or -1 when no drag is in progress.
     */
    private var pendingPosition = -1

    /**
     * Until this is set by showItem, onPageSelected only records the position unless
     * ReportState.isFirstReport is true.
     */
    private var isPageReady = false

    /**
     * init already registers on the EventBus, so this flag makes onAttachedToWindow register again
     * only after a detach, which avoids a double registration on first attach.
     */
    private var isBusDetached = false

    init {
        initView()
        initListeners()
    }

    /**
     * On the first room report, if no page has been shown yet, the current page is shown and
     * reported after a 200 ms delay; the event string is not read.
     */
    @Subscriber(tag = "first_select_room_report", mode = ThreadMode.MAIN)
    private fun setFloatBubble(event: String) {
        if (!isPageReady && currentPosition < activityItems.size) TaskUtils.post({ showItem(currentPosition) }, 200)
    }

    /**
     * tid must be set before initActivityData; the system message observer ignores events while
     * tid is empty.
     */
    fun loadForTid(tid: String) {
        viewModel.tid = tid
        viewModel.initActivityData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isBusDetached) {
            EventBus.getDefault().register(this)
            isBusDetached = false
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        isBusDetached = true
        super.onDetachedFromWindow()
    }

    private fun buildTrackData(): TrackData {
        return TrackData.create().build()
            .withId(NimManager.getInstance().currentTid)
            .withTabId(NimManager.getInstance().currentTabId)
    }

    private fun initListeners() {

        // Handles wrap-around and swipe reporting. Example with real items A, B, C: the list is
        // [C', A, B, C, A']; settling on 0 jumps silently to 3 (C), and settling on 4 jumps to 1
        // (A).
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Records the starting page so the IDLE branch can tell which direction
                        // the swipe went.
                        pendingPosition = binding.pager.currentItem
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        val targetPosition = binding.pager.currentItem
                        if (pendingPosition != -1 && pendingPosition != targetPosition) {
                            // A swipe back to a lower index reports type 1 and a forward swipe
                            // reports 0; if the drag settles on the same page, nothing is
                            // reported.
                            val type = if (pendingPosition > targetPosition) 1 else 0
                            GGSMD.reportCommunityClick(
                                NimManager.getInstance().currentTabId,
                                NimManager.getInstance().currentTid,
                                type
                            )
                        }
                        pendingPosition = -1
                        // Both jumps pass false (no smooth scroll), so the swap to the matching
                        // real item cannot be seen. With an empty list neither branch runs, since
                        // 0 is not -1.
                        if (targetPosition == 0) {
                            binding.pager.setCurrentItem(activityItems.size - 2, false)
                        } else if (targetPosition == activityItems.size - 1) {
                            binding.pager.setCurrentItem(1, false)
                        }
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                LogUtil2.d("---ChatActivityBar---", "position = $position")
                currentPosition = position
                // Before the first report, or before showItem has run once, only the position is
                // stored; setFloatBubble uses it later.
                if (!ReportState.isFirstReport && !isPageReady) return
                showItem(position)
                super.onPageSelected(position)
            }
        })

        // A tap with isCollapsed true shrinks the bar through collapse(), and otherwise grows it
        // through expand(); each case sends a different report first.
        binding.frameLayout.setOnClickListener {
            if (isCollapsed) {
                GGSMD.reportAppBottomBarActivityModuleClick(
                    NimManager.getInstance().currentTabId,
                    NimManager.getInstance().currentTid,
                )
                collapse()

            } else {
                GGSMD.reportAppBottomBarActivityModuleView(
                    NimManager.getInstance().currentTabId,
                    NimManager.getInstance().currentTid
                )
                expand()
            }
        }

        viewModel.activityList.observe(activity) { list ->
            refreshActivityList(list)
        }

        viewModel.redEnvelopeList.observe(activity) { pair ->
            updateRedPackets(pair.first, pair.second)
        }

        viewModel.receivedRedEnvelope.observe(activity) { data ->
            OpenRedPacketDialog.show(activity, data)
        }

        // An existing download entity for the game is reused if one exists; a null gameId becomes
        // 0.
        viewModel.downloadEntity.observe(activity) { detail ->
            // 已有下载任务时沿用，否则按游戏 id 新建；经 handle() 走完整的下载处理链
            val entity = DownloadManager.getInstance(context).findByGameId(detail.gameId ?: 0)
                ?: DownloadEntity().apply { gameId = detail.gameId ?: 0 }
            DirectDownloadHandler(context, buildTrackData()).handle(entity)
            ToastUtil.showToast(context, "下载中,请稍候")
        }

        viewModel.remindRedEnvelope.observe(activity) { data ->
            showSettingRemindDialog(data)
        }

        viewModel.activityId.observe(activity) { id ->
            updateJoinStatus(id)
        }

        viewModel.activityDetail.observe(activity) { data ->
            showGameDownloadDialog(data)
        }

        viewModel.gameDetail.observe(activity) { data ->
            showGameReserveDialog(data)
        }

        ClassifyEvent.getInstance().chartRoomSystemMsgEvent.observe(activity) { list ->
            if (TextUtils.isEmpty(viewModel.tid)) return@observe
            // Only custom type 3 carrying a RedEnvelopeStatusNotificationBean is handled. State 3
            // reloads the envelopes from the view model; any other state only patches numberCount
            // locally.
            if (list?.sys_custom_type != 3) return@observe
            val data = list.sys_custom_data as? RedEnvelopeStatusNotificationBean ?: return@observe
            if (data.state != 3) updateRedEnvelopeStatus(data)
            else viewModel.refreshRedPacket()
        }

    }

    /**
     * Starts GONE and unreported; animateVisibility makes the bar visible once items or the
     * red-packet icon appear.
     */
    private fun initView() {
        EventBus.getDefault().register(this)
        isPageReady = false
        visibility = View.GONE
        binding.pager.adapter = adapter
        // Keeps one page on each side laid out, so the neighbouring pages that the padding exposes
        // are drawn.
        binding.pager.offscreenPageLimit = 1
        updateLayout()
    }

    /**
     * Marks the page as ready and sends a view report for the item at position, skipping repeats;
     * an out-of-range position matches neither branch and only sets isPageReady.
     */
    private fun showItem(position: Int) {
        isPageReady = true
        when (val item = activityItems.getOrNull(position)) {
            is NimQuickBean -> {
                // Moving between the two copies of one activity keeps the same id, so the
                // wrap-around jump does not report a second time.
                if (currentActivityId != item.id) {
                    GGSMD.reportCircleChangeChannelClick(
                        NimManager.getInstance().currentTabId,
                        NimManager.getInstance().currentTid,
                        item.activityTitle
                    )
                    currentActivityId = item.id
                }
                currentRedPacketId = 0
                currentRedPacketStatus = 0
            }

            is RedEnvelopeBean -> {
                currentActivityId = ""
                // The envelope fields are reset whenever an activity is shown, so returning to the
                // same envelope reports it again.
                if (currentRedPacketId == item.id && currentRedPacketStatus == item.status) return
                GGSMD.reportRedEnvelopeView(
                    NimManager.getInstance().currentTabId,
                    NimManager.getInstance().currentTid,
                    item.type,
                    item.status,
                    item.id,
                    item.pollingId
                )
                currentRedPacketId = item.id
                currentRedPacketStatus = item.status
            }

            else -> {
            }
        }
    }

    /**
     * Animates scrollHost's height over 300 ms and rotates firstIcon along with it: from 0 to 180
     * degrees when growing, and from -180 to 0 when shrinking.
     */
    private fun animateHeight(from: Int, to: Int) {
        val anim = ValueAnimator.ofInt(from, to)
        anim.addUpdateListener { animation ->
            val isExpanding = from < to
            val params = binding.scrollHost.layoutParams
            params.height = animation.animatedValue as Int
            binding.scrollHost.layoutParams = params

            binding.firstIcon.rotation = if (isExpanding) {
                180 * animation.animatedFraction
            } else {
                180 * (animation.animatedFraction - 1)
            }
            // With more than one item and an active envelope, scrollHost also slides horizontally
            // between 40 dp and 70 dp, matching what updateLayout sets for each state.
            if (activityItems.size > 1 && redPacketState == RedPacketState.ACTIVE) {
                val start = if (isExpanding) collapsedOffsetX else expandedOffsetX
                val end = if (isExpanding) expandedOffsetX else collapsedOffsetX
                binding.scrollHost.translationX = start + (end - start) * animation.animatedFraction
            }
        }
        anim.duration = 300
        anim.start()

        // Runs right after start, not at the end, so the items are re-cloned with the new
        // isCollapsed while the height is still animating.
        updateCountVisibility()
    }

    /**
     * Sets isCollapsed false, shows the activity's bar button, and shrinks from 84 dp to 44 dp.
     */
    fun collapse() {
        isCollapsed = false
        activity.setActivityBarButtonVisible(true)
        animateHeight(expandedHeight, collapsedHeight)
    }

    /**
     * Sets isCollapsed true, hides the activity's bar button, and grows from 44 dp to 84 dp.
     */
    fun expand() {
        isCollapsed = true
        activity.setActivityBarButtonVisible(false)
        animateHeight(collapsedHeight, expandedHeight)
    }

    /**
     * 切换可见性，收起时显示当前活动标题
     */
    fun toggleVisible(isVisible: Boolean): String {
        // Showing a bar that was shrunk first grows it back again; every other case slides it in
        // or out through animateVisibility.
        isBarVisible = isVisible
        if (isVisible && !isCollapsed) {
            expand()
        } else {
            animateVisibility()
        }

        return if (isVisible) {
            GGSMD.reportCommunityIconClick(
                NimManager.getInstance().currentTabId,
                NimManager.getInstance().currentTid
            )
            "收起"
        } else {
            GGSMD.reportCommunityIconHideClick(
                NimManager.getInstance().currentTabId,
                NimManager.getInstance().currentTid
            )
            // The returned label is the title or name of the current page, "展开" when that page is
            // empty, and "收起" when the bar is shown.
            when (val current = activityItems.getOrNull(binding.pager.currentItem)) {
                is NimQuickBean -> current.activityTitle.orEmpty()
                is RedEnvelopeBean -> current.name.orEmpty()
                else -> "展开"
            }
        }
    }

    /**
     * The dialog is built with true here and false in the reserve dialog; its confirm action signs
     * up for the game activity.
     */
    fun showGameDownloadDialog(list: GetImGameDetailBean) {
        val dialog = ChatActivityDialog(activity, list, true) {
            viewModel.signUpGameActivity(list)
        }
        dialog.show()
    }

    fun showGameReserveDialog(info: GetImGameDetailBean) {
        val dialog = ChatActivityDialog(activity, info, false) {
            viewModel.reserveGameDetail(info)
        }
        dialog.show()
    }

    /**
     * Users who are not logged in are sent to bind a phone number instead. Type 0 uses the
     * three-minutes-before text and any other type uses the at-start text; the cancel action does
     * nothing.
     */
    fun showSettingRemindDialog(bean: RedEnvelopeBean) {
        if (!UserUtils.isLogin()) {
            ToastUtil.showToast(activity, "请先绑定手机号")
            AuthCurrentPhoneActivity.jump(activity, AuthCurrentPhoneActivity.TYPE_BIND)
            return
        }
        val content = if (bean.type == 0) "设置后，将在【红包开抢前3分钟】通过短信通知您" else "设置后，将在【红包开抢时】通过短信通知您"
        val dialog =
            CommentTwoOptionDialog(activity, "设置提醒", content, { viewModel.setRedPacketRemind(bean) }) {
            }
        dialog.show()
    }

    /**
     * 更新活动是否报名状态
     * @param id 活动 ID
     */
    fun updateJoinStatus(id: String) {
        // Every entry with that id is updated, which includes both the real item and its
        // wrap-around copy. Each one is set to joined and its headcount goes up by one, in place.
        val changedIndices = activityItems.mapIndexedNotNull { index, item ->
            if (item is NimQuickBean && item.id == id) {
                item.apply {
                    joinStatus = 1
                    peoNum++
                }
                index
            } else null
        }

        // The layout-manager state is saved and restored around the payload notifications so the
        // scroll position does not move; the non-null payload asks for a partial rebind.
        val state = recyclerView.layoutManager?.onSaveInstanceState()
        changedIndices.forEach { index -> adapter.notifyItemChanged(index, Any()) }
        recyclerView.layoutManager?.onRestoreInstanceState(state)
    }

    /**
     * 刷新活动列表
     */
    fun refreshActivityList(list: List<ExpandableActivityBean>) {
        // Each entry is cloned with the current expand flag, and the list is rebuilt with
        // wrap-around padding.
        val updatedList = list.map {
            it.clone(isExpand = isCollapsed)
        }
        updateItems(updatedList.toMutableList(), isStart = true)
        // Called with no data, so the floating red-packet icon is hidden after each list refresh.
        updateReceiveRedPacket()
    }

    /**
     * 根据红包图标与列表项数量调整布局与内边距
     * */
    private fun updateLayout() {
        // Example: with one item and a visible icon, the width is 0, the padding is 8 dp at the
        // start and 0 at the end, and there is no offset. With several items and the icon, the
        // width is MATCH_PARENT, the offset is 70 or 40 dp, and the padding is 8 dp and 28 dp.
        val isRedPacketVisible = binding.ivActiveRedPacket.visibility == View.VISIBLE
        val layoutParams = binding.scrollHost.layoutParams
        if (activityItems.size > 1 || !isRedPacketVisible) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The offset applies only while the icon is visible: 70 dp when isCollapsed is true
            // and 40 dp when it is false.
            binding.scrollHost.translationX = if (isRedPacketVisible) if (isCollapsed) expandedOffsetX else collapsedOffsetX else 0f
        } else {
            layoutParams.width = 0
            binding.scrollHost.translationX = 0f
        }
        binding.scrollHost.layoutParams = layoutParams
        val startPadding = when {
            activityItems.size > 1 || isRedPacketVisible -> DensityUtils.dp(8, activity)
            else -> DensityUtils.dp(16, activity)
        }
        val endPadding = when {
            activityItems.size > 1 -> DensityUtils.dp(28, activity)
            isRedPacketVisible -> 0
            else -> DensityUtils.dp(8, activity)
        }
        recyclerView.setPadding(startPadding, 0, endPadding, 0)
        // Padding changes can shift the list, so it scrolls back to the pager's current page.
        recyclerView.scrollToPosition(binding.pager.currentItem)
        recyclerView.clipToPadding = false
    }

    private fun animateVisibility() {
        // Shown only when toggleVisible allowed it and there is at least one item or the
        // red-packet icon is visible.
        val shouldShow = isBarVisible && (activityItems.isNotEmpty() || binding.ivActiveRedPacket.visibility == View.VISIBLE)
        // Hiding slides the bar up by its own height. VISIBLE is set when the slide starts and
        // GONE when it ends, so the bar is drawn throughout the motion.
        val targetTranslationY = if (shouldShow) 0f else -height.toFloat()
        animate().translationY(targetTranslationY)
            .setDuration(300)
            .withStartAction {
                if (shouldShow) {
                    visibility = View.VISIBLE
                }
            }
            .withEndAction {
                if (!shouldShow) {
                    visibility = View.GONE
                }
            }
            .start()
    }

    /**
     * 更新计数
     * - 仅在 isCollapsed 且有多项时显示计数
     */
    private fun updateCountText() {
        // The two wrap-around copies are not counted: [C', A, B, C, A'] gives "共计3个". A single
        // item gives "共计1个", but then the count stays hidden.
        val text = "共计${if (activityItems.size > 1) activityItems.size - 2 else activityItems.size}个"
        binding.tvCountBar.text = text
        binding.tvCountBar.isVisible = isCollapsed && activityItems.size > 1
    }

    /**
     * 按 isCollapsed 刷新计数显示与列表项
     */
    private fun updateCountVisibility() {
        // This sets the count's visibility from isCollapsed alone; updateItems then calls
        // updateCountText, which also requires more than one item.
        binding.tvCountBar.isVisible = isCollapsed
        val list = activityItems.map { it.clone(isExpand = isCollapsed) }
        updateItems(list)
    }

    /**
     * isStart adds the wrap-around padding; isRefreshRequest forces the pager to position 1. Lists
     * passed without isStart must already contain any padding they need.
     */
    private fun updateItems(list: List<ExpandableActivityBean>, isStart: Boolean = false, isRefreshRequest: Boolean = false) {
        val activities = mutableListOf<ExpandableActivityBean>()
        activities.addAll(list)
        // 首尾各补一项用于循环滑动
        if (isStart && list.size > 1) {
            // Example: [A, B, C] becomes [C', A, B, C, A'], and the copies are cloned with
            // revisedExtraData = true. A single item is left unpadded.
            val first = list.last().clone(revisedExtraData = true)
            activities.add(0, first)
            val last = list.first().clone(revisedExtraData = true)
            activities.add(last)
        }
        val state = recyclerView.layoutManager?.onSaveInstanceState() // layoutManager 状态
        // On the first non-empty display, the pager moves to 1 so that it opens on the first real
        // item and not on the copy of the last one.
        val isFirstDisplay = activityItems.isEmpty() && activities.size > 1
        // The diff is worked out against the old contents before activityItems is overwritten, and
        // is dispatched only after the refill, so the adapter sees the new data.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(ChatActivityDiffCallback(activityItems, activities))
        activityItems.clear()
        activityItems.addAll(activities)
        diffResult.dispatchUpdatesTo(adapter)
        if (isRefreshRequest || isFirstDisplay) binding.pager.setCurrentItem(1)
        // Restores the scroll state saved before the diff; this runs after setCurrentItem.
        recyclerView.layoutManager?.onRestoreInstanceState(state)
        updateCountText()
        animateVisibility()
    }

    /**
     * A non-null envelope shows the floating icon; null hides it. In both cases the layout and
     * visibility are recomputed.
     */
    private fun updateReceiveRedPacket(data: RedEnvelopeBean? = null) {
        data?.let {
            (findFragment() as ChatRoomFragment).viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            }
        }
        binding.ivActiveRedPacket.isVisible = data != null
        updateLayout()
        animateVisibility()
        // The listener is replaced on every call and holds the latest data. Once the icon has been
        // hidden, a tap does nothing.
        binding.ivActiveRedPacket.setOnClickListener {
            if (data == null) return@setOnClickListener
            GGSMD.reportRedEnvelopeClick(
                NimManager.getInstance().getCurrentRoomId(),
                NimManager.getInstance().currentTid,
                data.type,
                data.status,
                data.id,
                data.pollingId
            )
            viewModel.handleRedEnvelopeAction(data, ChatActivityViewRedPacketHolder.ActionButtonState.RECEIVE, buildTrackData())
        }
    }

    /**
     * 更新红包活动状态
     */
    private fun updateRedEnvelopeStatus(bean: RedEnvelopeStatusNotificationBean) {
        // Does nothing when no envelope in the list has that id.
        activityItems.firstOrNull { it is RedEnvelopeBean && it.id == bean.id } ?: return
        // Only numberCount changes, on every entry with the id; the padding is kept because
        // isStart is false.
        val updateList: MutableList<ExpandableActivityBean> = activityItems.map { item ->
            if (item is RedEnvelopeBean && item.id == bean.id) item.copy(numberCount = bean.numberCount) else item
        }.toMutableList()
        updateItems(updateList)
    }

    /**
     * 更新红包活动
     *
     * @param data 红包数据
     * @param isReplace 为 true 时即使红包图标未显示也更新
     */
    private fun updateRedPackets(data: List<RedEnvelopeBean>, isReplace: Boolean) {
        // Status 2 is treated as active and status 1 as preview. If both are present, the active
        // envelope wins.
        val active = data.find { it.status == 2 }
        val preview = data.find { it.status == 1 }

        // 空或都不存在，清空数据
        if (data.isEmpty() || (active == null && preview == null)) {
            // Removes the envelope entries and the entries flagged extraData, then re-pads what is
            // left; the floating icon is hidden even when the list did not change.
            redPacketState = RedPacketState.NONE
            val hasRedEnvelope = activityItems.any { it is RedEnvelopeBean }
            if (hasRedEnvelope) {
                val list = activityItems.filterNot { it is RedEnvelopeBean }.filterNot { it.extraData }
                updateItems(list, true)
            }
            updateReceiveRedPacket()
            return
        }

        when {
            // An active envelope never gets a new page: it either replaces an existing envelope
            // page or is shown only on the floating icon.
            active != null -> {
                redPacketState = RedPacketState.ACTIVE
                val isContained = activityItems.any { it is RedEnvelopeBean }
                if (isContained) {
                    // Every envelope entry is replaced, including any wrap-around copy. The icon
                    // is not changed in this branch.
                    val list = activityItems.map { if (it is RedEnvelopeBean) active else it }
                    updateItems(list)
                } else {
                    // If no envelope page exists, the icon is shown only when the caller forces it
                    // with isReplace or when the icon is already showing.
                    if (isReplace || binding.ivActiveRedPacket.isVisible) {
                        updateReceiveRedPacket(active)
                    }
                }
            }

            preview != null -> {
                redPacketState = RedPacketState.PREVIEW

                // 首个红包的 id 是否相同
                val isPreviewExisting = activityItems.filterIsInstance<RedEnvelopeBean>().firstOrNull()?.id == preview.id
                // Example: the list is [P', X, P] and P has the same id, so P is swapped in place.
                // If a new preview N arrives, the list becomes [N, X], then [X', N, X, N'], and
                // the pager moves to 1 (N).
                if (isPreviewExisting) {
                    val list = activityItems.map { if (it is RedEnvelopeBean) preview else it }
                    updateItems(list)
                } else {
                    // The extraData entries are removed too, so that updateItems can rebuild the
                    // wrap-around padding around the new first item.
                    val list = activityItems.filterNot { it is RedEnvelopeBean }.filterNot { it.extraData }.toMutableList()
                    list.add(0, preview)
                    updateItems(list, true, true)
                }

                // A preview is shown only as a page, so the floating icon is hidden.
                updateReceiveRedPacket()
            }
        }
    }

    /**
     * Dimensions are converted once, through the application context, when the class is first
     * loaded: heights of 84 and 44 dp and horizontal offsets of 70 and 40 dp.
     */
    companion object {

        private val expandedHeight = DensityUtils.dp(84, BTApp.getContext())
        private val collapsedHeight = DensityUtils.dp(44, BTApp.getContext())

        private val expandedOffsetX = DensityUtils.dp(70, BTApp.getContext()).toFloat() // 红包栏水平偏移量
        private val collapsedOffsetX = DensityUtils.dp(40, BTApp.getContext()).toFloat()
    }
}
