/*
 * Shows one game topic page: the header image or video, the topic's like state, a list of games
 * from the topic's first label, and an optional paged comment list, all loaded through
 * GameCollectTopicVM. Each request answers through its own LiveData observer, and those observers
 * fill the shared `gameData` and `data` lists, notify the adapters and set binding flags. The
 * topic response drives the rest of the page: it binds tracking, the header and likes, requests
 * the games and, only when comments are open, the first comment page. Paging state (`pageNo`,
 * `totalCount`, the footer state) is shared by the scroll loader, the comment observers and
 * `refreshCommentState`, so they must stay in step.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicGameInfoBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.ReportEvent
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActivityNewGameTopicBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.GameTopicAdapter
import com.dalsalor.yiyuan.main.game.adapter.TopicGameCommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicGameMessageViewHolder
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.view.TopicGameItemDecoration
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.dueeeke.videoplayer.util.PlayerUtils
import com.yuewan.webgame.R
import listener.GameAdapterListener
import com.dalsalor.yiyuan.callback.ReserveListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.utils.ToastUtil as AwardPresenter
import app.utils.ToastUtil

class NewGameTopicActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Returns early with a toast when there is no network, so no activity starts. Adds
         * FLAG_ACTIVITY_NEW_TASK only on request, which is needed when `context` is not an
         * Activity. When tracking data is given, it is stamped with the current track stack before
         * it is added as the "key_download_track" extra.
         */
        fun start(context: Context, id: String, trackData: TrackData?, isNewTask: Boolean) {
            if (!UserUtils.isNetworkAvailable(context)) {
                ToastUtil.showToast(context, "请检查网络状态")
                return
            }
            
            val intent = Intent(context, NewGameTopicActivity::class.java)
            intent.putExtra("id", id.toString())
            if (isNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            trackData?.apply {
                stack = TrackStackHelper.currentStack()
                intent.putExtra("key_download_track", this)
            }
            context.startActivity(intent)
        }
    }

    private var binding: ActivityNewGameTopicBinding? = null
    private var pageTitle: String? = null
    private var topicBean: GameTopicBean? = null
    private var shareInfo: ShareInfoResult? = null
    private var commentDialog: CommentDialog? = null
    private var gameAdapter: GameTopicAdapter? = null
    private var commentAdapter: TopicGameCommentAdapter? = null
    private var likeText: TextView? = null
    private var likeIcon: ImageView? = null
    /**
     * True when the topic's openComment is 1; it gates the first comment fetch, the scroll loader
     * and the dark-mode binding flag.
     */
    private var isCommentBottom = false
    /**
     * Total comment pages from the last response; paging stops once pageNo reaches it.
     */
    private var totalCount = 0
    private var commentCount = 0
    private var startTime = 0L
    private var trackData: TrackData? = null
    /**
     * Cached screen y of the scroll container; 0 means it has not been measured yet.
     */
    private var top = 0

    private val gameCollectVm by viewModels<GameCollectTopicVM>()

    private val recommendVm by viewModels<RecommendVM>()

    /**
     * Replaced in initViewProperty by the "id" extra, or by "" when the extra is absent.
     */
    private var id: String? = "-1"

    private val gameData = TopicGameInfoBean()

    private val data = ArrayList<TopicCommentBean.DataPage.Result>()

    /**
     * Row the pending delete targets; -1 when no delete has been asked for.
     */
    private var deletePosition = -1

    /**
     * Handles a comment like toggle and restyles the count and icon saved by onAgreeClick. Type 0
     * gets the hint color and the empty icon, and any other type gets the app color and the filled
     * icon.
     */
    private val likeObserver = Observer<TopicLikeBean> {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                likeText?.apply {
                    text = it.data.likeShow
                    setTextColor(if (it.data.type == 0) ContextCompat.getColor(this@NewGameTopicActivity, R.color.textHint_color) else ContextCompat.getColor(this@NewGameTopicActivity, R.color.appColor))
                }
                if (it.data.type == 0) {
                    likeIcon?.setImageResource(R.mipmap.icon_topic_like_none)
                } else {
                    likeIcon?.setImageResource(R.mipmap.icon_topic_like)
                }
            }

            else -> showToast(it.message)
        }
    }

    /**
     * Rebuilds the game list from a label's contents. A failed, null or empty response returns
     * before the clear, so the previous games stay visible.
     */
    private val listObserver = Observer<BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>>> {
        if (!it.isSuccess) {
            showToast(it.message)
            return@Observer
        }

        val items = it.data ?: return@Observer
        if (items.isEmpty()) return@Observer

        // Keeps only entries typed "game" whose payload is a DataBean, so 5 entries with 3 games
        // leave 3 rows.
        gameData.data.clear()

        for (item in items) {
            val game = item.data
            if (item.type == "game" && game is GameTopicBean.DataBeanX.ContentListBean.DataBean) {
                gameData.data.add(game)
            }
        }

        // Sets the view cache to the game count so every game row is kept instead of rebound while
        // scrolling.
        binding?.recyclerList?.setItemViewCacheSize(gameData.data.size)
        gameAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs the page setup on a successful topic response. topicBean must be set before
     * updateLikeView, because that method reads likeShow from it.
     */
    private val topicObserver = Observer<GameTopicBean> {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                it.data ?: return@Observer

                topicBean = it
                bindTrackData(it.data)
                GGSMD.reportTopicPageView(it.data.type, it.data.id, it.data.title)
                isCommentBottom = it.data.openComment == 1
                binding?.darkMode = isCommentBottom
                bindTopicHeader(it.data)
                updateLikeView(it.data)
                gameData.type = it.data.gameCardType
                bindTopicData(id, pageTitle, it.data)
                if (isCommentBottom) {
                    gameCollectVm.getSubjectComments(id)
                }
            }

            else -> showToast(it.message)
        }
    }

    /**
     * Applies the topic's own like toggle to the header like icon and count text.
     */
    private val likeStatusObserver = Observer<TopicLikeBean> {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                it.data ?: return@Observer

                binding?.textSubtitle?.text = it.data.likeShow
                if (it.data.type == 0) {
                    binding?.imageBack?.setImageResource(R.mipmap.icon_topic_like_none)
                    binding?.textSubtitle?.setTextColor(ContextCompat.getColor(this, R.color.textHint_color))
                } else {
                    binding?.imageBack?.setImageResource(R.mipmap.icon_topic_like)
                    binding?.textSubtitle?.setTextColor(ContextCompat.getColor(this, R.color.appColor))
                }
            }

            else -> showToast(it.message)
        }
    }

    /**
     * Merges one comment page. Page 1 replaces the list and later pages append to it.
     * refreshCommentState runs after every response, including failures, so a loading footer is
     * always cleared.
     */
    private val commentListObserver = Observer<TopicCommentBean> {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                it.dataPage ?: return@Observer

                totalCount = it.dataPage.totalPages

                var count = 0
                if (gameCollectVm.pageNo == 1) {
                    data.clear()
                    count = data.size
                } else {
                    count = data.size
                }
                data.addAll(it.dataPage.result)
                // count is 0 for page 1 or an empty list, so the whole list is redrawn. Otherwise
                // only the new rows are inserted, e.g. 20 held plus 10 new gives
                // notifyItemRangeInserted(20, 10).
                if (count == 0) {
                    commentAdapter?.notifyDataSetChanged()
                } else {
                    commentAdapter?.notifyItemRangeInserted(count, data.size - count)
                }
                // A count that does not parse as an integer becomes 0. The binding's coverUrl
                // variable carries the count text, and landscape carries the empty-list flag.
                commentCount = it.commentCount.toString().toIntOrNull() ?: 0
                binding?.coverUrl = it.commentCount.toString()
                binding?.landscape = data.isEmpty()
            }

            else -> showToast(it.message)
        }
        refreshCommentState()
    }

    /**
     * After a comment is posted, comments reload from page 1 so the new comment appears.
     */
    private val publishObserver = Observer<BaseDataModel<CommentIdBean>> {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                gameCollectVm.pageNo = 1
                gameCollectVm.getSubjectComments(id)
                showToast("发表成功")
            }

            else -> showToast(it.message)
        }
    }

    /**
     * Finishes a delete started by onItemClick, using deletePosition to find the row.
     */
    private val commentObserver = Observer<ApiResult> {
        when (it.code) {
            -1 -> showToast("系统错误")
            0 -> {
                if (deletePosition >= 0 && deletePosition < data.size) {
                    showToast("删除成功")
                    data.remove(data[deletePosition])
                    commentAdapter?.notifyItemRemoved(deletePosition)
                    // Rebinds the rows after the removed one because their positions shifted, e.g.
                    // deleting row 1 of 5 rebinds rows 1 to 3.
                    commentAdapter?.notifyItemRangeChanged(deletePosition, data.size - deletePosition)
                    binding?.landscape = data.isEmpty()
                } else {
                    binding?.landscape = data.isEmpty()
                }
                // After a delete, the shown count is the server's commentCount minus one.
                commentCount -= 1
                binding?.coverUrl = commentCount.toString()
                refreshCommentState()
            }

            else -> showToast(it.message)
        }
    }

    /**
     * Built through the shareObserver() function below.
     */
    private val shareObserver = shareObserver()

    /**
     * Called for the "login_result_data" event: reloads comments from page 1 and asks for share
     * info again under the new login.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(data: UserData) {
        update("update")
        id?.let { gameCollectVm.shareTopic(it, 1) }
    }

    /**
     * Only the exact string "update" triggers a reload from page 1; any other payload does
     * nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(update: String) {
        if (update == "update") {
            gameCollectVm.pageNo = 1
            gameCollectVm.getSubjectComments(id)
        }
    }

    // 根据当前页码更新评论列表底部状态
    private fun refreshCommentState() {
        // Reset first so a loading footer (1) never stays after a response. With pageNo 3 of 3 and
        // some comments, the footer becomes 2; with pageNo 1 of 3 it stays 0.
        commentAdapter?.footerState = 0

        // Footer 2 shows only once pageNo reaches the page count and some comments exist. An empty
        // list keeps footer 0, and footer 1 is set by the scroll loader while a page loads.
        if (gameCollectVm.pageNo >= totalCount) {
            if (data.isEmpty()) {
                commentAdapter?.footerState = 0
            } else {
                commentAdapter?.footerState = 2
            }
        }
    }

    private fun setupScrollListener() {
        // 滑到底部时加载下一页评论
        binding?.scrollContainer?.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            val isBottom = binding?.scrollContainer?.canScrollVertically(1) == false
            // Setting footer 1 before the request blocks duplicate loads from later scroll events
            // until the response resets it. For example, pageNo 1 of totalCount 3 loads page 2.
            if (isBottom && gameCollectVm.pageNo < totalCount && isCommentBottom && commentAdapter?.footerState != 1) {
                commentAdapter?.footerState = 1
                gameCollectVm.pageNo++
                gameCollectVm.getSubjectComments(id)
            }
        }
    }

    
    /**
     * A null result is ignored and keeps any earlier share info. shareStatus 1 sets the binding's
     * followed flag, and share() does nothing until some info has arrived.
     */
    private fun shareObserver() = Observer<ShareInfoResult?> {
        if (it == null) return@Observer
        shareInfo = it
        val isDropdown = it.shareStatus == 1
        binding?.followed = isDropdown
    }

    /**
     * Returns null until the topic has loaded; otherwise builds track data for the clicked game
     * with its list position as the index.
     */
    private fun buildTrackData(position: Int): TrackData? {
        return topicBean?.data?.let { game ->
            TrackData.create()
                .withDefaults()
                .withName(topicBean!!.data.title)
                .withId(topicBean!!.data.id.toString())
                .withIndex(position)
                .withType(topicBean?.data!!.type.toString())
        }
    }

    private fun bindTopicHeader(topicData: GameTopicBean.DataBeanX) {
        binding?.gameTopic = topicData

        val coverUrl = topicData.pic
        // The custom target sets only non-null drawables, so a null resource leaves the current
        // image in place.
        binding?.imageTop?.run {
            Glide.with(this@NewGameTopicActivity)
                .load(coverUrl)
                .placeholder(R.mipmap.icon_default_topic)
                .error(R.mipmap.icon_default_topic)
                .into(object : ImageViewTarget<Drawable>(this) {
                    override fun setResource(resource: Drawable?) {
                        resource?.also { setImageDrawable(it) }
                    }
                })
        }

        // 视频处理
        if (topicData.spreadType == 2 && topicData.pic != null) {
            binding?.playerView?.setThumbView(topicData.pic)
            binding?.playerView?.setVideoSource(topicData.videoPath,
                PlayerUtils.getNetworkType(this) != 4)
        }
        binding?.playerView?.setLifecycleOwner(this)
    }

    /**
     * praiseType 0 shows the unliked look and any other value the liked look. The count falls back
     * to "0" when the topic has no likeShow.
     */
    private fun updateLikeView(topicData: GameTopicBean.DataBeanX) {
        if (topicData.praiseType == 0) {
            binding?.imageBack?.setImageResource(R.mipmap.icon_topic_like_none)
            binding?.textSubtitle?.setTextColor(ContextCompat.getColor(this, R.color.textHint_color))
        } else {
            binding?.imageBack?.setImageResource(R.mipmap.icon_topic_like)
            binding?.textSubtitle?.setTextColor(ContextCompat.getColor(this, R.color.appColor))
        }
        binding?.subtitle = topicBean?.data?.likeShow?.toString() ?: "0"
    }

    /**
     * The Triple uses this.id, not the id parameter. Games are requested for the first label only,
     * or with a null label id when the list is empty or null.
     */
    private fun bindTopicData(id: String?, title: String?, topicData: GameTopicBean.DataBeanX) {
        // 绑定游戏列表数据
        gameAdapter?.setTopicData(topicData)
        gameAdapter?.setTriple(Triple(this.id ?: "", topicData.title, topicData.type))

        // 加载游戏列表（第一个标签）
        gameCollectVm.getSubjectLabelContents(id, topicData.subjectLabelList?.firstOrNull()?.subjectLabelId)
    }

    /**
     * Scrolls so the comment list reaches the top of the scroll container. E.g. list at y 1500 and
     * container at y 200 scrolls by 1300. If the container reports y 0, top stays 0 and is
     * measured again on the next call.
     */
    private fun scrollToComments() {
        val loc = IntArray(2)
        binding?.listContent?.getLocationOnScreen(loc)

        if (top == 0) {
            val scrollLoc = IntArray(2)
            binding?.scrollContainer?.getLocationOnScreen(scrollLoc)
            top = scrollLoc[1]
        }

        val distance = loc[1] - top
        binding?.scrollContainer?.fling(distance)
        binding?.scrollContainer?.smoothScrollBy(0, distance)
    }

    /**
     * Both lists get the same topic track data, so exposures from the game list and the comment
     * list are tagged alike.
     */
    private fun bindTrackData(topicData: GameTopicBean.DataBeanX) {
        val title = topicData.title
        // 绑定曝光追踪
        binding?.recyclerList?.let {
            TrackTagHelper.bind(it, PageTracker.createTrackData(title, topicData.id.toString(),
                topicData.type.toString()))
        }

        binding?.listContent?.let {
            TrackTagHelper.bind(it, PageTracker.createTrackData(title, topicData.id.toString(),
                topicData.type.toString()))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textReply -> {
                // Returns without opening the dialog when the user is not logged in.
                if (!UserUtils.isLoggedIn(this)) return
                commentDialog?.show()
            }

            R.id.textSummary, R.id.imageBanner -> {
                scrollToComments()
            }

            R.id.textSubtitle, R.id.imageBack -> {
                if (!UserUtils.isLoggedIn(this)) {
                    return
                }

                // The result arrives through praiseLiveData and likeStatusObserver.
                gameCollectVm.praiseSubject(id)
            }

            R.id.imageDrop -> {
                share()
            }
        }
    }

    private fun share() {
        shareInfo?.apply {
            // Runs only after shareInfo has arrived. It uses id!!, which is non-null after
            // initViewProperty, and from type 3.
            val shareBean = ShareBean.Builder()
                .setId(this@NewGameTopicActivity.id!!)
                .setFromType(3)
                .setShareGroup(this)
                .build()
            ShareUtil.instance.share(this@NewGameTopicActivity, shareBean)
            GGSMD.trackShareActionSheetPageview(1, this@NewGameTopicActivity.id)
            if (topicBean != null && topicBean!!.data != null) {
                GGSMD.trackShareClick(topicBean!!.data.type, topicBean!!.data.id, topicBean!!.data.title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so any code that super.onCreate runs already sees a
        // non-null binding.
        binding = ActivityNewGameTopicBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
    }

    override fun initViewProperty() {
        trackData = intent.getParcelableExtra("key_download_track")
        // Start of the visit, used by finish() to report how long the page was open.
        startTime = System.currentTimeMillis()
        id = intent.getStringExtra("id") ?: ""

        gameAdapter = GameTopicAdapter(this, gameData, id!!, trackData, object : GameAdapterListener() {
            // Opens the game's detail page with subject data and track data that records the row
            // position.
            override fun onItemClick(gameId: Int, gamePosition: Int) {
                val trackData = buildTrackData(gamePosition)
                GameInfoActivity.start(
                    this@NewGameTopicActivity,
                    gameId,
                    GrowingData.createSubjectData(
                        id ?: "-1",
                        topicBean?.data?.title ?: "",
                        topicBean?.data?.type ?: 0
                    ),
                    trackData
                )
            }
        }, object : ReserveListener {
            // Requires login, then reserves the game. A non-empty message from the callback is
            // shown as a toast, and reserveResultLiveData later updates the row.
            override fun onReserve(gameId: Int, position: Int, gameType: Int) {
                if (!UserUtils.isLoggedIn(this@NewGameTopicActivity)) {
                    return
                }
                recommendVm.subscribeGame({ result ->
                    if (!result.isNullOrEmpty()) {
                        AwardPresenter.showToast(result)
                    }
                }, gameId, gameType)
            }
        })
        
        commentDialog = CommentDialog(this, targetId = id!!)
        binding?.recyclerList?.adapter = gameAdapter
        binding?.recyclerList?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerList?.addItemDecoration(TopicGameItemDecoration(DensityUtils.dp2px(this, 20)))

        // `data` is handed to the adapter, and the observers above edit it in place and then call
        // the adapter's notify methods.
        commentAdapter = TopicGameCommentAdapter(this, data, id!!, lifecycleScope)
        binding?.listContent?.adapter = commentAdapter
        binding?.listContent?.layoutManager = LinearLayoutManager(this)
        commentAdapter?.setActionListener(object : TopicGameMessageViewHolder.ActionListener {
            override fun onReplyClick(position: Int, openId: String, name: String) {
                GGSMD.trackCommentUserClick(
                    position,
                    topicBean?.data?.id ?: 0,
                    topicBean?.data?.title ?: "",
                    openId,
                    name
                )
            }

            // Saves the tapped count and icon views so likeObserver can restyle them when the
            // result arrives.
            override fun onAgreeClick(position: Int, agreeCount: TextView, agreeIcon: ImageView) {
                if (!UserUtils.isLoggedIn(this@NewGameTopicActivity)) {
                    return
                }

                likeText = agreeCount
                likeIcon = agreeIcon
                gameCollectVm.praiseComment(data[position].commentId)
            }

            override fun onItemClick(position: Int) {
                if (!UserUtils.isLoggedIn(this@NewGameTopicActivity)) {
                    return
                }

                // Records the row for commentObserver, which removes it when the delete succeeds.
                gameCollectVm.deleteComment(data[position].commentId)
                deletePosition = position
            }

        })

        binding?.imageShare?.setOnClickListener {
            finish()
        }
        binding?.textTime?.setOnClickListener(this)
        binding?.textSubtitle?.setOnClickListener(this)
        binding?.imageBack?.setOnClickListener(this)
        binding?.textSummary?.setOnClickListener(this)
        binding?.imageDrop?.setOnClickListener(this)
        binding?.imageBanner?.setOnClickListener(this)

        setupScrollListener()

        // Submission is refused, with the dialog left open, only when the text is empty and the
        // upload hash is 0. Otherwise the input is cleared and the dialog closed before the
        // comment is sent.
        commentDialog?.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                val text = commitBean.content
                val images = commitBean.imgList
                val imageHash = ImgUploadManager.instance.uploadImages(images)
                if (text.isEmpty() && imageHash == 0) {
                    showToast("请输入内容")
                    return
                }
                commentDialog?.clearInput()
                commentDialog?.dismiss()
                gameCollectVm.addOrUpdateComment(text, id, images)
                GGSMD.trackCommentSubmit(0, id, 3, imageHash, EmojiXmlLoader.instance.toCode(text), EmojiXmlLoader.instance.toText(text))
            }

        })
    }

    override fun initData() {
        // Observers are tied to this activity's lifecycle and are attached before the requests
        // that feed them.
        gameCollectVm.topicLiveData.observe(this, topicObserver)
        gameCollectVm.labelContentLiveData.observe(this, listObserver)
        gameCollectVm.getSubjectLabels(this, id)
        gameCollectVm.commentLiveData.observe(this, commentListObserver)
        gameCollectVm.praiseLiveData.observe(this, likeStatusObserver)
        gameCollectVm.commentIdLiveData.observe(this, publishObserver)
        gameCollectVm.errorLiveData.observe(this, commentObserver)
        gameCollectVm.likeLiveData.observe(this, likeObserver)
        gameCollectVm.shareLiveData.observe(this, shareObserver)

        // The initial share info request; loginSuccess repeats it after a login.
        id?.let { gameCollectVm.shareTopic(it, 1) }

        recommendVm.reserveResultLiveData().observe(this) { data ->
            reserveGameResult(data)
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy tears down the activity.
        binding?.playerView?.releasePlayer()
        super.onDestroy()
    }

    fun reserveGameResult(data: SubscribeGameResultBean) {
        // Out-of-range positions are ignored, so a result for a list that has since shrunk cannot
        // touch a missing row.
        if (data.position >= 0 && data.position < gameData.data.size) {
            gameAdapter?.setReserve(data.position, data.reserve)
        }
    }

    /**
     * Runs on every finish, including the imageShare back button. It reports the visit as whole
     * seconds, e.g. a start at 10,000 ms and a finish at 75,500 ms gives a happenTime of 10 and a
     * duration of 65.
     */
    override fun finish() {
        super.finish()

        val continuedTime = (System.currentTimeMillis() - startTime) / 1000

        val reportEvent = ReportEvent()
        reportEvent.eventId = 2
        reportEvent.happenTime = "" + startTime / 1000 //事件发生时间,单位秒
        reportEvent.continuedTimes = "" + continuedTime //持续时间（秒）
        reportEvent.pageId = id.toString()
        reportEvent.happenPage = "subject"

        EventBus.getDefault().post(reportEvent, "reportevent")

        // Posts an empty string under "gamecollecttopicfinish" for any subscribers of that tag.
        EventBus.getDefault().post("", "gamecollecttopicfinish")
    }
}
