/*
 * Shows one topic as a vertical list of content items followed by paged comments, with a comment
 * entry bar that appears once the comment rows scroll into view. onResume and lazyLoad request the
 * topic through recommendVm, and onTopicLoaded binds it to the adapter. When comments are open,
 * onTopicLoaded schedules the first comment request, and each page arrives in onCommentsLoaded and
 * is merged into the shared comments list. Scrolling drives three things: the next page request,
 * the entry bar's visibility, and a check that pauses videos and resets a fully visible video
 * row's flags. The comments list, gameCollectVm.pageNo and the loading and noMoreData flags are
 * shared by the paging, publish, delete and update paths.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.databinding.FragmentTopicFullBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.trackData
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.adapter.TopicFullAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dueeeke.videoplayer.util.PlayerUtils
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.yuewan.webgame.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import app.utils.ToastUtil

/**
 * Holds page state for the fragment's lifetime, while the binding and adapter are rebuilt on each
 * onCreateView.
 */
class TopicFullFragment : BTBaseFragment() {

    private lateinit var mBinding: FragmentTopicFullBinding

    private lateinit var adapter: TopicFullAdapter

    /**
     * Window y threshold in pixels, set to 113 dp in onCreateView. A video row must start below it
     * to count as fully visible in reportPlayState.
     */
    private var topOffset = 0
    /**
     * True between onResume and onPause. The global layout listener reports play state only while
     * this is set.
     */
    private var resumed = false

    /**
     * All loaded comment results across pages. Indexes passed to the comment action callbacks
     * point into this list.
     */
    private val comments = ArrayList<TopicCommentBean.DataPage.Result>()
    /**
     * Set once the last page has arrived, which stops loadNextPage. The publish and update paths
     * clear it.
     */
    private var noMoreData = false
    private var loading = false
    private var subjectId: String? = "-1"
    private val recommendVm: RecommendVM by viewModels()
    private val gameCollectVm: GameCollectTopicVM by viewModels()
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Adapter position of the first comment-region row, set to contentList.size + 1 when comments
     * are open. For example, 5 content items give 6. While it stays 0,
     * refreshCommentEntryVisibility does nothing.
     */
    private var commentItemIndex = 0

    private var commentEnabled = false
    private var commentsRequested = false
    /**
     * Stays true until the first successful comment page. This keeps that initial load from
     * scrolling the list to the comments.
     */
    private var firstPage = true
    /**
     * Index in comments of the row whose delete was requested. onDeleteResult reads it when the
     * result arrives.
     */
    private var commentPosition = -1
    private var selectedCommentId = -1
    /**
     * Views from the most recently tapped like control. onLikeResult updates whichever row they
     * belong to.
     */
    private var likeText: TextView? = null
    private var likeIcon: ImageView? = null
    private var topicTitle = ""
    private var topicId = ""
    private lateinit var topicData: GameTopicBean.DataBeanX

