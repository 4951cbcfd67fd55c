/*
 * Shows the post body: author name, title, content, like state and count, reply count and an
 * optional vote block. It loads nothing itself; onViewCreated observes detail on the parent
 * CommunityDetailFragment's ViewModel, so outside that parent no data is bound. A like tap is sent
 * back to that ViewModel, and the updated bean returns through the same observer to rebind the
 * views.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailContentBinding
import com.dalsalor.yiyuan.main.community.helper.CommunityVoteHelper
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailContentVm
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityDetailViewModel
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import communitydetail.CommunityDetailHost

/**
 * 帖子正文：作者、标题、正文、投票、点赞数；数据来自所在详情页的 CommunityDetailViewModel
 */
class CommunityDetailContentFragment : Fragment() {

    companion object {
        private const val KEY_ARTICLE_ID = "key_article_id"
        private const val KEY_SHOW_USER_INFO = "key_show_user_info"
        private const val KEY_TRACK_DATA = "key_track_data"

        fun newInstance(articleId: String, showUserInfo: Boolean, trackData: TrackData?): CommunityDetailContentFragment {
            return CommunityDetailContentFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ARTICLE_ID, articleId)
                    putBoolean(KEY_SHOW_USER_INFO, showUserInfo)
                    putParcelable(KEY_TRACK_DATA, trackData)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentCommunityDetailContentBinding? = null
    internal val binding: FragmentCommunityDetailContentBinding
        get() = _binding!!

    /** 正文解析与游戏信息 */
    internal val contentVm: CommunityDetailContentVm by viewModels()

    /**
     * Null when the fragment has no arguments.
     */
    val mArticleId: String?
        get() = arguments?.getString(KEY_ARTICLE_ID)

    /** 以全屏弹窗打开帖子详情的宿主页；不是这样打开时为空 */
    val communityDetailListener: CommunityDetailHost?
        get() = activity as? CommunityDetailHost

    /** 所在详情页的 ViewModel；不在详情页里时为空 */
    val parentViewModel: CommunityDetailViewModel?
        get() = (parentFragment as? CommunityDetailFragment)?.viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommunityDetailContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to true only when arguments are null; if arguments exist without the key,
        // getBoolean returns false and the name is hidden.
        val showUserInfo = arguments?.getBoolean(KEY_SHOW_USER_INFO) ?: true
        binding.nameText.visibility = if (showUserInfo) View.VISIBLE else View.GONE
        // If the parent is not a CommunityDetailFragment, parentViewModel is null and nothing is
        // observed.
        parentViewModel?.detail?.observe(viewLifecycleOwner) { bindDetail(it) }
    }

    private fun bindDetail(bean: CommunityDetailBean) {
        binding.nameText.text = bean.author?.nickName.orEmpty()
        binding.nameText.setOnClickListener(AuthorClickListener(bean, this))
        binding.titleText.text = bean.title.orEmpty()
        binding.contentText.text = bean.content.orEmpty()
        // 点赞后的结果写在 type / likeShowStr（CommunityDetailViewModel.commentPraiseDetail）
        binding.likeCountText.text = bean.likeShowStr ?: bean.likeCountStr ?: "0"
        // The liked flag comes from the same source as the count: type when likeShowStr is set,
        // praiseSelf otherwise; only the value 1 counts as liked.
        binding.likeIcon.isSelected = (if (bean.likeShowStr != null) bean.type else bean.praiseSelf) == 1
        // When isVote is false the vote views are hidden and never bound.
        binding.voteLayout.root.visibility = if (bean.isVote) View.VISIBLE else View.GONE
        if (bean.isVote) CommunityVoteHelper.bindVote(requireContext(), binding.voteLayout, bean.communityVote, VoteSelectionCallback(this))
        binding.likeIcon.setOnClickListener { parentViewModel?.commentPraiseDetail(bean) }
        binding.replyCountText.text = bean.replayCountStr ?: "0"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
