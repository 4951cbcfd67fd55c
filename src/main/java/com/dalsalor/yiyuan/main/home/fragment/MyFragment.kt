/*
 * Builds the personal tab: the view binding, a header whose badge animates on scroll, a horizontal
 * H5 game strip, a medal row, a module grid and a one-page pager holding StartVipFragment.
 * onCreateView runs initView, which creates the adapters and listeners, before initData, which
 * registers LiveData observers on UserManager, MyViewModel, InitMainViewModel and the group
 * session manager; each observer writes into the binding. Unread count and new-reply state live in
 * messageCount and hasNewReply, and updateBadge merges them into the badge text. medalList and
 * h5GameList are shared in place with their adapters. Event-bus subscribers react to login,
 * logout, reward-tip and message-status events, and handleMenuClick dispatches the binding's menu
 * clicks by integer type.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import callback.SimpleCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.HomeDownTipView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.event.UpdateRewardTipsEvent
import com.dalsalor.yiyuan.bean.cloud.CloudPerPlayBean
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentHome4Binding
import android.text.Html
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.main.home.adapter.H5GameAdapter
import com.dalsalor.yiyuan.main.home.adapter.MyModuleAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.message.activity.MessageCenterActivity
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.user.activity.MoneyCardMainActivity
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.user.activity.SettingActivity
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.manager.NewAitMessageManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.group.MyGroupListManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2 as EmptyUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.setSpace
import com.dalsalor.yiyuan.utils.DensityUtils as DimenUtils
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import service.CustomerServiceUtils
import java.util.regex.Pattern

/**
 * 新我的tab
 */
class MyFragment : BTBaseFragment() {

    /**
     * openMoneyCard starts MoneyCardMainActivity only when UserUtils.isLoginFlag passes, stored
     * user data exists and its investCardUserStatus is non-null; in every other case it does
     * nothing.
     */
    companion object {
        fun openMoneyCard(activity: Activity) {
            if (UserUtils.isLoginFlag(activity)) {
                val userData = UserUtils.getUserData()
                if (userData != null) {
                    userData.investCardUserStatus?.let {
                        MoneyCardMainActivity.start(activity)
                    }
                }
            }
        }
    }


    /**
     * Set to true partway through initData.
     */
    private var dataInitialized = false

    /**
     * Assigned in onCreateView. Most methods read it with ?. so calls made before inflation do
     * nothing, but onCreateView and initData dereference it with !!.
     */
    var binding: FragmentHome4Binding? = null

    /**
     * Latest unread count from GroupSessionManager, stored only after NIM data sync completes.
     * updateBadge shows it capped as "99+".
     */
    private var messageCount: Int = 0
    /**
     * When true, updateBadge shows the new-reply text instead of the count. initTips sets it, and
     * any change of the ait flag resets it to false.
     */
    private var hasNewReply = false
    private var showMedal = false
    /**
     * Reset to 0 by each updateUserData and set to 1 when the loadMedals callback runs. It is
     * reported with medalStatus on medal clicks.
     */
    private var medalSpanCount = 0
    /**
     * 2 is the default and stays when the user has no medal details; updateUserData switches it to
     * 1 when userMedalDetailList is non-empty.
     */
    private var medalStatus = 2
    /**
     * Remembers which side of the scroll threshold the header is on, so animateBadge runs once per
     * crossing and not on every scroll event.
     */
    private var headerCollapsed = false
    /**
     * viewmodel
     */
    private val myViewModel by viewModels<MyViewModel>()
    /**
     * activityViewModels returns the activity-scoped instance, so cloud-play data comes from the
     * host activity's model, not from this fragment's own one.
     */
    private val initMainViewModel by activityViewModels<InitMainViewModel>()

    /**
     * Built once in initMedalView around medalList.
     */
    private var medalAdapter: MedalAdapter? = null
    /**
     * The same list instance is handed to MedalAdapter. updateUserData clears and refills it in
     * place and then notifies, so it must never be reassigned.
     */
    private val medalList = arrayListOf<UserMedal>()
    /**
     * Copied from the user data; both medal click handlers open it, and the root click is ignored
     * while it is empty.
     */
    private var medalJumpUrl = ""