    companion object {
        /**
         * The three argument keys are read back by onCreateView, onResume, lazyLoad,
         * buildTrackData and bindTopicInfo.
         */
        fun newInstance(subjectId: String, tabName: String, tabId: String): TopicFullFragment {
            val args = Bundle()
            args.putString("subjectID", subjectId)
            args.putString("key_tab_name", tabName)
            args.putString("key_tab_id", tabId)
            val fragment = TopicFullFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * On code 0, data.type 0 shows the grey text and default icon, and any other type shows the
     * app color and liked icon. Code -1 and all other codes only show a toast.
     */
    private fun onLikeResult(bean: TopicLikeBean) {
        when (bean.code){
            0 -> {
                likeText?.text = bean.data.likeShow
                likeText?.setTextColor(if (bean.data.type == 0) ContextCompat.getColor(requireActivity(), R.color.color666666) else ContextCompat.getColor(requireActivity(), R.color.appColor))
                if (bean.data.type == 0){
                    likeIcon?.setImageResource(R.drawable.ic_like_square_default)
                }else{
                    likeIcon?.setImageResource(R.drawable.ic_like_square_liked)
                }
            }
            -1 -> {
                ToastUtil.showToast(requireActivity(), "系统错误")
            }
            else -> {
                ToastUtil.showToast(requireActivity(), bean.message)
            }
        }
    }

    /**
     * On success, removes the comment at commentPosition and tells the adapter. When the list
     * becomes empty, the footer goes back to state 0.
     */
    private fun onDeleteResult(result: ApiResult) {
        when (result.code) {
            0 -> {
                ToastUtil.showToast(requireActivity(), "删除成功")
                comments.remove(comments[commentPosition])
                adapter.notifyCommentsRemoved(commentPosition, false)
                if (comments.size == 0) {
                    adapter.setFooterState(0)
                }
            }
            -1 -> {
                ToastUtil.showToast(requireActivity(), "系统错误")
            }
            else -> {
                ToastUtil.showToast(requireActivity(), result.message)
            }
        }
    }

    /**
     * Code 0 fully binds the topic. Code -2 only reports, pauses videos and rechecks play state,
     * with no rebind. Other codes show a toast.
     */
    private fun onTopicLoaded(it: GameTopicBean) {
        when (it.code){
            0 ->{
                GGSMD.reportBookingGameRemindView(it.data.type, it.data.id, it.data.title)

                topicData = it.data
                mBinding.data = it.data
                bindTopicInfo(it.data)

                if (!TextUtils.isEmpty(it.data.backgroundColor)) {
                    adapter.setBackgroundColor2(it.data.backgroundColor)
                }

                // Videos from the previous bind are paused before the adapter's source details and
                // topic are replaced.
                adapter.pauseVideos()
                adapter.setSourceId(requireArguments().getString("subjectID"))
                adapter.setSourceName(it.data.title)
                adapter.setGameInfo(Triple(subjectId, topicData.title, 5))
                adapter.setTopicId(it.data.fontColor)

                // This must run before setTopicBean so the adapter receives the bottom flags
                // already set.
                it.data = updateContentBottomFlags(it.data)
                topicTitle = it.data.title
                topicId = it.data.id
                commentEnabled = it.data.openComment == 1
                if (it.data.openComment == 1) {
                    commentItemIndex = it.data.contentList.size + 1
                }

                adapter.setTopicBean(it.data)
                // The cache size follows the adapter's content count. It is set again after each
                // comment page.
                mBinding.rvGameList.setItemViewCacheSize(adapter.getContentCount())

                // The listener is attached only when getNetworkType is not 4. Once rows and player
                // views exist and the fragment is resumed, it reports play state and removes
                // itself.
                if (PlayerUtils.getNetworkType(requireContext()) != 4) {
                    mBinding.rvGameList.viewTreeObserver.addOnGlobalLayoutListener(
                        globalLayoutListener
                    )
                }
                if (commentEnabled) {
                    // Comments are requested once, 800 ms after the topic is first bound. Only then
                    // is commentsRequested set, so the comment entry stays hidden until that point.
                    mBinding.rvGameList.postDelayed({
                        loadCommentsDelayed()
                    }, 800)
                }

                mBinding.topDivider.visibility = View.GONE
            }

            -1 ->{
                if (!isDetached) showToast("系统错误")
            }

            -2 ->{
                // Code -2 without data is ignored entirely.
                if (it.data == null) { return }
                GGSMD.reportBookingGameRemindView(it.data.type, it.data.id, it.data.title)

                adapter.pauseVideos()
                // Waits 800 ms on the main dispatcher before checking which video row is fully
                // visible.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(800)
                    reportPlayState(mBinding.rvGameList)
                }
                return
            }
            else -> {
                if (!isDetached) showToast(it.message)
            }
        }
    }

    /**
     * The flag is set right after the first request, so later calls return early. Visibility is
     * refreshed at once because commentsRequested now passes the check.
     */
    private fun loadCommentsDelayed() {
        if (commentsRequested) return
        gameCollectVm.getSubjectComments(subjectId)
        commentsRequested = true
        refreshCommentEntryVisibility()
    }

    /**
     * Suppose 20 comments are loaded and pageNo is reset to 1 by publish or update. Then change is
     * 20, the list is cleared, and the adapter is told to drop 20 rows. The new page is added
     * fresh from start 0, and because change is not 0 the list scrolls to the comments.
     */
    private fun onCommentsLoaded(it: TopicCommentBean) {
        when(it.code){
            0 ->{
                if (it.dataPage == null) { return }
                adapter.setSourceId(subjectId)
                var change = 0
                if (comments.size > 0 && gameCollectVm.pageNo == 1) {
                    change = comments.size
                    comments.clear()
                    adapter.notifyCommentsRemoved(change,true)
                }
                val start = comments.size
                comments.addAll(it.dataPage.result)
                if (start == 0) {
                    adapter.addComments(comments, true)
                    // Scrolls when a reload replaced existing comments, or when a later load fills
                    // an empty list with exactly one comment. The initial load never scrolls,
                    // because firstPage is still true.
                    if (change != 0 || comments.size == 1 && !firstPage) scrollToCommentPosition()
                } else {
                    adapter.addComments(comments, false)
                }
                adapter.setLoadingMore(true)
                mBinding.rvGameList.setItemViewCacheSize(adapter.getContentCount())
                adapter.setFooterState(0)
                // For example, pageNo 3 with totalPages 3 ends paging. The footer shows state 2 if
                // any comment exists, otherwise state 0.
                if(gameCollectVm.pageNo >= it.dataPage.totalPages){
                    if (comments.isEmpty()) adapter.setFooterState(0) else adapter.setFooterState(2)
                    noMoreData = true
                }
                loading = false
                firstPage = false
            }
            -1 ->{
                // Clearing loading on failure lets the next bottom scroll retry. pageNo keeps its
                // incremented value.
                loading = false
                adapter.setFooterState(0)
                ToastUtil.showToast(requireActivity(), "系统错误")
            }
            else -> {
                loading = false
                adapter.setFooterState(0)
                ToastUtil.showToast(requireActivity(), it.message)
            }
        }
    }

    /**
     * A new comment restarts paging at page 1. onCommentsLoaded then sees existing comments with
     * pageNo 1 and replaces them.
     */
    private fun onPublishResult(it: BaseDataModel<CommentIdBean>) {
        when (it.code) {
            0 -> {
                adapter.setFooterState(0)
                noMoreData = false
                gameCollectVm.pageNo = 1
                gameCollectVm.getSubjectComments(subjectId)
                ToastUtil.showToast(requireActivity(), "发表成功")
            }
            -1 -> {
                ToastUtil.showToast(requireActivity(), "系统错误")
            }
            else -> {
                ToastUtil.showToast(requireActivity(), it.message)
            }
        }
    }

    /**
     * Every item except the last gets showBottom true when the next item's type is not "text". For
     * example, types [text, image, text] give item 0 true and item 1 false, and item 2 is
     * untouched. The passed object is mutated and returned.
     */
    private fun updateContentBottomFlags(data: GameTopicBean.DataBeanX): GameTopicBean.DataBeanX {
        val size = data.getContentList().size
        for (i in 0 until size) {
            if (i < data.getContentList().size - 1) {
                data.getContentList()[i].setShowBottom(data.getContentList()[i + 1].type != "text")
            }
        }
        return data
    }

    /**
     * Scans attached children tagged with a VideoViewHolder, in child order. Take the first one
     * whose visible rect spans its full height and whose window y is below topOffset: all videos
     * are paused, its flags are reset and the scan stops. Video rows checked before it only get
     * their flags reset.
     */
    private fun reportPlayState(recyclerView: RecyclerView) {
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val c = recyclerView.getChildAt(i)
            if (c != null && c.tag != null && c.tag is VideoViewHolder) {
                val holder =
                    c.tag as VideoViewHolder
                val rect = Rect()
                holder.binding.root.getLocalVisibleRect(rect)
                val mRoundHeight = holder.binding.root.height
                val location = IntArray(2)
                c.getLocationInWindow(location)
                if (rect.top == 0 && rect.bottom == mRoundHeight && location[1] > topOffset) {
                    adapter.pauseVideos()
                    holder.resetReportFlags()
                    break
                }
                holder.resetReportFlags()
            }
        }
    }

