/*
 * Drives the chat room's input bar. At construction it wires the text field, the panel switcher
 * and the emoji panel. While the user types it tracks @-mentions and reply state, and on send it
 * posts the typed text either as a topic reply or as a plain text message. Edits flow through
 * textWatcher into AitManager and InputHelper, and the binding's send callback leads into
 * resetPanel, which runs its guards and the isSending latch before sending. Reply state lives in
 * the view model's replay value: clickReplay sets it, and clearInput or the close button clears
 * it. receiverModel starts null, so scrolling and addAitMember do nothing until setReceiverModel
 * is called; destroy detaches the listeners.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.dalsalor.yiyuan.main.chat.model.helper.MessageIdHelper
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.emoji.ControlEmojiPagerBean
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding
import com.dalsalor.yiyuan.databinding.NimChartInputBarBinding
import com.dalsalor.yiyuan.dialog.viewModel.TopicInterfaceModel
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.fragment.ChatRoomFragment
import com.dalsalor.yiyuan.main.chat.helper.ChatHelperManager
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.chat.model.helper.InputHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.model.view.ChatEmojiPanel
import com.dalsalor.yiyuan.main.chat.model.view.ChatRequestAtTipView
import com.dalsalor.yiyuan.main.chat.model.view.ChatRequestTipView
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.KeyboardStateUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.R
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.dalsalor.yiyuan.utils.KeyboardUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dalsalor.yiyuan.utils.LogUtil2 as LogUtils
import panel.PanelSwitchHelperHolder
import panelapi.TriggerClickInterceptor
import app.im.superteam.TeamRepositoryFactory
import app.utils.ToastUtil
import listener.TopicResultListener

/**
 * 聊天输入模块
 */
