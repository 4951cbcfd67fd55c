/*
 * Shows one root comment, either a post comment or a game review, with its paged replies, and lets
 * the user like, reply to, delete and collect entries. The intent extras give the ids, and
 * MessageReplayViewModel runs the requests. Each result arrives through a LiveData observer and is
 * written into replyList, the one list shared by both adapters. Index 0 of that list is always the
 * root and the replies follow it. messageType picks which of the two adapters is built and which
 * branch every later update takes. The paging fields pageNo and isLoading must move together so
 * that a failed page can be requested again. When the screen closes after any successful change,
 * finish posts an EventBus message so that the calling screen reloads.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.OnDialogListener
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.ActMessageReplayBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.dialog.game.CommentManagerDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.game.adapter.GameCommentReplayAdapter
import com.dalsalor.yiyuan.main.game.adapter.MessageReplyAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.MessageReplayViewModel
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.NumberUtils
import com.dalsalor.yiyuan.utils.PageSkipUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.yuewan.webgame.R
import kotlinx.coroutines.launch
import listener.OnReplyItemClickListener
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as ReplyLoadMoreView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Implements View.OnClickListener only for the header like icon and like count, which onClick
 * routes to a like on the root comment.
 */
class MessageReplayActivity : BaseActivity(), View.OnClickListener {

    /**
     * Activity-scoped view model; every LiveData it exposes is observed in initData, and its
     * pageNo field is the paging cursor this class increments and rolls back.
     */
    private val viewModel by viewModels<MessageReplayViewModel>()

    /**
     * Assigned in onCreate before super.onCreate is called; every view access in the class goes
     * through it.
     */
    private lateinit var mBinding: ActMessageReplayBinding

    //帖子信息List
    private val replyList = arrayListOf<MessageReplayBean.Data>()

    //帖子回复适配器
    private lateinit var adapter: MessageReplyAdapter
    /**
     * Only one of adapter and gameReplayAdapter is initialized, chosen by messageType in
     * initViewProperty. Every use below is inside a messageType == 0 / else branch that touches
     * only the one that was built, because reading the other lateinit would throw.
     */
    private lateinit var gameReplayAdapter: GameCommentReplayAdapter

    /**
     * Root comment id from the "message_id" extra, or -1 if absent. It is used for detail
     * requests, header likes and root deletion, and getContentId uses it as the content id for
     * game reviews.
     */
    private var messageId = -1
    /**
     * Read from the "typd_id" extra. It is the content id for posts, and bindEditIcon also parses
     * it as an Int game id.
     */
    private var contentId: String? = null
    /**
     * Refreshed from each successful load; the main reply dialog refuses to send while it is still
     * null.
     */
    private var nickname: String? = null
    private var messageType = 0 //帖子类型 0-帖子 1-游戏评论 默认为帖子
    private var content: String = ""
    /**
     * 0 means no target reply. It is passed on every detail request, and a nonzero value lets
     * checkPointToComment scroll after the first page.
     */
    private var replyPointCommentId: Int = 0

    //评论框
    private lateinit var commentDialog: CommentDialog

    /**
     * Row index captured on long click and read later in handleReplyResult, when the delete result
     * arrives; it stays -1 until the first long click.
     */
    private var deletePosition = -1

    /**
     * Row index of the last list like; topicLikeObserver reads it through getOrNull, so an index
     * that no longer exists leaves the data untouched.
     */
    private var clickPosition = -1

    /**
     * likeCountView and likeIconView hold the views of the last like tap, so topicLikeObserver can
     * repaint them when the asynchronous result comes back.
     */
    private var likeCountView: TextView? = null
    private var likeIconView: ImageView? = null
    /**
     * True when the pending like targets the root, whether it came from the header bar or from row
     * 0. topicLikeObserver then updates replyList[0] and both places on screen.
     */
    private var isFirstItem: Boolean = false

    /**
     * Latched true on the first call to checkPointToComment and never reset, so the
     * scroll-to-reply setup runs at most once even though a reply reloads page 1.
     */
    private var isCheckingPoint: Boolean = false

    /**
     * 数据是否有改动，如果有改动，退出时通知刷新
     */
    private var dataChanged = false

    //是否处于加载状态
    private var isLoading = false

    //图片个数
    private var reportImgSize = -1