    /**
     * Needs all of the following: the list cannot scroll further down, the user is scrolling down,
     * no request is in flight, more pages remain, at least one comment is loaded, and comments are
     * open. pageNo is incremented before the request, and loading is cleared in onCommentsLoaded.
     */
    private fun loadNextPage(dy: Int) {
        if (!mBinding.rvGameList.canScrollVertically(1)) {
            if (dy > 0 && !loading && !noMoreData && comments.isNotEmpty() && commentEnabled) {
                loading = true
                adapter.setFooterState(1)
                gameCollectVm.pageNo++
                gameCollectVm.getSubjectComments(subjectId)
            }
        }
    }

    /**
     * Returns true once the adapter holds at least one player view. The global layout listener
     * waits for this.
     */
    private fun hasComments(): Boolean {
        return adapter.playerViews != null && adapter.playerViews.size() > 0
    }

    /**
     * Returns null until the first successful topic result has set topicData.
     */
    private fun buildTrackData(position: Int): TrackData? {
        if (!::topicData.isInitialized) return null
        val bundle = requireArguments()
        val tabName = bundle.getString("key_tab_name")
        val tabId = bundle.getString("key_tab_id")

        return TrackData.create()
            .withTabTitle(topicData.title)
            .withId(topicData.id.toString())
            .withIndex(position)
            .withType(topicData.type.toString())
            .withName(tabName)
            .withTabId(tabId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The argument may be missing, leaving subjectId null for every later comment request.
        subjectId = requireArguments().getString("subjectID")
        mBinding = FragmentTopicFullBinding.inflate(inflater, container, false)

        mBinding.rvGameList.layoutManager = WrapContentLinearLayoutManager(requireActivity(),RecyclerView.VERTICAL, false)
        topOffset = DensityUtils.dp(113, requireContext())

        // The scroll listener is registered through post, so it is added on a later main-thread
        // message rather than during view creation.
        mBinding.rvGameList.post {
            mBinding.rvGameList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Play state is checked only when scrolling comes to rest (state 0 is idle)
                    // and the network type is not 4.
                    if (PlayerUtils.getNetworkType(requireContext()) != 4 && newState == 0) {
                        reportPlayState(mBinding.rvGameList)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    loadNextPage(dy)
                    refreshCommentEntryVisibility()
                    // Every scroll callback posts the 300 dp threshold and the current offset
                    // under the tag "CHANGE_RECOMMEND_TOP_COLOR".
                    EventBus.getDefault().post(
                        TopicColorEvent(
                            DensityUtils.dp(300, requireContext()),
                            mBinding.rvGameList.computeVerticalScrollOffset()
                        ),
                        "CHANGE_RECOMMEND_TOP_COLOR"
                    )
                }
            })
        }

        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (mBinding.rvGameList.childCount > 0 && hasComments() && resumed) {
                reportPlayState(mBinding.rvGameList)
                mBinding.rvGameList.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }
        // A game click opens GameInfoActivity with subject data and track data built from the
        // clicked position.
        adapter = TopicFullAdapter(
            requireContext(),
            requireActivity(),
            false,
            object : GameViewHolder.GameClickListener {
                override fun onGameClick(id: Int, position: Int) {
                    val trackData = buildTrackData(position)
                    GameInfoActivity.start(
                        requireActivity(),
                        id,
                        GrowingData.createSubjectData(
                            subjectId,
                            topicData.title,
                            5
                        ),
                        trackData
                    )
                }
            })