class ChartInputModel(
    private val tid: String,
    private val accountId: String,
    private var actBinding: ActNimChartRoomV2Binding,
    private val chatFragment: Fragment,
    private var mViewModel: ChartRoomViewModel,
    val groupInfo: EnterChartBean.DataList?,
    private var sessionType: Int,
    private var activity: Activity
) : GamersCircleActivity.OnAtMemberListener {

    //面板
    private lateinit var panelSwitchHelper: PanelSwitchHelperHolder
    /**
     * Cleared together with the view model's at-tip flag by the keyboard listener that
     * showAtTipView registers.
     */
    private var isAtTipShowing = false
    /**
     * Set in resetPanel just before a send and cleared on each completion path: clearInput on
     * success, or the failure, exception and topic-error callbacks. sendMessage never reads or
     * sets it.
     */
    private var isSending = false // 防止发消息连点
    /**
     * Recomputed in every beforeTextChanged and read by afterTextChanged of the same edit, so both
     * see the direction of one edit.
     */
    private var isDeleting = false // 正在删除文字

    //输入相关
    private var textStart = 0
    /**
     * With textStart, holds the start and inserted length of the latest edit from onTextChanged.
     * afterTextChanged passes both to InputHelper, and onAtMemberListener uses textStart to
     * compute a mention's position.
     */
    private var textChangedCount = 0

    /**
     * Null until setReceiverModel is called. Every use is a safe call, so before that, scrolling
     * and member lookup silently do nothing.
     */
    private var receiverModel: ChartReceiverModel? = null

    // 输入框上一次测量的高度
    private var contentHeight = 0

    // 来回复的信息
    private var replayType = 0

    /**
     * Read only by checkAttachGameInfo; while it is null, no game data is attached to outgoing
     * messages.
     */
    private var gameInfo: GameInfoBean? = null //游戏信息的内容

    /**
     * Assigned 400 ms after showAtTipView runs, so the keyboard listener may find it still null;
     * it uses a safe call for that reason.
     */
    private var atTipView: ChatRequestAtTipView? = null

    // 消息列表最后一条可见消息下方的空白高度
    private var listBottomSpace = 0

    /**
     * Mirrors the panel switcher: true only in the onPanel state, false for keyboard or none.
     * showSendingTip returns early while it is true.
     */
    private var isEmojiShown = false

    //输入框
    private var nimChartInputBarBinding: NimChartInputBarBinding = actBinding.nimChartInputBar
    private val emojiFragmentList: MutableList<Any> by lazy { mutableListOf() }
    private val emojiButton = 27
    /**
     * Both sizes are converted from dp through DensityUtils with requireContext(), so this model
     * must be built while the fragment is attached, or construction throws.
     */
    private val panelHeightDp = DensityUtils.dp(244, chatFragment.requireContext())
    private val isFirstInit = true
    private val keyboardHeight = DensityUtils.dp(226, chatFragment.requireContext())
    private val isFirstShow = true

    //发送请求
    private val topicModel = TopicInterfaceModel()
    /**
     * Account and token are captured once at construction, with "" as the fallback; resetReplay
     * reads fresh values from NimManager instead.
     */
    private val account: String = (NimManager.instance.account ?: "")
    private val token: String = (NimManager.instance.token ?: "")

    /**
     * Kept as a single instance so that removeTextListener can detach exactly this watcher.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //如果count>after，用户是在删除，否则是在输入
            isDeleting = count > after
            // AitManager is given the text before the removal happens, while the characters being
            // deleted are still present.
            if (isDeleting) {
                AitManager.onDeleteText(s)
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textStart = start
            textChangedCount = count
            // Computed from the field's full text, not from s. Whitespace-only text counts as no
            // content.
            mViewModel.getHasContent()
                .set(StringUtils2.isNotBlank(nimChartInputBarBinding.etContent.text.toString()))
        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                // True for any non-empty text, spaces included, unlike hasContent: " " sets the
                // emoji state true but hasContent false.
                mViewModel.getEmojiStateValue().set(editable.toString().length > 0)
                // updateInput runs before applyText; both receive the edit start recorded in
                // onTextChanged.
                InputHelper.updateInput(
                    isDeleting,
                    sessionType,
                    chatFragment,
                    editable, textStart, textChangedCount
                )
                InputHelper.applyText(
                    editable,
                    textStart,
                    isDeleting,
                    nimChartInputBarBinding.etContent
                )
            }
        }
    }

    /**
     * Created on first access, from initEmojiPanel during init. The panel gets onEmojiSelected and
     * showSendingTip as its callbacks.
     */
    private val chatEmojiPanel: ChatEmojiPanel by lazy {
        ChatEmojiPanel(
            chatFragment, mViewModel, actBinding, sessionType,
            ::onEmojiSelected,
            ::showSendingTip
        )
    }

    /**
     * Runs after every property initializer above, so the binding, the watcher and the lazy panel
     * are ready when initView runs.
     */
    init {
        initView()
    }

    /**
     * The view model is bound first; then come the text and click listeners, the panel switcher
     * and, last, the emoji panel.
     */
    private fun initView() {
        nimChartInputBarBinding.setViewModel(mViewModel)
        initInputType()
        initPanelHelper()
        initEmojiPanel()
    }

    private fun initInputType() {
        nimChartInputBarBinding.etContent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        initTextListeners()
        initClickListeners()
    }

    private fun initPanelHelper() {
        // Keyboard appearance and clicks on trigger views both scroll the list to the bottom, and
        // panel changes update the emoji state. The scroll measurer moves the list only by the
        // part the panel would cover.
        panelSwitchHelper = PanelSwitchHelperHolder.Builder(chatFragment)
            .addKeyboardStateListener {
                onKeyboardChange { visible, _ ->
                    if (visible) {
                        scrollMessageToBottom()
                    }
                }
            }
            .addViewClickListener {
                onClickBefore {
                    scrollMessageToBottom()
                }
            }
            .addPanelChangeListener {
                onKeyboard { onSetEmojiShown(false) }
                onNone { onSetEmojiShown(false) }
                onPanel { onSetEmojiShown(true) }
            }
            .addContentScrollMeasurer {
                // Subtracts the blank space already below the last message. With a default
                // distance of 300 px and listBottomSpace of 120 px, the list scrolls 180 px.
                getScrollDistance { defaultDistance -> defaultDistance - listBottomSpace }
                getScrollViewId { actBinding.messageListView.id }
            }
            .addTriggerClickInterceptor(object : TriggerClickInterceptor {
                // Views other than the five input-bar triggers are never intercepted. For those
                // five, the method returns true exactly when isFlagOne returns false.
                override fun intercept(triggerId: Int): Boolean {
                    if (triggerId != nimChartInputBarBinding.flHelper.id
                        && triggerId != nimChartInputBarBinding.etContent.id
                        && triggerId != nimChartInputBarBinding.flEmoji.id
                        && triggerId != nimChartInputBarBinding.flMore.id
                        && triggerId != nimChartInputBarBinding.flQuestion.id
                    ) {
                        return false
                    }
                    return !NimManager.instance.isFlagOne(chatFragment.requireActivity())
                }
            })
            .build(false)
        // Recomputes listBottomSpace on each scroll as the list height minus its bottom padding
        // minus the bottom of the last visible item. With height 1000, padding 20 and bottom 860,
        // the result is 120. It stays 0 until the first scroll and may go negative if the item
        // extends past the padding.
        actBinding.messageListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val view = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
                    if (view != null) {
                        val bottom = view.bottom
                        val listHeight = actBinding.messageListView.height - actBinding.messageListView.paddingBottom
                        listBottomSpace = listHeight - bottom
                    }
                }
            }
        })
        // The question guide is hooked to detail loading only when the host fragment is a
        // ChatRoomFragment; otherwise it must be triggered through showQuestionGuide.
        val fragment = chatFragment
        if (fragment is ChatRoomFragment) {
            fragment.setGetDetailListener(object : ChatRoomFragment.GetDetailListener {
                override fun onDetailLoaded() {
                    showQuestionGuide()
                }
            })
        }
    }

    private fun initTextListeners() {
        // A global layout listener fires on every layout pass, so the stored height limits
        // scrolling to real height changes, such as text wrapping to a new line. contentHeight
        // starts at 0, so the first layout also scrolls.
        nimChartInputBarBinding.etContent.viewTreeObserver.addOnGlobalLayoutListener {
            // 输入框高度变化时，消息列表滚动到底部
            if (nimChartInputBarBinding.etContent.measuredHeight != contentHeight) {
                contentHeight = nimChartInputBarBinding.etContent.measuredHeight
                scrollMessageToBottom()
            }
        }
        nimChartInputBarBinding.etContent.addTextChangedListener(textWatcher)
    }

    @SuppressLint("ClickableViewAccessibility", "SuspiciousIndentation")
    private fun initClickListeners() {
        // resetReplay runs before the bean is cleared because it reads the current replay for its
        // report.
        nimChartInputBarBinding.ivCloseReplay.setOnClickListener {
            resetReplay()
            mViewModel.getReplayLiveData().set(ReplayBean())
            // When QuestionHelper reports state 2, the question text in the field is reset as
            // well.
            if (QuestionHelper.instance.getState() == 2) {
                InputHelper.resetQuestion(nimChartInputBarBinding.etContent)
            }
        }
        // ACTION_DOWN is consumed (returns true) when the login check fails or isFlagOne is false,
        // so the field does not take the touch. ACTION_UP optionally scrolls and then requests
        // focus. Returning false otherwise leaves the EditText's own handling intact.
        nimChartInputBarBinding.etContent.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN
                && !NimManager.instance.checkLogin(chatFragment.requireActivity())
            ) {
                return@setOnTouchListener true
            }
            if (event.action == MotionEvent.ACTION_DOWN
                && !NimManager.instance.isFlagOne(chatFragment.requireActivity())
            ) {
                return@setOnTouchListener true
            }
            if (event.action == MotionEvent.ACTION_UP) {
                if (UserUtils.needScrollToBottom(chatFragment.requireContext())) {
                    scrollMessageToBottom()
                }
                InputHelper.requestInputFocus(
                    chatFragment.viewLifecycleOwner.lifecycleScope,
                    nimChartInputBarBinding.etContent
                )
            }
            false
        }
        // The send button in the layout calls this callback, and resetPanel does the actual send.
        nimChartInputBarBinding.setSendCallback(object : OnLineEmojiCallback {
            override fun onCallback() {
                resetPanel()
            }
        })
        // Ignored silently when not logged in.
        nimChartInputBarBinding.flHelper.setOnClickListener {
            if (!UserUtils.isLogin()) {
                return@setOnClickListener
            }
            ChatHelperManager.show(chatFragment, sessionType)
        }
        // The click is reported before the login check. The first time, the tip path runs, which
        // marks the guide as shown and calls updateReceiver; later taps go to updateReceiver
        // directly.
        nimChartInputBarBinding.flQuestion.setOnClickListener {
            GGSMD.reportHelperClick(tid, token)
            if (!UserUtils.isLogin()) {
                return@setOnClickListener
            }
            if (SpUtils2.getBoolean("has_show_helper_guide", false)) {
                updateReceiver()
            } else {
                showAtTipView()
            }
        }
    }

    private fun initEmojiPanel() {
        chatEmojiPanel.initPanel()
    }

    /**
     * Resets the panel switcher's state.
     */
    fun hidePanel(checkState: Boolean = true) {
        panelSwitchHelper.resetState()
    }

    /**
     * True while either the extra panel or the soft keyboard is up.
     */
    val isAnyPanelShown: Boolean
        get() = panelSwitchHelper.isPanelState() || panelSwitchHelper.isKeyboardState()

    fun isPanelShown(): Boolean {
        return panelSwitchHelper.isPanelState()
    }

    /** 被禁言等不能输入时收起面板和键盘 */
    fun setPanelState(state: Boolean) {
        if (state) {
            hidePanel()
            KeyboardUtil.hideKeyboard(nimChartInputBarBinding.etContent)
        }
    }

    /** 进群结果里的房间信息，未进群时为 null */
    fun getEnterRoomBean(): EnterChartBean.DataList? = mViewModel.getEnterRoomLiveData().value?.dataList?.firstOrNull()

    /** @ 这条消息的发送者（长按头像、回答提问时） */
    suspend fun addAitMember(message: IMMessage) {
        // Returns quietly when the sender's user info or the member lookup gives null. Otherwise
        // the member is mentioned as a long click, with the keyboard shown.
        val userInfo = ReceiverUtil.instance.getUserInfo(message.fromAccount) ?: return
        val member = receiverModel?.getMemberInfo(tid, userInfo) ?: return
        onAtMemberListener(member, true, true)
    }

    override fun onAtMemberListener(memberInfo: MemberInfo, isLongClick: Boolean, showKeyboard: Boolean?) {
        LogUtils.d("onAtMemberListener = $memberInfo")
        LogUtils.d("onAtMemberListener = ${memberInfo.account}")
        var ait_text = "所有人 "
        var aitBean: AitBean = AitBean(textStart + ait_text.length + 1, "@" + ait_text)
        if (showKeyboard == true) {
            // The keyboard opens 200 ms later on the activity's scope, after the text has already
            // been inserted below.
            chatFragment.requireActivity().lifecycleScope.launch {
                delay(200)
                KeyboardUtil.showKeyboard(nimChartInputBarBinding.etContent)
            }
        }
        if (memberInfo.nimUser == null) {
            AitManager.getAitMap()[aitBean] = memberInfo
        } else {
            ait_text = memberInfo.nickOrName + " "
            aitBean = AitBean(textStart + ait_text.length + 1, "@" + ait_text)
            if (isLongClick) {
                aitBean.curPos = nimChartInputBarBinding.etContent.text.toString().length + ait_text.length + 1
                ait_text = "@" + ait_text
            }
            AitManager.getAitMap()[aitBean] = memberInfo
        }
        nimChartInputBarBinding.etContent.editableText.insert(nimChartInputBarBinding.etContent.selectionStart, ait_text)
    }

    /**
     * 问答
     */
    fun clickQuestion(
        type: Int,
        message: IMMessage?
    ) {
        // The keyboard is shown after 100 ms, while QuestionHelper.onClick and the report run
        // right away, so the field is filled before the keyboard appears.
        chatFragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            //先弹出键盘
            KeyboardUtil.showKeyboard(nimChartInputBarBinding.etContent)
        }
        QuestionHelper.instance.onClick(nimChartInputBarBinding.etContent, type)
        reportQuestionClickData(type, message)
    }

    /**
     * Type 1 reports a plain question click. Type 2 prefers QuestionHelper's current question
     * message over the argument and reports nothing if both are null. Other types report nothing.
     */
    fun reportQuestionClickData(type: Int, message: IMMessage?) {
        if (type == 1) {
            GGSMD.reportQuestionClick(account, token)
        } else if (type == 2) {
            (QuestionHelper.instance.getQuestionMessage() ?: message)?.let { questionMessage ->
                chatFragment.viewLifecycleOwner.lifecycleScope.launch {
                    GGSMD.reportQuestionMessageClick(account, token, questionMessage.uuid)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun clickReplay(
        message: IMMessage,
        replyMessageId: Int,
        replayImgUrl: String,
        isSupport: Boolean
    ) {
        // Stores a new ReplayBean, with an empty replayImgUrl turned into null. The cite icon and
        // the reply preview are then computed on an IO coroutine, and each view write hops back to
        // Main.
        val attachment = message.attachment
        mViewModel.getReplayLiveData().set(
            ReplayBean(
                replayMessageId = MessageIdHelper.getMessageId(message),
                localMessageId = message.uuid,
                replayMessageType = replyMessageId,
                isText = message.msgType == MsgTypeEnum.text,
                linkUrl = (attachment as? CommunityAttachment)?.link,
                imgContent = (attachment as? ImageAttachment)?.url,
                imgDetailUrl = replayImgUrl.ifEmpty { null },
            )
        )
        chatFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            controlTopicCiteIconVisibility(replyMessageId, message)
            setContentText(message.content)
        }
        // A supported reply sets replayType 1 and opens the keyboard after 100 ms; any other sets
        // replayType 2.
        if (isSupport) {
            replayType = 1
            chatFragment.viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                KeyboardUtil.showKeyboard(nimChartInputBarBinding.etContent)
            }
        } else {
            replayType = 2
        }
    }

    /**
     * Acts only when AitManager.canAit allows it, looking up kolAccId ("" if absent). If a member
     * is found, it is mentioned as a long click without the keyboard. Otherwise, or on failure,
     * the field text is replaced with the helper string, discarding what was typed.
     */
    private fun updateReceiver() {
        if (AitManager.canAit()) {
            val kolAccId = mViewModel.getGroupLiveData().value?.kolAccId ?: ""
            ReceiverUtil.instance.getUserInfo(kolAccId, object : ReceiverUtil.UserInfoCallback {
                override fun onSuccess(userInfo: NimUserInfo) {
                    val receiver: MemberInfo? = receiverModel?.getMemberInfo(tid, userInfo)
                    if (receiver == null) {
                        nimChartInputBarBinding.etContent.setText(activity.getString(R.string.string_at_question_helper))
                    }
                    if (receiver != null) {
                        onAtMemberListener(receiver, true, false)
                    }
                }

                override fun onFailure() {
                    nimChartInputBarBinding.etContent.setText(activity.getString(R.string.string_at_question_helper))
                }
            })
        }
    }

    /**
     * Called by the emoji panel and does nothing while the emoji panel is shown. The report is
     * sent only when the red-point value is non-null; the emoji hint is then hidden and the common
     * emoji data is flagged for refresh.
     */
    private fun showSendingTip() {
        if (isEmojiShown) {
            return
        }
        mViewModel.closeTip(35)
        mViewModel.closeTip(39)
        val redPoint: Boolean? = mViewModel.getRedPointLiveData().get()
        if (redPoint != null) {
            GGSMD.reportCircleSigninPopupClick(account, token, redPoint)
        }

        nimChartInputBarBinding.viewEmojiHint.visibility = View.GONE

        ClassifyEvent.getInstance().setRefreshCommonEmojiData(true)
    }

    /**
     * Shown at most once per stored flag, and the flag is written first so that repeated taps skip
     * this. The tip view is attached 400 ms later. A keyboard listener is registered to hide the
     * tip and clear the at-tip state once the keyboard shows.
     */
    private fun showAtTipView() {
        if (SpUtils2.getBoolean("has_show_helper_guide", false)) {
            return
        }
        SpUtils2.putBoolean("has_show_helper_guide", true)
        updateReceiver()
        activity.window.decorView.rootView.postDelayed({
            val tipView = ChatRequestAtTipView(activity)
            tipView.attachTo(nimChartInputBarBinding.root)
            tipView.setOnCloseListener { }
            atTipView = tipView
        }, 400)
        KeyboardStateUtils.registerListener(activity, object : KeyboardStateUtils.OnKeyboardStateListener {
            override fun onKeyboardShow(height: Int) {
                isAtTipShowing = false
                mViewModel.getAtTipShow().set(false)
                atTipView?.hide()
            }

            override fun onKeyboardHide(height: Int) {}
        })
    }

    /**
     * Shown once per stored flag, 800 ms after the call. Closing this tip chains into
     * showAtTipView.
     */
    fun showQuestionGuide() {
        if (!SpUtils2.getBoolean("has_show_question_guide", false)) {
            SpUtils2.putBoolean("has_show_question_guide", true)
            nimChartInputBarBinding.flQuestion.postDelayed({
                val tipView = ChatRequestTipView(activity)
                tipView.showAt(nimChartInputBarBinding.flQuestion)
                tipView.setOnCloseListener { showAtTipView() }
            }, 800)
        }
    }

    fun setEmojiPager(pagerBean: ControlEmojiPagerBean) {
        chatEmojiPanel.updatePagers(
            pagerBean
        )
    }

    /**
     * Guards run in order: isFlagOne, empty input, question mode with three characters or fewer
     * (toast), the isSending latch, then the emoji flag. With questions enabled, "abc" gets the
     * toast and "abcd" proceeds. Only after all guards pass is the latch set and the click
     * reported.
     */
    private fun resetPanel() {
        if (!NimManager.instance.isFlagOne(chatFragment.requireActivity())) {
            return
        }
        val input: String = nimChartInputBarBinding.etContent.text.toString()
        if (TextUtils.isEmpty(input)) {
            return
        }
        if (QuestionHelper.instance.isQuestionEnabled() && input.length <= 3) {
            ToastUtil.showToast(R.string.string_question_none)
            return
        }
        if (isSending) {
            return
        }
        if (NimManager.instance.getEmojiFlag(sessionType)) {
            return
        }
        isSending = true

        val eLength = EmojiXmlLoader.instance.getEmojiTag(input)
        val eType = EmojiXmlLoader.instance.getEmojiType(input)
        GGSMD.reportSendClick(account, token, eLength, eType, replayType)

        // An active topic reply is sent through the topic model and returns early, so no text
        // message is sent as well. Success sets replayType 2 and clears the input; an error
        // releases the latch and shows the message.
        if (isReplayActive()) {
            val replay: ReplayBean? = mViewModel.getReplayLiveData().get()
            if (replay != null) {
                topicModel.replayTopicInterface(
                    replay.replayMessageId,
                    input,
                    tid,
                    0,
                    replay.id ?: "",
                    replay.replayTopicMessageId,
                    replay.localMessageId,
                    object : TopicResultListener {
                        override fun onSuccess(message: String) {
                            replayType = 2
                            clearInput()
                        }

                        override fun onError(errorCode: Int, message: String) {
                            isSending = false
                            ToastUtil.showToast(message)
                        }
                    })
                return
            }
        }

        // The plain path attaches reply info, registers the message with QuestionHelper and
        // attaches game info before sending. On failure only the latch is released, so the typed
        // text stays for another attempt.
        val message = NimManager.instance.buildTextMessage(
            tid,
            TeamRepositoryFactory.getSessionType(sessionType),
            input
        )
        attachReplayInfo(message)
        QuestionHelper.instance.addMessage(message)
        checkAttachGameInfo(message, input)
        NimManager.instance.sendMessage(chatFragment.requireActivity(), message, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                ReceiverUtil.instance.saveMessage(message)
                clearInput()
                notifyReceiverModel()
                scrollMessageToBottom()
            }

            override fun onFailed(code: Int) {
                isSending = false
            }

            override fun onException(exception: Throwable?) {
                isSending = false
            }
        })
    }

    /**
     * 发送已构建好的消息（如图片），带上回复信息
     */
    fun sendMessage(message: IMMessage) {
        attachReplayInfo(message)
        NimManager.instance.sendMessage(chatFragment.requireActivity(), message, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                ReceiverUtil.instance.saveMessage(message)
                notifyReceiverModel()
                scrollMessageToBottom()
            }

            override fun onFailed(code: Int) {
            }

            override fun onException(exception: Throwable?) {
            }
        })
    }

    /**
     * Empties the mention map and releases the latch. The reply bean is reset only when its
     * replayMessageType is 0; a bean with type 1, for example, stays attached for the next
     * message.
     */
    private fun clearInput() {
        AitManager.getAitMap().clear()
        isSending = false
        if ((mViewModel.getReplayLiveData().get()?.replayMessageType ?: 0) == 0) {
            mViewModel.getReplayLiveData().set(ReplayBean())
            replayType = 0
        }
        // setText("") fires textWatcher, which sets hasContent and the emoji state back to false.
        nimChartInputBarBinding.etContent.setText("")
        nimChartInputBarBinding.etContent.isLongClickable = true
        QuestionHelper.instance.reset()
    }

    private fun scrollMessageToBottom() {
        receiverModel?.scrollToBottom()
    }

    /**
     * Only replayMessageType 1 counts as an active topic reply; any other type goes through the
     * plain message path with the reply attached.
     */
    private fun isReplayActive(): Boolean {
        val replay: ReplayBean? = mViewModel.getReplayLiveData().get()
        return replay != null && replay.replayMessageType == 1
    }

    /**
     * Reports message type 2 when the current reply type is 1 and 1 otherwise, with account and
     * token read fresh. It resets only replayType; callers clear the bean themselves.
     */
    fun resetReplay() {
        val replayMessageId = mViewModel.getReplayLiveData().get()?.replayMessageId ?: ""
        val msgType = if ((mViewModel.getReplayLiveData().get()?.replayMessageType ?: 0) == 1) 2 else 1
        GGSMD.reportReplyCloseClick(
            (NimManager.instance.account ?: ""),
            (NimManager.instance.token ?: ""),
            replayMessageId, msgType, replayType
        )
        replayType = 0
    }

    fun setReceiverModel(chartReceiverModel: ChartReceiverModel) {
        this.receiverModel = chartReceiverModel
    }

    /**
     * Swaps the emoji button image to match whether the emoji panel is open.
     */
    private fun onSetEmojiShown(shown: Boolean) {
        this.isEmojiShown = shown
        if (shown) {
            nimChartInputBarBinding.emojiButton.setImageResource(R.drawable.bg_chart_input_model_emoji_button_2)
        } else {
            nimChartInputBarBinding.emojiButton.setImageResource(R.drawable.bg_chart_input_model_emoji_button)
        }
    }

    /**
     * 聊天 CommunityAttachment检测
     */
    private fun controlTopicCiteIconVisibility(
        replyMessageType: Int, message: IMMessage
    ): Boolean {
        val attachment = message.attachment
        if (attachment is CommunityAttachment && replyMessageType == 1 && attachment.state != 10) {
            chatFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                nimChartInputBarBinding.ivTopicCite.visibility = View.VISIBLE
                nimChartInputBarBinding.tvTopicCite.visibility = View.VISIBLE
            }
            return false
        }
        chatFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            nimChartInputBarBinding.ivTopicCite.visibility = View.GONE
            nimChartInputBarBinding.tvTopicCite.visibility = View.GONE
        }
        return true
    }

    /**
     * Attaches the game as JSON only when gameInfo is set, its name is non-empty, and the input
     * contains "#" plus that name: for name "Chess", input "try #Chess" qualifies. Nothing is
     * attached when the message has no remote extension map.
     */
    private fun checkAttachGameInfo(
        message: IMMessage,
        input: String?
    ): IMMessage {
        val bean = gameInfo
        if (bean != null && input != null && StringUtils2.isNotEmpty(bean.gameName)
            && input.contains("#" + bean.gameName)
        ) {
            val remoteExtension = message.remoteExtension
            if (remoteExtension != null) {
                remoteExtension["nim_discuss_game_recommend"] = GsonUtils.toJson(bean)
                message.remoteExtension = remoteExtension
            }
        }
        return message
    }

    /**
     * Serializes the whole ReplayBean under "replay_message" only when haveReplay() holds and the
     * message already carries a remote extension map.
     */
    fun attachReplayInfo(message: IMMessage): IMMessage {
        val replay: ReplayBean? = mViewModel.getReplayLiveData().get()
        if (replay != null && replay.haveReplay()) {
            val remoteExtension = message.remoteExtension
            if (remoteExtension != null) {
                remoteExtension["replay_message"] = GsonUtils.toJson(replay)
                message.remoteExtension = remoteExtension
            }
        }
        return message
    }

    /**
     * An empty label is ignored. The delete label sends a synthetic DEL key-down, so deletion
     * follows the field's normal key handling. Any other label replaces the current selection, or
     * is inserted at the caret when start and end are equal: with "ab|cd", it goes in at index 2.
     */
    private fun onEmojiSelected(emoji: OnLineEmojiDetailBean) {
        val emojiCommonLabel = emoji.emojiCommonLabel
        if (TextUtils.isEmpty(emojiCommonLabel)) {
            return
        }
        if (emojiCommonLabel == "\\delete") {
            //执行删除按钮事件
            nimChartInputBarBinding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            GGSMD.reportEmojiClick(account, token)
            var selectionStart = nimChartInputBarBinding.etContent.selectionStart
            val selectionEnd = nimChartInputBarBinding.etContent.selectionEnd
            if (selectionStart < 0) {
                selectionStart = 0
            }
            val end = if (selectionStart >= 0) selectionEnd else 0
            nimChartInputBarBinding.etContent.text?.replace(selectionStart, end, emojiCommonLabel)
        }
    }

    /**
     * Switches to Main for the view write; the isActive check skips the write if the coroutine was
     * cancelled first.
     */
    private suspend fun setContentText(content: CharSequence?) {
        withContext(Dispatchers.Main) {
            if (isActive) {
                nimChartInputBarBinding.tvReplayContent.text = content
            }
        }
    }

    /**
     * clearOnScrollListeners removes every scroll listener on the message list, not just the one
     * added here. The insets animation callback on the root view is also cleared.
     */
    fun destroy() {
        actBinding.messageListView.clearOnScrollListeners()
        ViewCompat.setWindowInsetsAnimationCallback(actBinding.root, null)
        removeTextListener()
    }

    /**
     * Notifies typing only when AitManager.isTyping reports true.
     */
    private fun notifyReceiverModel() {
        if (AitManager.isTyping()) {
            NimManager.instance.notifyTyping()
        }
    }

    fun removeTextListener() {
        nimChartInputBarBinding.etContent.removeTextChangedListener(textWatcher)
    }

    companion object

    /**
     * Implemented in initClickListeners as the binding's send callback; onCallback runs
     * resetPanel.
     */
    interface OnLineEmojiCallback {
        fun onCallback()
    }
}
