/*
 * Shows a paged, swipe-to-delete list of interaction messages of one kind, chosen by the integer
 * type passed in the launch intent, and routes each tapped message to the matching screen.
 * initViewProperty builds the adapter over the messages list and wires refresh, load-more, delete
 * and reply gestures; initData attaches observers to MessageDetailViewModel and requests page 1.
 * Results come back through the view model's LiveData: pageObserver fills messages,
 * messageObserver opens a target screen, deleteObserver removes a row, unreadCountObserver drives
 * the red badge, and replyObserver shows a toast. Taps first go through onItemClick, which marks
 * the message read on the server and locally and reports the view.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean
import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.message.ExtFieldBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.custom.decoration.TopLastBottomDecoration
import com.dalsalor.yiyuan.databinding.ActivityMessageInteractiveBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.message.adapter.MessageInteractiveAdapter
import com.dalsalor.yiyuan.main.message.fragment.NewFanActivity
import com.dalsalor.yiyuan.main.message.helper.MessageReplyDialogHelper
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.DensityUtils as SizeEx
import com.dalsalor.yiyuan.utils.extension.StringEx
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.enableRefresh
import com.dalsalor.yiyuan.utils.extension.setup
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as LoadMoreView

class MessageInteractiveActivity : BaseBindingActivity<ActivityMessageInteractiveBinding>() {
    /**
     * Last total page count sent by the server, used by the load-more listener to decide whether
     * another page exists; stays 0 until a successful page arrives.
     */
    private var totalPages = 0
    /**
     * Assigned in initViewProperty; every observer below touches it, so a result delivered before
     * that assignment would throw.
     */
    private lateinit var interactiveAdapter: MessageInteractiveAdapter
    private val viewModel by viewModels<MessageDetailViewModel>()
    /**
     * The rows shown by the adapter; every change to it is followed by a notify call on
     * interactiveAdapter.
     */
    private val messages = arrayListOf<NewMessageDetailBean>()
    private lateinit var mMsgReplyHelper: MessageReplyDialogHelper

    /**
     * Falls back to 1 when the intent carries no type; the value picks the message kind to load
     * and is passed to every view report.
     */
    private val type: Int by lazy { intent.getIntExtra(KEY_TYPE, 1) }

    /**
     * Each observer property is a getter, so every read builds a new Observer instance; initData
     * reads each once.
     */
    private val deleteObserver
        get() = Observer<BaseDataModel<NewMessageDetailBean>> {
            if (it.isSuccess) {
                // The row is removed only after the server confirms, so a failed delete leaves the
                // list unchanged and shows the server message.
                deleteMessage(it.data!!)
            } else {
                StringEx.toast(it.message)
            }
        }

    private val unreadCountObserver
        get() = Observer<Int> {
            // A count of zero or less leaves the badge as it was; for example 150 shows "99+", 7
            // shows "7".
            if (it > 0) {
                binding.vRedCount.text = if (it > 99) "99+" else it.toString()
                binding.vRedCount.isVisible = true
            }
        }

    private val messageObserver
        get() = Observer<Any> {
            // The view model may emit either an error text to toast or a MessageDetailBean
            // describing where the tapped message leads.
            if (it is String) {
                StringEx.toast(it)
            } else if (it is MessageDetailBean) {
                val action = it.data.action.args
                val track = createDownloadTrack()
                if (it.data.msgType == 3) {
                    //点赞列表点击埋点
                    if (action != null && action.objType == 1) {
                        GGSMD.trackLikesReceivedClick("专题")
                    } else if (action != null && action.objType == 2) {
                        GGSMD.trackLikesReceivedClick("游戏")
                    }
                }
                // Type 1 is a URL action; every other type is read as a native action and routed
                // by objType, then by the type number.
                when (it.data.action.type) {
                    1 -> {//UrlAction
                        action?.let { args ->
                            val url = args.url
                            // Community post links open the native post screen, all other URLs
                            // open the web page.
                            if (url.contains("https://share.app.example/game/community/post/detail/")) {
                                // Jump info is passed only for objType 3 with a non-zero
                                // replyCommentId and clickOrigin 1; the third value is 1 when a
                                // second-level comment exists, else 0.
                                val jumpInfo = if (args.objType == 3 && args.replyCommentId != 0
                                    && it.data.clickOrigin == 1) {
                                    CommentJumpInfo(args.replyCommentId, args.replySecondCommentId, if (args.hasSecondComment()) 1 else 0)
                                } else {
                                    null
                                }
                                CommunityDetailActivity.start(
                                    this@MessageInteractiveActivity,
                                    url,
                                    track,
                                    jumpInfo
                                )
                            } else {
                                WebActivity.jump(this@MessageInteractiveActivity, url, track)
                            }
                        }
                    }
                    else -> {//NativeAction
                        // objType 1: type 6 opens the topic itself, any other type opens the reply
                        // screen, tracked as a reply when replyType is 1 and as a reply-to-reply
                        // otherwise.
                        if (action != null && action.objType == 1) {//跳转专题
                            if (it.data.action.type == 6) {//专题留言
                                GGSMD.trackMessageLikeClick("留言", "专题")
                                GameTopicActivity.start(this@MessageInteractiveActivity, action.objId, track)
                            } else {//专题评论
                                if (action?.replyType == 1) {
                                    GGSMD.trackMessageLikeClick("回复", "专题")
                                } else {
                                    GGSMD.trackMessageLikeClick("回复的回复", "专题")
                                }
                                // An absent replyCommentId is sent as 0.
                                MessageReplayActivity.startWithOpenId(this@MessageInteractiveActivity, action.commentId, action.objId, "", action?.replyCommentId?:0)
                            }
                        } else if (action != null && action.objType == 2) {//跳转游戏
                            if (it.data.action.type == 5) {//游戏评论
                                GGSMD.trackMessageLikeClick("评价", "游戏")
                                GameCommentActivity.start(
                                    this@MessageInteractiveActivity,
                                    "评价《${action.gameName}》",
                                    action.objId.toInt(),
                                    action.gameName,
                                    action.commentId,
                                    0
                                )
                            } else {//游戏评论回复 回复的回复
                                if (action?.replyType == 1) {
                                    GGSMD.trackMessageLikeClick("回复", "游戏")
                                } else {
                                    GGSMD.trackMessageLikeClick("回复的回复", "游戏")
                                }
                                MessageReplayActivity.startMessageReplay(
                                    this@MessageInteractiveActivity,
                                    action.commentId,
                                    action.gameName,
                                    1,
                                    action.objId,
                                    true,
                                    action?.replyCommentId?:0
                                )
                            }
                        } else if (action != null && action.objType == 3) {
                            // objType 3 builds web URLs: type 9 opens a post by articleId, type 8
                            // opens a message page keyed by objId and articleId; other types do
                            // nothing.
                            if (it.data.action.type == 9) {//别人帖子
                                action.let {
                                    WebActivity.jump(this@MessageInteractiveActivity, "https://share.app.example/game/community/post/detail/${action.articleId}", track)
                                }
                            }

                            if (it.data.action.type == 8) {
                                action.let {
                                    WebActivity.jump(this@MessageInteractiveActivity, "https://share.app.example/" + String.format("game/community/send/message/%s?articleId=%s", action.objId, action.articleId), track)
                                }
                            }
                        } else {
                            // Chat is opened only for type 14 with objType 4; other combinations
                            // that reach this branch do nothing.
                            if (it.data.action.type == 14 && action != null && action.objType == 4) {
                                //聊天
                                var aitPriorityBean: AitPriorityBean? = null
                                // An AitPriorityBean is built only when hasAitInfo is true, so
                                // messageId and sendUserName are asserted non-null only in that
                                // case; otherwise null is passed.
                                if (action.hasAitInfo()){
                                    aitPriorityBean = AitPriorityBean(action.messageId!!, action.sendUserName!!)
                                }
                                // A missing tid is passed as an empty string.
                                NimEnterHelper.jumpChat(this@MessageInteractiveActivity, JumpEnterBean.create(action.tid ?: "", -1, 2, NimEnterSourceType.MESSAGE_CENTER,
                                    aitPriorityBean))
                                GGSMD.reportOnlineMessageView(type, it.data.id, "4", "", action.tid, it.data.title ?: "")
                            }
                        }
                    }
                }
            }
        }

    /**
     * isReply is 1 when a child view of the row was tapped and 0 for a plain row tap.
     */
    private fun onItemClick(pos: Int, isReply: Int = 0) {
        // 通过接口标记已读
        val model = messages[pos]
        viewModel.markRead(model.id, model.type, isReply)
        // 更新数据
        model.readStatus = 1
        interactiveAdapter.notifyItemChanged(pos)
        //上报相关统计信息
        var marked = false
        // Only msgType 4 rows carry reply details in extField, a JSON string parsed into
        // ExtFieldBean.
        val gameBean = if(model.msgType == 4) model else null
        gameBean?.let {
            val extBean = if (it.extField != null) GsonUtils.fromJson(it.extField, ExtFieldBean::class.java) else null
            //上报
            extBean?.let {
                // return@run leaves the run block after the first report, so a game reply wins
                // over a community reply and at most one report is sent here.
                kotlin.run {
                    extBean.gameCommentReply?.let {
                        // A null id is reported as 0; businessType 1 reports source "3", any other
                        // "2".
                        GGSMD.reportOnlineMessageView(type, model.id?.let { id -> StringEx.parseInt(id) } ?: 0, if(extBean.businessType == 1) "3" else "2", extBean.gameCommentReply?.relaReplyCommentid, "", model.title ?: "")
                        marked = true
                        return@run
                    }
                    extBean.communityCommentReply?.let {
                        //上报动态回复，sourceType 传1
                        GGSMD.reportOnlineMessageView(type, model.id?.let { id -> StringEx.parseInt(id) } ?: 0, "1", extBean.communityCommentReply?.relaReplyArticleId, "", model.title ?: "")
                        marked = true
                        return@run
                    }
                }
            }
        }

        // Falls back to a generic source "4" report when nothing was reported above; msgType 8 and
        // 4 rows never get this fallback.
        if (!marked && model.msgType != 8 && model.msgType != 4){
            GGSMD.reportOnlineMessageView(type, StringEx.parseInt(model.id), "4", "", "", model.title ?: "")
        }

    }
    private val pageObserver
        @SuppressLint("NotifyDataSetChanged")
        get() = Observer<BaseDataModel<PageData<NewMessageDetailBean>>> {
            if (it.isSuccess) {
                totalPages = it.data?.totalPages ?: 0
                it.data?.result?.let { result ->
                    if (result.isNotEmpty() || viewModel.currentPage == 1) {
                        // The old list is cleared whenever page 1 arrives, even if it is empty,
                        // so later pages append and a refresh replaces the old rows.
                        if (messages.isNotEmpty() && viewModel.currentPage == 1) {
                            messages.clear()
                        }
                        // Example: refresh with 20 old rows and 15 new clears the list, start is
                        // 0, so a full refresh runs; then page 2 with 15 rows gives start 15 and
                        // notifyItemRangeInserted(15, 15).
                        val start = messages.size
                        val inserted = result.size
                        messages.addAll(result)
                        // 列表原本为空时整体刷新，否则只通知新增项
                        if (start == 0) {
                            interactiveAdapter.notifyDataSetChanged()
                        } else {
                            interactiveAdapter.notifyItemRangeInserted(start, inserted)
                        }
                    }
                }
            } else {
                StringEx.toast(it.message)
            }
            // Run on success and failure alike, so the refresh spinner and the load-more footer
            // never stay stuck.
            binding.swipeContent.isRefreshing = false
            interactiveAdapter.loadMoreModule.loadMoreComplete();
        }

    private val replyObserver
        get() = Observer<BaseDataModel<CommentIdBean>> {
            // Code 0 means the reply was posted, -1 shows a fixed system-error text, any other
            // code shows the server message.
            when (it.code) {
                -1 -> {
                    showToast("系统错误")
                }
                0 -> {
                    showToast("回复成功")
                }
                else -> {
                    showToast(it.message)
                }
            }
        }

    private fun showEmptyView() {
        val emptyView = EmptyView(this)
        emptyView.apply {
            setMessage("暂无数据")
        }
        interactiveAdapter.setEmptyView(emptyView)
        // Top padding of 26dp, converted to pixels for this screen's density.
        emptyView.setPaddingTop(DensityUtils.dp2px(26, this))
    }

    /**
     * Both tracking fields get this class's simple name, so every screen opened from here reports
     * the same source.
     */
    fun createDownloadTrack(): TrackData {
        val name = MessageInteractiveActivity::class.java.simpleName
        return TrackData.create(name, name)
    }

    private fun loadPage(pageNo: Int) {
        viewModel.loadMessages(pageNo, type)
    }

    fun deleteMessage(message: NewMessageDetailBean) {
        // Position is read before removal because notifyItemRemoved needs the old index.
        val pos = messages.indexOf(message)
        messages.remove(message)
        // The last removal triggers a full refresh instead of an item removal.
        if (messages.size > 0) {
            interactiveAdapter.notifyItemRemoved(pos)
        } else {
            interactiveAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // The reply helper needs the view model, which is why it is made here before the observers
        // are attached.
        mMsgReplyHelper = MessageReplyDialogHelper(this, viewModel)
        viewModel.run {
            data.observe(this@MessageInteractiveActivity, pageObserver)
            openResult.observe(this@MessageInteractiveActivity, messageObserver)
            deleteResult.observe(this@MessageInteractiveActivity, deleteObserver)
            unreadCount.observe(this@MessageInteractiveActivity, unreadCountObserver)
            replyResult.observe(this@MessageInteractiveActivity, replyObserver)
        }

        // Page 1 is requested after the observers are attached; the unread count for the badge is
        // fetched next.
        loadPage(1)
        viewModel.refreshUnread()
    }

    override fun initViewProperty() {
        binding.swipeContent.enableRefresh()
        // Must run before any page result arrives, since the observers use interactiveAdapter.
        interactiveAdapter = MessageInteractiveAdapter(messages)

        // Type 4 swaps the title for the mentions string; other types keep the layout's title.
        if(type == 4){
            binding.tvTitle.text = getString(com.lqsy.liuqi00.R.string.community_at_me)
        }

        binding.run {
            swipeContent.setColorSchemeColors(ContextCompat.getColor(this@MessageInteractiveActivity, com.yuewan.webgame.R.color.appColor))
            // Pull-to-refresh reloads page 1, which pageObserver treats as a replace, not an
            // append.
            swipeContent.setOnRefreshListener { loadPage(1) }

            // The trailing 8 is handed to ViewEx.setOnClick together with the finish action.
            ViewEx.setOnClick(ivBack, {
                finish()
            }, 8)

            recyclerView.run {
                // The menu is closed first, then the delete request goes to the view model; the
                // row itself disappears only in deleteObserver.
                setOnItemMenuClickListener { menuBridge, pos ->
                    menuBridge.closeMenu()
                    viewModel.deleteMessage(messages[pos])
                }
                setSwipeMenuCreator { _, rightMenu, pos ->
                    if (pos < messages.size) {
                        val deleteItem = SwipeMenuItem(this@MessageInteractiveActivity)
                        with(ViewEx) { deleteItem.setupDeleteMenu() }
                        rightMenu.addMenuItem(deleteItem)
                    }
                }

                interactiveAdapter.loadMoreModule.loadMoreView = LoadMoreView()
                interactiveAdapter.loadMoreModule.setOnLoadMoreListener {
                    // Example: currentPage 2 and totalPages 3 loads page 3; at page 3 of 3 the
                    // footer switches to its end state.
                    val pageNo = viewModel.currentPage
                    if (pageNo < totalPages) {
                        loadPage(pageNo + 1)
                    } else {
                        interactiveAdapter.loadMoreModule.loadMoreEnd();
                    }
                }
                interactiveAdapter.setOnItemChildClickListener { pos ->
                    onItemClick(pos, 1)
                }
                interactiveAdapter.setOnItemClickListener { pos ->
                    onItemClick(pos)
                }
                // A game reply is sent for businessType 1 or 2 with source "3" or "2", a community
                // reply for 0 with source "1".
                interactiveAdapter.setOnReplyClickListener { item, ext, pos ->
                    ext?.let {
                        when (it.businessType) {
                            1, 2->{//游戏评论
                                it.gameCommentReply?.let { reply ->
                                    mMsgReplyHelper.replyToGameComment(StringEx.parseInt(item.id), if(it.businessType == 1) "3" else "2", item.title, reply)
                                }
                            }
                            0->{//七评区动态
                                it.communityCommentReply?.let { reply ->
                                    mMsgReplyHelper.replyToCommunityComment(StringEx.parseInt(item.id), "1", item.title, reply)
                                }
                            }
                            else -> null
                        }
                    } ?: onItemClick(pos)
                }
                setup()
                adapter = interactiveAdapter
                // Decoration spacing of 17dp and 20dp.
                val itemDesc = TopLastBottomDecoration(SizeEx.dp(17), SizeEx.dp(20))
                addItemDecoration(itemDesc)
            }

            llFan.setOnClickListener {
                startActivity(Intent(this@MessageInteractiveActivity, NewFanActivity::class.java))
                // The badge is hidden on entry to the fans screen; it reappears only if
                // unreadCountObserver later gets a positive count.
                binding.vRedCount.isVisible = false
            }

            // The empty view is installed once here; the adapter shows it whenever messages is
            // empty.
            showEmptyView()
        }
    }

    override fun createBinding(): ActivityMessageInteractiveBinding {
        return ActivityMessageInteractiveBinding.inflate(layoutInflater)
    }


    companion object {
        private const val KEY_TYPE = "key_type"
        /**
         * type is stored under KEY_TYPE and read lazily by the type property.
         */
        fun start(context: Activity, type: Int) {
            context.startActivity(Intent(context, MessageInteractiveActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
            })
        }
    }
}
