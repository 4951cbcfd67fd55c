/*
 * Shows one reply as a header above a paged list of the replies under it, inside a bottom sheet
 * that opens at 80% of the screen height. onCreateView inflates the bindings and creates two view
 * models. onViewCreated then sets up the sheet, the list and the header, starts the observers, and
 * finally hands the manager bean to the view model. replyHeaderBean is the shared state:
 * replyDetailFlow replaces it and the header is rebound from it, and onDismiss passes it back.
 * Posting, deleting, rewarding and floor-reply events all lead to refreshReply, which reloads the
 * list and the header data.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.databinding.CommunityReplyBottomButtonLayoutBinding
import com.dalsalor.yiyuan.databinding.CommunityReplyUserInfoLayoutBinding
import com.dalsalor.yiyuan.databinding.DialogCommunityReplyDetailBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.dialog.CommonTwoOptionDialog
import com.dalsalor.yiyuan.enums.CommunityMoreType
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyDetailAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityHeaderBinder
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyListener
import com.dalsalor.yiyuan.main.community.helper.ItemClickCallback
import com.dalsalor.yiyuan.main.community.helper.ReplyUserInfoType
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityMessageViewModel
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityReplyDetailViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.sendComment
import com.dalsalor.yiyuan.utils.extension.withLoadMoreFooter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * 社区回复详情弹窗
 */