    /**
     * 加个模块
     */
    private var moduleAdapter: MyModuleAdapter? = null

    /**
     * h5游戏adapter
     */
    private var h5GameAdapter: H5GameAdapter? = null

    /**
     * Shared with H5GameAdapter by reference; h5GameObserver replaces its contents in place before
     * notifying.
     */
    private val h5GameList = arrayListOf<H5GameBean>()

    /**
     * 新开页
     */
    private var startVipFragment: StartVipFragment? = null


    /**
     * initView must run before initData, because the observers registered in initData notify
     * adapters that initView creates.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the returned root is attached by the fragment manager.
        binding = FragmentHome4Binding.inflate(inflater, container, false)
        initView()
        initData()
        return binding!!.root
    }

    /**
     * Runs on every resume, so tips and red points are re-queried each time the tab becomes
     * visible again.
     */
    override fun onResume() {
        super.onResume()
        /*静默刷新*/
        initTips()
        myViewModel.loadRedPoints()
    }


    /**
     * A non-empty list replaces h5GameList and shows the game card while hiding the tab layout. An
     * empty list swaps the visibility back but leaves the old items in h5GameList.
     */
    private val h5GameObserver = Observer<List<H5GameBean>> {
        binding?.let { binding ->
            if (it.isNotEmpty()) {
                h5GameList.clear()
                h5GameList.addAll(it)
                h5GameAdapter?.notifyDataSetChanged()
                binding.cardView.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
            } else {
                binding.cardView.visibility = View.GONE
                binding.tabLayout.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Cloud play enter observer
     */
    private fun getCloudPlayObserver(): Observer<CloudPerPlayBean> {
        // canRefresh follows showEnter on every emission. The time text is only rewritten when the
        // entry should show and the on-hook view is not already showing, in which case the bean is
        // stored in CloudGameManager first.
        return Observer {
            binding?.canRefresh = it.showEnter()
            if (it.showEnter() && !CloudGameManager.getInstance().getShowCloudOnHook()) {
                CloudGameManager.getInstance().setPlayBean(it)
                // Users whose isOldPayUser is not 1 see "New". So do users with an empty hook-tip
                // desc, or a desc with no digit.
                binding?.timeText?.text = if (it.isOldPayUser == 1) {
                    val hookTipBean = CloudGameManager.getInstance().getHookTipBean()
                    val text = hookTipBean?.desc ?: ""
                    if (StringUtils2.isEmptyString(text)) {
                        "New"
                    } else {
                        // The pattern matches one ASCII digit, and find() stops at the first one.
                        // For a desc of "abc12", start is 3, "abc" is wrapped in the colored font
                        // tag and "12" follows unstyled.
                        val compile = Pattern.compile("[0-9]")
                        val matcher = compile.matcher(text)
                        if (matcher.find()) {
                            val start: Int = matcher.start()
                            val leadingText = text.substring(0, start)
                            val remainingText = text.substring(start, text.length)
                            // The desc text is concatenated into HTML unescaped, so any markup it
                            // contains is parsed by Html.fromHtml along with the font tag.
                            Html.fromHtml(
                                "<font color='" + ResExpFun.getColor(R.color.c_E44337) + "'>" + leadingText + "</font>" + remainingText
                            )
                        } else {
                            "New"
                        }
                    }
                } else {
                    "New"
                }
            }
        }
    }

    /**
     * 消息氢气球 观察者
     */
    private fun getMessageStatusObserver(): Observer<BaseDataModel<MessageRedPointBean>> {
        // Only a successful result with non-null data reaches setMessageStatus; failures and empty
        // data leave the current badge state untouched.
        return Observer<BaseDataModel<MessageRedPointBean>> {
            when {
                it.isSuccess() -> {
                    it.data?.let { messageRedPointBean ->
                        setMessageStatus(messageRedPointBean)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * On success with non-empty data, a new MyModuleAdapter is created and attached each time.
     * Null or empty data keeps whatever adapter was attached before, and failure only shows a
     * toast with the result message.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getMyOptionsObserver(): Observer<BaseDataModel<List<MyOptionsBean>>> = Observer {
        if (it.isSuccess()) {
            binding?.let { binding ->
                if (it.data == null) return@Observer
                if (it.data!!.isNotEmpty()) {
                    binding.gridView.setSpace()
                    moduleAdapter = MyModuleAdapter(it.data!!).apply {
                        binding.gridView.adapter = this
                    }
                }
            }
        } else {
            ActivityHolder.showToast(it.getMessage())
        }
    }

    /**
     * 更新用户信息
     * @param userData
     */
    fun updateUserData(userData: UserData?) {
        // Medal state is reset before every user update, so a logged-out or medal-less user ends
        // with status 2, span count 0 and an empty list.
        medalStatus = 2
        medalSpanCount = 0
        medalList.clear()

        // Feeds the layout's data-binding expressions; null is passed through for a logged-out
        // user.
        binding?.userData = userData

        updateCardInfo(userData)

        // Forwards the same user object to the pager's only page.
        startVipFragment?.bindUserData(userData)

        // With no user, both message badges are hidden directly instead of waiting for a red-point
        // result.
        if (userData == null) {
            binding?.let {
                it.vRedCount.visibility = View.GONE
                it.vRedPoint.visibility = View.GONE
            }
            showMedal = false

        }

        if (userData != null) {
            medalJumpUrl = userData.medalJumpUrl

            if (userData.userMedalDetailList != null) {
                // Only a non-empty detail list changes medalStatus to 1; the medals are appended
                // to the shared list that the adapter already holds.
                if (userData.userMedalDetailList.size > 0) {
                    medalStatus = 1
                    medalList.addAll(userData.userMedalDetailList)

                }
            }


            // When the view model finishes, exactly one of content and llynGameLevel is shown,
            // chosen by whether medalList is empty at the moment the callback runs.
            myViewModel.loadMedals(object : SimpleCallback {
                override fun onCallback() {
                    medalSpanCount = 1
                    if (medalList.isEmpty()) {
                        binding?.medalBinding?.content?.visibility = View.VISIBLE
                        binding?.medalBinding?.llynGameLevel?.visibility = View.GONE
                    } else {
                        binding?.medalBinding?.content?.visibility = View.GONE
                        binding?.medalBinding?.llynGameLevel?.visibility = View.VISIBLE
                    }
                }
            })

        }
        // The module grid is redrawn because its items may depend on the new user state.
        moduleAdapter?.notifyDataSetChanged()
        refreshMedalsAsync()
        // This hides both medal containers right away. If the loadMedals callback fires later it
        // re-shows one of them; if it had already fired synchronously, this call hides both.
        setMedalVisibility(false)
    }



    /**
     * H5游戏
     */
    fun initH5GameView() {
        // The adapter receives h5GameList itself, which is why h5GameObserver mutates the list
        // instead of replacing it.
        h5GameAdapter = H5GameAdapter(requireActivity(), h5GameList)
        binding?.listView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.listView?.adapter = h5GameAdapter
    }

    /**
     * Shows or hides llynGameLevel and content together; callers that need only one of them set
     * visibility directly.
     */
    internal fun setMedalVisibility(isEnable: Boolean) {
        if (isEnable) {
            binding?.medalBinding?.llynGameLevel?.visibility = View.VISIBLE
            binding?.medalBinding?.content?.visibility = View.VISIBLE
        } else {
            binding?.medalBinding?.llynGameLevel?.visibility = View.GONE
            binding?.medalBinding?.content?.visibility = View.GONE
        }
    }

    /*勋章*/
    fun initMedalView() {
        // Medals are drawn at 22dp. A click on any medal opens the same medalJumpUrl, then reports
        // status and span count plus a page view carrying that medal's name.
        medalAdapter = MedalAdapter(
            medalList,
            DensityUtils.dp(context, 22),
            object : MedalAdapter.OnItemClickListener2 {
                override fun onItemClick(position: Int, medalInfo: UserMedal) {
                    WebActivity.jump(context, medalJumpUrl)
                    GGSMD.reportCommunityIconClick(medalStatus, medalSpanCount)
                    GGSMD.reportPageView(Triple(9, 5, medalInfo.name))
                }
            })

        // The container starts hidden with the divider line shown; refreshMedalsAsync swaps these
        // once medals exist.
        binding?.medalBinding?.recommendGameLevelContainer?.setSpace(true)
        binding?.medalBinding?.recommendGameLevelContainer?.adapter = medalAdapter
        binding?.medalBinding?.recommendGameLevelContainer?.visibility = View.GONE
        binding?.medalBinding?.line?.visibility = View.VISIBLE
        setMedalVisibility(false)
        //勋章入口
        binding?.medalBinding?.root?.setOnClickListener {
            if (!EmptyUtils.isEmpty(medalJumpUrl)) {
                WebActivity.jump(context, medalJumpUrl)
                myViewModel.setMedalStatusFlag { refreshMedalsAsync() }
                GGSMD.reportCommunityIconClick(medalStatus, medalSpanCount)
                GGSMD.reportPageView(Triple(9, 5, "默认样式"))
            }
        }
    }

    /**
     * Logged-out users are skipped entirely. launchWhenResumed suspends the block while the view
     * is not resumed, so the group scan below only progresses on a visible tab.
     */
    fun initTips() {
        if (!UserManager.instance.isLoggedIn()) {
            return
        }
        myViewModel.checkTips()
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            /*群 策略*/
            val groupStrategies = MyGroupListManager.instance.loadGroups()
            /*群id*/
            val groupIds = groupStrategies.map { it.value.teamId }
            /*没关闭群 id*/
            val list = arrayListOf<String>()
            // Groups for which DisturbHelper reports disturbed are dropped, so only their teamIds
            // never count toward a new reply.
            groupIds.forEach {
                if (!DisturbHelper.instance.isDisturbed(it)) {
                    list.add(it)
                }
            }
            // With no eligible group, any earlier new-reply state is cleared and the badge falls
            // back to the unread count.
            if (list.isEmpty()) {
                setHasNewReply(false)
                updateBadge()
                return@launchWhenResumed
            }
            //刷新Ait小红点
            val containsAitFlag = myViewModel.checkRedPoints(list)
            // The new reply is only shown if the ait red point is not already visible. For
            // example, containsAitFlag true with isRedPointVisible true gives false, so the badge
            // shows the count.
            setHasNewReply(containsAitFlag && binding?.isRedPointVisible != true)
            updateBadge()
        }
    }

    fun initUnReadMessage() {
        GroupSessionManager.getInstance().getUnreadCount().observe(viewLifecycleOwner) {
            // Unread counts are ignored until NimManager reports data sync completed. After that,
            // each value replaces the message count.
            if (!NimManager.instance.isDataSyncCompleted()) {
                return@observe
            }
            //刷新小红点和消息数量
            setMessageCount(it)
            updateBadge()
        }
        // ait消息小红点
        NewAitMessageManager.getAitFlag().observe(viewLifecycleOwner) {
            if (!NimManager.instance.isDataSyncCompleted()) {
                return@observe
            }
            binding?.isRedPointVisible = it
            setHasNewReply(false)
            updateBadge()
        }
    }


    /**
     * Just delegates to initUnReadMessage; initData calls it first so badge observers exist before
     * any data request.
     */
    fun observeUnReadMessages() {
        initUnReadMessage()
    }

    /**
     * Does nothing without stored user data; otherwise opens the profile by the user's openid and
     * tracks the click.
     */
    fun openPersonalCenter() {
        val userData = UserUtils.getUserData()
        if (userData != null) {
            PersonalCenterActivity.start(requireActivity(), userData.openid)
            GGSMD.trackProfileClick()
        }
    }

    /**
     * Posts to the UI thread through the host activity, so nothing runs once the fragment is
     * detached and activity is null. A non-empty list shows the medal container and hides the
     * line; an empty one does the reverse.
     */
    fun refreshMedalsAsync() {
        activity?.runOnUiThread {
            medalAdapter?.notifyDataSetChanged()
            if (medalList.isNotEmpty()) {
                binding?.medalBinding?.line?.visibility = View.GONE
                binding?.medalBinding?.recommendGameLevelContainer?.visibility = View.VISIBLE
            } else {
                binding?.medalBinding?.line?.visibility = View.VISIBLE
                binding?.medalBinding?.recommendGameLevelContainer?.visibility = View.GONE
            }
        }
    }

    /*按点击类型分发*/
    fun handleMenuClick(type: Int) {
        // Type codes arrive from the binding's setHomeData callback; any code not listed here is
        // ignored.
        when (type) {
            0 -> {
                if (UserUtils.isLogin()) {
                    UserInfoActivity.jump(requireActivity())
                } else {

                    PhoneAuthActivity.jump(requireActivity())
                    GGSMD.reportSwitchPageClick(
                        "personal_login_button_click_count",
                        "个人中心-注册登录入口-点击数"
                    )
                }

                // This report fires for type 0 whether the user went to their info page or was
                // sent to log in.
                GGSMD.reportSwitchPageClick(
                    "personal_edit_information_click_count",
                    "个人中心-编辑个人信息入口-点击量"
                )
            }
            6 -> {
                SettingActivity.launch(requireActivity())
            }
            11 -> {
                MessageCenterActivity.start(activity as Context, 1)
            }
            17 -> {
                MyGamesActivity.start(requireActivity())
                GGSMD.reportSwitchPageClick(
                    "personal_mygame_click_count",
                    "个人中心-我的游戏-点击数"
                )
            }
            22 -> {
                if (UserUtils.isLogin()) {
                    openPersonalCenter();
                } else {
                    PhoneAuthActivity.jump(requireActivity())
                    GGSMD.reportSwitchPageClick(
                        "personal_login_button_click_count",
                        "个人中心-注册登录入口-点击数"
                    )
                }

                // As with type 0, the avatar click is reported even when the user was redirected
                // to login.
                GGSMD.reportSwitchPageClick(
                    "personal_avatar_click_count",
                    "个人中心-头像-点击量"
                )
            }
            // Scrolls the page back to the top, which also drops the header below the collapse
            // threshold.
            1001 -> {
               binding?.scrollView?.smoothScrollTo(0, 0)
            }
            2 -> {
                MyGiftListActivity.jump(requireActivity())
            }
            3 -> {MyVoucherActivity.jump(requireActivity())}
            4 -> {
                ApplyWelfareListActivity.jump(requireActivity())
            }
            19 -> {
                // The web page only opens when isLoginFlag passes for the current activity.
                if (UserUtils.isLoginFlag(requireActivity())) {
                    val tags = if (myViewModel.redPointFlag.get() == true) {
                        listOf("3")
                    } else if (hasNewReply) {
                        listOf("4")
                    } else {
                        listOfNotNull(
                            if (binding?.isRedPointVisible == true) 2 else null,
                            if (binding?.showTip == true) 1 else null
                        )
                    }
                    val tagsStr = tags.joinToString(",")

                    WebActivity.jump(
                        requireActivity(),
                        "https://share.app.example/squares/list?currentIndex=1&mycircle=1"
                    )
                }
            }

            20 -> {
                CustomerServiceUtils.open(requireActivity(), "个人中心-我的客服", 0)
                GGSMD.reportSwitchPageClick(
                    "personal_service_button_click_count",
                    "个人中心-我的客服-点击数"
                )
            }
            24 -> {
                CustomerServiceUtils.open(requireActivity(), "个人中心-右上角-我的客服-点击数", 0)
                GGSMD.reportSwitchPageClick(
                    "personal_right_service_click_count",
                    "个人中心-右上角-我的客服-点击数"
                )
            }
            // The timer text and stored play bean are cleared before reporting, so the entry shows
            // no stale text after the on-hook screen is opened.
            25 -> {
                CloudOnHookActivity.start(requireActivity())
                binding?.timeText?.text = ""
                CloudGameManager.getInstance().clearPlayBean()
                GGSMD.reportCloudIdleClick()
            }
        }
    }

    /**
     * Only stores the flag; callers must follow with updateBadge for the screen to change.
     */
    fun setHasNewReply(b: Boolean) {
        hasNewReply = b
    }

    /**
     * A null user gets fixed default card texts. A user whose investCardUserStatus is null returns
     * early and keeps the previous texts. Otherwise the title shows, the icon hides and the price
     * line takes receivedPtbTips.
     */
    fun updateCardInfo(userData: UserData?) {
        binding?.let { binding ->
            if (userData == null) {
                binding.priceText.text = "最高可领取200元"
                binding.titleText.text = "立即抢购"
            }
            if (userData != null) {
                val investCardUserStatus = userData.investCardUserStatus ?: return
                binding.titleText.visibility = View.VISIBLE
                binding.iconImage.visibility = View.GONE
                binding.priceText.text = investCardUserStatus.receivedPtbTips
            }
        }
    }

    /**
     * Only stores the count; the badge is redrawn by updateBadge.
     */
    fun setMessageCount(count: Int) {
        messageCount = count

    }

    /*设置小红点*/
    private fun updateBadge() {
        // Examples: with hasNewReply the new-reply text shows whatever the count is; otherwise 5
        // shows "5", 99 shows "99", and 150 shows "99+".
        binding?.let { binding ->
            binding.countText.text = if (hasNewReply) "新回复" else if (messageCount <= 99) messageCount.toString() else "99+"
        }
        // isRefreshing is true when there is any unread message or a new reply, and false at count
        // 0 with no reply.
        binding?.isRefreshing = messageCount > 0 || hasNewReply
    }

    /**
     * The TimeAnimator moves scrollRatio from 0 to 1 over 300 ms when enabled, or from 1 to 0 when
     * disabled. At 150 ms the fraction is 0.5, and the animator ends itself once the fraction
     * reaches 1.
     */
    fun animateBadge(isEnable: Boolean) {
        binding?.let { binding ->
            val animator = TimeAnimator()
            val duration = 300L
            animator.setTimeListener { animation, totalTime, _ ->
                val fraction = Math.min(totalTime / duration.toFloat(), 1.0f)
                binding.scrollRatio = if (isEnable) fraction else 1 - fraction
                if (fraction >= 1.0f) {
                    animation.end()
                }
            }
            animator.duration = duration
            animator.start()
        }
    }

    /**
     * Reached both from the red-point observer and from the event bus tag "update_message_status".
     * When a count is shown it animates vRedCount; otherwise, if only a red point is needed, it
     * animates vRedPoint.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_message_status")
    private fun setMessageStatus(bean: MessageRedPointBean) {
        binding?.let {
            it.redPointBean = bean
            val showCount = bean.showMsgCount()
            val showRedPoint = bean.showRedPoint() || showCount
            if (showRedPoint) {
                val view = if (showCount) it.vRedCount else it.vRedPoint
                view.alpha = 0f
                val animatorSet = AnimatorSet()
                // The avatar swings through -20, 0, 20 and 0 degrees in 400 ms. repeatCount 2
                // plays it three times, about 1200 ms in all.
                val animator = ObjectAnimator.ofFloat(
                    binding!!.avatarImage,
                    "rotation",
                    -20f,
                    0f,
                    20f,
                    0f
                )
                animator.duration = 400
                animator.repeatCount = 2
                animator.interpolator = LinearInterpolator()
                animator.start()

                // The badge grows from zero scale to full size while its alpha, set to 0 just
                // above, rises to 1, all over 500 ms.
                val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f)
                val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f)
                val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f)
                animatorSet.duration = 500
                animatorSet.interpolator = LinearInterpolator()
                animatorSet.playTogether(scaleX, scaleY, alpha)
                animatorSet.start()
            }
        }
    }

    /**
     * On logout the tab layout is shown and the game card hidden; h5GameList keeps its items.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private fun loginOut(content: String) {
        binding?.let {
            it.tabLayout.visibility = View.VISIBLE
            it.cardView.visibility = View.GONE
        }
    }

    /**
     * After login the options are fetched again, and the result reaches getMyOptionsObserver and
     * rebuilds the module grid.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(userData: UserData?) {
        myViewModel.refreshOptions()
    }

    /**
     * A reward-tips event re-runs checkTips, the same call made by initTips.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onEvent(event: UpdateRewardTipsEvent) {
        myViewModel.checkTips()
    }


    /**
     * 首次初始化数据
     */
    fun initData() {
        // Observers are attached before the matching requests, such as userLiveData before
        // requestUserData and red points before loadRedPoints, so every result has a receiver.
        observeUnReadMessages()
        UserManager.instance.userLiveData.observe(viewLifecycleOwner) {
            updateUserData(it)
        }

        UserManager.instance.requestUserData()

        myViewModel.getRedPointMessage().observe(viewLifecycleOwner, getMessageStatusObserver())
        myViewModel.myOptions.observe(viewLifecycleOwner, getMyOptionsObserver())
        myViewModel.loadRedPoints()

        // From here the binding routes every menu click through handleMenuClick.
        binding!!.setHomeData { type ->
            handleMenuClick(type)
        }

        dataInitialized = true
        myViewModel.fetchMyRedPoint()

        myViewModel.h5Games.observe(viewLifecycleOwner, h5GameObserver)
        // The cloud-play data comes from the activity-scoped model, so it is shared with the rest
        // of the host activity.
        initMainViewModel.getCloudPerPlayData().observe(viewLifecycleOwner, getCloudPlayObserver())
        myViewModel.refreshOptions()
    }


    private fun initView() {
        startVipFragment = StartVipFragment.newInstance()
        binding?.apply {
            // The pager keeps up to two pages off screen and uses a 10dp gap between pages.
            pager.offscreenPageLimit = 2
            pager.pageMargin = DensityUtils.dp2px(10, requireContext())
            val height = DensityUtils.dp2px(43, requireContext())
            val spacing = DensityUtils.dp2px(10, requireContext())
            // The pager has exactly one page, the StartVipFragment created above, and
            // childFragmentManager ties it to this fragment's lifecycle.
            pager.adapter = FragmentAdapter(childFragmentManager, listOf(startVipFragment!!))
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })

            // Gives the layout's binding expressions access to myViewModel.
            viewModel = myViewModel
        }

        setupHeaderLayout()

        /*h5游戏*/
        initH5GameView()
        initMedalView()

        // showAt removes the view before adding it to the root, so repeated calls re-place it
        // instead of failing because it already has a parent. removeTip detaches it from the root
        // again.
        binding?.downTipView?.setShowTipCallBack(object : HomeDownTipView.TipCallback {
            override fun isTipShowing(): Boolean {
                return false
            }

            override fun showAt(view: View, layoutParams: ViewGroup.MarginLayoutParams) {
                val contentLayout = binding?.root as? ViewGroup
                contentLayout?.let {
                    it.removeView(view)
                    it.addView(view, layoutParams)
                }
            }

            override fun removeTip(view: View) {
                val contentLayout = binding?.root as? ViewGroup
                contentLayout?.removeView(view)
            }

            override fun onClick() {
            }
        })


    }

    /**
     * Scroll tracking is only installed on API 23 and above, where View.OnScrollChangeListener
     * exists. Below that the header never collapses.
     */
    private fun setupHeaderLayout() {
        binding?.apply {
            val threshold = DimenUtils.dpToPx(40)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    val scrollExceeded = scrollY >= threshold
                    // For example, with a 40dp threshold, scrolling from 10 to 60 collapses the
                    // header once. Further scrolling to 80 does nothing, and coming back under 40
                    // expands it once.
                    if (scrollExceeded) {
                        if (!headerCollapsed) {
                            headerCollapsed = true
                            animateBadge(true)
                        }
                    } else {
                        if (headerCollapsed) {
                            headerCollapsed = false
                            animateBadge(false)
                        }
                    }
                })
            }
        }
    }

}
