/*
 * Runs the message list of a team chat: it sets up the RecyclerView and MessageAdapter over the
 * items list, pages history through the IM SDK, and merges live, sent and revoked messages into
 * that list. History loading starts once through initMessageHistory, which the recent-contact
 * query launched by observeIMMessage triggers. Every page, remote or local, comes back through
 * getHistoryCallback, which filters it, removes duplicates and inserts it; the first page also
 * starts tips and the server-side hot comment and wiki messages. Live traffic comes in through
 * messageObserver, sendMessageObserver and revokeObserver, which observeIMMessage registers when
 * open is true and unregisters when it is false. Taps and long presses forwarded by the adapter
 * lead to reply, mention, revoke, delete, report, mute and kick actions, and the view model's mute
 * flag blocks most of them.
 */
package com.dalsalor.yiyuan.main.chat.model

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.recyclerview.CenterLayoutManager
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.TeamMemberExtension
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LocalTitleLevelAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedEnvelopeMsgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.WikiIndividualAttachment
import com.dalsalor.yiyuan.bean.wiki.WikiData
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog
import com.dalsalor.yiyuan.dialog.nim.NimMuteTimeDialog
import com.dalsalor.yiyuan.dialog.nim.NimReportDialog
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.CommunityViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper
import com.dalsalor.yiyuan.main.chat.helper.NimEmojiReplyManager
import com.dalsalor.yiyuan.main.chat.helper.NimTipsHelper
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.helper.MessageIdHelper
import com.dalsalor.yiyuan.main.chat.model.helper.MessageListPanelHelper
import com.dalsalor.yiyuan.main.chat.model.helper.MessageMorePopHelper
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.NotifyMessageManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.LogUtil2 as LogUtils
import com.dalsalor.yiyuan.utils.PopupManager
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtil
import com.dalsalor.yiyuan.utils.TaskUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.dalsalor.yiyuan.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import app.utils.AppConfig2
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.KeyboardUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import parser.GameLinkParser
import app.im.superteam.SuperTeamRepository
import app.im.superteam.TeamRepository
import app.im.superteam.TeamRepositoryFactory

/**
 * Construction already needs a live fragment view: init calls initView, which uses
 * fragment.requireContext, and initListen observes LiveData with fragment.viewLifecycleOwner. Both
 * throw if the fragment is detached or has no view. Most coroutines here also run in the view
 * lifecycle scope, so they are cancelled when the view is destroyed.
 */
