/*
 * Runs a group chat room screen. Once the user is logged in, it asks the view model for the room
 * type and then enters the room. It logs the IM account in with the returned credentials, and on
 * login success builds the input and receiver models that send and receive messages. It binds the
 * game recommendation card, bottom navigator button, background image and title area from
 * view-model LiveData observed with the view lifecycle. It writes room state into singletons such
 * as NimManager and AppConfig2 on entry and resets them in release when the view is destroyed.
 * Visible time is summed between onResume and onStop and reported through a posted runnable.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx
import listener.ManagerCodeListener
import app.utils.ToastUtil2
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.dalsalor.yiyuan.R
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import app.utils.AppConfig2
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.base.WebSourceType
import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.emoji.ControlEmojiPagerBean
import com.dalsalor.yiyuan.bean.collect.OnLineTimeReportBean
import com.dalsalor.yiyuan.bean.collect.UserInNimBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding
import com.dalsalor.yiyuan.databinding.NimChartTopBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.flow.Flow
import com.dalsalor.yiyuan.flow.LoadTask
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.model.ChartInputModel
import com.dalsalor.yiyuan.main.chat.model.ChartReceiverModel
import com.dalsalor.yiyuan.main.chat.model.helper.ChatMessageHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.task.CommunityNoticeTask
import com.dalsalor.yiyuan.main.chat.task.ShowWebDialogTask
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleViewModel
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager
import com.dalsalor.yiyuan.manager.GlobalNotificationManager
import com.dalsalor.yiyuan.manager.NewAitMessageManager
import com.dalsalor.yiyuan.manager.NimVoteManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.DensityUtils as DimensionUtils
import com.dalsalor.yiyuan.utils.UserUtils as LoginUtils
import app.config.OpenGameHelper
import com.dalsalor.yiyuan.utils.PopTipsManager
import com.dalsalor.yiyuan.utils.StayTimeReporter
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.ConfigManager
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import app.utils.ToastUtil as ToastExt
import com.dalsalor.yiyuan.utils.extension.getMediaPath
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper
import com.dalsalor.yiyuan.utils.ggsm.PageParamsUtils
import com.dalsalor.yiyuan.utils.web.WebGameLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.basic.PictureSelector
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.dalsalor.yiyuan.main.chat.listener.ChatRoomHost
import com.dalsalor.yiyuan.main.chat.listener.GamersCircleScrollable
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import minigame.MiniGameLauncher
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import page.PageHelper
import app.im.superteam.TeamRepository
import app.im.superteam.TeamRepositoryFactory

/**
 * Implements GamersCircleScrollable by reporting scroll progress from whether the background image
 * has finished loading, not from any real scroll offset.
 */
class ChatRoomFragment : BTBaseFragment(), GamersCircleScrollable {

    /**
     * Guard for initViewProperty. It is set only after a logged-in entry, and a task posted on
     * every call clears it 3 seconds later, so repeated lazy loads inside that window are ignored.
     */
    private var isViewPropertyInit: Boolean = false

    /**
     * Invoked by loadGroupData once the view is resumed, and by RefreshTask; it stays null unless
     * setGetDetailListener is called.
     */
    internal var getDetailListener: GetDetailListener? = null

    /**
     * loadGroupData loads the background only while this is false. initViewProperty resets it, so
     * each logged-in re-entry loads the image again.
     */
    private var backgroundImgLoaded: Boolean = false

    /**
     * Reset to zero in onViewCreated; onResume reports stay time only while it is above zero.
     */
    private var stayTime = 0L
    /**
     * Time of the last onStop; onResume subtracts the time passed since then from stayTime.
     */
    private var stopTime = 0L

    /**
     * Created in initChatModel after IM login succeeds; every other access that may run earlier
     * goes through hasChartInputModel.
     */
    private lateinit var chartInputModel: ChartInputModel

    private lateinit var chartReceiverModel: ChartReceiverModel

    /**
     * Set by bindRoomData before the IM login starts; updateListForRoom dereferences it with
     * non-null assertions, relying on that order.
     */
    private var enterDataList: EnterChartBean.DataList? = null

    /**
     * Copied from the jump bean in initData and handed to the receiver model when it is built.
     */
    private var aitPriorityBean: AitPriorityBean? = null

    /**
     * Set at the start of release so that reportOnlineTime posts the report at once instead of
     * delaying it.
     */
    private var isDestroyed = false

    // 累计的在线时长，上报后清零
    private var onlineDuration = 0L

    /**
     * Repository picked by the room's session type in initChatModel; release removes it from
     * NimManager's session observers.
     */
    private var sessionObserver: TeamRepository? = null

    /**
     * Inflated once per fragment instance; onCreateView returns this same root every time.
     */
    val mBinding by lazy {
        ActNimChartRoomV2Binding.inflate(layoutInflater)
    }

    /**
     * First access inflates the title layout and attaches it to containerTop, so it must not run
     * before mBinding exists.
     */
    val titleBinding by lazy { NimChartTopBinding.inflate(layoutInflater, mBinding.containerTop, true) }

    /**
     * Scoped to this fragment, so room state is lost with the fragment; the two gamers-circle
     * models below are shared with the activity.
     */
    private val chartRoomViewModel: ChartRoomViewModel by viewModels()

    private val gamersCircleViewModel: GamersCircleViewModel by activityViewModels()

    private val gamersCircleTitleViewModel: GamersCircleTitleViewMode by activityViewModels()

    private val managerViewModel: ManagerViewModel by viewModels()

    /**
     * Read from the "jump_info" argument written by newInstance; null when the fragment has no
     * arguments, which makes getRoomIdFromJump null as well.
     */
    private val jumpEnterBean by lazy { arguments?.getParcelable<JumpEnterBean>("jump_info") }

    private val commentBean by lazy { arguments?.getParcelable<SwapCommentBean>("swap_comment") }

    /**
     * Starts as the team session value and is replaced with the room's session type in
     * loadGroupData; image messages and unread clearing convert it via TeamRepositoryFactory.
     */
    private var sessionType = SessionTypeEnum.Team.value

    /**
     * Start of the current visible period; onStop adds now minus this value to onlineDuration.
     */
    private var resumeTime = System.currentTimeMillis()

    /**
     * Defaults to 0 when the argument is missing.
     */
    internal val enterModel by lazy { arguments?.getInt("enter_model") ?: 0 }

