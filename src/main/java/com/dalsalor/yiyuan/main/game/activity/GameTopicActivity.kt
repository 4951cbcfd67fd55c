/*
 * Shows a topic page in one RecyclerView: a header built from the topic, the content items of the
 * selected label, and a paged comment section, with a floating bar for a pinned game and a bottom
 * comment bar. Requests go through GameCollectTopicVM, and each result comes back through a
 * LiveData observer registered in initData, which then updates the adapter, the binding and the
 * fields here. Most observers read binding, adapter and topicId, which initViewProperty sets.
 * topicBean is lateinit and set only by topicObserver, so content, label and tracking code must
 * run after it. Comment paging shares the view model's pageNo with the hasLoaded and noMoreData
 * flags kept here.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.ReportEvent
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActTopicParent2Binding
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.GameCollectTopicAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.help.GameTopicHeadHelp
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.game.viewmodel.TopicGameTypeVM
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.UserUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.utils.ToastUtil

/**
 * Is the click listener for the header and comment-bar views, and owns the comment dialog and the
 * callbacks from message rows.
 */
class GameTopicActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActTopicParent2Binding

    private lateinit var topicBean: GameTopicBean
    private lateinit var adapter: GameCollectTopicAdapter
    private lateinit var headHelp: GameTopicHeadHelp
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Starts as "-1" but initViewProperty replaces it with the "id" extra, or "" when the extra is
     * missing, so it is non-null from then on.
     */
    private var topicId: String? = "-1"
    /**
     * Works as an in-flight guard for comment pages: it is set true when loadNextPage or update
     * starts a request, and false again on every comment result, success or error.
     */
    private var hasLoaded = false
    /**
     * Index in the content list, not the adapter position; updateShowTop adds adapter.headerTypes.size
     * to get the adapter position.
     */
    private var topGamePosition = -1//置顶游戏在内容列表中的位置
    private var labelName: String? = null
    private var labelId: String? = null
    private lateinit var commentDialog: CommentDialog
    /**
     * Builds the lazy view model from this activity's store, factory and creation extras. The
     * instance is created on the first .value access, and every observer and request here shares
     * it, including its pageNo.
     */
    private val viewModelLazy: ViewModelLazy<GameCollectTopicVM> = ViewModelLazy(GameCollectTopicVM::class, {
        viewModelStore
    }, {
        defaultViewModelProviderFactory
    }, {
        defaultViewModelCreationExtras
    })

    /**
     * Mirrors the adapter's comment rows, so the indices passed by MessageViewHolder callbacks
     * index directly into this list.
     */
    private var comments = ArrayList<TopicCommentBean.DataPage.Result>()//留言列表信息
    /**
     * Is set when pageNo reaches totalPages, and cleared only by a successful post
     * (sendCommentObserver) or by update.
     */
    private var noMoreData = false//提示没有更多数据
    private var deleteIndex: Int = -1//删除的item位置
    /**
     * Together with likeView and likeIcon, holds the context of the last praise tap. Only one
     * pending praise is tracked, so a second tap before the result arrives overwrites it.
     */
    private var clickedCommentIndex: Int = -1//点赞的item位置
    private var commentIndex = 0//评论区滚动位置
    private var likeView: TextView? = null//评论点赞view
    private var likeIcon: ImageView? = null//评论点赞view
    /**
     * Comes from the topic's openComment == 1. It decides whether comments load at all and whether
     * loadNextPage may page.
     */
    private var openComment = false
    /**
     * Is set when a pinned game is shown, and reset only when a label tab is tapped. updateShowTop
     * checks it.
     */
    private var hasTopGame = false
    private var subjectLabels: List<GameTopicBean.DataBeanX.SubjectLabel>? = null

    private var trackData: TrackData? = null
    /**
     * Is read by finish to compute the dwell time in seconds.
     */
    private var startTime: Long = 0 //进入页面时间，用于上报
    /**
     * Stays null until shareLiveData delivers a result; until then shareTopic() does nothing.
     */
    private var shareInfo: ShareInfoResult? = null

    /**
     * Holds the value last pushed to binding.setShowTop, so updateShowTop writes the binding only
     * when the state flips.
     */
    private var showTop = false

    /**
     * Registers one observer per view model LiveData, then starts the topic request and the share
     * info request; every result is then handled by the matching observer below.
     */
    override fun initData() {
        viewModelLazy.value.apply {
            topicLiveData.observe(this@GameTopicActivity, topicObserver())
            labelContentLiveData.observe(this@GameTopicActivity, contentListObserver())
            viewModelLazy.value.getSubjectLabels(this@GameTopicActivity, topicId)
            commentLiveData.observe(this@GameTopicActivity, commentListObserver())
            praiseLiveData.observe(this@GameTopicActivity, topicLikeObserver())
            commentIdLiveData.observe(this@GameTopicActivity, sendCommentObserver())
            errorLiveData.observe(this@GameTopicActivity, deleteCommentObserver())
            likeLiveData.observe(this@GameTopicActivity, commentLikeObserver())
            shareLiveData.observe(this@GameTopicActivity, shareInfoObserver())
            // This is the view model's shareTopic, not the activity method of the same name; its
            // result arrives through shareLiveData and fills shareInfo.
            topicId?.let { shareTopic(it, 1) }
        }
    }

    override fun initViewProperty() {
        binding = ActTopicParent2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setStatusBar(this, true)
        trackData = intent.getParcelableExtra(KEY_DOWNLOAD_TRACK)
        startTime = System.currentTimeMillis()
        headHelp = GameTopicHeadHelp(this, binding)
        topicId = intent.getStringExtra("id") ?: ""
        // topicId was assigned on the previous line and cannot be null here, so the !! does not
        // throw.
        commentDialog = CommentDialog(this, targetId = topicId!!)
        // The game click handler reads topicBean. Game rows appear only after label content loads,
        // and that load is started by topicObserver after topicBean is set.
        adapter = GameCollectTopicAdapter(this, this, trackData, object : GameViewHolder.GameClickListener {
            override fun onGameClick(id: Int, index: Int) {
                val data = buildTrackData(index)
                GameInfoActivity.start(
                    this@GameTopicActivity,
                    id,
                    GrowingData.createSubjectData(topicId.toString(), topicBean.data.title, topicBean.data.type),
                    data
                )
            }
        })
        layoutManager = LinearLayoutManager(this)
        binding.rvContent.layoutManager = layoutManager
        // Zero durations and no change animations make like-count updates and comment removals
        // redraw in place, without a crossfade.
        binding.rvContent.itemAnimator?.changeDuration = 0
        binding.rvContent.itemAnimator?.removeDuration = 0
        (binding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvContent.adapter = adapter
        binding.rvContent.setHasFixedSize(true)
        binding.rvContent.isFocusableInTouchMode = false
        binding.rvContent.isFocusable = false
        binding.backImage.setOnClickListener(this)
        binding.shareImage.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.followText.setOnClickListener(this)
        binding.likeIcon.setOnClickListener(this)
        binding.divider.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)

        // On every scroll event, checks first whether another comment page should load, then
        // whether the pinned-game bar should show.
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                loadNextPage(dy)
                updateShowTop()
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        //评论弹框
        commentDialog.setCommitListener(object : CommentDialog.OnCommitListener {
            // A comment is accepted when the text is non-empty or uploadImages returns a non-zero
            // value. Empty text with a zero result only shows the "please enter content" toast and
            // leaves the dialog open.
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                val content = commitBean.content
                val images = commitBean.imgList
                val imagesId = ImgUploadManager.instance.uploadImages(images)
                if (content.isNotEmpty() || imagesId != 0) {
                    commentDialog.clearInput()
                    commentDialog.dismiss()
                    // The new comment list is not changed here: sendCommentObserver reloads page 1
                    // after the server confirms.
                    viewModelLazy.value.addOrUpdateComment(content, topicId, images)
                    GGSMD.reportTopicCommentSubmit(
                        0,
                        topicId,
                        3,
                        imagesId,
                        EmojiXmlLoader.instance.getHtmlText(content),
                        EmojiXmlLoader.instance.getShowText(content)
                    )
                } else {
                    showToast("请输入内容")
                }
            }
        })
        //留言回调
        adapter.setMessageListener(object : MessageViewHolder.CommentActionListener {
            // Guest taps end at the login check. Otherwise the index and the row's views are kept
            // so commentLikeObserver can update exactly this row when the result arrives.
            override fun onPraise(index: Int, likeView: TextView, likeIcon: ImageView) {
                if (!UserUtils.isLogin(this@GameTopicActivity)) {
                    return
                }
                clickedCommentIndex = index
                this@GameTopicActivity.likeView = likeView
                this@GameTopicActivity.likeIcon = likeIcon
                viewModelLazy.value.praiseComment(comments[index].commentId)
            }

            override fun onDelete(index: Int) {
                if (!UserUtils.isLogin(this@GameTopicActivity)) {
                    return
                }
                // deleteIndex is read by
                // deleteCommentObserver when the result arrives.
                viewModelLazy.value.deleteComment(comments[index].commentId)
                this@GameTopicActivity.deleteIndex = index
            }

            // Replies only report the tapped user's index, openId and nickname; no request is
            // sent.
            override fun onReply(index: Int, openId: String, nickName: String) {
                GGSMD.reportCommentUserClick(
                    index,
                    topicBean.data.id,
                    topicBean.data.title,
                    openId,
                    nickName
                )
            }
        })
        // Gives every post item a 12dp right offset and the last item 70dp. For example, with 3
        // items, positions 0 and 1 get 12dp and position 2 gets 70dp.
        binding.postRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(0, 0, if (parent.getChildAdapterPosition(view) == state.itemCount - 1) DensityUtils.dp(70, this@GameTopicActivity) else DensityUtils.dp(12, this@GameTopicActivity), 0)
            }
        })
    }

    /**
     * Code -1 shows a generic error, 0 is success, and any other code shows the server message. A
     * success with null data is ignored, which leaves topicBean unset.
     */
    fun topicObserver(): Observer<GameTopicBean> = Observer {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                if (it.data == null) {
                    return@Observer
                }
                // Assigned before anything else in this branch, because loadLabelContent,
                // buildTrackData and showTopGame all read topicBean.
                topicBean = it
                bindTrack(it.data)
                GGSMD.reportTopicView(topicBean.data.type, topicBean.data.id, topicBean.data.title)
                openComment = it.data.openComment == 1
                binding.titleBar.setTitleText(it.data.title)
                // praiseType 0 picks the first like drawable and color, and any other value picks
                // the second. topicLikeObserver applies the same mapping to later like results.
                if (it.data.praiseType == 0) {
                    binding.likeIcon.setImageResource(R.drawable.bg_game_topic_activity_like_icon)
                    binding.followText.setTextColor(ContextCompat.getColor(this, R.color.c_game_topic_activity))
                } else {
                    binding.likeIcon.setImageResource(R.drawable.bg_game_topic_activity_like_icon_2)
                    binding.followText.setTextColor(ContextCompat.getColor(this, com.yuewan.webgame.R.color.appColor))
                }
                adapter.setTopicId(topicId)
                adapter.setTopicTitle(topicBean.data.title)
                adapter.setTopicInfo(Triple(topicId, topicBean.data.title, topicBean.data.type))
                // markShowBottom changes the content items in place and returns the same object.
                val data = markShowBottom(topicBean.data)
                adapter.setTopicData(data)
                data.setLoadFinish(true)
                binding.rvContent.setItemViewCacheSize(500)
                binding.followText.text = topicBean.data.likeShow.toString()
                binding.includeHead.setHeaderData(data)
                headHelp.bindHeader(data)
                subjectLabels = it.data.subjectLabelList
                // Label tabs appear only when moreLabel is 1 and the list is non-empty, and the
                // first label is then preselected. Otherwise labelId stays null and content loads
                // with a null label id.
                if (it.data.moreLabel == 1 && !it.data.subjectLabelList.isNullOrEmpty()) {
                    labelId = it.data.subjectLabelList!![0].subjectLabelId
                    labelName = it.data.subjectLabelList!![0].labelName
                    headHelp.isExpanded = false
                    createLabelTab(it.data.subjectLabelList)
                    binding.setShowLabel(true)
                } else {
                    binding.setShowLabel(false)
                }
                // Loads content for the preselected label. Its result reaches contentListObserver,
                // which may pin a game.
                loadLabelContent(topicId, labelId)
                adapter.setOnHistoryClickListener {
                    topicId?.let { id ->
                        GGSMD.reportTopicHistoryClick(
                            0,
                            topicBean.data.type.toString(),
                            topicBean.data.id.toString(),
                            topicBean.data.title,
                            topicBean.data.columnId
                        )
                        GameTopicHistoryActivity.start(this, id)
                    }
                }
                // The first comment page is fetched only when comments are open. Otherwise the
                // comment bar is hidden, and VdsAgent is told about the visibility change.
                if (openComment) {
                    adapter.setCommentEnable(true, it.data.showReviewStatus)
                    viewModelLazy.value.getSubjectComments(topicId)
                } else {
                    adapter.setCommentEnable(false, it.data.showReviewStatus)
                    val commentBar = binding.commentBar
                    commentBar.visibility = View.GONE
                    VdsAgent.onSetViewVisibility(commentBar, View.GONE)
                }
            }
            else -> showToast(it.message)
        }
    }

    /**
     * Gives the adapter the list before the empty check, so an empty result still clears the
     * content rows.
     */
    fun contentListObserver(): Observer<BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>>> = Observer { baseData ->
        if (baseData.isSuccess) {
            adapter.setContentList(baseData.data)
            if (baseData.data.isNullOrEmpty()) {
                return@Observer
            }
            var topGameShown = false
            val topicData = topicBean.data
            //游戏专题时把第一个游戏置顶展示
            if (topicData != null && (topicData.type == 1 || topicData.type == 2)) {
                val index = baseData.data.indexOfFirst { it.type == "game" }
                if (index != -1) {
                    val itemData = baseData.data[index].data
                    // If the item data is not a DataBean, no game is pinned and the floating game
                    // view is hidden below.
                    if (itemData is GameTopicBean.DataBeanX.ContentListBean.DataBean) {
                        topGamePosition = index
                        showTopGame(itemData)
                        hasTopGame = true
                        topGameShown = true
                    }
                }
            }
            if (!topGameShown) {
                val topGameView = binding.includeGame.root
                topGameView.visibility = View.GONE
                VdsAgent.onSetViewVisibility(topGameView, View.GONE)
            }
        } else {
            showToast(baseData.message)
        }
    }

    /**
     * On both error paths, pageNo goes back down (only when above 1), undoing loadNextPage's
     * increment so the next scroll asks for the same page again.
     */
    fun commentListObserver(): Observer<TopicCommentBean> = Observer {
        when (it.code) {
            -1 -> {
                hasLoaded = false
                if (viewModelLazy.value.pageNo > 1) viewModelLazy.value.pageNo--
                adapter.setFooterState(0)
                showToast("系统错误")
            }
            0 -> {
                if (it.dataPage == null) {
                    return@Observer
                }
                adapter.setTopicId(topicId)
                val removedCount: Int
                //刷新第一页时先清空旧留言
                if (comments.size > 0 && viewModelLazy.value.pageNo == 1) {
                    removedCount = comments.size
                    comments.clear()
                    adapter.removeComment(removedCount, true)
                } else {
                    removedCount = 0
                }
                val oldSize = comments.size
                comments.addAll(it.dataPage.result)
                // A list that was empty gets a full set (true). A later page is appended (false).
                // After a refresh that removed rows, such as after posting, the list scrolls to
                // the comment header.
                if (oldSize == 0) {
                    adapter.setComments(comments, true)
                    if (removedCount != 0) {
                        scrollToTarget()
                    }
                } else {
                    adapter.setComments(comments, false)
                }
                binding.rvContent.setItemViewCacheSize(500)
                adapter.setFooterState(0)
                // For example, pageNo 3 with totalPages 3 ends paging: the footer state becomes 2
                // if comments exist and stays 0 otherwise.
                if (viewModelLazy.value.pageNo >= it.dataPage.totalPages) {
                    if (comments.isEmpty()) {
                        adapter.setFooterState(0)
                    } else {
                        adapter.setFooterState(2)
                    }
                    noMoreData = true
                }
                // The total comment count from the response is shown in the comment bar.
                binding.divider.text = it.commentCount.toString()
                hasLoaded = false
            }
            else -> {
                hasLoaded = false
                if (viewModelLazy.value.pageNo > 1) viewModelLazy.value.pageNo--
                adapter.setFooterState(0)
                showToast(it.message)
            }
        }
    }

    /**
     * Updates the topic like count and icon; type 0 picks the first drawable and color, as in
     * topicObserver.
     */
    fun topicLikeObserver(): Observer<TopicLikeBean> = Observer {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                if (it.data == null) {
                    return@Observer
                }
                binding.followText.text = it.data.likeShow
                if (it.data.type == 0) {
                    binding.likeIcon.setImageResource(R.drawable.bg_game_topic_activity_like_icon)
                    binding.followText.setTextColor(ContextCompat.getColor(this, R.color.c_game_topic_activity))
                } else {
                    binding.likeIcon.setImageResource(R.drawable.bg_game_topic_activity_like_icon_2)
                    binding.followText.setTextColor(ContextCompat.getColor(this, com.yuewan.webgame.R.color.appColor))
                }
            }
            else -> showToast(it.message)
        }
    }

    /**
     * After a successful post, paging is reset and page 1 is requested again. commentListObserver
     * then replaces the list and scrolls to the comments.
     */
    fun sendCommentObserver(): Observer<BaseDataModel<CommentIdBean>> = Observer {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                adapter.setFooterState(0)
                noMoreData = false
                viewModelLazy.value.pageNo = 1
                viewModelLazy.value.getSubjectComments(topicId)
                showToast("发表成功")
            }
            else -> showToast(it.message)
        }
    }

    /**
     * Removes the row at the index stored by the last onDelete, from both the list and the
     * adapter, only after the server confirms the delete.
     */
    fun deleteCommentObserver(): Observer<ApiResult> = Observer {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                showToast("删除成功")
                // Uses the index stored by the latest onDelete call.
                comments.remove(comments[deleteIndex])
                adapter.removeComment(deleteIndex, false)
                if (comments.size == 0) {
                    adapter.setFooterState(0)
                }
            }
            else -> showToast(it.message)
        }
    }

    /**
     * Updates the stored comment's like count and state. If the index is no longer in range,
     * getOrNull returns null and nothing changes.
     */
    fun commentLikeObserver(): Observer<TopicLikeBean> = Observer {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                // The comment keeps the new state, so a later bind of its row shows it too.
                val comment = comments.getOrNull(clickedCommentIndex)?.apply {
                    likeNum = it.data.likeShow
                    // Any type other than 0 marks the comment as praised by the current user.
                    praiseSelf = it.data.type != 0
                }
                // The kept views are written only while their row still shows that comment.
                if (comment == null || likeView?.let { v -> DataBindingUtil.findBinding<ItemTopicMessageBinding>(v)?.comment } !== comment) return@Observer
                likeView?.text = it.data.likeShow
                likeView?.setTextColor(
                    if (it.data.type == 0) ContextCompat.getColor(this, R.color.c_game_topic_activity)
                    else ContextCompat.getColor(this, com.yuewan.webgame.R.color.appColor)
                )
                if (it.data.type == 0) {
                    likeIcon?.setImageResource(R.drawable.bg_game_topic_activity_like_icon)
                } else {
                    likeIcon?.setImageResource(R.drawable.bg_game_topic_activity_like_icon_2)
                }
            }
            else -> showToast(it.message)
        }
    }

    /**
     * Keeps the result for shareTopic(), and shows the share button only when shareStatus is 1.
     */
    fun shareInfoObserver(): Observer<ShareInfoResult> = Observer { result ->
        if (result == null) {
            return@Observer
        }
        shareInfo = result
        binding.setShowShare(result.shareStatus == 1)
    }

    //标记下一项不是文本的内容需要显示底部
    fun markShowBottom(data: GameTopicBean.DataBeanX): GameTopicBean.DataBeanX {
        val size = data.contentList.size
        for (i in 0 until size) {
            if (i < data.contentList.size - 1) {
                data.contentList[i].setShowBottom(data.contentList[i + 1].type != "text")
            }
        }
        return data
    }

    /**
     * Does nothing until shareInfo is loaded. The topic share is reported only once topicBean is
     * set and has data.
     */
    fun shareTopic() {
        val result = shareInfo
        if (result != null) {
            val bean = ShareBean.Builder().setId(topicId!!).setFromType(3).setShareGroup(result).build()
            ShareUtil.instance.share(this, bean)
            GGSMD.reportShareClick(1, topicId)
            if (::topicBean.isInitialized && topicBean.data != null) {
                GGSMD.reportTopicShare(topicBean.data.type, topicBean.data.id, topicBean.data.title)
            }
        }
    }

    fun loadNextPage(dy: Int) {
        // Loads the next page only when the list is scrolled down to its bottom, no request is
        // pending, more pages remain and at least one comment exists. An empty first page
        // therefore never pages further.
        if (!binding.rvContent.canScrollVertically(1) && dy > 0 && !hasLoaded && !noMoreData && comments.isNotEmpty()) {
            if (!openComment) {
                return
            }
            hasLoaded = true
            adapter.setFooterState(1)
            // pageNo is incremented before the request; commentListObserver lowers it again if the
            // request fails.
            viewModelLazy.value.pageNo++
            viewModelLazy.value.getSubjectComments(topicId)
        }
    }

    /**
     * Returns null until topicBean has loaded with data. Otherwise it builds TrackData from the
     * topic's title, id and type, plus the given position.
     */
    fun buildTrackData(position: Int): TrackData? {
        if (::topicBean.isInitialized && topicBean.data != null) {
            return TrackData.create()
                .withName(topicBean.data.title)
                .withId(topicBean.data.id.toString())
                .withIndex(position)
                .withType(topicBean.data.type.toString())
        }
        return null
    }

    /**
     * A tap on a tab clears the pinned-game state and the floating bar, then loads that label's
     * content, which may pin a new game.
     */
    fun createLabelTab(list: List<GameTopicBean.DataBeanX.SubjectLabel>) {
        headHelp.createLabelTab(topicBean.data, list) { _, label ->
            labelName = label.labelName
            hasTopGame = false
            topGamePosition = -1
            showTop = false
            binding.setShowTop(showTop)
            loadLabelContent(label.subjectId, label.subjectLabelId)
        }
    }

    /**
     * Clears the content rows first, so the previous label's items do not stay on screen while the
     * request runs.
     */
    fun loadLabelContent(subjectId: String?, subjectLabelId: String?) {
        adapter.setContentList(emptyList())
        viewModelLazy.value.getSubjectLabelContents(subjectId, subjectLabelId)
        labelName?.let { name ->
            GGSMD.reportTopicLabelClick(topicBean.data.type, topicBean.data.id, topicBean.data.title, name)
        }
    }

    /**
     * Marks the game as pinned and binds it into the header. topGamePosition must already be set,
     * because it feeds the tracking index.
     */
    fun showTopGame(game: GameTopicBean.DataBeanX.ContentListBean.DataBean) {
        game.setTop(true)
        headHelp.bindSingleGameTop(
            topicId ?: "",
            topicBean.data.title,
            topicBean.data.type,
            game,
            buildTrackData(topGamePosition)
        )
    }

    //置顶游戏滑出屏幕时显示顶部悬浮栏
    fun updateShowTop() {
        // topGamePosition is a content index, so the header row count is added to get the adapter
        // position. For example, 2 header rows and index 1 give position 3; a top of -10 while the
        // bar is hidden shows the bar.
        if (hasTopGame && topGamePosition != -1) {
            val view = layoutManager.findViewByPosition(topGamePosition + adapter.headerTypes.size)
            if (view != null) {
                val top = view.top
                val newShowTop = if (top < 0 && !showTop) {
                    true
                } else if (top >= 0 && showTop) {
                    false
                } else {
                    null
                }
                if (newShowTop != null) {
                    showTop = newShowTop
                    binding.setShowTop(showTop)
                    return
                }
            }
            // When the pinned row has been recycled and is not found, the bar is shown only if the
            // first visible position is past that row.
            if (layoutManager.findFirstVisibleItemPosition() > topGamePosition + adapter.headerTypes.size && !showTop) {
                showTop = true
                binding.setShowTop(showTop)
            }
        }
    }

    fun scrollToTarget() {
        // Scrolls to the comment header, right after the content rows, and aligns it to the top
        // with a zero offset.
        commentIndex = adapter.headerTypes.size + (adapter.contentList?.size ?: 0)
        binding.rvContent.scrollToPosition(commentIndex)
        (binding.rvContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(commentIndex, 0)
    }

    /**
     * Attaches page tracking data built from the topic's title, id and type to the content list.
     */
    fun bindTrack(data: GameTopicBean.DataBeanX) {
        TrackTagHelper.bind(
            binding.rvContent,
            PageTracker.createTrackData(data.title, data.id.toString(), data.type.toString())
        )
    }

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // Dispatches clicks by view id; the branches that send a request return early when
        // UserUtils.isLogin is false.
        when (v?.id) {
            R.id.nameText_0d00 -> {
                if (!UserUtils.isLogin(this)) return
                commentDialog.show()
                VdsAgent.showDialog(commentDialog)
            }

            R.id.view_0c18, R.id.backImage -> {
                if (!UserUtils.isLogin(this)) return
                viewModelLazy.value.praiseSubject(topicId)
            }

            R.id.imageDrop_0566, R.id.view_0d47 -> {
                scrollToTarget()
            }

            R.id.view_05c0, R.id.view_05c1 -> {
                shareTopic()
            }

            R.id.ivOpen, R.id.view_0f9c -> {
                subjectLabels?.let { createLabelTab(it) }
                if (headHelp.isExpanded) {
                    GGSMD.reportLabelPanelExpanded(topicBean.data.type, topicBean.data.id, topicBean.data.title)
                } else {
                    GGSMD.reportLabelPanelCollapsed(topicBean.data.type, topicBean.data.id, topicBean.data.title)
                }
            }
        }
    }

    /**
     * Releases every player held by the adapter once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.releaseAllPlayers()
    }

    /**
     * Pauses the adapter's players whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        adapter.pauseAllPlayers()
    }

    /**
     * Reports the visit in whole seconds. For example, a start at 125000 ms and an end at 185500
     * ms give happenTime "125" and continuedTimes "60".
     */
    override fun finish() {
        super.finish()
        val endTime = System.currentTimeMillis()
        val continuedTime = (endTime - startTime) / 1000
        val reportBean = ReportEvent()
        //上报事件ID
        reportBean.eventId = 2
        //进入时间
        reportBean.happenTime = "${startTime / 1000}"
        //持续时间
        reportBean.continuedTimes = "$continuedTime"
        //页面ID
        reportBean.pageId = topicId.toString()
        reportBean.happenPage = "subject"
        EventBus.getDefault().post(reportBean, "reportevent")
        EventBus.getDefault().post("", "gamecollecttopicfinish")
        // finish can run before initViewProperty has set the adapter, so the lateinit is checked
        // before use.
        if (::adapter.isInitialized) {
            adapter.pauseAllPlayers()
        }
    }

    override fun setStatusBarWite() = false

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(data: UserData?) {
        update("update")
        topicId?.let { viewModelLazy.value.shareTopic(it, 1) }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(msg: String) {
        //重置页面数据
        if (msg == "update") {
            adapter.setFooterState(0)
            noMoreData = false
            hasLoaded = true
            viewModelLazy.value.pageNo = 1
            viewModelLazy.value.getSubjectComments(topicId)
        }
    }

    companion object {
        /**
         * The intent extra key that initViewProperty reads trackData from.
         */
        const val KEY_DOWNLOAD_TRACK = "key_download_track"

        /**
         * Starts the page without the newTask option.
         */
        fun start(context: Context, id: String, trackData: TrackData?) {
            start(context, id, trackData, false)
        }

        fun start(context: Context, id: String, trackData: TrackData?, newTask: Boolean) {
            // Without a network connection, only a toast is shown and nothing opens.
            if (!UserUtils.isNetworkAvailable(context)) {
                ToastUtil.showToast(context, "请检查网络状态")
                return
            }
            //先查询专题类型再打开页面：类型 6 打开 NewGameTopicActivity
            TopicGameTypeVM().getSubjectLabels(id, TopicDetailCallback(context, id, trackData, newTask))
        }
    }
}