        mBinding.rvGameList.adapter = adapter

        // This has to follow adapter creation, because bindObservers sets the adapter's message
        // listener.
        bindObservers()
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops videos, and clearing resumed blocks reports from the layout listener until
        // the next resume.
        adapter.pauseVideos()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The topic is fetched again on every resume. Each result re-runs onTopicLoaded, which
        // re-adds the layout listener; comments are requested only for the first result.
        if (requireArguments().getString("subjectID") != null)
            recommendVm.getSubject(requireArguments().getString("subjectID")!!)
    }

    /**
     * Also requests the topic, the same way onResume does.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (requireArguments().getString("subjectID") != null)
            recommendVm.getSubject(requireArguments().getString("subjectID")!!)
    }

    /**
     * Each LiveData routes to one handler and is tied to viewLifecycleOwner, so observers end with
     * the view.
     */
    private fun bindObservers() {
        //帖子
        recommendVm.subjectLiveData.observe(viewLifecycleOwner) { onTopicLoaded(it) }
        //评论
        gameCollectVm.commentLiveData.observe(viewLifecycleOwner) { onCommentsLoaded(it) }
        //发表评论
        gameCollectVm.commentIdLiveData.observe(viewLifecycleOwner, this::onPublishResult)
        //删除
        gameCollectVm.errorLiveData.observe(viewLifecycleOwner, this::onDeleteResult)
        //评论点赞
        gameCollectVm.praiseLiveData.observe(viewLifecycleOwner, this::onLikeResult)

        adapter.setMessageListener(object : MessageViewHolder.CommentActionListener {
            override fun onPraise(id: Int, textView: TextView, img: ImageView) {
                if (!UserUtils.checkLogin(requireActivity())){
                    return
                }
                // The id from the row is used directly as an index into comments.
                selectedCommentId = id
                likeText = textView
                likeIcon = img
                gameCollectVm.praiseComment(comments[id].commentId)
            }

            override fun onDelete(id: Int) {
                if (!UserUtils.checkLogin(requireActivity())){
                    return
                }
                // commentPosition records the row so onDeleteResult can remove the same index.
                gameCollectVm.deleteComment(comments[id].commentId)
                commentPosition = id
            }

            override fun onReply(position: Int, openId: String, nickname: String) {
                GGSMD.trackCommentUserClick(position, topicId, topicTitle, openId, nickname)
            }
        })

        // footerDivider is the comment entry bar, and tapping it opens the comment dialog.
        mBinding.footerDivider.setOnClickListener(this::onCommentClick)
    }

    private fun onCommentClick(v: View) {
        // The click is reported before the login check, so it is recorded even when login fails.
        GGSMD.reportTopicMessageClick(subjectId, topicTitle)
        if (!UserUtils.checkLogin(requireActivity())){
            return
        }
        val commentDialog = CommentDialog(requireActivity(), "写留言")

        commentDialog.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                val content = commitBean.content
                val mImages = commitBean.imgList
                val imageCount = ImgUploadManager.getInstance().getImageCount(mImages)
                // Rejects only when the text is empty and no images are attached. Otherwise the
                // dialog is cleared and closed, and the result returns through commentIdLiveData
                // to onPublishResult.
                if (content.isEmpty() && imageCount == 0) {
                    ToastUtil.showToast(requireActivity(), "请输入内容")
                    return
                }
                commentDialog.clearInput()
                commentDialog.dismiss()

                gameCollectVm.addOrUpdateComment(content, subjectId, mImages)
                GGSMD.reportCircleClick(
                    0,
                    subjectId,
                    3,
                    imageCount,
                    EmojiXmlLoader.getInstance().getEmojiCount(content),
                    EmojiXmlLoader.getInstance().getTextCount(content)
                )
            }
        })

        commentDialog.show()
    }

    /**
     * 列表当前的纵向滚动距离，首页顶栏据此计算渐变
     */
    fun getScrollOffset(): Int = mBinding.rvGameList.computeVerticalScrollOffset()

    /**
     * Only the payload "update" reloads comments from page 1. Setting loading blocks loadNextPage
     * until that page arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(s: String) {
        if (s == "update") {
            adapter.setFooterState(0)
            noMoreData = false
            loading = true
            gameCollectVm.pageNo = 1
            gameCollectVm.getSubjectComments(subjectId)
        }
    }

    /**
     * For example, with commentItemIndex 6 the bar shows once the last visible position is 6 or
     * more, and hides otherwise. Before comments are requested, the current visibility is left
     * unchanged.
     */
    private fun refreshCommentEntryVisibility() {
        if (commentEnabled && commentsRequested && commentItemIndex > 0) {
            val layoutManager = mBinding.rvGameList.layoutManager as LinearLayoutManager
            if (layoutManager.findLastVisibleItemPosition() >= commentItemIndex) {
                mBinding.footerDivider.visibility = View.VISIBLE
            } else {
                mBinding.footerDivider.visibility = View.GONE
            }
        }
    }

    /**
     * The second call sets the final position, with the first comment row 110 dp below the top
     * edge.
     */
    private fun scrollToCommentPosition() {
        val recyclerView = mBinding.rvGameList
        recyclerView.scrollToPosition(commentItemIndex)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(
            commentItemIndex,
            DensityUtils.dip2px(requireActivity(), 110)
        )
    }

    /**
     * Attaches page tracking data (title, id, type, tab name and tab id) to the list itself.
     */
    private fun bindTopicInfo(data: GameTopicBean.DataBeanX) {
        val bundle = requireArguments()
        val tabName = bundle.getString("key_tab_name")
        val tabId = bundle.getString("key_tab_id")
        mBinding.rvGameList.trackData = PageTracker.createTrackData(
            data.title, data.id.toString(), data.type.toString(), tabName, tabId
        )
    }
}
