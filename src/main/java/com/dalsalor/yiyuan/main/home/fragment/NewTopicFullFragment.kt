/*
 * Shows one topic page inside a tab: a cover image or video, a list of game cards built from the
 * topic's content, and a paged comment list where users can post, delete and like comments.
 * onCreateView reads the subject id, builds both adapters and registers the LiveData observers.
 * lazyLoad and onResume ask RecommendVM for the topic, and topicObserver then binds the header and
 * rebuilds the game cards; when comments are open it also starts comment paging at page 1 through
 * GameCollectTopicVM. commentList, commentTotal and collectVM.pageNo together hold the paging
 * state: the scroll listener moves it forward and commentsObserver applies each page. Scroll
 * changes also pause or resume the video, toggle the footer and post a color event.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.ToastUtil
import app.utils.ToastUtil2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicGameInfoBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.databinding.FragmentNewTopicFullBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.adapter.GameTopicAdapter
import com.dalsalor.yiyuan.main.game.adapter.TopicGameCommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicGameMessageViewHolder
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.view.TopicGameItemDecoration
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.manager.ImgUploadManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.dueeeke.videoplayer.util.PlayerUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.webgame.R
import com.dalsalor.yiyuan.callback.ItemClickListener
import com.dalsalor.yiyuan.callback.ReserveListener
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class NewTopicFullFragment : BTBaseFragment() {

    companion object {
        /**
         * These three argument keys are read again by onCreateView, lazyLoad, onResume and the
         * track-data builders; the tab name and tab id may be null and are passed on to TrackData
         * and PageTracker unchanged.
         */
        fun newInstance(subjectId: String, tabName: String, tabId: String) = NewTopicFullFragment().apply {
            arguments = Bundle().apply {
                putString("subjectID", subjectId)
                putString("key_tab_name", tabName)
                putString("key_tab_id", tabId)
            }
        }
    }

    private var binding: FragmentNewTopicFullBinding? = null
    /**
     * Holds the data of the last code-0 topic response and stays null until one arrives, so track
     * data built earlier carries an empty name and id.
     */
    private var topicData: GameTopicBean.DataBeanX? = null
    /**
     * The whole response; it is read only for the id and title sent with tracking calls.
     */
    private var topicBean: GameTopicBean? = null
    private var commentDialog: CommentDialog? = null
    private var topicAdapter: GameTopicAdapter? = null
    private var commentAdapter: TopicGameCommentAdapter? = null
    private val recommendVM by viewModels<RecommendVM>()
    private val collectVM by viewModels<GameCollectTopicVM>()
    private var subjectId: String? = "-1"
    /**
     * Shared by reference with TopicGameCommentAdapter. It is cleared on page 1 and appended for
     * later pages, so positions reported by the adapter index straight into it.
     */
    private val commentList = arrayListOf<com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result>()
    /**
     * Given to GameTopicAdapter at construction and changed in place afterwards (type and data),
     * so the adapter only sees new values after a notifyDataSetChanged.
     */
    private var gameInfo = TopicGameInfoBean()
    /**
     * The index of the comment whose delete was requested, or -1 for none; onDeleteResult removes
     * a row only when this index is inside the list.
     */
    private var commentPosition = -1
    /**
     * The totalPages value from the last comment response; compared with collectVM.pageNo to
     * decide whether another page can be loaded.
     */
    private var commentTotal = 0
    private var commentOpen = false
    /**
     * Set false by a scroll-triggered pause and true by a scroll-triggered resume, so
     * resumePlayback runs once each time the view scrolls back above the threshold, not on every
     * scroll event.
     */
    private var videoPausedByScroll = false
    /**
     * Views of the most recently tapped like button. Only one target is kept, and onLikeResult
     * restyles whatever is stored when the result arrives.
     */
    private var likeText: TextView? = null
    private var likeIcon: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read before initView, because initView passes subjectId to both adapters with a non-null
        // assertion.
        subjectId = requireArguments().getString("subjectID")
        binding = FragmentNewTopicFullBinding.inflate(inflater, container, false)
        initView()
        initData()
        return binding!!.root
    }

    fun initData() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with each new view.
        recommendVM.recommendLiveData.observe(viewLifecycleOwner, topicObserver())
        collectVM.commentLiveData.observe(viewLifecycleOwner, commentsObserver())
        collectVM.commentIdLiveData.observe(viewLifecycleOwner, commentIdObserver())
        collectVM.errorLiveData.observe(viewLifecycleOwner, deleteResultObserver())
        collectVM.likeLiveData.observe(viewLifecycleOwner, likeObserver())
        recommendVM.subscribeLiveData.observe(viewLifecycleOwner) { onSubscribeResult(it) }
    }


    fun initView() {
        // The default track data is built here, before any topic has loaded, so its name and id
        // are empty; item clicks build fresh track data at click time with the loaded topic and
        // the clicked position.
        topicAdapter = GameTopicAdapter(requireActivity(), gameInfo, subjectId!!, buildDefaultTrackData(), object : ItemClickListener {
            override fun onItemClick(gameId: Int, position: Int) {
                val trackData = buildTrackData(position)
                GameInfoActivity.start(
                    requireActivity(),
                    gameId,
                    GrowingData.createSubjectData(subjectId, topicData?.title ?: "", 5),
                    trackData
                )
            }

        }, object : ReserveListener {
            override fun onReserve(stepId: Int, type: Int, gameId: Int) {
                if (!UserUtils.checkLogin(requireContext())) {
                    return
                }
                // The callback only shows a non-empty message; the updated reserve state comes
                // back through subscribeLiveData into onSubscribeResult.
                recommendVM.reserveGame({
                    if (it.isNullOrEmpty()) return@reserveGame
                    ToastUtil2.showToast(it)
                }, stepId, gameId)
            }
        })
        commentDialog = CommentDialog(requireActivity(), "写留言")
        binding?.contentRecyclerView?.adapter = topicAdapter
        binding?.contentRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // Spacing between game cards is 20 converted by DensityUtils.toPx.
        binding?.contentRecyclerView?.addItemDecoration(TopicGameItemDecoration(DensityUtils.toPx(requireContext(), 20)))
        commentAdapter = TopicGameCommentAdapter(requireActivity(), commentList, subjectId!!, lifecycleScope)

        binding?.loadRecyclerView?.adapter = commentAdapter
        binding?.loadRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        commentAdapter?.setActionListener(object : TopicGameMessageViewHolder.ActionListener {
            override fun onItemClick(id: Int) {
                if (!UserUtils.checkLogin(requireActivity())) return
                // id is a position in commentList. It is stored so onDeleteResult knows which row
                // to drop when the result arrives.
                collectVM.deleteComment(commentList[id].commentId)
                commentPosition = id
            }

            override fun onAgreeClick(position: Int, textView: TextView, img: ImageView) {
                if (!UserUtils.checkLogin(requireActivity())) return
                // Kept so onLikeResult can restyle these exact views instead of looking the row up
                // again.
                likeText = textView
                likeIcon = img
                collectVM.praiseComment(commentList[position].commentId)
            }

            override fun onReplyClick(position: Int, openId: String, nickName: String) {
                GGSMD.trackCommentUserClick(position, topicBean?.data?.id ?: 0, topicBean?.data?.title ?: "", openId, nickName)
            }

        })
        bindScrollListener()
        commentDialog?.setCommitListener(object : CommentDialog.OnCommitListener {
            override fun onCommit(commitBean: CommentDialog.CommitBean) {
                val etMsg = commitBean.content
                // The image count is used both for the empty-input check and for the tracking call
                // below.
                val imgSize = ImgUploadManager.instance.checkImages(commitBean.imgList)
                // A comment needs text or at least one image; with neither, a toast is shown and
                // the dialog stays open with its input kept.
                if (etMsg.isEmpty() && imgSize == 0) {
                    ToastUtil.showToast(requireActivity(), "请输入内容")
                    return
                }
                // The input is cleared and the dialog closed before the request is sent; a
                // successful post then reloads comments from page 1 in onPostCommentResult.
                commentDialog?.clearInput()
                commentDialog?.dismiss()
                collectVM.addOrUpdateComment(etMsg, subjectId, commitBean.imgList)
                GGSMD.trackReplyClick(0, subjectId, 3, imgSize, EmojiXmlLoader.instance.getEmojiKey(etMsg), EmojiXmlLoader.instance.getEmojiValue(etMsg))
            }
        })
        binding?.footerLayout?.setOnClickListener { onCommentClick(it) }
    }

    private fun onCommentClick(v: View) {
        // Both tracking calls run before the login check, so taps by logged-out users are recorded
        // too.
        VdsAgent.lambdaOnClick(v)
        GGSMD.reportTopicMessageClick(subjectId, topicBean?.data?.title.orEmpty())
        if (!UserUtils.checkLogin(requireActivity())) return
        val dialog = commentDialog
        // The isShowing check keeps a second tap from showing the dialog again while it is open.
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }

    /**
     * lazyLoad and onResume both request the topic; every code-0 response rebinds the page and,
     * when comments are open, restarts them from page 1.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (requireArguments().getString("subjectID") != null) {
            recommendVM.getTopic(requireArguments().getString("subjectID")!!)
        }
    }

    override fun onResume() {
        super.onResume()
        if (requireArguments().getString("subjectID") != null) {
            recommendVM.getTopic(requireArguments().getString("subjectID")!!)
        }
    }

    /**
     * Falls back to 1 when there is no binding, while getScrollPosition falls back to 0.
     */
    fun currentScrollY(): Int {
        return binding?.scrollView?.scrollY ?: 1
    }

    /**
     * 页面当前的纵向滚动距离，首页顶栏据此计算渐变
     */
    fun getScrollPosition(): Int = binding?.scrollView?.scrollY ?: 0

    private fun bindScrollListener() {
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    private fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // canScrollVertically(1) is false when the view cannot scroll further down, that is, at
        // the bottom.
        val atBottom = binding?.scrollView?.canScrollVertically(1) == false
        // Loads the next comment page only when the view is at the bottom, comments are open, and
        // pageNo is still below commentTotal (the totalPages from the last page response).
        // setLoading(1) stays set until updateLoadMoreState runs on the response.
        if (atBottom && collectVM.pageNo < commentTotal && commentOpen) {
            // pageNo is raised before the request so the next page is fetched; commentsObserver
            // treats any pageNo other than 1 as an append.
            collectVM.pageNo++
            collectVM.getSubjectComments(subjectId)
            commentAdapter?.setLoading(1)
        }
        topicData?.let {
            if (it.spreadType == 2) {
                // Integer division runs first: a 900 px cover gives 900 / 3 * 2 = 600, and a 1000
                // px cover gives 333 * 2 = 666.
                val coverHeight = binding?.coverImage?.measuredHeight ?: 0
                // Pause the video once two thirds of the cover have scrolled away, resume when back
                if (scrollY > coverHeight / 3 * 2) {
                    if (binding?.playerView?.isPlayerReady() == true) {
                        binding?.playerView?.pausePlayback()
                        videoPausedByScroll = false
                    }
                } else if (binding?.playerView?.isPlayerReady() == true && !videoPausedByScroll) {
                    binding?.playerView?.resumePlayback()
                    videoPausedByScroll = true
                }
            }
        }
        updateTopBarVisibility()
        // Posted on every scroll change, whatever the topic type, with a fixed 300 dp span and the
        // current scrollY under the tag CHANGE_RECOMMEND_TOP_COLOR.
        EventBus.getDefault().post(TopicColorEvent(DensityUtils.dp2px(300, requireContext()), scrollY), "CHANGE_RECOMMEND_TOP_COLOR")
    }

    private fun topicObserver(): Observer<GameTopicBean> {
        return Observer {
            // Code 0 rebinds the whole page, -1 and other codes only show a toast, and -2 reloads
            // comments and reports the page view without rebinding the header.
            when (it.code) {
                0 -> {
                    // A code-0 response with null data is ignored completely.
                    val topic = it.data ?: return@Observer
                    GGSMD.reportTopicPageView(topic.type, topic.id, topic.title)
                    topicBean = it
                    topicData = topic
                    binding?.topic = topic
                    bindTrackReporting(topic)
                    commentOpen = topic.openComment == 1
                    binding?.expanded = commentOpen
                    bindTopicData(topic)
                    // The game card type is set before bindCommentsList, so its
                    // notifyDataSetChanged draws the cards with the new type.
                    gameInfo.type = topic.gameCardType
                    bindCommentsList(topic)
                    if (commentOpen) {
                        collectVM.pageNo = 1
                        collectVM.getSubjectComments(subjectId)
                        // Runs updateTopBarVisibility again 200 ms later, because the title view's
                        // on-screen rect depends on the layout produced by the bindings above;
                        // this happens only when comments are open.
                        TaskUtils.postDelayed({
                            updateTopBarVisibility()
                        }, 200)

                    }
                }
                -1 -> {
                    // Skips the toast once the fragment is detached, since there is nothing left
                    // to show it for.
                    if (isDetached) return@Observer
                    showToast("系统错误")
                }
                -2 -> {
                    // The comment reload runs even when data is null, because it comes before the
                    // null check.
                    collectVM.pageNo = 1
                    collectVM.getSubjectComments(subjectId)
                    val topic = it.data ?: return@Observer
                    GGSMD.reportTopicPageView(topic.type, topic.id, topic.title)
                }
                else -> {
                    if (isDetached) return@Observer
                    showToast(it.message)
                }
            }
        }
    }

    // Shows the footer only while the title view is on screen
    private fun updateTopBarVisibility() {
        val titleRect = Rect()
        // getGlobalVisibleRect returns false when the title is fully clipped, and a zero-size rect
        // is treated as hidden as well.
        val visible = binding?.titleView?.getGlobalVisibleRect(titleRect) ?: false
        if (!visible || titleRect.width() <= 0 || titleRect.height() <= 0) {
            binding?.footerLayout?.let {
                it.visibility = View.GONE
                VdsAgent.onSetViewVisibility(it, View.GONE)
            }
        } else {
            binding?.footerLayout?.let {
                it.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(it, View.VISIBLE)
            }
        }
    }

    /**
     * Differs from buildDefaultTrackData only in adding the item index and the topic type.
     */
    private fun buildTrackData(position: Int): TrackData {
        val pagerName = requireArguments().getString("key_tab_name")
        val tabId = requireArguments().getString("key_tab_id")
        val trackData = TrackData.create()
        return trackData.withName(topicData?.title ?: "")
            .withId(topicData?.id?.toString() ?: "")
            .withIndex(position)
            .withType(topicData?.type?.toString() ?: "")
            .withTabTitle(pagerName)
            .withTabId(tabId)
    }

    private fun buildDefaultTrackData(): TrackData {
        val pagerName = requireArguments().getString("key_tab_name")
        val tabId = requireArguments().getString("key_tab_id")
        val trackData = TrackData.create()
        return trackData.withName(topicData?.title ?: "")
            .withId(topicData?.id?.toString() ?: "")
            .withTabTitle(pagerName)
            .withTabId(tabId)
    }

    /**
     * On success the stored row is removed, and the rows after it get a range change so their
     * positions rebind. For example, deleting index 2 of 5 leaves 4 rows and rebinds positions 2
     * and 3 (a count of 4 - 2 = 2). The displayed count becomes the number of loaded rows, not the
     * server count used in commentsObserver.
     */
    private fun onDeleteResult(it: ApiResult) {
        when (it.code) {
            -1 -> ToastUtil.showToast(requireActivity(), "系统错误")
            0 -> {
                if (commentPosition >= 0 && commentPosition < commentList.size) {
                    ToastUtil2.showToast("删除成功")
                    commentList.remove(commentList[commentPosition])
                    commentAdapter?.notifyItemRemoved(commentPosition)
                    commentAdapter?.notifyItemRangeChanged(commentPosition, commentList.size - commentPosition)
                    binding?.empty = commentList.isEmpty()
                } else {
                    binding?.empty = commentList.isEmpty()
                }
                binding?.commentCount = commentList.size.toString()
                updateLoadMoreState()
            }
            else -> ToastUtil.showToast(requireActivity(), it.message)
        }
    }

    private fun commentsObserver(): Observer<TopicCommentBean> {
        return Observer<TopicCommentBean> {
            when (it.code) {
                0 -> {
                    val pageBean = it.dataPage ?: return@Observer
                    commentTotal = pageBean.totalPages
                    // The old size is captured before appending; page 1 resets it to 0 to force a
                    // full refresh. Otherwise, for example, 20 rows plus a page of 20 gives
                    // notifyItemRangeInserted(20, 20).
                    var commentSize = commentList.size
                    if (collectVM.pageNo == 1) {
                        commentList.clear()
                        commentSize = 0
                    }
                    commentList.addAll(pageBean.result)
                    if (commentSize == 0) {
                        commentAdapter?.notifyDataSetChanged()
                    } else {
                        commentAdapter?.notifyItemRangeInserted(commentSize, pageBean.result.size)
                    }
                    // Uses the comment count from the response rather than the size of the loaded
                    // list.
                    binding?.commentCount = it.commentCount.toString()
                    binding?.empty = commentList.isEmpty()
                }
                -1 -> ToastUtil.showToast(requireActivity(), "系统错误")
                else -> ToastUtil.showToast(requireActivity(), it.message)
            }
            // Runs for every response code, including errors, so the loading state set by the
            // scroll listener is always reset.
            updateLoadMoreState()
        }
    }

    private fun likeObserver(): Observer<TopicLikeBean> {
        return Observer {
            onLikeResult(it)
        }
    }

    private fun onLikeResult(it: TopicLikeBean) {
        when (it.code) {
            -1 -> ToastUtil.showToast(requireActivity(), "系统错误")
            0 -> {
                // A result type of 0 gives the description color and icon_topic_like2; any other
                // type gives appColor and icon_topic_like.
                likeText?.text = it.data.likeShow
                likeText?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (it.data.type == 0) R.color.textDescColor else R.color.appColor
                    )
                )
                if (it.data.type == 0) {
                    likeIcon?.setImageResource(R.drawable.icon_topic_like2)
                } else {
                    likeIcon?.setImageResource(R.drawable.icon_topic_like)
                }
            }
            else -> ToastUtil.showToast(requireActivity(), it.message)
        }
    }

    /**
     * Always resets the loading state to 0 first. Only when no pages are left and the list is
     * non-empty does it switch to 2: pageNo 3 with total 3 and 45 rows gives 2, while pageNo 1
     * with total 3 stays at 0.
     */
    private fun updateLoadMoreState() {
        commentAdapter?.setLoading(0)
        if (collectVM.pageNo >= commentTotal) {
            if (commentList.isEmpty()) {
                commentAdapter?.setLoading(0)
            } else {
                commentAdapter?.setLoading(2)
            }
        }
    }

    private fun commentIdObserver(): Observer<BaseDataModel<CommentIdBean>> {
        return Observer {
            onPostCommentResult(it)
        }
    }

    /**
     * On success, paging restarts at page 1, so the new comment shows up through the full refresh
     * in commentsObserver.
     */
    private fun onPostCommentResult(it: BaseDataModel<*>) {
        when (it.code) {
            -1 -> ToastUtil.showToast(requireActivity(), "系统错误")
            0 -> {
                collectVM.pageNo = 1
                collectVM.getSubjectComments(subjectId)
                ToastUtil.showToast(requireActivity(), "发表成功")
            }
            else -> ToastUtil.showToast(requireActivity(), it.message)
        }
    }

    private fun deleteResultObserver(): Observer<ApiResult> {
        return Observer { onDeleteResult(it) }
    }

    fun onSubscribeResult(data: SubscribeGameResultBean) {
        // The position is checked against the current game list, because the list may have been
        // rebuilt since the reserve request was made.
        if (data.position >= 0 && data.position < gameInfo.data.size) {
            topicAdapter?.updateReserveState(data.position, data.reserve)
        }
    }

    private fun bindCommentsList(topic: GameTopicBean.DataBeanX) {
        topicAdapter?.setTitle(topic)
        topicAdapter?.setTriple(Triple(subjectId ?: "", topic.title, topic.type))
        // The game list is cleared before parsing. An exception partway through keeps the games
        // parsed so far, and the adapter is still refreshed.
        gameInfo.data.clear()
        try {
            topic.contentList?.let {
                for (content in it) {
                    // content.data goes through a JSON round trip to become a DataBean; only
                    // entries of type "game" that convert to non-null are kept.
                    val bean =
                        GsonUtils.fromJson(GsonUtils.toJson(content.data), GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java)
                    if (content.type == "game" && bean != null) {
                        gameInfo.data.add(bean)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The cache size equals the game count, so RecyclerView can keep every card view off
        // screen without rebinding it.
        binding?.contentRecyclerView?.setItemViewCacheSize(gameInfo.data.size)
        topicAdapter?.notifyDataSetChanged()
    }

    private fun bindTopicData(topic: GameTopicBean.DataBeanX) {
        binding?.topic = topic
        val coverUrl = topic.picExt
        binding?.coverImage?.let { view ->
            Glide.with(this)
                .load(coverUrl)
                .placeholder(R.drawable.ic_card_place_holder)
                .error(R.drawable.ic_card_place_holder)
                .into(object : ImageViewTarget<Drawable>(view) {
                    // A null resource leaves the current image in place instead of clearing the
                    // view.
                    override fun setResource(resource: Drawable?) {
                        if (resource != null) view.setImageDrawable(resource)
                    }
                })
        }

        // The video is set up only when spreadType is 2 and pic is present; the second argument to
        // setVideoSource is true unless the network type equals 4.
        if (topic.spreadType == 2 && topic.pic != null) {
            binding?.playerView?.setThumbView(topic.pic)
            binding?.playerView?.setVideoSource(topic.videoPath, PlayerUtils.getNetworkType(requireContext()) != 4)
        }
        // The owner is the fragment itself, not its view lifecycle, and it is set on every bind
        // whatever the spreadType.
        binding?.playerView?.setLifecycleOwner(this)
    }

    private fun bindTrackReporting(topic: GameTopicBean.DataBeanX) {
        val pagerName = requireArguments().getString("key_tab_name")
        val tabId = requireArguments().getString("key_tab_id")
        // Both lists are tagged with the same track data, built from the topic and the tab
        // arguments.
        binding?.contentRecyclerView?.let {
            TrackTagHelper.bind(
                it,
                PageTracker.createTrackData(topic.title, topic.id.toString(), topic.type.toString(), pagerName, tabId)
            )
        }
        binding?.loadRecyclerView?.let {
            TrackTagHelper.bind(
                it,
                PageTracker.createTrackData(topic.title, topic.id.toString(), topic.type.toString(), pagerName, tabId),
            )
        }
    }

    /**
     * Delivered on the main thread for the update_topic_comment tag; only the payload "update"
     * reloads comments from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(s: String) {
        if (s == "update") {
            collectVM.pageNo = 1
            collectVM.getSubjectComments(subjectId)
        }
    }

}