    /**
     * Two launchers that build the same extras; both default reply_point_comment_id to 0, meaning
     * no reply to scroll to.
     */
    companion object {
        /**
         * Starts the screen for either message type. show_edit_icon decides, together with the
         * author check in bindEditIcon, whether the more button appears.
         */
        fun startMessageReplay(
            context: Context,
            messageId: Int,
            gameName: String?,
            messageType: Int,
            typeId: String,
            showEditIcon: Boolean,
            replyPointCommentId: Int = 0
        ) {
            // The "typd_id" key must stay spelled exactly as here, because initData and
            // bindEditIcon read it back under this key.
            Intent(context, MessageReplayActivity::class.java).apply {
                putExtra("message_id", messageId)
                putExtra("message_type", messageType)
                putExtra("game_name", gameName)
                putExtra("typd_id", typeId)
                putExtra("show_edit_icon", showEditIcon)
                putExtra("reply_point_comment_id", replyPointCommentId)
            }.run { context.startActivity(this) }
        }

        /**
         * Always starts in post mode with message_type 0. It sets no game_name or show_edit_icon,
         * so getGameName returns "" and the more button stays hidden.
         */
        fun startWithOpenId(
            context: Context,
            messageId: Int,
            typeId: String,
            openId: String,
            replyPointCommentId: Int = 0
        ) {
            Intent(context, MessageReplayActivity::class.java).apply {
                putExtra("message_id", messageId)
                putExtra("message_type", 0)
                putExtra("typd_id", typeId)
                putExtra("open_id", openId)
                putExtra("reply_point_comment_id", replyPointCommentId)
            }.run { context.startActivity(this) }
        }
    }

    /**
     * 收到消息直接退出
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "personal_comment_data_update")
    private fun updateComment(jumpEvent: String) {
        // Only the "sendCommentSuccess" event closes the screen; any other string on this tag is
        // ignored. Closing goes through the finish override, so a pending refresh broadcast is
        // still sent.
        when (jumpEvent) {
            "sendCommentSuccess" -> {
                finish()
            }
        }
    }

    /**
     * Built lazily on the first tap on the more button and reused afterwards, so its listener
     * keeps the gameName, gameId and commentId from that first call.
     */
    var commentManagerDialog: CommentManagerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created and set as content before the base onCreate runs.
        mBinding = ActMessageReplayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Observers are registered before getCommentDetail is called, so the first page goes into
     * replayObserver. The main reply dialog is built last and uses whatever messageType holds at
     * that moment.
     */
    override fun initData() {
        messageId = intent.getIntExtra("message_id", -1)
        contentId = intent.getStringExtra("typd_id")
        replyPointCommentId = intent.getIntExtra("reply_point_comment_id", 0)

        viewModel.apply {
            data.observe(this@MessageReplayActivity, replayObserver())
            getCommentDetail(messageId, replyPointCommentId)
            commentIdLiveData().observe(this@MessageReplayActivity, replySubmitObserver())
            deleteResultLiveData().observe(this@MessageReplayActivity, deleteObserver())
            likeLiveData().observe(this@MessageReplayActivity, topicLikeObserver())
            collectCommentLiveData().observe(this@MessageReplayActivity, collectObserver())
        }
        showCommentDialog()
    }