class CommunityReplyDetailDialog(
    internal val detailBean: CommunityDetailBean = CommunityDetailBean(),
    internal var replyHeaderBean: CommunityDetailReplyBean = CommunityDetailReplyBean(),
    private val managerBean: CommunityManagerBean? = null,
    private val trackData: TrackData? = null, // 来源
    internal val pointToCommentId: Long = 0, // 点击评列表，弹窗后，滚动到这条评论或回复评论
    private val onDismissCallback: ((CommunityDetailReplyBean) -> Unit)? = null, // 弹窗关闭时回传头部回复
) : BottomSheetDialogFragment() {

    /**
     * Lazy, so requireContext runs only on the first comment input, after the fragment is
     * attached.
     */
    private val inputCommentDialog by lazy { CommentDialog(requireContext()) }

    /**
     * The three bindings are set in onCreateView, so they must not be read before it runs.
     */
    internal lateinit var dataBinding: DialogCommunityReplyDetailBinding
    private lateinit var userBinding: CommunityReplyUserInfoLayoutBinding
    internal lateinit var headerToolBinding: CommunityReplyBottomButtonLayoutBinding
    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to the dialog
     * fragment, not to its view.
     */
    internal lateinit var viewModel: CommunityReplyDetailViewModel
    internal lateinit var messageViewModel: CommunityMessageViewModel
    /**
     * This field and moduleCallback are assigned only in setupClickListeners. bindHeaderViews
     * calls that method first so both are set before the binder reads them.
     */
    internal lateinit var headerChildViewCallback: CommunityReplyListener
    internal lateinit var moduleCallback: ItemClickCallback<CommunityDetailReplyBean>

    // 回复列表
    private val pagingAdapter by lazy { CommunityReplyDetailAdapter(trackData) }

    // 列表加载完成后的回调， 用于定位到对应回复
    private val pagesUpdatedListener: () -> Unit = { pointToComment() }

    // 当前页面的埋点数据
    private fun buildTrackData(): TrackData = TrackData.create(CommunityReplyDetailDialog::class.java.simpleName, CommunityReplyDetailDialog::class.java.simpleName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 重建时帖子、回复和回调都已丢失，关闭而不是显示空弹窗
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    /**
     * bindUserManager is called last, after observeViewModels has launched the collectors on
     * managerFlow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomSheet(view)
        CommunityDetailGioHelper.reportPageOpen()
        // The count is written only here. A later header from replyDetailFlow rebinds the header
        // views but not this text.
        dataBinding.tvReplyCount.text = "${replyHeaderBean.replayCountStr}条回复"
        dataBinding.recyclerView.apply {
            // The RecyclerView holds the wrapper returned by withLoadMoreFooter, not pagingAdapter
            // itself. For that reason pointToComment reads counts from both.
            adapter = pagingAdapter.withLoadMoreFooter()
            layoutManager = LinearLayoutManager(context)
        }
        userBinding.ivMore.visibility = View.GONE
        bindHeaderViews()
        observeViewModels()

        viewModel.bindUserManager(managerBean)
    }

    /**
     * userBinding binds the included header's root, and headerToolBinding is the button bar nested
     * inside that header.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DialogCommunityReplyDetailBinding.inflate(inflater, container, false)
        userBinding = CommunityReplyUserInfoLayoutBinding.bind(dataBinding.includeReplyDetailHeader.root)
        headerToolBinding = dataBinding.includeReplyDetailHeader.includeBottom
        viewModel = ViewModelProvider(this)[CommunityReplyDetailViewModel::class.java]
        messageViewModel = ViewModelProvider(this)[CommunityMessageViewModel::class.java]
        return dataBinding.getRoot()
    }

    /**
     * 回复的回复详情更新头部
     */
    fun bindHeaderViews() {
        // This must run before the binder calls below because it assigns headerChildViewCallback
        // and moduleCallback. Each rebind also replaces the adapter's callbacks and the
        // close-button listener.
        setupClickListeners()
        CommunityHeaderBinder.bindUserSection(replyHeaderBean, userBinding, headerChildViewCallback, buildTrackData())
        dataBinding.includeReplyDetailHeader.tvContent.run {
            val replaceResult = CommunityHeaderBinder.buildContentText(this, replyHeaderBean)
            text = replaceResult
            // An empty built text hides the content view.
            isVisible = replaceResult.isNotEmpty()
        }
        CommunityHeaderBinder.bindReplyPics(replyHeaderBean.picList, dataBinding.includeReplyDetailHeader.rvReplyPic, CommunityDetailGioHelper.buildImageSource(replyHeaderBean.articleId.toString(), 2))
        CommunityHeaderBinder.bindBottomButtons(replyHeaderBean, headerToolBinding, headerChildViewCallback)
        CommunityHeaderBinder.bindFunctionalModule(dataBinding.includeFunctionalModule, replyHeaderBean, moduleCallback)
    }

    /**
     * 监听viewModel数据
     */
    private fun observeViewModels() {
        // Every manager value is passed to the adapter.
        lifecycleScope.launch {
            viewModel.managerFlow.collect {
                pagingAdapter.setManagerBean(it)
            }
        }
        // 管理员信息每次到来（含打开时的初始值）都加载回复列表，打开即请求第一页
        lifecycleScope.launch { collectAtLaunch(viewModel.managerFlow) }
        // Paging data is observed with the fragment as owner and submitted against the fragment's
        // lifecycle.
        viewModel.pagingData.observe(this) { pagingAdapter.submitData(lifecycle, it) }
        // 处理回复详情数据
        lifecycleScope.launch {
            // 同步数据
            viewModel.replyDetailFlow.collect {
                // The new header replaces the old one before rebinding. This is also the bean that
                // onDismiss passes back.
                replyHeaderBean = it
                bindHeaderViews()
            }
        }
        // Reply, floor-reply and delete events each reload the list and the header. They are
        // collected only while the view is at least STARTED and restart when it starts again.
        val commentOwner = viewLifecycleOwner
        commentOwner.lifecycleScope.launch {
            commentOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messageViewModel.replyFlow.collect {
                    refreshReply()
                }
            }
        }
        val replyOwner = viewLifecycleOwner
        replyOwner.lifecycleScope.launch {
            replyOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messageViewModel.floorReplyFlow.collect {
                    refreshReply()
                }
            }
        }
        val deleteOwner = viewLifecycleOwner
        deleteOwner.lifecycleScope.launch {
            deleteOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messageViewModel.delReplyFlow.collect {
                    refreshReply()
                }
            }
        }
        // 隐藏回复的结果也经 delReplyFlow 发出
        // first is the tapped item and second is its status. Each emission opens the admin dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not wrapped in repeatOnLifecycle, so it keeps running while the
            // view exists even when stopped. It is the second half of the ADMIN path in
            // onMoreClick.
            messageViewModel.communityStatusFlow.collect {
                showAdminMoreDialog(it.first, it.second)
            }
        }

        // Scrolling to a target only happens when an id was given. pointToComment unregisters this
        // listener once the list has items.
        if (pointToCommentId != 0L) pagingAdapter.addOnPagesUpdatedListener(pagesUpdatedListener)
    }

    /**
     * 页面加载完后 滚动到点击的回复
     */
    private fun pointToComment() {
        val listAdapter = dataBinding.recyclerView.adapter ?: return
        // On an empty update the listener stays registered, so the next page load tries again.
        if (listAdapter.itemCount == 0) {
            return
        }

        // The listener is removed before searching. If the target is not in the pages loaded so
        // far, no later page triggers another attempt.
        pagingAdapter.removeOnPagesUpdatedListener(pagesUpdatedListener)
        // Snapshot entries can be null placeholders, which is why the safe call is used. A match
        // is by replyBean.articleId equal to pointToCommentId.
        val pointToBean = pagingAdapter.snapshot().firstOrNull {
            it?.replyBean?.articleId == pointToCommentId
        } ?: return
        val pos = pagingAdapter.snapshot().indexOf(pointToBean)
        if (pos == -1) {
            return
        }
        // The position is clamped to the last adapter item. For example, pos 12 with itemCount 10
        // scrolls to 9.
        val toPos = min(pos, pagingAdapter.itemCount - 1)

        // Highlighting waits until the row at toPos is actually attached after the scroll. The
        // listener removes itself on the first match, so the highlight runs once.
        dataBinding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (dataBinding.recyclerView.getChildAdapterPosition(view) == toPos) {
                    dataBinding.recyclerView.removeOnChildAttachStateChangeListener(this)
                    // The highlight is launched in the view lifecycle scope, so it is cancelled
                    // when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        pagingAdapter.highlightItem(pointToBean)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        dataBinding.recyclerView.scrollToPosition(toPos)
    }

    /**
     * Refreshes the paged list and requests reply details with a pair of the header's id as a
     * string and the target id as an Int.
     */
    private fun refreshReply() {
        pagingAdapter.refresh()
        viewModel.getReplyDetailPages(replyHeaderBean.articleId.toString() to pointToCommentId.toInt())
    }

    /**
     * Exposes refreshReply to internal callers.
     */
    internal fun callRefreshReply() = refreshReply()

    /**
     * Opens comment input for the header reply. A submitted text is posted against the header, and
     * the list is refreshed after the post.
     */
    private fun headPostComment() {
        CommunityDetailGioHelper.reportReplyIntent(replyHeaderBean, 1)
        inputCommentDialog.sendComment(
            3,
            replyHeaderBean.author?.nickName,
            replyHeaderBean.articleId.toString(),
            true
        ) {
            messageViewModel.postComment(detailBean, replyHeaderBean, it) { refreshReply() }
        }
    }

    /**显示管理员更多操作弹窗*/
    private fun showAdminMoreDialog(paging: CommunityBeanPaging, replyStatusBean: CommunityStatusBean) {
        // A muted user is offered un-ban and anyone else ban. Hide and cancel are always listed.
        val muteDialogType = if (replyStatusBean.mute) MoreDialogType.SET_TO_UN_BAN else MoreDialogType.SET_TO_BAN
        val replyBean = paging.replyBean
        // Option handling goes to AdminMoreDialogAction, which receives this dialog as its host.
        // The tag carries the reply's article id.
        CommunityMoreDialog(listOf(MoreDialogType.SET_TO_HIDE, muteDialogType, MoreDialogType.CANCEL), true,
            AdminMoreDialogAction(paging, this, replyBean)
        ).show(childFragmentManager, "_admin${replyBean.articleId}}")
    }

    internal fun callShowAdminMoreDialog(paging: CommunityBeanPaging, replyStatusBean: CommunityStatusBean) =
        showAdminMoreDialog(paging, replyStatusBean)

    /**
     * For the user's own reply only delete and cancel are offered.
     */
    private fun showUserMoreDialog(paging: CommunityBeanPaging) {
        CommunityMoreDialog(listOf(MoreDialogType.DELETE, MoreDialogType.CANCEL), true, UserMoreDialogAction(paging, this)).show(childFragmentManager, "_user${paging.replyBean.articleId}}")
    }

    /**
     * The two-button dialog passes the user's choice to the callback as a Boolean.
     */
    internal fun showDeleteConfirm(callback: (Boolean) -> Unit) {
        val deleteDialog = CommonTwoOptionDialog(requireContext(), "提示", "删除后将不可恢复，是否确认删除？", "取消", "确定", callback)
        deleteDialog.show()
    }

    /**
     * 设置底部弹出窗口的背景和高度
     */
    private fun setupBottomSheet(view: View) {
        // Colors the Material bottom-sheet container behind the content.
        dialog?.window?.findViewById<View>(com.game.sdk.R.id.design_bottom_sheet)?.setBackgroundColor(ResExpFun.getColor(R.color.c_community_reply_detail_dialog_design_bottom_sheet))
        val screenHeight = DensityUtils.getScreenHeight(context)
        // The height is 80% of the screen. For example, 2400 px gives 1920 px, used both as the
        // view height and as the peek height.
        val peekHeight = (screenHeight * 0.8f).toInt()
        BaseExpandFun.setHeight(view, peekHeight)
        // view.parent is the sheet container. With STATE_EXPANDED and skipCollapsed the sheet
        // opens at full height and hides rather than collapsing when dragged down.
        BottomSheetBehavior.from(view.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            this.peekHeight = peekHeight
            skipCollapsed = true
        }
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        // Each listener instance keeps its own lastClickTime. Taps at 1000 ms and 1500 ms close
        // only once, and a tap at 1800 ms would pass.
        dataBinding.closeButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // 800ms 内重复点击不响应
                if (now - lastClickTime >= 800L) {
                    lastClickTime = now
                    dismiss()
                }
            }
        })

        // These callbacks serve the header. Like and reply always act on replyHeaderBean, whatever
        // bean is passed in.
        headerChildViewCallback = object : CommunityReplyListener {
            // 楼主打赏
            override fun onReward(bean: CommunityDetailReplyBean) {
                CommunityDetailGioHelper.reportReplyAction(bean)
                // Passing null as the third argument marks a reward for the header itself. The
                // list version passes the tapped bean instead.
                CommunityRewardDialog(detailBean, replyHeaderBean, null) {
                    refreshReply()
                }.show(childFragmentManager, "rReward_${replyHeaderBean.articleId}")
            }

            // 点击头像
            override fun onReplyUserClick(bean: CommunityDetailReplyBean, type: ReplyUserInfoType) {
                when (type) {
                    ReplyUserInfoType.ICON -> {
                        CommunityDetailGioHelper.reportReplyShow(bean, 1)
                    }
                    else -> {}
                }
            }

            // 楼主回复
            override fun onReply(bean: CommunityDetailReplyBean) {
                headPostComment()
            }

            // 楼主点赞
            override fun onReplyLikeClick(bean: CommunityDetailReplyBean) {
                // The header praise is sent before it is reported, the reverse of the list item's
                // order.
                viewModel.commentHeaderPraise(replyHeaderBean)
                CommunityDetailGioHelper.reportReplyPraiseToggle(bean, 1)
            }

            // 头部不需要
            override fun onMoreClick(bean: CommunityBeanPaging, type: CommunityMoreType?) {
            }
        }

        // Replying from a list row posts against that row's bean and refreshes after the post.
        pagingAdapter.setReplyCallback { bean ->
            CommunityDetailGioHelper.reportReplyIntent(bean, 1)
            inputCommentDialog.sendComment(
                3,
                bean.author?.nickName,
                bean.articleId.toString(),
                true
            ) {
                messageViewModel.postComment(detailBean, bean, it) { refreshReply() }
            }
        }

        // These callbacks serve list rows. Rewards, replies and likes target the tapped bean.
        pagingAdapter.setItemCallback(object : CommunityReplyListener {
            override fun onReward(bean: CommunityDetailReplyBean) {
                CommunityDetailGioHelper.reportReplyAction(bean)
                CommunityRewardDialog(detailBean, replyHeaderBean, bean) {
                    refreshReply()
                }.show(childFragmentManager, "rReward_${bean.articleId}")
            }

            override fun onReplyUserClick(bean: CommunityDetailReplyBean, type: ReplyUserInfoType) {
                when (type) {
                    ReplyUserInfoType.ICON -> {
                        CommunityDetailGioHelper.reportReplyShow(bean, 1)
                    }
                    else -> {}
                }
            }

            override fun onReply(bean: CommunityDetailReplyBean) {
                CommunityDetailGioHelper.reportReplyIntent(bean, 1)
                inputCommentDialog.sendComment(
                    3,
                    bean.author?.nickName,
                    bean.articleId.toString(),
                    true
                ) {
                    messageViewModel.postComment(detailBean, bean, it) { refreshReply() }
                }
            }

            override fun onReplyLikeClick(bean: CommunityDetailReplyBean) {
                CommunityDetailGioHelper.reportReplyPraiseToggle(bean, 1)
                viewModel.commentPraise(bean)
            }

            // 自己的回复展示删除弹窗，管理员先查询用户状态
            override fun onMoreClick(bean: CommunityBeanPaging, type: CommunityMoreType?) {
                when (type) {
                    CommunityMoreType.ME -> showUserMoreDialog(bean)
                    // The status comes back through communityStatusFlow, whose collector opens the
                    // admin dialog.
                    CommunityMoreType.ADMIN -> messageViewModel.requestCommunityStatus(bean)
                    else -> {}
                }
            }
        })

        // This is the functional module under the header. Praise and reply act on the header, and
        // collect and follow do nothing.
        moduleCallback = object : ItemClickCallback<CommunityDetailReplyBean> {
            override fun onCollectClick(item: CommunityDetailReplyBean) {}

            override fun onPraiseClick(item: CommunityDetailReplyBean) {
                CommunityDetailGioHelper.reportReplyPraiseToggle(replyHeaderBean, 1)
                viewModel.commentHeaderPraise(replyHeaderBean)
            }

            override fun onReplyClick(item: CommunityDetailReplyBean) {
                headPostComment()
            }

            // 回复详情头部没有关注
            override fun onFollowClick(item: CommunityDetailReplyBean) {}
        }
    }

    // 弹窗关闭
    override fun onDismiss(dialog: DialogInterface) {
        // Reports the close and hands back the current header, which may have been replaced by
        // replyDetailFlow since the dialog opened.
        super.onDismiss(dialog)
        CommunityDetailGioHelper.reportReplyDetailsClick(replyHeaderBean)
        onDismissCallback?.invoke(replyHeaderBean)
    }
}