    /**
     * Reports the summed duration for the current tid and then clears it. With no tid, nothing is
     * reported and the duration keeps adding up for a later attempt.
     */
    private val reportOnlineTimeRunnable = Runnable {
        val tid = NimManager.instance.getTid()
        if (tid != null) {
            CollectBuriedPointManager.report(OnLineTimeReportBean(tid, onlineDuration))
            onlineDuration = 0L
        }
    }

    // 只拦截发往当前群的红包通知
    private val notificationInterceptor = GlobalNotificationManager.NotificationInterceptor {
        // Intercepts only red envelope data whose tids contain this room's id. For example, tids
        // ["a","b"] with room "b" yields true, while any other payload type or a missing room id
        // yields false.
        val bean = it.data as? RedEnvelopeMsgBean
        bean?.tids?.contains(getRoomIdFromJump() ?: return@NotificationInterceptor false) ?: false
    }

    /**
     * On reaching idle, refreshes read state for message types 11 and 12 in the visible rows. Any
     * scroll movement dismisses the pop tips.
     */
    private val onMsgListScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (mBinding.messageListView.adapter as? MessageAdapter)?.refreshReadState(
                    getRoomIdFromJump(),
                    mBinding.messageListView,
                    listOf(11, 12)
                )
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            PopTipsManager.getInstance().dismiss()
        }
    }

    /**
     * Registered with the host in onViewCreated and removed in release. It keeps the spacer as
     * tall as the title bar: a rect from top 100 to bottom 244 gives a 144 px spacer.
     */
    private val titleBarPositionListener: (Rect) -> Unit = { rectInScreen ->
        mBinding.spaceTitleBarStub.updateLayoutParams<ViewGroup.LayoutParams> {
            height = rectInScreen.height()
        }
    }

    /**
     * Main-thread event handler; the event string is ignored, and the current measured height of
     * the top area is stored in AppConfig2.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "chart_room_top_height")
    private fun getRedPackHeight(event: String) {
        AppConfig2.chatRoomTopHeight = titleBinding.clTop.measuredHeight
    }

    /**
     * Stops IM message observation when a receiver model exists, then closes the activity.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun leaveRoom(event: String) {
        if (::chartReceiverModel.isInitialized) {
            chartReceiverModel.observeIMMessage(requireActivity(), false)
        }
        finishActivity()
    }

    private fun hasChartInputModel(): Boolean {
        return ::chartInputModel.isInitialized
    }

    private fun hasChartReceiverModel(): Boolean {
        return ::chartReceiverModel.isInitialized
    }

    /**
     * Gives callers outside this class a null-safe view of the lateinit receiver model.
     */
    internal fun getChartReceiverModelOrNull(): ChartReceiverModel? {
        return if (::chartReceiverModel.isInitialized) chartReceiverModel else null
    }

    /**
     * Uses whatever room name and id NimManager currently holds; initChatModel sets them, so calls
     * before room entry carry the previous values.
     */
    private fun getTrackData(): TrackData {
        return TrackData.create().build()
            .withName(NimManager.instance.getCurrentRoomName())
            .withId(NimManager.instance.getCurrentRoomId())
    }

    /**
     * Two-step entry: the room type request comes first, and its observer then starts the enter
     * request with the room id and an enter model defaulting to 1. handleEnterResult processes the
     * reply. Without a valid login no request is sent, and an empty room id only shows the system
     * error toast.
     */
    private fun enterRoom() {
        if (!LoginUtils.isLoginValid()) {
            return
        }
        chartRoomViewModel.getEnterRoomLiveData().observe(viewLifecycleOwner) { bean ->
            handleEnterResult(bean)
        }
        chartRoomViewModel.getRoomTypeLiveData().observe(viewLifecycleOwner) { roomTypeBean ->
            if (roomTypeBean != null) {
                AppConfig2.chatRoomType = roomTypeBean.type
            }
            val roomId = jumpEnterBean?.roomId
            if (!TextUtils.isEmpty(roomId)) {
                chartRoomViewModel.enterRoom(roomId!!, jumpEnterBean?.enterModel ?: 1)
                return@observe
            }
            ToastExt.showToast(ResExpFun.getString(R.string.string_system_error))
        }
        chartRoomViewModel.getRoomType(jumpEnterBean?.roomId)
    }

    /**
     * Tears down the previous models first so the old receiver stops observing messages and the
     * old input model is destroyed before new ones are built. It then starts entry, binds
     * view-model data and resets the view-model state.
     */
    private fun onEnterChatRoom() {
        if (hasChartReceiverModel()) {
            chartReceiverModel.observeIMMessage(requireActivity(), false)
            chartReceiverModel.clearReplyTarget()
        }
        if (hasChartInputModel()) {
            chartInputModel.destroy()
        }
        enterRoom()
        initData()
        chartRoomViewModel.resetState()
    }

    /**
     * Clears the room's unread count on the IO dispatcher, waiting until the view is resumed.
     */
    private fun enterRoomRefreshItem() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                NimManager.instance.clearUnreadCount(getRoomIdFromJump(), TeamRepositoryFactory.getSessionType(sessionType))
            }
        }
    }

    internal fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * Null when the hosting activity does not implement ChatRoomHost; every caller uses a safe
     * call.
     */
    private fun getChatRoomHost(): ChatRoomHost? {
        return requireActivity() as? ChatRoomHost
    }

    /**
     * When the group allows it, shows the KOL entrance 300 ms later through a post on the
     * background view. If the receiver model is not built by then, nothing is shown.
     */
    private fun getGroupDetailObserver(): Observer<NinGroupDetailBean> {
        return Observer {
            if (it.isKolAvailable) {
                mBinding.ivBackground.postDelayed({ getChartReceiverModelOrNull()?.showKolEntrance() }, 300L)
            }
        }
    }

    private fun initGroupDetail() {
        // Observed with the view as owner, not the activity.
        chartRoomViewModel.getGroupDetailLiveData().observe(viewLifecycleOwner, getGroupDetailObserver())
        // Falls back to an empty id when the jump bean has no room id.
        chartRoomViewModel.getGroupDetail(getRoomIdFromJump() ?: "")
    }

    /**
     * On success, pushes the online total to the host and to the login panel label, so 25 becomes
     * "25人". Failed replies change nothing.
     */
    private fun getOnlineUserObserver(): Observer<BaseDataModel<NimOnlineUserListBean>> {
        return Observer {
            if (it.isSuccess) {
                val onlineTotal = it.data.onlineTotal
                getChatRoomHost()?.setActiveCount(onlineTotal)
                mBinding.cluLogin.tvOnlineCount.text = "${onlineTotal}人"
            }
        }
    }

    internal fun getRoomIdFromJump(): String? = jumpEnterBean?.roomId

    /**
     * Order matters here. NimManager gets the room id and name first, then the input model is
     * built, then the receiver model, which takes the input model. The back link is set last, and
     * only then does message observation start. Mute fields are parsed leniently: mute "1" with
     * muteTime "abc" becomes checkMuteTime(1, 0).
     */
    private fun initChatModel(dataList: EnterChartBean.DataList, isRefresh: Boolean = false) {
        NimManager.instance.setCurrentRoomId(dataList.roomId)
        NimManager.instance.setCurrentRoomName(dataList.roomName ?: "")
        sessionObserver = TeamRepositoryFactory.getRepository(dataList.sessionType)
        chartInputModel = ChartInputModel(
            dataList.tid,
            dataList.accid,
            mBinding,
            this,
            chartRoomViewModel,
            dataList,
            dataList.sessionType,
            requireActivity()
        )
        chartReceiverModel = ChartReceiverModel(
            dataList.roomId,
            dataList.tid,
            dataList.accid,
            mBinding,
            this,
            chartRoomViewModel,
            chartInputModel,
            sessionObserver,
            aitPriorityBean,
            dataList.sessionType,
            NimManager.instance.isTempAccountLogin(),
            dataList,
            isRefresh
        )
        chartInputModel.setReceiverModel(chartReceiverModel)
        chartReceiverModel.observeIMMessage(requireActivity(), true)
        // Non-numeric or missing mute values become 0.
        chartReceiverModel.checkMuteTime(dataList.mute?.toIntOrNull() ?: 0, dataList.muteTime?.toLongOrNull() ?: 0L)
    }

    /**
     * Observes the emoji pager before requesting the config, so the reply reaches
     * getEmojiObserver.
     */
    private fun initEmoji() {
        chartRoomViewModel.getEmojiPagerLiveData().observe(viewLifecycleOwner, getEmojiObserver())
        chartRoomViewModel.loadEmojiConfig()
    }

    private fun setClickListeners() {
        // Logs the close with -1 and an empty name when no card is loaded, then asks the view
        // model to close the card.
        mBinding.layoutGameRecommendCard.ivClose.setOnClickListener {
            val gameId = chartRoomViewModel.getGameCardLiveData().value?.gameId ?: -1
            val gameName = chartRoomViewModel.getGameCardLiveData().value?.gameName ?: ""
            GGSMD.closeGameCardClick(
                NimManager.instance.getCurrentRoomId(),
                NimManager.instance.getCurrentRoomName(),
                gameId,
                gameName
            )
            chartRoomViewModel.closeGameCard()
        }

        // Every tap is logged, but the game page opens only when the card has a game id.
        mBinding.layoutGameRecommendCard.root.setOnClickListener {
            val gameCard = chartRoomViewModel.getGameCardLiveData().value
            GGSMD.gameCardClick(
                NimManager.instance.getCurrentRoomId(),
                NimManager.instance.getCurrentRoomName(),
                gameCard?.gameId ?: -1,
                gameCard?.gameName ?: ""
            )
            gameCard?.gameId?.let { gameId ->
                val trackData = getTrackData()
                GameInfoActivity.start(
                    requireContext(),
                    gameId,
                    GrowingData.createNimGameData(
                        NimManager.instance.getCurrentRoomId(),
                        NimManager.instance.getCurrentRoomName(),
                        18
                    ),
                    trackData
                )
            }
        }
    }

    /**
     * Stores the room data, then fetches manager codes for non-temporary accounts. It registers a
     * one-shot success callback before calling login: the callback clears itself and then runs
     * loadGroupData, so later login successes do not reload the room.
     */
    private fun bindRoomData(dataList: EnterChartBean.DataList, canSeeQuestion: Boolean) {
        enterDataList = dataList
        QuestionHelper.getInstance().setFlag(canSeeQuestion)

        if (!NimManager.instance.isTempAccountLogin()) {
            managerViewModel.getManagerCodes("", dataList.tid, CommunityCallback())
        }

        NimManager.instance.setOnSuccessCallback(object : NimManager.SuccessCallback {
            override fun onSuccess() {
                NimManager.instance.setOnSuccessCallback(null)
                loadGroupData(dataList)
            }
        })

        NimManager.instance.login(dataList.accid, dataList.token)

        if (!NimManager.instance.isTempAccountLogin()) {
            // Posted rather than set, so observers get the login state on the main thread even if
            // this runs elsewhere.
            gamersCircleViewModel.getLoginStateLiveData().postValue(true)
        }
    }

    /**
     * Runs the notice task and then the web dialog task through Flow, in the given order, within
     * the view lifecycle scope.
     */
    private fun observeGroupNotice(
        roomId: String,
        roomName: String?,
        notice: EnterChartBean.DataList.CommunityNotice?
    ) {
        Flow(
            viewLifecycleOwner.lifecycleScope,
            listOf<LoadTask<out Any>>(
                CommunityNoticeTask(childFragmentManager, roomId, roomName, notice),
                ShowWebDialogTask(requireActivity(), jumpEnterBean?.extendParam)
            )
        ).start()
    }

    /**
     * When logged out, shows the login panel and waits for user data; the first non-null value
     * removes the observer and runs initViewProperty. The online user count is requested whether
     * or not the user is logged in.
     */
    private fun initLoginView() {
        val isLogin = LoginUtils.isLogin()
        if (!isLogin) {
            UserManager.getInstance().userLiveData.observe(viewLifecycleOwner, object : Observer<UserData?> {
                override fun onChanged(data: UserData?) {
                    if (data != null) {
                        UserManager.getInstance().userLiveData.removeObserver(this)
                        initViewProperty()
                    }
                }
            })
        }
        val root = mBinding.cluLogin.root
        root.visibility = if (!isLogin) View.VISIBLE else View.GONE
        val loginButton = mBinding.cluLogin.btnLogin
        loginButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 800ms 内的重复点击不处理
                val now = System.currentTimeMillis()
                // With the counter starting at 0 the first tap always passes. Taps at 1000 ms and
                // 1500 ms handle only the first; a tap at 1900 ms passes again.
                if (now - lastClickTime > 800L) {
                    lastClickTime = now
                    LoginUtils.checkLogin(requireContext())
                }
            }
        })
        chartRoomViewModel.getOnlineUserLiveData().observe(viewLifecycleOwner, getOnlineUserObserver())
        jumpEnterBean?.roomId?.let {
            chartRoomViewModel.getOnlineUsers(it)
        }
    }

    /**
     * Each vote LiveData update is forwarded to the message adapter; if the adapter is not a
     * MessageAdapter, the safe cast makes it a no-op.
     */
    private fun initNotify() {
        NimVoteHelper.INSTANCE.messageLiveData.observe(viewLifecycleOwner) { message ->
            (mBinding.messageListView.adapter as? MessageAdapter)?.updateVoteMessage(message)
        }
        NimVoteHelper.INSTANCE.voteCountLiveData.observe(viewLifecycleOwner) { type ->
            (mBinding.messageListView.adapter as? MessageAdapter)?.refreshReadState(
                getRoomIdFromJump(),
                mBinding.messageListView,
                listOf(type)
            )
        }
        mBinding.messageListView.addOnScrollListener(onMsgListScrollListener)
        NimVoteHelper.INSTANCE.detailLiveData.observe(viewLifecycleOwner) {
            (mBinding.messageListView.adapter as? MessageAdapter)?.refreshVisibleItems(mBinding.messageListView)
        }
    }

    private fun loadRoomConfig(tid: String) {
        // Temporary-account rooms load no config.
        if (NimManager.instance.isTempAccountLogin()) {
            return
        }
        chartRoomViewModel.loadConfig(35)
        chartRoomViewModel.loadConfig(39)
    }

    /**
     * Reports only when both the stored room data and a room id exist. hasSent is 1 if this
     * account has sent a message in the room, otherwise 0.
     */
    private fun reportUserInNim(dataList: EnterChartBean.DataList) {
        val enterList = enterDataList
        if (enterList != null) {
            val roomId = jumpEnterBean?.roomId
            if (roomId != null) {
                val hasSent = if (ReceiverUtil.getInstance().hasSentMessage(enterList.sessionType, roomId, enterList.accid)) 1 else 0
                CollectBuriedPointManager.report(UserInNimBean(roomId, dataList.gameId, dataList.gameName, hasSent))
            }
        }
    }

    /**
     * Temporary accounts load history at once. Otherwise loading waits 1 s for room type 1 and 5 s
     * for any other type. The coroutine belongs to the view lifecycle, so a view destroyed during
     * the wait never loads history. chartReceiverModel is used without a check because
     * loadGroupData builds it first.
     */
    private fun initProtectedLoad() {
        if (NimManager.instance.isTempAccountLogin()) {
            chartReceiverModel.initMessageHistory()
            return
        }
        if (AppConfig2.chatRoomType == 1) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000L)
                if (isActive) {
                    chartReceiverModel.initMessageHistory()
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(5000L)
                if (isActive) {
                    chartReceiverModel.initMessageHistory()
                }
            }
        }
    }

    private fun initTitleAndLayout(roomName: String?, tid: String, dataList: EnterChartBean.DataList) {
        // A fixed default title is used when the room name is null.
        getChatRoomHost()?.initTitle(roomName ?: "群聊", sessionType, dataList)
        titleBinding.setChartRoomViewModel(chartRoomViewModel)
        // Hides the top notice, saves that state and closes it in the receiver model.
        titleBinding.ivCloseNotice.setOnClickListener {
            chartRoomViewModel.getShowTopNotice().set(false)
            chartRoomViewModel.saveTopNoticeState(false)
            chartReceiverModel.closeTopNotice()
        }
        loadRoomConfig(tid)
        titleBinding.chatActivityBar.loadForTid(tid)
        // Posted so the height is read after layout, when measuredHeight is no longer zero.
        titleBinding.clTop.post {
            AppConfig2.chatRoomTopHeight = titleBinding.clTop.measuredHeight
        }
    }

    private fun setTrackView(data: GetImGameCardBean.Data) {
        val trackData = getTrackData()
        val root = mBinding.layoutGameRecommendCard.root
        // Missing game ids are reported as 0.
        TrackReporter.report(root, trackData, null, data.gameId ?: 0, data.gameName, data.gameOs)
    }

    /**
     * Runs only from the login success callback. NimManager gets the tid and session type before
     * initChatModel, and initChatModel must precede initTitleAndLayout and initProtectedLoad
     * because both use chartReceiverModel. Notices and community red dots are skipped for
     * temporary accounts.
     */
    private fun loadGroupData(dataList: EnterChartBean.DataList) {
        NimManager.instance.setTid(dataList.tid)
        NimManager.instance.sessionType = dataList.sessionType
        sessionType = dataList.sessionType
        NewAitMessageManager.setCurrentTid(dataList.tid)

        initChatModel(dataList)

        initTitleAndLayout(dataList.realRoomName, dataList.tid, dataList)

        initProtectedLoad()

        initEmoji()

        if (!NimManager.instance.isTempAccountLogin()) {
            observeGroupNotice(dataList.roomId, dataList.roomName, dataList.communityNotice)

            if (dataList.hasCommunityRed == true) {
                gamersCircleTitleViewModel.redDotVisible.set(true)
                gamersCircleTitleViewModel.readCommunityRed(dataList.communityId, false)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            getDetailListener?.onDetailLoaded()
        }

        PageParamsUtils.getInstance().putParams(
            requireActivity(),
            dataList.roomId,
            dataList.roomName ?: ""
        )

        // A game id of 0 is not stored in NimManager, yet OpenGameHelper still receives "0" below.
        if (dataList.gameId != 0) {
            NimManager.instance.setGameInfo(dataList.gameId, dataList.gameName)
        }

        OpenGameHelper.setGameId(dataList.gameId.toString())

        if (!backgroundImgLoaded) {
            loadBackground(dataList.backgroundImg)
        }

        updateListForRoom(dataList)
        NimManager.instance.saveRoomInfo(
            dataList.roomId,
            dataList.roomName ?: ""
        )
        reportUserInNim(dataList)
        enterRoomRefreshItem()
    }

    /**
     * The loading dialog is dismissed and the server message toasted whatever the outcome; only
     * success posts the refresh event for the collected emoji list. imageType 1 is used for the
     * own collect request and 2 for network emoji.
     */
    private fun getCollectEmojiObserver(imageType: Int): Observer<BaseDataModel<String>> {
        return Observer {
            LoadingFullDialogHelper.getInstance().dismissLoading()
            if (it.isSuccess) {
                EventBus.getDefault().post("", "refresh_collect_emoji_list")
            }
            GGSMD.collectEmojiResult(imageType, it.data, it.isSuccess)
            ToastExt.showToast(it.message)
        }
    }

    /**
     * The host must forward back key events here. A back key down is consumed only while the input
     * panel is shown, and it hides that panel.
     */
    fun onKeyDownBack(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (hasChartInputModel() && chartInputModel.isPanelShown()) {
                chartInputModel.hidePanel()
                return true
            }
        }
        return false
    }

    private fun updateReserveState(data: GetImGameCardBean.Data) {
        // Reserved users get state 10, others state 9.
        if (data.isUserReserved) {
            mBinding.layoutGameRecommendCard.btnReserve.setState(10)
        } else {
            mBinding.layoutGameRecommendCard.btnReserve.setState(9)
        }
    }

    /**
     * isDestroyed is set first so the pending online-time report goes out at once. The models are
     * detached before global state is cleared. For a temporary account, the IM session is logged
     * out and logged in again with the user's own credentials, but only when both the token and
     * the accid are non-empty.
     */
    private fun release() {
        isDestroyed = true
        reportOnlineTime()
        QuestionHelper.getInstance().release()

        if (hasChartReceiverModel()) {
            chartReceiverModel.observeIMMessage(requireActivity(), false)
            chartReceiverModel.clearReplyTarget()
        }
        if (hasChartInputModel()) {
            chartInputModel.destroy()
        }

        ChatMessageHelper.release()
        PopTipsManager.getInstance().dismiss()

        NimManager.instance.setKickOutListener(null)
        NewAitMessageManager.setCurrentTid(null)
        AppConfig2.chatRoomType = 0
        // Posted through TaskUtils rather than sent directly from the teardown.
        TaskUtils.post {
            EventBus.getDefault().post(true, "destroy_game_recommend_activity")
        }

        AppConfig2.cacheDirty = false
        mBinding.messageListView.removeOnScrollListener(onMsgListScrollListener)
        sessionObserver?.let { NimManager.instance.removeSessionObserver(it) }
        // 临时账号登录的群聊退出后，切回用户自己的账号
        if (NimManager.instance.isTempAccountLogin()) {
            NimManager.instance.logout()
            NimManager.instance.setTempAccountLogin(false)
            val data = UserManager.getInstance().getUserData()
            if (data != null && StringUtils.isNotEmpty(data.imToken) && StringUtils.isNotEmpty(data.accid)) {
                NimManager.instance.login(data.accid, data.imToken)
            }
        }
        NimManager.instance.setOnSuccessCallback(null)
        getChatRoomHost()?.unRegisterOnTitleBarPositionChangeListener(titleBarPositionListener)
    }

    /**
     * Zero duration reports nothing. After release, any pending report is replaced by an immediate
     * one; otherwise the report waits 3 s. Because onResume cancels it, a return within 3 s keeps
     * the time summing: 60000 ms, a 1 s trip away, then 30000 ms more gives one report of 90000.
     */
    private fun reportOnlineTime() {
        if (onlineDuration == 0L) {
            return
        }
        if (isDestroyed) {
            TaskUtils.cancel(reportOnlineTimeRunnable)
            TaskUtils.post(reportOnlineTimeRunnable)
        } else {
            TaskUtils.postDelayed(reportOnlineTimeRunnable, 3000L)
        }
    }

    /**
     * Returns whatever string the activity bar yields after its visibility is toggled.
     */
    fun getLoadingSizeDisplay(visible: Boolean): String {
        return titleBinding.chatActivityBar.toggleVisible(visible)
    }

    /**
     * Marks the background as not ready and refreshes the title bar before loading, then again
     * when the image arrives. Until then getVerticalScrollProgress returns 1.0, and a failed load
     * leaves it there.
     */
    private fun loadBackground(url: String?) {
        backgroundImgLoaded = true
        AppConfig2.backgroundReady = false
        refreshTitleBar()
        // With no URL the default colors are used, the image is hidden and the edge layout gets no
        // draw size.
        if (TextUtils.isEmpty(url)) {
            mBinding.contentLayout.setBackgroundColor(resources.getColor(R.color.chat_room_notice_bg))
            mBinding.topDivider.setBackgroundColor(resources.getColor(R.color.bg_282828_trans))
            mBinding.ivBackground.visibility = View.GONE
            mBinding.edgeLayout.setDrawSize(0f)
        } else {
            // Both callbacks return false, so Glide still puts the drawable into ivBackground or
            // handles the failure itself.
            Glide.with(this)
                    .load(url)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                        ): Boolean {
                            AppConfig2.backgroundReady = true
                            refreshTitleBar()
                            return false
                        }

                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    }).into(mBinding.ivBackground)
            mBinding.ivBackground.visibility = View.VISIBLE
            mBinding.contentLayout.setBackgroundColor(resources.getColor(R.color.theme_input_color))
            requireActivity().findViewById<View>(android.R.id.content)?.setBackgroundColor(ResExpFun.getColor(R.color.theme_input_color))
            mBinding.topDivider.setBackgroundColor(resources.getColor(R.color.theme_input_color))
            // Edge layout draw size is 60 dp converted to pixels, for example 180 px at density 3.
            val drawSize = DimensionUtils.dp2px(
                    requireContext(),
                    60
            ).toFloat()
            mBinding.edgeLayout.setDrawSize(drawSize)
        }
    }

    /**
     * Does nothing when there is no download URL or no game id. An existing download entity for
     * the game is reused; otherwise a new one is built and its start reported with source 18.
     * Package name and md5 are overwritten from the card on every call.
     */
    private fun updateGameCard(gameData: GetImGameCardBean.Data) {
        if (gameData.downloadUrl == null) {
            return
        }

        gameData.gameId?.let {
            val downloadButton = mBinding.layoutGameRecommendCard.btnDownload
            var isNewEntity = false
            var entity = DownloadManager.getInstance(mBinding.root.context).findByGameId(it)
            if (entity == null) {
                entity = GrowingHelper.buildDownloadEntity(gameData)
                GrowingHelper.reportDownloadStart(entity, 18)
                isNewEntity = true
            }
            entity.packageName = gameData.packageName
            entity.md5 = gameData.md5code

            downloadButton.setOnStateChanged { downloadEntity ->
                if (downloadEntity.status == 0) {
                    downloadButton.setCurrentText("下载")
                }
            }

            downloadButton.bindEntity(entity, getTrackData(), 0) { bean, _, _ -> }

            // A newly built entity is forced to state 0 with the download label.
            if (isNewEntity) {
                downloadButton.setState(0)
                downloadButton.setCurrentText("下载")
            }

            // States 3 and 8 get the open text, color and progress background. Every other state
            // uses the default style, and state 0 additionally gets the custom background.
            downloadButton.setOnCustomStyle { state, _, progressBar, textView, _ ->
                if (state != 3 && state != 8) {
                    downloadButton.setDefaultStyle(state)
                    if (state == 0) {
                        downloadButton.setStyle(R.drawable.bg_chat_room_fragment_download_button, R.color.chat_room_notice_bg)
                    }
                } else {
                    textView.text = "打开"
                    textView.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.chat_room_notice_bg))
                    progressBar.progressDrawable = ContextCompat.getDrawable(mBinding.root.context, R.drawable.bg_chat_room_fragment_download_button)
                }
            }

            if (entity.status == 3 || entity.status == 8) {
                downloadButton.setCurrentText("打开")
            }
        }
    }

    /**
     * A null reply toasts an error and closes. Code 0 binds the first room entry: a null list
     * returns silently, while an empty list toasts and closes. Code 1 shows the server message and
     * closes, 109 asks for real-name verification and closes, and any other code does nothing.
     */
    private fun handleEnterResult(resource: EnterChartBean?) {
        if (resource == null) {
            ToastUtil.showToast(getString(R.string.string_system_error))
            finishActivity()
            return
        }
        when (resource.code) {
            0 -> {
                resource.dataList
                    ?: return
                val dataList = resource.dataList?.getOrNull(0)
                if (dataList == null) {
                    ToastUtil.showToast(ResExpFun.getString(R.string.string_not_chat_info))
                    finishActivity()
                    return
                }

                // returnStatus 1 adds a welcome-back toast before binding.
                if (dataList.returnStatus == 1) {
                    ToastUtil.showToast("欢迎回归，您已成功重新加入群聊！")
                }
                bindRoomData(dataList, resource.canSeeQuestion)
            }
            1 -> {
                ToastUtil.showToast(resource.message)
                finishActivity()
            }
            109 -> {
                ToastUtil.showToast("请完成实名认证")
                finishActivity()
            }
        }
    }

    /**
     * Forwards the pager only when at least one of the two emoji flags is false; both true leaves
     * the pager unchanged. It also needs the input model to exist.
     */
    private fun getEmojiObserver(): Observer<ControlEmojiPagerBean> {
        return Observer {
            if (hasChartInputModel() && (!it.showCollectEmoji || !it.showNetworkEmoji)) {
                chartInputModel.setEmojiPager(it)
            }
        }
    }

    /**
     * Copies game fields and entry flags into the stored room data and asks the receiver model to
     * refresh its header height.
     */
    private fun updateListForRoom(dataList: EnterChartBean.DataList) {
        enterDataList!!.gameId = dataList.gameId
        enterDataList!!.gameName = dataList.gameName
        enterDataList!!.firstEnterGameRoom = dataList.firstEnterGameRoom
        enterDataList!!.todayFirstEnterRoom = dataList.todayFirstEnterRoom
        getChartReceiverModelOrNull()?.refreshHeaderHeight()
    }

    /**
     * Returns 1.0 until loadBackground sees the image ready, then 0.0, whatever the actual scroll
     * position.
     */
    override fun getVerticalScrollProgress(): Float {
        return if (AppConfig2.backgroundReady) 0.0f else 1.0f
    }

    private fun initData() {
        aitPriorityBean = jumpEnterBean?.aitPriority
        mBinding.setViewModel(chartRoomViewModel)

        // A kick-out closes the activity on the main dispatcher and logs the user out.
        NimManager.instance.setKickOutListener(object : NimManager.KickOutListener {
            override fun onKickOut() {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    finishActivity()
                }
                UserManager.getInstance().logout()
            }
        })

        chartRoomViewModel.getGameCardLiveData().observe(viewLifecycleOwner) { gameCard ->
            if (gameCard != null) {
                setTrackView(gameCard)
            }

            // A null or nonzero status counts as available. Status 0 sets state 16, and tapping it
            // only shows a toast. A tap needs a login, and it sends a reserve request only when
            // the card's reserve value is 2.
            if (gameCard != null && gameCard.showOrderBtn) {
                val reserveButton = mBinding.layoutGameRecommendCard.btnReserve
                reserveButton.setOnCustomStyle { state, _, progressBar, textView, _ ->
                    when (state) {
                        9 -> {
                            textView.text = ConfigManager.stateOf(state).des
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_chat_room_fragment))
                            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_chat_room_fragment_download_button)
                        }
                        10, 16 -> {
                            textView.text = ConfigManager.stateOf(state).des
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_open_red_packet_dialog))
                            progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_chat_room_fragment_progress)
                        }
                    }
                }
                reserveButton.setOnClickListener {
                    if (!LoginUtils.checkLogin(requireContext())) {
                        return@setOnClickListener
                    }
                    val status = gameCard.status
                    if (status == null || status != 0) {
                        if (gameCard.reserve == 2) {
                            GGSMD.reserveGameClick(
                                gameCard.gameId ?: 0,
                                gameCard.gameName,
                                NimManager.instance.getCurrentRoomId(),
                                "1",
                                "2",
                                NimManager.instance.getCurrentRoomName(),
                                gameCard.gameOs,
                                getTrackData()
                            )
                            gameCard.gameId?.let { gameId ->
                                chartRoomViewModel.reserveGame(gameId, 1)
                            }
                        }
                        return@setOnClickListener
                    }
                    ToastUtil.showToast(requireContext(), "该游戏已下架")
                }
                val status = gameCard.status
                if (status == null || status != 0) {
                    updateReserveState(gameCard)
                } else {
                    reserveButton.setState(16)
                }
            }

            if (gameCard != null && gameCard.showDownloadBtn) {
                updateGameCard(gameCard)
            }

            // miniGame 1 opens the mini game launcher. Otherwise the tap does nothing unless both
            // the H5 URL and the screen settings are present.
            if (gameCard != null && gameCard.showH5GameBtn) {
                mBinding.layoutGameRecommendCard.btnPlay.setOnClickListener {
                    val gameId = gameCard.gameId ?: 0
                    val gameName = gameCard.gameName ?: ""
                    val miniGameAppid = gameCard.miniGameAppid
                    if (gameCard.miniGame == 1) {
                        MiniGameLauncher.getInstance().openMiniGame(
                            requireActivity(),
                            gameId,
                            H5GameInfo(gameId, gameName),
                            miniGameAppid
                        )
                        GGSMD.miniGameClick(gameId, gameName, "我的群聊", miniGameAppid)
                    } else {
                        val h5url = gameCard.h5url ?: return@setOnClickListener
                        val gameScreens = gameCard.gameScreens
                        if (gameScreens != null) {
                            WebGameLauncher.getInstance().launch(
                                requireActivity(),
                                h5url,
                                H5GameInfo(gameId, gameName, gameCard.gameIcon ?: ""),
                                gameScreens
                            )
                            GGSMD.h5GameClick(gameId, gameName, "我的群聊", h5url)
                        }
                    }
                }
            }

            // Tag views are cleared before binding so repeated card updates do not stack tags; an
            // empty or missing list hides the row.
            if (gameCard != null && !gameCard.gameTagList.isNullOrEmpty()) {
                mBinding.layoutGameRecommendCard.llTags.visibility = View.VISIBLE
                mBinding.layoutGameRecommendCard.llTags.removeAllViews()
                NewTagBindingAdapter.getInstance().bindTagList(
                    mBinding.layoutGameRecommendCard.llTags,
                    gameCard.gameTagList,
                    2
                )
            } else {
                mBinding.layoutGameRecommendCard.llTags.visibility = View.GONE
            }
        }
        // A successful reserve switches the button to state 10; a failure toasts the server
        // message.
        chartRoomViewModel.getReserveResultLiveData().observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                mBinding.layoutGameRecommendCard.btnReserve.setState(10)
            } else {
                ToastUtil.showToast(result.message)
            }
        }
        chartRoomViewModel.getCollectNetEmojiLiveData().observe(viewLifecycleOwner, getCollectEmojiObserver(2))
        chartRoomViewModel.getCollectEmojiLiveData().observe(viewLifecycleOwner, getCollectEmojiObserver(1))
        // Type 0 gets a 48×38 dp icon and type 1 a 38×38 dp icon, each logging its exposure once
        // the view is resumed. Taps open a topic page for jump type 1 and a wiki page for jump
        // type 3; other types and a null URL do nothing.
        chartRoomViewModel.getBottomNavigatorLiveData().observe(viewLifecycleOwner) { bottomNavigatorBean ->
            mBinding.nimChartInputBar.btnBottomNavigator.apply {
                when (bottomNavigatorBean.type) {
                    0 -> {
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            GGSMD.topicEntranceExposure(
                                NimManager.instance.getCurrentRoomId(),
                                NimManager.instance.getCurrentRoomName(),
                                bottomNavigatorBean.jumpUrl
                            )
                        }
                        updateLayoutParams<ViewGroup.LayoutParams> {
                            width = DimensionUtils.dp2px(requireContext(), 48)
                            height = DimensionUtils.dp2px(requireContext(), 38)
                        }
                        setImageResource(R.drawable.ic_led_tv)
                    }
                    1 -> {
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            GGSMD.wikiEntranceExposure(
                                NimManager.instance.getCurrentRoomId(),
                                NimManager.instance.getCurrentRoomName()
                            )
                        }
                        updateLayoutParams<ViewGroup.LayoutParams> {
                            width = DimensionUtils.dp2px(requireContext(), 38)
                            height = DimensionUtils.dp2px(requireContext(), 38)
                        }
                        setImageResource(R.drawable.ic_led_tv_anina)
                    }
                }

                setOnClickListener {
                    val jumpUrl = bottomNavigatorBean.jumpUrl ?: return@setOnClickListener
                    when (bottomNavigatorBean.jumpType) {
                        1 -> {
                            GGSMD.topicEntranceClick(
                                NimManager.instance.getCurrentRoomId(),
                                NimManager.instance.getCurrentRoomName(),
                                bottomNavigatorBean.jumpUrl
                            )
                            GameTopicActivity.start(requireActivity(), jumpUrl, null)
                        }
                        3 -> {
                            GGSMD.wikiEntranceClick(
                                NimManager.instance.getCurrentRoomId(),
                                NimManager.instance.getCurrentRoomName()
                            )
                            WikiWebActivity.jump(
                                requireActivity(),
                                false,
                                jumpUrl,
                                WebSourceType.CHAT_ROOM,
                                "",
                                getTrackData()
                            )
                        }
                    }
                }
            }
        }

        // -1 is opaque white as an ARGB int.
        this.requireActivity().window.decorView.setBackgroundColor(-1)

        setClickListeners()
        initNotify()

        // Passes whatever game id the stored room data holds at this point, which may be null
        // before the enter reply has been bound.
        getRoomIdFromJump()?.let {
            chartRoomViewModel.getGameCard(it, enterDataList?.gameId)
            chartRoomViewModel.getBottomNavigator(it)
        }
    }

    /**
     * The reset task is posted even when the user is not logged in. In that case the method
     * returns without setting the guard, so a later login can run it again. A logged-in call hides
     * the login panel and re-enters the room.
     */
    private fun initViewProperty() {
        if (isViewPropertyInit) return
        // 3 秒后允许再次初始化
        TaskUtils.postDelayed({ isViewPropertyInit = false }, 3000L)
        backgroundImgLoaded = false
        if (!LoginUtils.isLogin()) {
            return
        }
        mBinding.cluLogin.root.visibility = View.GONE
        onEnterChatRoom()
        isViewPropertyInit = true
    }

    /**
     * Runs in the fragment's own lifecycle scope rather than the view's.
     */
    override fun lazyLoad() {
        lifecycleScope.launch {
            initViewProperty()
        }
    }

    /**
     * A non-OK result with code 10001 passes the returned member as an at-mention. An OK result
     * for request 188 or 909 takes the first selected media. It then checks that the path exists
     * on disk and that the IM token is non-empty, and sends an image message to the current tid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 10001) {
                val userInfo: Serializable? = data?.getSerializableExtra("userInfo")
                if (userInfo != null) {
                    chartInputModel.onAtMemberListener(userInfo as MemberInfo, false, true)
                }
            }
        } else if (requestCode == 188 || requestCode == 909) {
            val localMedia = PictureSelector.obtainSelectorList(data)[0]
            val picturePath = getMediaPath(localMedia)
            if (picturePath == null || TextUtils.isEmpty(picturePath) || !File(picturePath).exists()) {
                ToastUtil.showToast("图片获取异常")
                return
            }
            if (TextUtils.isEmpty(NimManager.instance.token)) {
                ToastUtil.showToast("请登录")
                return
            }
            val imageFile = File(picturePath)
            val tid = NimManager.instance.getTid()
            if (tid != null) {
                val imageMessage = MessageBuilder.createImageMessage(
                    tid,
                    TeamRepositoryFactory.getSessionType(sessionType),
                    imageFile,
                    imageFile.name
                )
                viewLifecycleOwner.lifecycleScope.launch {
                    chartInputModel.sendMessage(imageMessage)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mBinding.root
    }

    /**
     * Release runs after the superclass teardown, while the binding it touches is still held by
     * the lazy property.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }

    /**
     * Reports stay time, stops the room's vote timer and tells the receiver model the page is
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        StayTimeReporter.getInstance().report(0L, false, true)
        getRoomIdFromJump()?.let {
            NimVoteManager.cancelVoteTimer(it)
        }
        getChartReceiverModelOrNull()?.setPageVisible(false)
    }

    /**
     * Cancels any delayed online-time report and starts a new visible period. Stay time is reduced
     * by the time since onStop, clamped at zero: stayTime 10000 with a stop 3000 ms ago reports
     * 7000.
     */
    override fun onResume() {
        super.onResume()
        if (onlineDuration != 0L) {
            TaskUtils.cancel(reportOnlineTimeRunnable)
        }
        resumeTime = System.currentTimeMillis()
        if (stayTime > 0L) {
            val reduce = System.currentTimeMillis() - stopTime
            StayTimeReporter.getInstance().report(stayTime - (if (reduce >= 0L) reduce else 0L), true, false)
        }
    }

    /**
     * The red-envelope interceptor is active only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        GlobalNotificationManager.addInterceptor(notificationInterceptor)
    }

    override fun onStop() {
        super.onStop()
        stopTime = System.currentTimeMillis()
        // Adds the visible period to the running total before scheduling its report.
        onlineDuration += System.currentTimeMillis() - resumeTime
        reportOnlineTime()
        GlobalNotificationManager.removeInterceptor(notificationInterceptor)
        EventBus.getDefault().post("", "close_topic_pop_window")
    }

    /**
     * Resets stay timing and registers the title bar listener before the login panel and group
     * detail start observing the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stayTime = 0L
        stopTime = 0L
        getChatRoomHost()?.registerOnTitleBarPositionChangeListener(titleBarPositionListener)
        PageHelper.Builder(this).setup(false)
        initLoginView()
        initGroupDetail()
        // The game card grows out of the bottom navigator icon when a card arrives and shrinks
        // back into it when the card is closed or missing.
        chartRoomViewModel.getGameCardLiveData().map { it != null }.observe(viewLifecycleOwner, ChatRoomFragmentGameCardVisibilityObserver(this))
    }

    private fun refreshTitleBar() {
        EventBus.getDefault().post("", "refresh_gamers_circle_title_bar")
    }

    fun setGetDetailListener(listener: GetDetailListener?) {
        getDetailListener = listener
    }

    companion object {
        /**
         * The argument keys here must match the ones the lazy properties read.
         */
        fun newInstance(
            jumpEnterBean: JumpEnterBean,
            commentBean: SwapCommentBean,
            enterModel: Int): ChatRoomFragment {
            return ChatRoomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("jump_info", jumpEnterBean)
                    putParcelable("swap_comment", commentBean)
                    putInt("enter_model", enterModel)
                }
            }
        }
    }

    /**
     * Notified after loadGroupData finishes and the view is resumed.
     */
    interface GetDetailListener {
        fun onDetailLoaded()
    }
}