    @SuppressLint("SetTextI18n")
    private fun replayObserver(): Observer<MessageReplayBean> {
        return object : Observer<MessageReplayBean>{
            override fun onChanged(bean: MessageReplayBean) {
                if (bean.code == -1) {
                    showToast("系统错误")
                    restorePaging()
                } else if (bean.code != 0) {
                    showToast(bean.message)
                    restorePaging()
                } else {
                    // With no data the observer rolls paging back and returns from onChanged
                    // without touching the list or the header.
                    bean.data ?: run {
                        restorePaging()
                        return
                    }
                    // The header binding always shows the root from the latest page, so reloading
                    // after a reply also refreshes its counts.
                    mBinding.replayData = bean.data

                    mBinding.likeIconView.setImageResource(if (bean.data.praiseSelf) R.drawable.ic_like_new_checked else R.drawable.ic_like_new)
                    mBinding.likeCountText.setTextColor(if (bean.data.praiseSelf) ContextCompat.getColor(this@MessageReplayActivity, R.color.appColor) else ContextCompat.getColor(this@MessageReplayActivity, R.color.yiyuan_color_gray))

                    mBinding.titleLayout.setTitleText("${bean.data.replyNum}条回复")

                    nickname = bean.data.nickname
                    mBinding.nameText.text = "回复@${bean.data.nickname}"

                    // Page 1 clears the list. The root is added only while the list is empty, so
                    // it sits at index 0 exactly once and later pages append replies only. For
                    // example, page 1 with 10 replies gives a size of 11, and page 2 with 10 more
                    // gives 21.
                    var isFirstPage = false
                    if (viewModel.pageNo == 1) {
                        replyList.clear()
                        isFirstPage = true
                    }
                    if (replyList.size == 0) {
                        bean.data.showTop = true
                        bean.data.showSplit = false
                        replyList.add(bean.data)
                    }
                    replyList.addAll(bean.data.replyList) //回复内容

                    // A size of 1 means the root has no replies, so its row is flagged to show the
                    // empty state.
                    if (replyList.size == 1) {
                        replyList[0].showEmpty = true
                    }
                    // 根据messageType判断使用哪个适配器
                    if (messageType == 0) { // 帖子
                        // replyPageNum is passed as the total page count that the load state
                        // compares against pageNo.
                        updateReplyLoadState(bean.data.replyPageNum)
                    } else { // 游戏动态
                        updateGameLoadState(bean.data.replyPageNum)
                    }
                    // Scrolls to the top only on a fresh page-1 load, so appending a later page
                    // does not move the user.
                    if (isFirstPage) {
                        scrollToTop()
                    }
                    // Runs on every successful page, so the visibility of the more button and its
                    // click listener are re-applied each time.
                    bindEditIcon(bean)

                    isLoading = false

                    // Attempted on each page-1 load; the latch inside checkPointToComment lets
                    // only the first attempt go ahead.
                    if (viewModel.pageNo == 1) {
                        checkPointToComment()
                    }

                }
            }
        }
    }

