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
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailBinding
import com.dalsalor.yiyuan.dialog.share.CommonShareDialog
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.main.community.adapter.CommunityDetailAdapter
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyAdapter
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

    private var _binding: FragmentCommunityDetailBinding? = null
    val binding: FragmentCommunityDetailBinding
        get() = _binding!!

    val viewModel: CommunityDetailViewModel by viewModels()

    val articleId: String by lazy { arguments?.getString(KEY_ARTICLE_ID).orEmpty() }

    private val replyAdapter = CommunityReplyAdapter()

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
        binding.refreshLayout.setOnRefreshListener { load() }

        viewModel.detail.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            binding.titleText.text = it.author?.nickName.orEmpty()
            binding.shareImage.setOnClickListener { _ -> openShare(it) }
        }
        viewModel.pagingResult.observe(viewLifecycleOwner) {
            replyAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        load()
    }

    private fun load() {
        viewModel.getDetail(articleId, arguments?.getInt(KEY_COMMENT_ID, -1) ?: -1)
        viewModel.getReplyPages(articleId)
    }

    /**
     * 分享与管理：先取分享信息（可分享的群、是否可分享到第三方），再查当前用户的管理权限
     */
    private fun openShare(detail: CommunityDetailBean) {
        shareRequest?.dispose()
        val params = hashMapOf<String, Any>("articleId" to articleId)
        shareRequest = BTApp.getInstances().httpServer.getShareInfo(BasePresenter.setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isFail) {
                    ToastUtil.showToast(result.message)
                    return@subscribe
                }
                val config = ShareBean(
                    id = articleId,
                    gameId = detail.gameId.toString(),
                    circleId = detail.circleId,
                    communityId = detail.communityId.toString(),
                    communityUserid = detail.author?.userId.orEmpty(),
                    fromType = 2,
                    shareGroupListInfo = result.data
                )
                ManagerViewModel().getManagerCodes(config.communityId, "", object : ManagerCodeListener {
                    override fun onFail(massage: String) {
                        showShareDialog(config, CommunityManagerBean())
                    }

                    override fun onSuccess(dataBean: CommunityManagerBean) {
                        showShareDialog(config, dataBean)
                    }
                })
            }, {
                ToastUtil.showToast(it.message)
            })
    }

    private fun showShareDialog(config: ShareBean, managerBean: CommunityManagerBean) {
        val activity = activity as? AppCompatActivity ?: return
        if (!isAdded || activity.isFinishing) return
        CommonShareDialog(activity, config, managerBean, null).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shareRequest?.dispose()
        _binding = null
    }
}
