/*
 * Builds the post detail screen: a RecyclerView whose ConcatAdapter stacks the post detail adapter
 * above the paged reply list, with pull-to-refresh reloading both. CommunityDetailViewModel
 * supplies the detail and the reply pages and handles likes; CommunityMessageViewModel handles
 * admin status lookups and reply state. Reply actions open child dialogs: the reply detail dialog,
 * the reward dialog, and the admin menu that updateDetail builds from a paging item and the
 * author's status. Sharing first fetches share info over the network, then the manager codes, and
 * then shows the share dialog.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailBinding
import com.dalsalor.yiyuan.dialog.share.CommonShareDialog
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.chat.helper.CommunityMuteHelper
import com.dalsalor.yiyuan.main.community.adapter.CommunityDetailAdapter
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyAdapter
import com.dalsalor.yiyuan.main.community.dialog.CommunityMoreDialog
import com.dalsalor.yiyuan.main.community.dialog.CommunityReplyDetailDialog
import com.dalsalor.yiyuan.main.community.dialog.CommunityRewardDialog
import com.dalsalor.yiyuan.enums.CommunityMoreType
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyListener
import com.dalsalor.yiyuan.main.community.helper.ReplyUserInfoType
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityMessageViewModel
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import listener.ManagerCodeListener

/**
 * 帖子详情：顶部为正文（CommunityDetailContentFragment），下面是分页的回复列表
 */
class CommunityDetailFragment : Fragment() {