/**
 * Wraps a function as a LiveData observer. Equality and hash code follow the wrapped function, so
 * two wrappers around the same function compare equal.
 */
class FunctionObserver<T>(private val function: kotlin.Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(o: T) {
        function.invoke(o)
    }
}

/**
 * Stores the manager codes on success. On failure it stores an empty bean, so the previous value
 * is replaced either way.
 */
class CommunityCallback() : ManagerCodeListener {
    override fun onSuccess(dataBean: CommunityManagerBean) {
        NimManager.getInstance().communityManagerBean = dataBean
    }

    override fun onFail(massage: String) {
        val bean = CommunityManagerBean()
        NimManager.getInstance().communityManagerBean = bean
    }
}

/**
 * Timing is kept on the view passed to the constructor, through the lastClickTime extension
 * property. With a 500 ms interval and a last click at 1000, a click at 1300 is skipped unless
 * that view is Checkable, which always passes.
 */
class DebouncedClickListener(
    private val view: View,
    private val intervalMillis: Long,
    private val fragment: ChatRoomFragment
) :
    View.OnClickListener {

    @Instrumented
    override fun onClick(view: View) {
        // The VdsAgent hook runs on every click, before the interval check.
        VdsAgent.onClick(this, view)
        val currentTime = System.currentTimeMillis()
        // 检查时间间隔或控件是否为可选择的
        if (currentTime - this.view.lastClickTime > this.intervalMillis ||
            this.view is Checkable
        ) {
            this.view.lastClickTime = currentTime
            // 执行点击操作
            UserUtils.enterModel(fragment.requireContext())
        }
    }
}