    /**
     * Acts only while a load-more is in flight, so a failed page-1 refresh changes nothing.
     * Otherwise it undoes the increment from loadNextPage: pageNo 3 fails and becomes 2, so the
     * next load-more asks for page 3 again.
     */
    private fun restorePaging() {
        if (!isLoading) return
        isLoading = false
        viewModel.pageNo--
        if (messageType == 0) {
            adapter.loadMoreModule.loadMoreFail()
        } else {
            gameReplayAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * The more button shows only when the show_edit_icon extra is true and the root author's
     * userid, as a string, equals the current user id.
     */
    fun bindEditIcon(bean: MessageReplayBean) {
        //设置是否显示更多按钮
        val showEditIcon = intent.getBooleanExtra("show_edit_icon", false)
        if (showEditIcon && bean.data.userid.toString() == UserUtils.getUserId()) {
            mBinding.moreImage.visibility = View.VISIBLE
        } else {
            mBinding.moreImage.visibility = View.GONE
        }
        //点击更多按钮上报
        var gameId = 0
        var gameName = ""
        var commentId = -1
        // typd_id may not be numeric, and toInt would then throw. The catch resets all three
        // values to their defaults (gameName "", gameId 0, commentId -1) rather than keeping some
        // of them.
        try {
            gameName = intent.getStringExtra("game_name") ?: ""
            gameId = intent.getStringExtra("typd_id")?.toInt() ?: 0
            commentId = intent.getIntExtra("message_id", -1)
        } catch (e: Exception) {
            gameName = ""
            gameId = 0
            commentId = -1
        }
        // A tap opens the manager dialog and then sends the more-click report with the values
        // parsed above.
        mBinding.moreImage.setOnClickListener {
            showManagerDialog(gameName, gameId, commentId)
            GGSMD.reportMoreClick(gameId.toString(), gameName, commentId)
        }

    }

    private fun scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }


    /**
     * 监听帖子点赞按钮
     */
    fun topicLikeObserver(): Observer<TopicLikeBean> {
        return object : Observer<TopicLikeBean> {
            override fun onChanged(it: TopicLikeBean) {
                // Returns early unless StringUtils2.isNotEmpty(replyList), so a result arriving
                // before any data has loaded is dropped.
                if (!StringUtils2.isNotEmpty(replyList)) return
                when (it.code) {
                    -1 -> showToast("系统错误")
                    0 -> {
                        dataChanged = true
                        // isFirstItem marks a like on the root comment, from either the header bar
                        // or list row 0, and updates replyList[0]; other rows update their own
                        // item and the held views, so a later rebind keeps the new state.
                        if (isFirstItem) {
                            replyList[0].apply {
                                likeNum = it.data.likeShow
                                praiseSelf = it.data.type == 1
                            }
                            val recyclerView = mBinding.recyclerView
                            // findViewByPosition returns null when row 0 is not laid out, for
                            // example when it has scrolled off screen. Then notifyItemChanged(0)
                            // rebinds that row from the already updated replyList[0] instead.
                            val firstItem = recyclerView.layoutManager?.findViewByPosition(0)
                            val likeCount = firstItem?.findViewById<TextView?>(R.id.like_count_text)
                            val likeIcon = firstItem?.findViewById<ImageView?>(R.id.like_icon_view)
                            likeCount?.text = it.data.likeShow
                            likeCount?.setTextColor(if (it.data.type == 0) ContextCompat.getColor(this@MessageReplayActivity, R.color.yiyuan_color_gray) else ContextCompat.getColor(this@MessageReplayActivity, R.color.appColor))
                            likeIcon?.setImageResource(if (it.data.type == 0) R.drawable.ic_like_new else R.drawable.ic_like_new_checked)
                            if (likeIcon == null || likeCount == null) {
                                // 根据messageType选择正确的适配器
                                if (messageType == 0) { // 帖子
                                    adapter.notifyItemChanged(0)
                                } else { // 游戏动态
                                    gameReplayAdapter.notifyItemChanged(0)
                                }
                            }
                            // The header bar is repainted as well, so the header and row 0 show
                            // the same like state after a root like.
                            mBinding.likeCountText.text = it.data.likeShow
                            mBinding.likeCountText.setTextColor(if (it.data.type != 0) ContextCompat.getColor(this@MessageReplayActivity, R.color.appColor) else ContextCompat.getColor(this@MessageReplayActivity, R.color.yiyuan_color_gray))
                            if (it.data.type == 0) {
                                mBinding.likeIconView.setImageResource(R.drawable.ic_like_new)
                            } else {
                                mBinding.likeIconView.setImageResource(R.drawable.ic_like_new_checked)
                            }
                        } else {
                            // Writes the result into the tapped row's item, so a later rebind of
                            // that row keeps the new count and state.
                            replyList.getOrNull(clickPosition)?.apply {
                                likeNum = it.data.likeShow
                                praiseSelf = it.data.type == 1
                            }
                            //修改点赞数字
                            likeCountView?.text = it.data.likeShow
                            likeCountView?.setTextColor(if (it.data.type == 0) ContextCompat.getColor(this@MessageReplayActivity, R.color.yiyuan_color_gray) else ContextCompat.getColor(this@MessageReplayActivity, R.color.appColor))
                            if (it.data.type == 0) {
                                likeIconView?.setImageResource(R.drawable.ic_like_new)
                            } else {
                                likeIconView?.setImageResource(R.drawable.ic_like_new_checked)
                            }
                        }
                    }
                    else -> showToast(it.message)
                }
            }

        }
    }

    /**
     * 回复评论
     */
    private fun showCommentDialog() {
        val messageType = messageType
        val contentId = getContentId()
        commentDialog = CommentDialog(this, "", contentId, messageType)
        commentDialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                val commitValue = commitBean.content
                val images = commitBean.imgList
                // The image count is stored for reporting before the guards below, so it is
                // updated even when the commit is then rejected.
                val imageSize = ImgUploadManager.getInstance().checkImages(images)
                this@MessageReplayActivity.setReportImgSize(imageSize)

                //提交评论内容
                if (replyList.isEmpty() || nickname == null || this@MessageReplayActivity.contentId == null) return
                // Sends only when there is text or at least one image. The empty parent id ""
                // marks a reply to the root rather than to a reply row.
                if (commitValue.isEmpty() && imageSize == 0) {
                    showToast("请输入内容")
                } else {
                    commentDialog.clearInput()
                    commentDialog.dismiss()
                    content = commitValue
                    viewModel.sendComment(commitValue, this@MessageReplayActivity.contentId!!, messageId, nickname!!, this@MessageReplayActivity.messageType, "", images, 0)
                }
            }
        })
        // The name bar opens the root reply dialog only after data has loaded and the user is
        // logged in; game reviews also send the reply-click report.
        mBinding.nameText.setOnClickListener {
            if (replyList.isEmpty()) return@setOnClickListener
            if (!UserUtils.isLogin(this@MessageReplayActivity)) return@setOnClickListener
            if (this.messageType == 1) {
                GGSMD.reportReplyClick(this.contentId.toString(), getGameName())
            }
            commentDialog.setHint("回复@${replyList[0].nickname}")
            commentDialog.show()
        }
    }

    /**
     * 回复评论 返回
     */
    private fun replySubmitObserver(): Observer<BaseDataModel<CommentIdBean>> {
        return object : Observer<BaseDataModel<CommentIdBean>> {
            override fun onChanged(it: BaseDataModel<CommentIdBean>) {
                trackReplyEvent(it.code, it.data)

                when (it.code) {
                    -1 -> showToast("系统错误")
                    0 -> {
                        dataChanged = true
                        viewModel.pageNo = 1
                        viewModel.getCommentDetail(messageId, replyPointCommentId)
                        showToast("回复成功")
                    }
                    else -> showToast(it.message)
                }
            }
        }
    }

    /**
     * 回复结果埋点上报
     */
    fun trackReplyEvent(retCode: Int, data: CommentIdBean?) {
        val replyResult = if (retCode == 0) 1 else 0
        val commentId: String = data?.commentId ?: "-1"
        if (data != null && data.enterType == 0) {
            if (messageType == 1) {
                GGSMD.reportOnlineMessageView(
                    contentId.toString(),
                    getGameName(),
                    1,
                    messageId,
                    getReportImgSize(),
                    commentId,
                    replyResult,
                    EmojiXmlLoader.getInstance().getEmoji(content),
                    EmojiXmlLoader.getInstance().getEmojiTag(content)
                )
            } else {
                GGSMD.reportInteractiveMessageView(
                    messageId,
                    contentId,
                    2,
                    getReportImgSize(),
                    EmojiXmlLoader.getInstance().getEmoji(content),
                    EmojiXmlLoader.getInstance().getEmojiTag(content)
                )
            }
        } else if (data != null && data.enterType == 1 ){
            if (messageType == 1) {
                GGSMD.reportOnlineMessageView(
                    contentId.toString(),
                    getGameName(),
                    2,
                    messageId,
                    getReportImgSize(),
                    commentId,
                    replyResult,
                    EmojiXmlLoader.getInstance().getEmoji(content),
                    EmojiXmlLoader.getInstance().getEmojiTag(content)
                )
            }
        }

    }

    /**
     * 设置帖子回复的适配器
     */
    private fun setupReplyAdapter() {
        adapter = MessageReplyAdapter(this, replyList)
        adapter.loadMoreModule.loadMoreView = ReplyLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        adapter.setItemActionListener(object : OnReplyItemClickListener {
            override fun onReplyItemClick(position: Int, textView: TextView, img: ImageView) {
                if (!UserUtils.isLogin(this@MessageReplayActivity)) return

                isFirstItem = position == 0
                clickPosition = position
                likeCountView = textView
                likeIconView = img
                // replyList[position].commentId is the id being liked; position 0 is the root
                // itself.
                viewModel.likeComment(replyList[position].commentId)
            }

            override fun onReplyItemLongClick(position: Int) {
                if (!UserUtils.isLogin(this@MessageReplayActivity)) return
                deletePosition = position
                viewModel.deleteComment(replyList[position].commentId)
            }

            override fun onReplyItemCollectClick(
                position: Int,
                textView: TextView,
                img: ImageView,
                collect: String
            ) {
                // 帖子回复不处理收藏
            }

            // Reports a tap on a user, with the post id converted through NumberUtils.toInt;
            // nothing is sent while contentId is null.
            override fun onReplyItemBeanClick(bean: MessageReplayBean.Data) {
                contentId?.let { postId ->
                    GGSMD.reportPostReleaseClick(
                        NumberUtils.toInt(postId),
                        bean.commentId,
                        bean.openid,
                        bean.nickname
                    )
                }
            }
        })
        // A reply to a specific row builds a fresh dialog each time and sends that row's commentId
        // as the parent id, unlike the root dialog, which sends "".
        adapter.setOnReplyClickListener(object : MessageReplyAdapter.OnReplyClickListener {
            override fun onReplyClick(data: MessageReplayBean.Data) {
                if (!UserUtils.isLogin(this@MessageReplayActivity)) return
                val messageType = messageType
                val contentId = getContentId()
                val commentDialog = CommentDialog(this@MessageReplayActivity, "", contentId, messageType)
                commentDialog.setCommitListener(object : CommentDialog.OnCommitListener {
                    override fun onCommit(commitBean: CommentDialog.CommitBean) {
                        val images = commitBean.imgList
                        if (commitBean.content.isEmpty() && ImgUploadManager.getInstance().checkImages(images) == 0) {
                            showToast("请输入内容")
                            return
                        }
                        commentDialog.clearInput()
                        commentDialog.dismiss()
                        content = commitBean.content
                        // 回复楼中楼：带上被回复的评论 id
                        viewModel.sendComment(commitBean.content, contentId, messageId, data.nickname ?: "", messageType, data.commentId.toString(), images, 0)
                    }
                })
                commentDialog.setHint("回复@${data.nickname}")
                commentDialog.show()
            }
        })
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * 设置游戏动态的适配器
     */
    private fun setupGameReplayAdapter() {
        gameReplayAdapter = GameCommentReplayAdapter(this, replyList)
        gameReplayAdapter.loadMoreModule.loadMoreView = ReplyLoadMoreView()
        gameReplayAdapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        
        gameReplayAdapter.setActionListener(object : OnReplyItemClickListener {
            override fun onReplyItemClick(position: Int, textView: TextView, img: ImageView) {
                if (!UserUtils.isLogin(this@MessageReplayActivity) || StringUtils2.isEmpty(replyList)) return
                isFirstItem = position == 0
                likeCountView = textView
                likeIconView = img
                clickPosition = position
                viewModel.likeComment(replyList[position].commentId)
            }

            override fun onReplyItemLongClick(position: Int) {
                if (!UserUtils.isLogin(this@MessageReplayActivity) || StringUtils2.isEmpty(replyList)) return

                if (messageType == 1) {
                    GGSMD.reportCommentLongClick(contentId.toString(), getGameName(), replyList[position].commentId)
                }

                deletePosition = position
                viewModel.deleteComment(replyList[position].commentId)
            }

            override fun onReplyItemCollectClick(position: Int, textView: TextView, img: ImageView, collect: String) {
                if (!UserUtils.isLogin(this@MessageReplayActivity) || StringUtils2.isEmpty(replyList)) return

                // collect is the row's current state: "1" means already collected, so the cancel
                // report is sent. The same string is passed to collectComment and comes back as
                // the second value of the pair in handleCollectResult.
                if (collect == "1") {
                    GGSMD.reportEvaluateCancelCollectClick(contentId, replyList[position].commentId)
                } else {
                    GGSMD.reportEvaluateCollectClick(contentId, replyList[position].commentId)
                }

                viewModel.collectComment(replyList[position].commentId, collect)
            }
            
            override fun onReplyItemBeanClick(bean: MessageReplayBean.Data) {
                contentId?.let { id ->
                    GGSMD.reportGameCommentDetailUserClick(bean.commentId, id.toInt(), getGameName(), bean.openid, bean.nickname, (bean.authType != 0), bean.showFrameImg())
                }
            }
        })
        
        // Despite the listener's name, onLike opens a reply dialog aimed at the tapped row and
        // sends its commentId as the parent.
        gameReplayAdapter.setItemListener(object : GameCommentReplayAdapter.ItemLikeListener {
            override fun onLike(data: MessageReplayBean.Data) {
                if (!UserUtils.isLogin(this@MessageReplayActivity)) return
                if (messageType == 1) {
                    //点击评论区的“写评论”按钮
                    GGSMD.reportWriteReplyButtonClick(contentId, getGameName())
                }
                val messageType = messageType
                val contentId = getContentId()
                val commentDialog = CommentDialog(this@MessageReplayActivity, "", contentId, messageType)
                commentDialog.setCommitListener(object : CommentDialog.OnCommitListener {
                    override fun onCommit(commitBean: CommentDialog.CommitBean) {
                        val images = commitBean.imgList
                        if (commitBean.content.isEmpty() && ImgUploadManager.getInstance().checkImages(images) == 0) {
                            showToast("请输入内容")
                            return
                        }
                        commentDialog.clearInput()
                        commentDialog.dismiss()
                        content = commitBean.content
                        // 回复楼中楼：带上被回复的评论 id
                        viewModel.sendComment(commitBean.content, this@MessageReplayActivity.contentId ?: "", messageId, data.nickname ?: "", messageType, data.commentId.toString(), images, 0)
                    }
                })
                commentDialog.setHint("回复@${data.nickname}")
                commentDialog.show()
            }
        })
        
        mBinding.recyclerView.adapter = gameReplayAdapter
    }

    /**
     * On success it removes the row at deletePosition. If only the root remains, the root shows
     * the empty state and loadMoreEnd(true) hides the load-more footer. The whole list is then
     * redrawn and scrolled to the top.
     */
    private fun handleReplyResult(result: ApiResult) {
        when (result.code) {
            -1 -> showToast("系统错误")
            0 -> {
                dataChanged = true
                showToast("删除成功")
                // 根据messageType选择正确的适配器
                if (messageType == 0) { // 帖子
                    replyList.removeAt(deletePosition)
                    if (replyList.size == 1) {
                        replyList[0].showEmpty = true
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                    adapter.notifyDataSetChanged()
                } else { // 游戏动态
                    replyList.removeAt(deletePosition)
                    if (replyList.size == 1) {
                        replyList[0].showEmpty = true
                        gameReplayAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                    gameReplayAdapter.notifyDataSetChanged()
                }
                mBinding.recyclerView.scrollToPosition(0)
            }
            else -> showToast(result.message)
        }
    }

    /**
     * The first value of the pair is the server response and the second is the collect state that
     * was sent, where "0" means uncollected. Success with null data is treated as a failure and
     * shows the message.
     */
    private fun handleCollectResult(it: Pair<BaseDataModel<GameCommentCollectBean>, String>) {
        when (it.first.code) {
            -1 -> showToast("系统错误")
            0 -> {
                if (it.first.data == null) {
                    showToast(it.first.message)
                    return
                }
                dataChanged = true
                // The result is written to replyList[0] and to row 0's views, whichever row was
                // tapped. If row 0 is not laid out, notifyItemChanged rebinds it from the list.
                replyList[0].collectStatus = it.second
                replyList[0].collectTotal = it.first.data.collectTotal.toString()

                val recyclerView = mBinding.recyclerView
                val firstItem = recyclerView.layoutManager?.findViewByPosition(0)
                val likeCount = firstItem?.findViewById<TextView>(R.id.like_demand_view)
                val likeIcon = firstItem?.findViewById<ImageView>(R.id.like_demand_img)
                likeCount?.text = it.first.data.collectTotal.toString()
                likeCount?.setTextColor(ContextCompat.getColor(this@MessageReplayActivity, if (it.second == "0") R.color.yiyuan_color_gray else R.color.appColor))
                likeIcon?.setImageResource(if (it.second == "0") R.drawable.ic_comment_like else R.drawable.ic_comment_liked)
                if (likeIcon == null || likeCount == null) {
                    if (messageType == 0) {
                        adapter.notifyItemChanged(0)
                    } else {
                        gameReplayAdapter.notifyItemChanged(0)
                    }
                }
            }
            else -> showToast(it.first.message)
        }
    }

    /**
     * Game reviews use the root id as their content id, and posts use typd_id or "" when it is
     * absent. For example, messageType 1 with messageId 57 gives "57".
     */
    fun getContentId(): String {
        return if (messageType == 1) {
            messageId.toString()
        } else {
            contentId ?: ""
        }
    }

    /**
     * messageType must be read here before the adapter is chosen. Turning off change animations
     * makes notifyItemChanged rebind a row in place instead of cross-fading it. The cast assumes
     * the RecyclerView still has its default animator.
     */
    override fun initViewProperty() {
        messageType = intent.getIntExtra("message_type", 0) // 先获取messageType

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageReplayActivity)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        mBinding.likeIconView.setOnClickListener(this)
        mBinding.likeCountText.setOnClickListener(this)
        // 根据messageType选择正确的适配器
        if (messageType == 0) { // 帖子
            setupReplyAdapter()
        } else { // 游戏动态
            setupGameReplayAdapter()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The header like always targets the root by messageId and sets isFirstItem, so the
            // result updates replyList[0], row 0 and the header.
            R.id.like_icon_view, R.id.like_count_text -> {
                if (!UserUtils.isLogin(this)) return
                likeCountView = mBinding.likeCountText
                likeIconView = mBinding.likeIconView
                isFirstItem = true
                viewModel.likeComment(messageId)
            }
        }
    }

    /**
     * pageNo is incremented before the request, and restorePaging undoes it on failure. The
     * isLoading guard stops a second load-more from skipping a page.
     */
    private fun loadNextPage() {
        if (isLoading) return
        isLoading = true
        viewModel.pageNo++
        viewModel.getCommentDetail(messageId, replyPointCommentId)
    }

    fun deleteObserver(): Observer<ApiResult> {
        return object : Observer<ApiResult> {
            override fun onChanged(result: ApiResult) {
                handleReplyResult(result)
            }
        }
    }

    fun collectObserver(): Observer<Pair<BaseDataModel<GameCommentCollectBean>, String>> {
        return object : Observer<Pair<BaseDataModel<GameCommentCollectBean>, String>> {
            override fun onChanged(it: Pair<BaseDataModel<GameCommentCollectBean>, String>) {
                handleCollectResult(it)
            }
        }
    }

    /**
     * Once pageNo reaches the total, loading ends. With replies present, the end footer is shown.
     * With only the root (size 1, since the root is not a reply), loadMoreEnd(true) hides the
     * footer. For example, pageNo 2 of 2 ends, and pageNo 1 of 3 stays open.
     */
    fun updateReplyLoadState(replyTotal: Int) {
        val nextIsFailed = viewModel.pageNo >= replyTotal
        if (nextIsFailed) {
            //之所以使用size大于1 是因为第一个itemView不算一条回复
            if (replyList.size > 1) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Same rule as updateReplyLoadState for the game adapter, except that the list is redrawn
     * before the load state is set.
     */
    fun updateGameLoadState(replyTotal: Int) {
        gameReplayAdapter.notifyDataSetChanged()
        val nextIsFailed = viewModel.pageNo >= replyTotal
        if (nextIsFailed) {
            //之所以使用size大于1 是因为第一个itemView不算一条回复
            if (replyList.size > 1) {
                gameReplayAdapter.loadMoreModule.loadMoreEnd()
            } else {
                gameReplayAdapter.loadMoreModule.loadMoreEnd(true)
            }
        } else {
            gameReplayAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * The dialog is created on the first call and shown only when it is not already showing.
     * Deleting the root closes the screen from the view model's callback, with dataChanged set, so
     * finish broadcasts a refresh.
     */
    fun showManagerDialog(gameName: String, gameId: Int, commentId: Int) {
        if (commentManagerDialog == null) {
            commentManagerDialog = CommentManagerDialog(this, object : OnDialogListener {
                override fun delComment() {
                    viewModel.deleteRootComment(messageId) {
                        dataChanged = true
                        finish()
                    }
                }

                override fun onReport() {
                    // Opens the review screen titled with the game name and passes the same gameId
                    // and commentId as the report that follows.
                    GameCommentActivity.start(
                        this@MessageReplayActivity,
                        "评价《$gameName》",
                        gameId,
                        gameName,
                        commentId,
                        1
                    )

                    GGSMD.reportCommentReportClick(gameId.toString(), gameName, commentId)

                    commentManagerDialog?.dismiss()
                }
            })
        }
        if (!commentManagerDialog!!.isShowing) {
            commentManagerDialog?.show()
        }
    }

    /**
     * The refresh broadcast is sent only if something changed, on a tag chosen by messageType, and
     * always before the base finish.
     */
    override fun finish() {
        if (dataChanged) {
            if (messageType == 0) {
                EventBus.getDefault().post("update", "update_topic_comment")
            } else {
                EventBus.getDefault().post("update", "update_game_comment")
            }
        }
        super.finish()
    }


    /**
     * 如需定位到其他评论，则监听View的绘制，确认定位的方法是否已经绘制完成
     */
    private fun checkPointToComment() {
        if (replyPointCommentId == 0) {
            return
        }
        if (isCheckingPoint) {
            //已经回调过了
            return
        }
        isCheckingPoint = true

        var position = -1
        if (replyList.size > 1) {
            position = 1
        }
        if (position == -1) {
            return
        }
        // Scrolling is deferred until row 1 is actually attached. The listener removes itself on
        // that first match, and the scroll runs in lifecycleScope, so it is cancelled together
        // with the activity.
        mBinding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {
                val adapterPosition = mBinding.recyclerView.getChildAdapterPosition(view)
                if (adapterPosition == position) {
                    mBinding.recyclerView.removeOnChildAttachStateChangeListener(this)
                    //滚动到定位的评论
                    lifecycleScope.launch {
                        mBinding.recyclerView.scrollToPosition(position)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }

        })
    }

    //获取游戏名称
    fun getGameName(): String {
        // Returns the game_name extra only when PageSkipUtils.isValidName accepts it; otherwise it
        // returns "", which every report then uses.
        val string = intent.getStringExtra("game_name") ?: ""
        if (PageSkipUtils.isValidName(string)) {
            return string
        }
        return ""
    }

    /**
     * 埋点用的图片个数
     */
    fun getReportImgSize(): Int {
        // Returns -1 until the main reply dialog has committed at least once.
        return reportImgSize
    }

    /**
     * 填充埋点参数
     */
    fun setReportImgSize(reportImgSize: Int) {
        // Called only from the root reply dialog's commit, before its content checks.
        this.reportImgSize = reportImgSize
    }
}