    companion object {
        private const val KEY_ARTICLE_ID = "key_article_id"
        private const val KEY_TRACK_DATA = "key_track_data"
        private const val KEY_COMMENT_ID = "key_comment_id"

        fun newInstance(articleId: String, trackData: TrackData?, commentId: Int = -1): CommunityDetailFragment {
            return CommunityDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ARTICLE_ID, articleId)
                    putParcelable(KEY_TRACK_DATA, trackData)
                    putInt(KEY_COMMENT_ID, commentId)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCommunityDetailBinding? = null
    val binding: FragmentCommunityDetailBinding
        get() = _binding!!

    /**
     * Public so child views such as CommunityDetailContentFragment can observe its detail and send
     * likes to it.
     */
    val viewModel: CommunityDetailViewModel by viewModels()

    private val messageViewModel: CommunityMessageViewModel by viewModels()

    /**
     * Read from arguments once, on first use; empty if missing.
     */
    val articleId: String by lazy { arguments?.getString(KEY_ARTICLE_ID).orEmpty() }

    /**
     * Created with the fragment, so it outlives each view; submitData ties each page stream to the
     * current view's lifecycle.
     */
    private val replyAdapter = CommunityReplyAdapter()

    /**
     * Kept so a new share request, or the end of the view, can dispose of the previous one.
     */
    private var shareRequest: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommunityDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trackData = arguments?.getParcelable<TrackData>(KEY_TRACK_DATA)
        binding.backImage.setOnClickListener { requireActivity().finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ConcatAdapter(
            CommunityDetailAdapter(articleId, this, true, trackData),
            replyAdapter
        )
        // Refresh reruns load; the spinner stops when the next detail arrives.
        binding.refreshLayout.setOnRefreshListener { load() }

        // Each new detail rebinds the share button, so openShare always gets the latest bean.
        viewModel.detail.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            binding.titleText.text = it.author?.nickName.orEmpty()
            binding.shareImage.setOnClickListener { _ -> openShare(it) }
        }
        viewModel.pagingResult.observe(viewLifecycleOwner) {
            // Tying submitData to the view lifecycle stops page loading once the view is gone.
            replyAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // 回复列表：点开回复详情，点赞、打赏、回复；管理员点更多先查作者状态，结果由 updateDetail 出菜单
        replyAdapter.itemClick = { locateReply(it, false, -1) }
        replyAdapter.itemChildReplyClick = { locateReply(it, false, -1) }
        replyAdapter.helper = object : CommunityReplyListener {
            override fun onReward(bean: CommunityDetailReplyBean) {
                // No reward dialog opens until the detail has loaded.
                val detailBean = viewModel.detail.value ?: return
                // On success load refreshes both detail and replies; the tag includes the reply's
                // articleId.
                CommunityRewardDialog(detailBean, bean, null) { load() }.show(childFragmentManager, "reward_${bean.articleId}")
            }

            override fun onReplyUserClick(bean: CommunityDetailReplyBean, type: ReplyUserInfoType) {}

            override fun onReplyLikeClick(bean: CommunityDetailReplyBean) = viewModel.commentPraiseReply(bean)

            override fun onReply(bean: CommunityDetailReplyBean) = locateReply(bean, true, -1)

            override fun onMoreClick(bean: CommunityBeanPaging, type: CommunityMoreType?) {
                // Only the ADMIN type starts a status lookup; other types do nothing here.
                if (type == CommunityMoreType.ADMIN) messageViewModel.requestCommunityStatus(bean)
            }
        }
        // Launched in the view lifecycle scope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectPagingAndStatus(messageViewModel.communityStatusFlow) }
        load()
    }

    private fun load() {
        // -1 is used when arguments are missing or lack the key.
        viewModel.getDetail(articleId, arguments?.getInt(KEY_COMMENT_ID, -1) ?: -1)
        // Detail and reply pages are requested separately, so either can arrive first.
        viewModel.getReplyPages(articleId)
    }

    /**
     * 分享与管理：先取分享信息（可分享的群、是否可分享到第三方），再查当前用户的管理权限
     */
    private fun openShare(detail: CommunityDetailBean) {
        // Disposing first cancels a pending request, so repeated taps lead to one share dialog.
        shareRequest?.dispose()
        val params = hashMapOf<String, Any>("articleId" to articleId)
        // The result is observed on the main thread because the callbacks show toasts and dialogs.
        shareRequest = BTApp.getInstances().httpServer.getShareInfo(BasePresenter.setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isFail) {
                    // On a failed result the server message is shown and no share dialog opens.
                    ToastUtil.showToast(result.message)
                    return@subscribe
                }
                // communityUserid is the post author's user id, or empty when there is no author;
                // fromType is fixed at 2.
                val config = ShareBean(
                    id = articleId,
                    gameId = detail.gameId.toString(),
                    circleId = detail.circleId,
                    communityId = detail.communityId.toString(),
                    communityUserid = detail.author?.userId.orEmpty(),
                    fromType = 2,
                    shareGroupListInfo = result.data,
                    url = "https://share.example/game/community/post/detail/$articleId"
                )
                // A share dialog opens either way; if the manager codes fail, an empty
                // CommunityManagerBean is used.
                ManagerViewModel().getManagerCodes(config.communityId, "", object : ManagerCodeListener {
                    override fun onFail(massage: String) {
                        showShareDialog(config, CommunityManagerBean())
                    }

                    override fun onSuccess(dataBean: CommunityManagerBean) {
                        showShareDialog(config, dataBean)
                    }
                })
            }, {
                // A request error only shows the throwable's message.
                ToastUtil.showToast(it.message)
            })
    }

    /**
     * 管理员对一条回复的操作菜单：隐藏，以及按作者当前是否被禁言给出禁言或解禁
     */
    fun updateDetail(paging: CommunityBeanPaging, status: CommunityStatusBean) {
        val replyBean = paging.replyBean
        // A muted author gets an unmute option, any other gets mute; the menu order is hide, mute
        // or unmute, then cancel.
        val muteType = if (status.mute) MoreDialogType.SET_TO_UN_BAN else MoreDialogType.SET_TO_BAN
        CommunityMoreDialog(listOf(MoreDialogType.SET_TO_HIDE, muteType, MoreDialogType.CANCEL), true) { _, type ->
            when (type) {
                MoreDialogType.SET_TO_HIDE -> {
                    CommunityDetailGioHelper.instance.reportManagerAction(paging, type)
                    // Sets the reply state to 0 through the message ViewModel and removes the
                    // reply from the local list right away, without waiting for a result.
                    messageViewModel.setReplyState(replyBean, 0)
                    viewModel.deleteReplyBean(replyBean)
                }
                MoreDialogType.SET_TO_UN_BAN, MoreDialogType.SET_TO_BAN -> {
                    CommunityDetailGioHelper.instance.reportManagerAction(paging, type)
                    // Passes the reply's articleId, with true to mute and false to unmute.
                    CommunityMuteHelper.toggleMute(requireActivity(), replyBean.articleId.toString(), type == MoreDialogType.SET_TO_BAN)
                }
                else -> {}
            }
        }.show(childFragmentManager, "_admin${replyBean.articleId}")
    }

    /**
     * 打开一级回复的回复详情弹窗并定位到 pointToCommentId 这条回复；弹窗关闭时把最新的一级回复写回列表
     * @param showInput 打开后是否直接弹出回复输入框（目前不弹）
     */
    fun locateReply(replyBean: CommunityDetailReplyBean, showInput: Boolean, pointToCommentId: Int) {
        // Does nothing until the detail has loaded.
        val detailBean = viewModel.detail.value ?: return
        val trackData = arguments?.getParcelable<TrackData>(KEY_TRACK_DATA)
        // pointToCommentId is widened to Long, so -1 stays -1; whatever the dialog returns is
        // handed to uploadDialogCallback.
        CommunityReplyDetailDialog(detailBean, replyBean, viewModel.managerState.value, trackData, pointToCommentId.toLong()) {
            viewModel.uploadDialogCallback(it)
        }.show(childFragmentManager, "reply_${replyBean.articleId}")
    }

    private fun showShareDialog(config: ShareBean, managerBean: CommunityManagerBean) {
        // The share dialog needs an AppCompatActivity, and it is skipped when the fragment is no
        // longer added or the activity is finishing, because this runs from a network callback
        // that can arrive late.
        val activity = activity as? AppCompatActivity ?: return
        if (!isAdded || activity.isFinishing) return
        CommonShareDialog(activity, config, managerBean, null).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps a pending share callback from running after the view is destroyed.
        shareRequest?.dispose()
        _binding = null
    }
}