/**
 * Runnable form of the detail callback; it does nothing while no listener is set.
 */
class RefreshTask(fragment: ChatRoomFragment) : Runnable {

    val fragment: ChatRoomFragment = fragment

    override fun run() {
        fragment.getDetailListener?.onDetailLoaded()
    }
}

/**
 * Shows the login-elsewhere message through the application context, then closes the activity.
 */
private fun ChatRoomFragment.onKickOut() {
    ToastUtil2.showToast(
        BTApp.getContext(), getString(
            R.string
                .string_another_path_login
        )
    )
    finishActivity()
}

/**
 * Waits for the message list adapter if none is attached yet, pauses 500 ms, then on the main
 * dispatcher refreshes types 11 and 12 and notifies the change; the adapter is cast to
 * MessageAdapter.
 */
private suspend fun ChatRoomFragment.refreshMessageList() {

    var messageAdapter: RecyclerView.Adapter<*>? = mBinding.messageListView.adapter
    if (messageAdapter == null) {
        messageAdapter = ViewEx.awaitAdapter(mBinding.messageListView)
    }
    delay(500L)
    withContext(Dispatchers.Main) {
        (messageAdapter as MessageAdapter).refreshMessages(
            getRoomIdFromJump() ?: "",
            mBinding.messageListView,
            listOf(11, 12)
        )
        (messageAdapter as MessageAdapter).notifyMessageChanged()
    }
}