class ChartReceiverModel(
    private val nimRoomId: String,
    private val tid: String,
    private val accId: String,
    private var actBinding: ActNimChartRoomV2Binding,
    private var fragment: Fragment,
    private var mViewModel: ChartRoomViewModel,
    private var chartInputModel: ChartInputModel,
    private var imMsg: TeamRepository?,
    private val aitPriorityBean: AitPriorityBean?,
    private val sessionType: Int,
    private val isVisitor: Boolean,
    private val groupInfo: EnterChartBean.DataList,
    private val follow: Boolean,
) {

    /**
     * Assigned in initView during init, so it is set before any other member can reach it;
     * clearMessages still checks isInitialized before using it.
     */
    lateinit var msgAdapter: MessageAdapter
    /**
     * The same CenterLayoutManager that initView installs on the list, exposed so other code can
     * use it.
     */
    lateinit var msgLayoutAdapter: LinearLayoutManager

    private val TAG = "ChartReceiverModel"

    /**
     * Read once from the binding at construction, so it keeps pointing at that RecyclerView even
     * if actBinding is later reassigned.
     */
    private val messageListView: RecyclerView = actBinding.messageListView

    /**
     * Page size for every history request after the first. It is also the size for local queries,
     * including a first load that takes the local path.
     */
    private val pageSize = 20

    /**
     * Passed through to NimTipsHelper together with the loaded items.
     */
    private val tipCount = 7

    // Anchor message for paging the history
    private var currentMessage: IMMessage? = null

    /**
     * Stays true until the first history page has been processed. It picks firstPageSize, turns on
     * addCachedMessage and removeDuplicateMessages, and makes that page append at the bottom
     * instead of inserting at the top.
     */
    private var firstLoad = true

    /**
     * Set from the raw page size against the requested size. Once it is false, the adapter's
     * data-changed listener stops remote pulls and falls back to loadLocalHistory.
     */
    private var hasMoreHistory = true

    /**
     * unreadCount is the number shown on the new-message bar. unreadCountTotal is the count from
     * the recent contact, which is only handed to NimTipsHelper.
     */
    private var unreadCount: Int = 0
    private var unreadCountTotal: Int = 0

    /**
     * Size requested for the first remote pull. Example: if the first pull returns 100 raw
     * messages, hasMoreHistory stays true; if it returns 99, it becomes false.
     */
    private val firstPageSize = 100

    /**
     * Adapter position that scrollToTip smooth-scrolls to, written from outside through
     * setTipPosition.
     */
    private var tipPosition = 0

    /**
     * The backing list handed to MessageAdapter in initView. Code in this class changes it
     * directly, then calls the matching notify method on the adapter, so each change must be
     * followed by a notify.
     */
    private val items by lazy { ArrayList<IMMessage>() }

    /**
     * Makes initMessageHistory run once, even if several recent contacts match tid or
     * observeIMMessage opens more than once.
     */
    private var isInitialized = false

    /**
     * Picks which report call scrollToTip makes: values 0 to 3 map to chat-tip report codes 1, 2,
     * 4 and 5, and value 2 also sends a mention-tip report.
     */
    private var tipType = 0

    /**
     * The single timer that clears the mute flag when a timed mute ends. startCountDown cancels
     * any previous one before creating a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true only from sendMessageObserver, so the level tip can appear only after the user
     * sends something in this session.
     */
    private var needLevelTip = false

    /**
     * Reply type used for community cards and modified images, passed to
     * chartInputModel.clickReplay.
     */
    private val communityReplyType = 1

    /**
     * Reply type used by onReply for every message that is not shown by a CommunityViewHolder.
     */
    private var replyType = 0

    /**
     * Shared with the adapter and with ReceiverUtil.shouldRemove, which uses it to drop messages
     * from both live batches and history pages.
     */
    private val deletedIds: ArrayList<String> = ArrayList()

    /**
     * Server ids of messages revoked while this screen is open, given to
     * NotifyMessageManager.checkNotify for each incoming or sent message.
     */
    private val revokedIds = ArrayList<String>()

    /**
     * Holds the coroutine processing the latest history page. A new result cancels it first, so
     * two pages are not filtered and inserted at the same time.
     */
    private var historyJob: Job? = null

    /**
     * Bottom state taken just before a live batch is appended. After addAll, the last visible
     * position would lag behind the new last item and always read as not at bottom.
     */
    private var wasAtBottom = false

    /**
     * Super teams use SUPER_TEAM and every other repository uses Team. This value builds the empty
     * anchor message for history and the local level-tip message.
     */
    private val sessionTypeEnum: SessionTypeEnum by lazy {
        if (imMsg is SuperTeamRepository) SessionTypeEnum.SUPER_TEAM else SessionTypeEnum.Team
    }

    /**
     * Lazy and built once, so the contains check in showCreateCustomLevelTip always compares
     * against this same instance and stops the tip being added twice.
     */
    private val levelTipMessage by lazy {
        MessageBuilder.createCustomMessage(
            tid, sessionTypeEnum, "[头衔主页入口提示]", LocalTitleLevelAttachment()
        )
    }

    /**
     * Kotlin runs this block in declaration order: after the properties above it and before the
     * observers and callbacks declared below it are created. The init steps must therefore not
     * touch revokeObserver, sendMessageObserver, messageObserver, getHistoryCallback or
     * clearHistoryListener.
     */
    init {
        initView()
        initClick()
        initListen()
        // These helpers are process-wide singletons. Resetting them here keeps questions, receiver
        // state and the mention list left over from another room out of this one.
        QuestionHelper.getInstance().reset()
        ReceiverUtil.getInstance().clear()
        AitManager.getAitList().clear()
    }

    /**
     * Finds the revoked message among loaded items with isTheSame. It removes that message,
     * reports it to NimManager, records its server id so later notifications can take it into
     * account, and marks it revoked in the list. It stops at the first match, and does nothing if
     * the message is not loaded.
     */
    private val revokeObserver = Observer<RevokeMsgNotification> { notification ->
        if (notification != null && notification.message != null) {
            val message = notification.message
            for (item in items) {
                if (item.isTheSame(message)) {
                    msgAdapter.removeMessage(item)
                    NimManager.getInstance().onMessageRevoked(
                        imMsg, item, fragment.viewLifecycleOwner.lifecycleScope, tid
                    )
                    revokedIds.add(message.serverId.toString())
                    msgAdapter.updateRevoked(item.serverId.toString(), messageListView)
                    return@Observer
                }
            }
        }
    }

    /**
     * Each message sent through ReceiverUtil comes here. It is appended to the list, the level tip
     * is armed and attempted in a coroutine, and an outgoing community share is put back into the
     * reply bar.
     */
    private val sendMessageObserver = object : ReceiverUtil.SendMessageCallback() {
        override fun onSendMessage(message: IMMessage) {
            super.onSendMessage(message)
            onMessageSent(message)
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                needLevelTip = true
                showCreateCustomLevelTip()
            }
            checkCommunityShare(message)
        }
    }

    /**
     * Handles a live batch. It skips messages for other sessions and those shouldRemove rejects.
     * Displayable messages are kept, non-displayable messages are kept too unless they are
     * notifications, and non-displayable notifications are dropped. needUnread ends up set by the
     * last kept message: a displayable tip sets it false, anything else sets it true. Example:
     * [text, tip] gives false and [tip, text] gives true.
     */
    private val messageObserver = Observer<List<IMMessage>> { list ->
        if (list.isNullOrEmpty()) {
            return@Observer
        }
        val newMessages = ArrayList<IMMessage>(list.size)
        var needNotify = false
        var needUnread = true
        // checkCommunityShare runs before the session check, so it also sees messages from other
        // sessions.
        for (message in list) {
            checkCommunityShare(message)
            if (!isCurrentSession(message)) {
                continue
            }
            if (ReceiverUtil.getInstance().shouldRemove(message, accId, deletedIds)) {
                continue
            }
            Log.d("crash_ ", "messageObserver --> fragment:$fragment ")
            ReceiverUtil.getInstance().handleMessage(fragment.requireActivity(), message)
            if (ReceiverUtil.getInstance().isDisplayable(message)) {
                // A displayable tip message does not ask for an unread count bump, unless a later
                // message in the batch sets this back to true.
                needUnread = message.msgType != MsgTypeEnum.tip
                newMessages.add(message)
                needNotify = true
            } else if (message.msgType != MsgTypeEnum.notification) {
                // Kept even though isDisplayable is false, because only notifications are dropped
                // on this path.
                needUnread = true
                newMessages.add(message)
                needNotify = true
            }
        }
        if (newMessages.isEmpty()) {
            return@Observer
        }
        // Puts the batch in ascending time order before notify checks, time tags and insertion, in
        // case the batch arrives out of order.
        newMessages.sortWith(Comparator { o1, o2 -> o1.time.compareTo(o2.time) })
        for (message in newMessages) {
            NotifyMessageManager.getInstance()
                .checkNotify(message, revokedIds, items, messageListView, msgAdapter)
        }
        // Must be read before items.addAll below; see wasAtBottom.
        wasAtBottom = isListAtBottom()
        items.addAll(newMessages)
        if (needNotify) {
            ReceiverUtil.getInstance().updateTimeTags(items)
            addToRecentMessages(newMessages)
            for (message in newMessages) {
                // The batch has already been appended, so indexOf returns each message's final
                // index. Example: 3 messages appended to 50 items are notified at 51, 52 and 53.
                msgAdapter.notifyItemInserted(items.indexOf(message) + 1)
            }
            // launchWhenResumed suspends until the fragment is resumed, so emoji-reply fetching
            // waits while the page is in the background.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                getEmojiReplyMessage(newMessages)
            }
            ReceiverUtil.getInstance().onMessagesReceived(list, msgAdapter)
        }
        updateScrollAndUnread(needUnread, newMessages)
    }

    /**
     * Shared by remote pulls and local queries. A null result, or a result after the fragment view
     * is gone, is ignored, and the page is then not processed at all.
     */
    private val getHistoryCallback = object : RequestCallbackWrapper<List<IMMessage>>() {
        override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
            LogUtils.d(
                "NimManager",
                " getHistoryCallback -->  code:" + code + " exception:" + exception?.message + " result:" + (result?.size ?: -1)
            )
            if (result != null && fragment.view != null) {
                historyJob?.cancel()
                // The empty exception handler drops any failure in this page's processing instead
                // of letting it crash the lifecycle scope.
                historyJob = fragment.viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    val messages = ArrayList(result)
                    filterMessages(messages, firstLoad)
                    removeDuplicateMessages(messages)
                    // Compares the raw result size, before filtering, with the size requested.
                    // Example: a first pull returning 100 messages of which 30 are filtered keeps
                    // hasMoreHistory true. A first load on the local path asks for only 20, so it
                    // always sets it to false.
                    hasMoreHistory = result.size >= if (firstLoad) firstPageSize else pageSize
                    if (messages.isNotEmpty()) {
                        // The first message of the filtered page becomes the anchor for the next
                        // request. If filtering removed everything, the anchor stays as it was.
                        currentMessage = messages[0]
                    }
                    // The first page goes at the end of items after any live messages, then
                    // triggers a full refresh, a jump to the bottom and the tips. firstLoad turns
                    // false before the server extras are fetched.
                    if (firstLoad) {
                        addCachedMessage(messages)
                        insertMessages(messages, -1)
                        msgAdapter.notifyDataSetChanged()
                        scrollToBottom()
                        showTips()
                        firstLoad = false
                        // Visitors get no hot comment or wiki message. Both are inserted only as
                        // local messages through the IM SDK.
                        if (!isVisitor) {
                            getHowComment(tid, sessionType)
                            requestWikiMsg()
                        }
                    } else {
                        // Later pages are older history, so they go above everything already
                        // loaded.
                        insertMessages(messages, 0)
                        msgAdapter.notifyDataSetChanged()
                    }
                    // Runs after every page. getQuestions scans all of items, not only the new
                    // page.
                    startFilterQuestion()
                    getEmojiReplyMessage(messages)
                }
            }
        }
    }

    /**
     * Clearing history empties the local list and refreshes the adapter.
     */
    private val clearHistoryListener = object : MessageListPanelHelper.ClearHistoryListener {
        override fun onClear(account: String?) {
            items.clear()
            msgAdapter.notifyDataSetChanged()
            ToastUtil.showToast(R.string.string_clean_history)
            // Other screens listening on this EventBus tag are told that the record was cleared.
            EventBus.getDefault().post("1", "nim_clear_record")
        }
    }

    // Outgoing community shares that are not yet in state 10 are put back into the reply bar
    private fun checkCommunityShare(message: IMMessage) {
        val attachment = message.attachment
        if (message.msgType == MsgTypeEnum.custom
            && attachment is CommunityAttachment
            && message.direct == MsgDirectionEnum.Out
            && attachment.state != 10
        ) {
            chartInputModel.clickReplay(message, 1, "", false)
        }
    }

    /**
     * Only appends to items. The caller must notify the adapter, as onMessageSent and
     * showCreateCustomLevelTip do.
     */
    fun addMessage(message: IMMessage) {
        items.add(message)
    }

    /**
     * An index of -1 means append at the end. Any other index inserts the whole page before that
     * position.
     */
    private fun insertMessages(messages: List<IMMessage>, index: Int) {
        if (index != -1) {
            items.addAll(index, messages)
        } else {
            items.addAll(messages)
        }
    }

    /**
     * Adds the message author as a mention only while AitManager still allows more mentions.
     */
    private fun autoAddAit(message: IMMessage) {
        if (AitManager.isAitEnabled()) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                chartInputModel.addAitMember(message)
            }
        }
    }

    /**
     * Closes both popups, jumps to the bottom, fills the reply bar with the target and then tries
     * to add the author as a mention. The type parameter does not change what this method does.
     */
    private fun replyMessage(message: IMMessage, replyType: Int, replayUrl: String, type: Int) {
        MessageMorePopHelper.dismiss()
        PopupManager.getInstance().dismiss()
        scrollToBottom()
        chartInputModel.clickReplay(message, replyType, replayUrl, true)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            autoAddAit(message)
        }
    }

    /**
     * Also called when a member update shows the user is no longer muted, so a stale timer cannot
     * clear the flag later.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /** 顶部公告关掉后，标题栏变矮，重新量高度 */
    fun closeTopNotice() {
        refreshHeaderHeight()
    }

    /** 标题栏高度变化后重新量高度；原来在底部时保持在底部 */
    fun refreshHeaderHeight() {
        // Measured before the height event is posted. A list that was at the bottom before the
        // header changed is scrolled back there.
        val atBottom = !messageListView.canScrollVertically(1)
        EventBus.getDefault().post("", "chart_room_top_height")
        if (atBottom) scrollToBottom()
    }

    /** 群里有达人时，引导新人提问和 @ 达人 */
    fun showKolEntrance() {
        chartInputModel.showQuestionGuide()
    }

    /** 页面不可见时收起弹出的消息菜单 */
    fun setPageVisible(visible: Boolean) {
        if (!visible) MessageMorePopHelper.dismiss()
    }

    /**
     * Adds the level tip only when the enter-room bean says this is today's first entry, a message
     * has been sent, and the tip is not already in the adapter's list.
     */
    fun showCreateCustomLevelTip() {
        val value = chartInputModel.getEnterRoomBean()
        if (value != null && value.todayFirstEnterRoom == 1 && needLevelTip
            && !msgAdapter.getMessageList().contains(levelTipMessage)
        ) {
            addMessage(levelTipMessage)
            msgAdapter.notifyItemInserted(msgAdapter.itemCount)
            GGSMD.reportCircleSigninPopupView()
        }
    }

    /**
     * tid is non-null, so the equality check already fails for a null sessionId; the session type
     * must also be one GroupSessionManager supports.
     */
    private fun isCurrentSession(imMessage: IMMessage) =
        imMessage.sessionId == tid
                && GroupSessionManager.getInstance().isSupported(imMessage.sessionType)
                && imMessage.sessionId != null

    /**
     * Counts only messages whose config has enableUnreadCount, so local messages built with it set
     * to false are not counted. While the bar is visible the count adds up: 3 shown plus 2 new
     * gives 5. When it is hidden, the count restarts at the new count. Visitors never get a count.
     */
    private fun updateUnreadCount(messages: List<IMMessage>) {
        if (isVisitor) return

        val unreadVisible = mViewModel.unreadVisible.get() ?: false
        val addedCount = messages.count { msg ->
            msg.config.enableUnreadCount
        }
        unreadCount = if (unreadVisible) {
            unreadCount + addedCount
        } else {
            addedCount
        }

        // Reports only when the bar is about to go from hidden to visible with a positive count,
        // and only when reporting is enabled in AppConfig2.
        if (!unreadVisible && unreadCount > 0 && AppConfig2.reportEnabled) {
            GGSMD.reportCircleCount(
                3, NimManager.getInstance().getUserId(), NimManager.getInstance().getAccId()
            )
        }

        mViewModel.unreadText.set("$unreadCount" + "条消息")

        mViewModel.unreadVisible.set(unreadCount > 0)
    }

    // Re-adds the message cached by NimManager for this session if the loaded page lacks it
    private fun addCachedMessage(messages: ArrayList<IMMessage>) {
        val imMessage = NimManager.getInstance().currentMessage
        if (imMessage != null && imMessage.sessionId == NimManager.getInstance().currentTid) {
            // Checked by uuid so the cached message is not added twice when the page already
            // contains it.
            if (messages.none { it.uuid == imMessage.uuid }) {
                messages.add(imMessage)
            }
            // Cleared after use, so only the first load of that session picks up the cached
            // message.
            NimManager.getInstance().currentMessage = null
        }
    }

    /**
     * Called only after a non-empty batch was appended, so items has at least one element here. A
     * batch that arrived at the bottom keeps the list pinned there; otherwise the unread bar
     * grows, except for chat rooms or when needUnread is false.
     */
    private fun updateScrollAndUnread(needUnread: Boolean, messages: List<IMMessage>) {
        val atBottom = wasAtBottom
        val last = items[items.size - 1]

        if (isCurrentSession(last)) {
            if (atBottom) {
                scrollToBottom()
            } else if (last.sessionType != SessionTypeEnum.ChatRoom && needUnread) {
                updateUnreadCount(messages)
            }
        }
    }

    /**
     * Any failure getting the clipboard service or setting the clip is printed, and no toast is
     * shown.
     */
    private fun copyToClipboard(text: String) {
        try {
            val clipboard =
                fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast("已复制")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds empty tracking data for the web and game screens opened from message taps.
     */
    private fun getTrackData(): TrackData {
        return TrackData.create().build()
    }

    /**
     * The adapter removes the message only after the delete succeeds. A failure code is appended
     * to the failure toast.
     */
    private fun deleteMessage(imMessage: IMMessage) {
        NimManager.getInstance().deleteMessageAsync(imMsg, imMessage, object : RequestCallback<Long> {
            override fun onSuccess(param: Long?) {
                ToastUtil.showToast(R.string.string_delete_success)
                msgAdapter.removeMessage(imMessage)
            }

            override fun onException(exception: Throwable?) {
                ToastUtil.showToast(R.string.string_delete_fail)
            }

            override fun onFailed(code: Int) {
                ToastUtil.showToast(fragment.getString(R.string.string_delete_fail) + code)
            }
        })
    }

    /**
     * Three removal rules, checked in order: non-displayable notifications are always removed; on
     * the first load, notifications that are not special are also removed; anything shouldRemove
     * rejects is removed too. Removals are collected first and applied once, so the loop never
     * changes the list it is iterating.
     */
    private fun filterMessages(messages: ArrayList<IMMessage>, isFirstLoad: Boolean) {
        val removed = ArrayList<IMMessage>()

        for (message in messages) {
            if (!ReceiverUtil.getInstance().isDisplayable(message) && message.msgType == MsgTypeEnum.notification) {
                removed.add(message)
                continue
            }

            if (isFirstLoad && !ReceiverUtil.getInstance().isSpecialMessage(message) && message.msgType == MsgTypeEnum.notification) {
                removed.add(message)
                continue
            }

            if (ReceiverUtil.getInstance().shouldRemove(message, accId, deletedIds)) {
                removed.add(message)
            }
        }
        messages.removeAll(removed)
    }

    /**
     * Sends ReceiverUtil the loaded items plus any of the given messages not already in items. In
     * messageObserver the batch has already been appended, so this is the same as items there.
     */
    fun addToRecentMessages(messages: List<IMMessage>) {
        val list = ArrayList(items)
        list.addAll(messages.filter { !items.contains(it) })
        ReceiverUtil.getInstance().updateRecent(list)
    }

    /**
     * Runs once, on the first history page, with the loaded items, the recent-contact unread total
     * and this model itself.
     */
    private fun showTips() {
        NimTipsHelper.getInstance().showTips(
            this, tid, items, unreadCountTotal, accId, firstPageSize, tipCount, mViewModel, aitPriorityBean
        )
    }

    /**
     * Skipped in tourist mode and for red envelope messages. Each reply returned is stored in
     * NimEmojiReplyManager, then a Unit is posted on detailLiveData for observers to pick up.
     */
    private suspend fun getEmojiReplyMessage(targetResult: ArrayList<IMMessage>) {
        if (NimManager.getInstance().isTouristMode()) {
            return
        }
        // If the batch holds only red envelopes, no request is made.
        val ids = targetResult.filter { !isRedEnvelope(it) }.map { MessageIdHelper.getMessageId(it) }
        if (ids.isEmpty()) {
            return
        }
        val result = NimEmojiReplyManager.getInstance().fetchEmojiReplies(ids)
        if (result.isSuccess && result.dataList.isNotEmpty()) {
            for (bean in result.dataList) {
                NimEmojiReplyManager.getInstance().putEmojiReply(bean)
            }
            NimVoteHelper.INSTANCE.detailLiveData.postValue(Unit)
        }
    }

    /**
     * Returns null when the account is not found as a team member. Otherwise it combines the
     * member's team nick, type, join time and extension with the user info.
     */
    fun getMemberInfo(tid: String, userInfo: NimUserInfo): MemberInfo? {
        val member = GroupSessionManager.getInstance().queryTeamMember(imMsg, tid, userInfo.account)
        if (member != null) {
            return MemberInfo(
                member.teamNick, userInfo.account, userInfo.name, "", userInfo,
                member.memberType, member.joinTime.toString(), NimManager.getInstance().getImageFromExtension(userInfo.extensionMap),
                TeamMemberExtension.create(member)
            )
        }
        return null
    }

    // Inserts the hot comment of the room as a local community message
    private suspend fun getHowComment(tid: String, sessionType: Int) {
        val params = BasePresenter.setGetParams(arrayMapOf<String, Any>("tid" to tid))
        // Returns without inserting anything when the response has no data.
        val data = BTApp.getInstances().httpServerKt.getHotComment(params).data ?: return
        val type = TeamRepositoryFactory.getSessionType(sessionType)
        val attachment = CommunityAttachment(
            data.leftHorn, data.title, data.desc, data.img, data.link, data.nimName, data.group,
            data.groupPrefix, data.groupSuffix, data.commentId, data.shareUserId, 3, data.voteInfo, "",
            data.state, "", "", data.rightHorn, data.imageNum, data.linkMsgType, data.topicType,
            GsonUtils.toJson(data.topicImgList), data.messageId, data.shareUserNickname
        )
        val config = CustomMessageConfig()
        // Turned off so this inserted message is left out of unread counts, including
        // updateUnreadCount.
        config.enableUnreadCount = false
        val message = MessageBuilder.createCustomMessage(tid, type, "", attachment, config)
        // The message is attributed to the sharing user, not to the current account.
        message.fromAccount = data.shareUserAccId
        NIMClient.getService(MsgService::class.java).insertLocalMessage(message, data.shareUserAccId)
    }

    fun getUserId(): String {
        return NimManager.getInstance().getUserId()
    }

    fun getNimAccId(): String {
        return NimManager.getInstance().getAccId()
    }

    /**
     * With no argument the panel state is set to true; onHidePanel passes false.
     */
    fun updatePanelState(state: Boolean = true) {
        chartInputModel.setPanelState(state)
    }

    private fun isRedEnvelope(imMessage: IMMessage) =
        imMessage.attachment is RedEnvelopeMsgAttachment || imMessage.attachment is RedPacketAttachment

    /**
     * lastClickTime belongs to this listener. onReplyClick uses it to ignore taps within 500 ms of
     * the last one that found a quoted message.
     */
    private fun initClick() {
        var lastClickTime = 0L
        msgAdapter.setOnMessageClickListener(object : MessageAdapter.OnMessageClickListener {
            override fun onModifyImg(message: IMMessage, holder: MessageBaseViewHolder<*>) {
                val imgUrl = holder.userBean?.url ?: ""
                replyMessage(message, communityReplyType, imgUrl, 2)
            }

            override fun onReplyClick(message: IMMessage) {
                if (isMuted()) {
                    return
                }
                // The quoted message is stored as JSON under replay_message in the remote
                // extension. Any missing or unparseable part ends the tap silently.
                val remoteExtension = message.remoteExtension ?: return
                val replay = remoteExtension["replay_message"] ?: return
                val replayBean = GsonUtils.fromJson(replay as String, ReplayBean::class.java) ?: return
                if (System.currentTimeMillis() - lastClickTime < 500L) return
                // The quoted message must already be loaded in items and not deleted. Otherwise
                // the tap does nothing and the debounce time is not updated.
                val idMessage = items.find {
                    it.serverId.toString() == replayBean.replayMessageId
                }
                if (idMessage == null || idMessage.isDeleted) {
                    return
                }
                lastClickTime = System.currentTimeMillis()
                // Text quotes open their link, if there is one, and never fall through to the
                // image viewer.
                if (replayBean.isText) {
                    if (!TextUtils.isEmpty(replayBean.linkUrl)) {
                        val trackData = getTrackData()
                        WebActivity.jump(fragment.requireActivity(), replayBean.linkUrl, trackData)
                    }
                    return
                }
                // The detail image URL wins over the content URL when both are present.
                val imgUrl = if (!TextUtils.isEmpty(replayBean.imgDetailUrl)) {
                    replayBean.imgDetailUrl
                } else {
                    replayBean.imgContent
                }
                NimViewBigImageActivity.start(fragment.requireActivity(), imgUrl!!)
            }

            // Muted users cannot add mentions; once the mention limit is reached, a toast is shown
            // instead.
            override fun onHeadLongClick(message: IMMessage) {
                if (isMuted()) {
                    return
                }
                if (!AitManager.isAitEnabled()) {
                    ToastUtil.showToast("@人数已达上限")
                    return
                }
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    chartInputModel.addAitMember(message)
                }
            }

            // Reports the click, opens a reply with reply type 0, adds a mention if allowed, then
            // marks the question answered in a coroutine.
            override fun onAnswerClick(message: IMMessage, replayImgUrl: String) {
                chartInputModel.reportQuestionClickData(2, message)
                chartInputModel.clickReplay(message, 0, replayImgUrl, true)
                autoAddAit(message)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    QuestionHelper.getInstance().answerQuestion(message)
                }
            }

            // The adapter asks for the input panel to be hidden, which is done by setting its
            // state to false.
            override fun onHidePanel() {
                updatePanelState(false)
            }

            override fun onHeadClick(message: IMMessage, userBean: MessageUserBean) {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    NimManager.getInstance().openUserCard(fragment.requireActivity(), message, userBean)
                }
            }

            // Only game links do anything here. Parse failures and a missing gameId are logged or
            // ignored rather than thrown.
            override fun onTextClick(message: IMMessage) {
                try {
                    if (GameLinkParser.isGameLink(message)) {
                        val gameInfo = GameLinkParser.parseGameInfo(message)
                        val gameId = gameInfo?.gameId
                        val trackData = getTrackData()
                        if (gameId != null) {
                            GameInfoActivity.start(
                                fragment.requireActivity(),
                                gameId,
                                trackData
                            )
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e("----ChartReceiverModel-----", "文本跳转类型转换错误 = $e")
                }
            }

            override fun onEmojiClick(message: IMMessage) {
                ReceiverUtil.getInstance().showEmoji(message, items, msgAdapter)
            }

            override fun onBlankClick() {
                scrollToBottom()
            }

            // The more menu opens only when NimManager says the activity is ready and the user is
            // not muted.
            override fun onLongClick(message: IMMessage, holder: MessageBaseViewHolder<*>) {
                val manager = NimManager.getInstance()
                if (!manager.isActivityReady(fragment.requireActivity())) {
                    return
                }
                if (!isMuted()) {
                    showMorePop(message, holder)
                }
            }
        })
    }

    /**
     * Question updates and removals map list indexes to adapter positions by adding
     * msgAdapter.unreadOffset.
     */
    private fun initListen() {
        val helper = QuestionHelper.getInstance()
        // Messages not in items are ignored, so question callbacks for other rooms' messages have
        // no effect.
        helper.setOnQuestionUpdated { message: IMMessage ->
            if (items.indexOf(message) >= 0) {
                msgAdapter.notifyItemChanged(items.indexOf(message) + msgAdapter.unreadOffset)
            }
        }
        helper.setOnQuestionRemoved { message: IMMessage ->
            if (items.indexOf(message) >= 0) {
                // The index is looked up again inside the coroutine because items may have changed
                // before it runs.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val index = items.indexOf(message)
                    if (index >= 0) {
                        items.removeAt(index)
                        msgAdapter.notifyItemRemoved(index + msgAdapter.unreadOffset)
                    }
                }
            }
        }

        // Any member change first refreshes member-dependent views. Then, for the current account,
        // it acts only when the member's mute state differs from the local flag.
        GroupSessionManager.getInstance().memberLiveData.observe(fragment.viewLifecycleOwner) { members ->
            msgAdapter.notifyMemberChanged(messageListView)
            for (member in members) {
                // Guards on isInTeam and on a real change, so repeated updates with the same state
                // do not restart timers or requests.
                if (member.isInTeam && member.account == accId && isMuted() != member.isMute) {
                    if (member.isMute) {
                        // Being muted fetches the remaining mute time from the server, and
                        // showMuteTime sets the flag from there.
                        setMuteTime(tid)
                        continue
                    }
                    // Being unmuted clears the flag and cancels any timer that would otherwise
                    // clear it later.
                    mViewModel.muteFlag.set(false)
                    cancelCountDown()
                }
            }
        }
    }

    /**
     * On its first call it loads the first page and registers the adapter listener that asks for
     * later pages. Later calls return at once.
     */
    fun initMessageHistory() {
        if (isInitialized) {
            return
        }
        isInitialized = true
        loadHistory()
        msgAdapter.setOnDataChanged(messageListView, object : MessageAdapter.OnDataChangedListener {
            override fun onChanged() {
                // A remote pull is used only while more history is expected and NimManager has not
                // finished its data sync. Otherwise the sync flag is reset and a local query is
                // made.
                if (hasMoreHistory && !NimManager.getInstance().isDataSyncDone()) {
                    loadHistory()
                } else {
                    NimManager.getInstance().setSyncDone(false)
                    loadLocalHistory()
                }
            }
        })
    }

    /**
     * 清除回复对象
     */
    fun clearReplyTarget() {
        // An empty ReplayBean means there is no reply target.
        mViewModel.getReplayLiveData().set(ReplayBean())
    }

    /**
     * Only type 1 with a positive time starts the mute display; the time is in seconds.
     */
    fun checkMuteTime(type: Int, time: Long) {
        if (type == 1 && time > 0L) {
            showMuteTime(time)
        }
    }

    /**
     * unreadCountTotal is set before initMessageHistory, because the first page's showTips reads
     * it. The unread count on the server side is cleared at the same time.
     */
    private fun updateUnreadFromList(list: List<RecentContact?>?) {
        if (list != null) {
            for (contact in list) {
                if (contact != null && GroupSessionManager.getInstance().isSupported(contact.sessionType)
                    && contact.contactId == tid
                ) {
                    unreadCountTotal = contact.unreadCount
                    LogUtils.d("NimManager", "未读消息数：" + contact.unreadCount)
                    imMsg?.clearUnreadCount(tid)
                    // Because isInitialized guards initMessageHistory, several matching contacts
                    // still start history only once.
                    initMessageHistory()
                }
            }
        }
    }

    /**
     * Tapping the root view sets the panel state to true.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        actBinding.root.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            updatePanelState()
        }
        val listView = actBinding.messageListView
        // Turning off change animations stops notifyItemChanged from cross-fading rows, which the
        // question and member updates trigger often.
        if (listView.itemAnimator is SimpleItemAnimator) {
            (listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Items are laid out top to bottom, not reversed, so the newest message is at the last
        // position.
        val layoutManager = CenterLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)

        msgAdapter = MessageAdapter(fragment, items, deletedIds)

        msgLayoutAdapter = layoutManager

        listView.layoutManager = layoutManager
        listView.adapter = msgAdapter
        listView.requestDisallowInterceptTouchEvent(true)
        listView.overScrollMode = View.OVER_SCROLL_NEVER

        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Coming to rest at the bottom hides the new-message bar and lets the adapter do
                // its idle work.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        mViewModel.unreadVisible.set(false)
                    }
                    msgAdapter.onScrollIdle()
                }
                // Starting a drag hides the input panel if it is showing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && chartInputModel.isPanelShown()) {
                    chartInputModel.hidePanel()
                }
            }
        })

        // Tapping the new-message bar reports the click with code 3, hides the bar and
        // smooth-scrolls to the adapter's last position.
        actBinding.tvNewMessage.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            GGSMD.reportChatTipClick(
                3, NimManager.getInstance().getUserId(), NimManager.getInstance().getAccId()
            )
            mViewModel.unreadVisible.set(false)
            messageListView.smoothScrollToPosition(msgAdapter.getLastPosition())
        }
    }

    /**
     * Allows one row of slack. Example: with a last position of 50, a last fully visible position
     * of 49 or more counts as at bottom.
     */
    fun isListAtBottom(): Boolean {
        val layoutManager = messageListView.layoutManager as LinearLayoutManager

        return layoutManager.findLastCompletelyVisibleItemPosition() >= msgAdapter.getLastPosition() - 1
    }

    private fun isMuted(): Boolean {
        return mViewModel.muteFlag.get() ?: false
    }

    private fun kickOut(message: IMMessage) {
        val fromAccount = message.fromAccount
        val member = TeamRepositoryFactory.getRepository(message.sessionType.value)
            ?.queryTeamMemberBlock(tid, fromAccount)
        // Membership is checked before removal, so a user who already left gets a toast instead of
        // a failed request.
        if (member?.isInTeam != true) {
            ToastUtil.showToast("用户已不在圈内，无法操作")
            return
        }
        // The repository comes from the message's session type, not from imMsg.
        NimManager.getInstance().removeMembers(
            TeamRepositoryFactory.getRepository(message.sessionType.value),
            tid,
            arrayListOf(fromAccount),
            object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    ToastUtil.showToast(R.string.string_operate_success)
                }

                override fun onFailed(code: Int) {
                    ToastUtil.showToast(fragment.getString(R.string.string_operate_fail) + code)
                }

                override fun onException(exception: Throwable?) {
                    ToastUtil.showToast(R.string.string_operate_system_fail)
                }
            }
        )
    }

    /**
     * Checks isInitialized so it does not throw if the adapter was never assigned.
     */
    fun clearMessages() {
        items.clear()
        if (::msgAdapter.isInitialized) {
            msgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * With no anchor yet, an empty message stamped with the current time makes the query start
     * from the newest history.
     */
    private fun loadHistory() {
        if (currentMessage == null) {
            currentMessage = MessageBuilder.createEmptyMessage(tid, sessionTypeEnum, System.currentTimeMillis())
        }
        // Remote pulls are used only when history mode is not 1, the room is not being followed
        // and the app is not in tourist mode.
        if (AppConfig2.historyMode != 1 && !follow && !NimManager.getInstance().isTouristMode()) {
            ReceiverUtil.getInstance().pullHistory(
                imMsg, if (firstLoad) firstPageSize else pageSize, currentMessage, getHistoryCallback
            )
        } else {
            // The local query always asks for pageSize, so on a first load it returns at most 20
            // messages and sets hasMoreHistory to false.
            ReceiverUtil.getInstance().queryHistory(imMsg, currentMessage, 0L, pageSize, getHistoryCallback)
        }
    }

    /**
     * Same anchor handling as loadHistory, but always queries local storage.
     */
    private fun loadLocalHistory() {
        if (currentMessage == null) {
            currentMessage = MessageBuilder.createEmptyMessage(tid, sessionTypeEnum, System.currentTimeMillis())
        }
        ReceiverUtil.getInstance().queryHistory(imMsg, currentMessage, 0L, pageSize, getHistoryCallback)
    }

    /**
     * The same open flag registers or unregisters all observers. Opening also launches a
     * recent-contact query in the activity scope, and that query leads to initMessageHistory.
     */
    fun observeIMMessage(activity: ComponentActivity, open: Boolean) {
        Log.d("crash_ ", "observeIMMessage --> imMsg:$imMsg")
        imMsg?.let { session ->
            session.observeRevokeMessage(revokeObserver, open)
            Log.d("crash_ ", "observeIMMessage --> fragment:$fragment messageObserver:$messageObserver register:$open ")
            session.observeReceiveMessage(messageObserver, open)
            // Only opening triggers the unread lookup; closing just unregisters.
            if (open) {
                activity.lifecycleScope.launch {
                    updateUnreadFromList(session.queryRecentContacts())
                }
            }
        }

        // These two registrations do not depend on imMsg, so they happen even when there is no
        // repository.
        ReceiverUtil.getInstance().observeMessage(sendMessageObserver, open)
        MessageListPanelHelper.getInstance().observeClear(clearHistoryListener, open)
    }

    /**
     * Messages sent to other sessions are ignored. Accepted ones are notify-checked, appended and
     * shown at the bottom.
     */
    private fun onMessageSent(message: IMMessage) {
        if (message.sessionId != tid) {
            return
        }
        NotifyMessageManager.getInstance()
            .checkNotify(message, revokedIds, items, messageListView, msgAdapter)
        addMessage(message)
        msgAdapter.notifyItemInserted(msgAdapter.itemCount)
        // Image messages scroll from a coroutine launched in the activity scope, so the jump
        // happens on a later dispatch instead of immediately.
        if (message.msgType.value == MsgTypeEnum.image.value) {
            scrollToBottom(true)
        } else {
            scrollToBottom()
        }
        msgAdapter.onScrollIdle()
    }

    /**
     * Only on the first load with items already present, for example when live messages arrived
     * before the first page. Page messages matching a loaded item by isTheSame are dropped.
     */
    private fun removeDuplicateMessages(messages: ArrayList<IMMessage>) {
        if (firstLoad && items.size > 0) {
            messages.removeAll { message -> items.any { item -> item.isTheSame(message) } }
        }
    }

    /**
     * Each report type chosen in the dialog is reported for statistics, then sent through the view
     * model.
     */
    private fun reportMessage(imMessage: IMMessage) {
        val activity = fragment.requireActivity()
        val listener = object : NimReportDialog.OnReportClickListener {
            override fun onReport(type: Int) {
                GGSMD.reportReportClick(type)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    mViewModel.reportMessage(imMessage, type)
                }
            }
        }
        val dialog: Dialog = NimReportDialog(activity, listener)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }

    /**
     * Returns null when there is no user id. Otherwise it asks the view model with the game id and
     * a first-entry flag of 1 or 0.
     */
    private suspend fun requestWikiData(): WikiData? {
        if (!StringUtil.isNotEmpty(NimManager.getInstance().getUserId())) {
            return null
        }
        val info = groupInfo
        val firstEnterGameRoom = if (info.firstEnterGameRoom) 1 else 0
        val result = mViewModel.requestWikiData(
            NimManager.getInstance().getUserId(), firstEnterGameRoom, info.gameId
        )
        return result?.data
    }

    // Inserts the room's wiki entry as a local message and remembers it for posting
    private suspend fun requestWikiMsg() {
        val data = requestWikiData() ?: return
        val type = TeamRepositoryFactory.getSessionType(sessionType)
        val attachment = WikiIndividualAttachment(data)
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        val message = MessageBuilder.createCustomMessage(tid, type, "", attachment, config)
        message.fromAccount = data.sendUserAccId
        NIMClient.getService(MsgService::class.java).insertLocalMessage(message, data.sendUserAccId)
        // The wiki id and title are kept on NimManager.wikiPostData; a null title is stored as an
        // empty string.
        NimManager.getInstance().wikiPostData.baikeId = data.id
        val wikiPostData = NimManager.getInstance().wikiPostData
        wikiPostData.baikeTitle = data.title ?: ""
    }

    /**
     * A manager revoke sends accId as the manager id; a normal revoke sends an empty string.
     */
    private fun revokeMessage(imMessage: IMMessage, isManager: Boolean) {
        val managerId = if (isManager) accId else ""
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = mViewModel.revokeMessage(
                imMessage, 1, imMessage.fromAccount, managerId
            )
            // Code -1 shows a system error, 0 removes the message and marks it revoked locally,
            // and any other code shows the server message.
            when (result.code) {
                -1 -> ToastUtil.showToast(R.string.string_system_error)
                0 -> {
                    ToastUtil.showToast(R.string.string_revoke_success)
                    revokedIds.add(imMessage.serverId.toString())

                    msgAdapter.removeMessage(imMessage)
                    msgAdapter.updateRevoked(imMessage.serverId.toString(), messageListView)
                }
                else -> ToastUtil.showToast(result.message)
            }
        }
    }

    /**
     * stopScroll first cancels any fling so the jump is not overridden. The smooth flag only
     * defers the jump to a coroutine; it is not an animated scroll.
     */
    fun scrollToBottom(smooth: Boolean = false) {
        messageListView.stopScroll()
        val layoutManager = messageListView.layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            if (smooth) {
                fragment.requireActivity().lifecycleScope.launch {
                    layoutManager.scrollToPosition(msgAdapter.itemCount - 1)
                }
            } else {
                layoutManager.scrollToPosition(msgAdapter.itemCount - 1)
            }
        }
        // If 200 ms later the list can still scroll down, for example because rows grew after
        // layout, it jumps again to the adapter's last position.
        TaskUtils.postDelayed(Runnable {
            if (messageListView.canScrollVertically(1)) {
                messageListView.scrollToPosition(msgAdapter.getLastPosition())
            }
        }, 200L)
    }

    fun scrollToTip() {
        when (tipType) {
            0 -> GGSMD.reportChatTipClick(
                1, NimManager.getInstance().getUserId(), NimManager.getInstance().getAccId()
            )
            1 -> GGSMD.reportChatTipClick(
                2, NimManager.getInstance().getUserId(), NimManager.getInstance().getAccId()
            )
            2 -> {
                GGSMD.reportAitTipClick(NimManager.getInstance().getAccId(), NimManager.getInstance().getUserId())
                GGSMD.reportChatTipClick(
                    4, NimManager.getInstance().getUserId(), NimManager.getInstance().getAccId()
                )
            }
            3 -> GGSMD.reportChatTipClick(
                5, NimManager.getInstance().getUserId(), NimManager.getInstance().getAccId()
            )
        }
        // Scrolls to whatever position was last set through setTipPosition, which is 0 if none was
        // set.
        messageListView.smoothScrollToPosition(tipPosition)
    }

    fun setTipType(type: Int) {
        tipType = type
    }

    /**
     * The server's muteTime is in seconds. Zero or a failed request leaves the flag unchanged.
     */
    private fun setMuteTime(tid: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = mViewModel.getTeamMemberInfo(tid)
            if (result != null) {
                if (result.data.muteTime > 0L) {
                    showMuteTime(result.data.muteTime)
                }
            }
        }
    }

    fun setTipPosition(position: Int) {
        tipPosition = position
    }

    private fun showMorePop(imMessage: IMMessage, holder: MessageBaseViewHolder<*>) {
        // The header height event is posted before the menu opens, so the popup is placed against
        // the current layout.
        EventBus.getDefault().post("", "chart_room_top_height")
        MessageMorePopHelper.show(
            imMsg, imMessage, holder, tid, nimRoomId, accId, getNimAccId(), object : MorePopCallback {
                // Kicking out needs a confirmation dialog; kickOut then checks membership again.
                override fun onKickOut() {
                    MessageMorePopHelper.dismiss()
                    PopupManager.getInstance().dismiss()
                    val activity = fragment.requireActivity()
                    val callback = object : OKDialog.Callback {
                        override fun onConfirm() {
                            kickOut(imMessage)
                        }

                        override fun onCancel() {}
                    }
                    val string = fragment.getString(R.string.string_confirm_kick_out)
                    val dialog: Dialog = NimConfirmDialog(activity, callback, string)
                    dialog.show()
                    VdsAgent.showDialog(dialog)
                }

                // Acts as a toggle: an already muted author gets the unmute confirmation, anyone
                // else gets the duration picker.
                override fun onMuteClick() {
                    MessageMorePopHelper.dismiss()
                    PopupManager.getInstance().dismiss()
                    if (ReceiverUtil.getInstance().isMuted(imMsg, tid, imMessage.fromAccount)) {
                        showUnmuteDialog(imMessage)
                    } else {
                        shutUpSb(imMessage.fromAccount)
                    }
                }

                override fun onReply() {
                    val url = holder.userBean?.url ?: ""
                    // Community cards reply with communityReplyType; all other holders use
                    // replyType.
                    if (holder is CommunityViewHolder) {
                        replyMessage(imMessage, communityReplyType, url, 1)
                        return
                    }
                    replyMessage(imMessage, replyType, url, 1)
                }

                // Emoji stickers are collected by their emoji id, while plain images with a
                // non-empty URL are added by URL. Both show a full-screen loading dialog first,
                // and other attachments do nothing.
                override fun onAddEmoji() {
                    MessageMorePopHelper.dismiss()
                    PopupManager.getInstance().dismiss()
                    val attachment = imMessage.attachment
                    if (attachment is EmojiImgAttachment) {
                        val data = attachment.data
                        if (data != null) {
                            LoadingFullDialogHelper.getInstance().showLoading(fragment.requireActivity())
                            mViewModel.collectEmoji(data.emojiId)
                        }
                    } else if (attachment is ImageAttachment && StringUtil.isNotEmpty(attachment.url)) {
                        // The image request waits until the fragment is resumed.
                        LoadingFullDialogHelper.getInstance().showLoading(fragment.requireActivity())
                        fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            mViewModel.addImageEmoji(attachment.url)
                        }
                    }
                }

                override fun onReport() {
                    MessageMorePopHelper.dismiss()
                    PopupManager.getInstance().dismiss()
                    reportMessage(imMessage)
                    KeyboardUtil.hideKeyboard(fragment.requireActivity())
                }

                // Manager status is worked out before the popups close and is passed on so the
                // revoke can carry the manager id.
                override fun onRevoke() {
                    val isManager = ReceiverUtil.getInstance()
                        .isManager(tid, accId, imMessage.sessionType.value)
                    MessageMorePopHelper.dismiss()
                    GGSMD.reportRevokeClick()
                    revokeMessage(imMessage, isManager)
                    PopupManager.getInstance().dismiss()
                }

                override fun copy() {
                    GGSMD.reportCopyClick()
                    copyToClipboard(imMessage.content)
                    MessageMorePopHelper.dismiss()
                    PopupManager.getInstance().dismiss()
                }

                override fun delete() {
                    MessageMorePopHelper.dismiss()
                    PopupManager.getInstance().dismiss()
                    GGSMD.reportDeleteClick()
                    deleteMessage(imMessage)
                }
            })
    }

    /**
     * Closes popups, sets the panel state to true and raises the mute flag before deciding between
     * the permanent text and a countdown.
     */
    private fun showMuteTime(time: Long) {
        MessageMorePopHelper.dismiss()
        PopupManager.getInstance().dismiss()
        updatePanelState()
        mViewModel.muteFlag.set(true)

        // One year or more counts as a permanent mute
        if (time >= 31536000L) {
            actBinding.nimChartInputBar.tvMuteTip.text = "永久禁言中"
        } else {
            // The time is in seconds and the timer in milliseconds. Example: 600 seconds becomes a
            // 600000 ms countdown.
            startCountDown(time * 1000)
        }
    }

    /**
     * The dialog calls back with the chosen duration, which is passed unchanged to the view model
     * in a coroutine.
     */
    private fun shutUpSb(account: String) {
        val activity = fragment.requireActivity()
        val shutUp = { duration: Long ->
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.muteMember(tid, account, duration)
            }
            Unit
        }
        val timeDialog: Dialog = NimMuteTimeDialog(activity, shutUp)
        timeDialog.show()
        VdsAgent.showDialog(timeDialog)
    }

    /**
     * Calls through NimManager with the message author's account. The failure code is appended to
     * the toast, and exceptions are printed as well.
     */
    private fun setMemberMute(imMessage: IMMessage, mute: Boolean) {
        val account = imMessage.fromAccount
        NimManager.getInstance().setMemberMute(imMsg, tid, account, mute, object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                ToastUtil.showToast(R.string.string_operate_success)
            }

            override fun onFailed(code: Int) {
                ToastUtil.showToast(fragment.getString(R.string.string_operate_fail) + "" + code)
            }

            override fun onException(exception: Throwable?) {
                exception?.printStackTrace()
                ToastUtil.showToast(R.string.string_operate_system_fail)
            }
        })
    }

    /**
     * Ticks every second but does nothing on a tick; only the finish clears the mute flag. The
     * mute tip text is not updated here.
     */
    private fun startCountDown(millis: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millis, 1000) {
            // The tick is empty, so no remaining-time text changes during the countdown.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                mViewModel.muteFlag.set(false)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Collects the question messages among all items and sends their uuids to the server. Code 0
     * with data shows them and refreshes their rows, code 0 with no data does nothing, any other
     * code shows the server message, and a null result shows a system error.
     */
    private fun startFilterQuestion() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Stops early when no loaded message is a question, so no request is made.
            val list = QuestionHelper.getInstance().getQuestions(items)
            if (list.isEmpty()) return@launch

            val ids = ArrayList<String>()
            for (message in list) {
                ids.add(message.uuid)
            }
            val result = mViewModel.filterQuestions(ids)
            if (result != null) {
                if (result.code == 0 && result.dataList.isNotEmpty()) {
                    QuestionHelper.getInstance().showQuestions(
                        fragment.requireActivity(), list, result.dataList
                    )
                    msgAdapter.updateQuestions(list)
                } else if (result.code != 0) {
                    ToastUtil.showToast(result.message)
                }
            } else {
                ToastUtil.showToast(R.string.string_system_error)
            }
        }
    }

    /**
     * Confirming clears the mute through setMemberMute(false); cancelling does nothing.
     */
    private fun showUnmuteDialog(message: IMMessage) {
        val title = fragment.getString(R.string.string_confirm_not_shut_up)
        val activity = fragment.requireActivity()
        val callback = object : OKDialog.Callback {
            override fun onConfirm() {
                setMemberMute(message, false)
            }

            override fun onCancel() {}
        }
        val dialog: Dialog = NimConfirmDialog(activity, callback, title)
        dialog.show()
        VdsAgent.showDialog(dialog)
    }
}
