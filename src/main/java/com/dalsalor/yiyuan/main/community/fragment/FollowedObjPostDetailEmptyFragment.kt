/*
 * Shows an empty-state message for a followed-content feed, with a list of recommended communities
 * and users below it that FollowedObjPostDetailEmptyVm loads. The FollowedObjType argument picks
 * the empty text, the source page number sent to the view model and the label used in every
 * report. Each recommendList emission builds a new ConcatAdapter with a community adapter followed
 * by a user adapter. Their clicks are reported through GGSMD, then either navigate or pass follow
 * requests to the view model. The view model's index LiveData then refresh single rows of the
 * current adapters.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.RecommendCommunityBean
import com.dalsalor.yiyuan.bean.RecommendListBean
import com.dalsalor.yiyuan.bean.RecommendUserBean
import com.dalsalor.yiyuan.databinding.FragmentFollowedObjPostDetailEmptyBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.RecommendCommunityAdapter
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.RecommendUserAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.FollowedObjPostDetailEmptyVm
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.growingio.android.sdk.instrumentation.Instrumented
import com.dalsalor.yiyuan.R

@Instrumented
class FollowedObjPostDetailEmptyFragment : Fragment() {

    /**
     * Both are set in onCreateView, so reading binding or vm before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentFollowedObjPostDetailEmptyBinding
    private lateinit var _vm: FollowedObjPostDetailEmptyVm

    private val binding: FragmentFollowedObjPostDetailEmptyBinding
        get() = _binding

    private val vm: FollowedObjPostDetailEmptyVm
        get() = _vm

    /**
     * Resolved once, on first use. It falls back to COMMUNITY when the fragment has no arguments
     * or no value under this key.
     */
    private val typeLazy = lazy {
        arguments?.getParcelable<FollowedObjType>(KEY_TYPE) ?: FollowedObjType.COMMUNITY
    }

    private val type: FollowedObjType
        get() = typeLazy.value

    companion object {

        private const val KEY_TYPE = "KEY_TYPE"

        /**
         * Stores the type in the arguments Bundle, which the framework keeps when it recreates the
         * fragment.
         */
        fun newInstance(type: FollowedObjType): Fragment =
            FollowedObjPostDetailEmptyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TYPE, type)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFollowedObjPostDetailEmptyBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the provider returns the same view model when the view is
        // recreated while the fragment lives.
        _vm = ViewModelProvider(this)[FollowedObjPostDetailEmptyVm::class.java]
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyText.text = when (type) {
            FollowedObjType.ALL -> {
                getString(R.string.recommend_empty_all)
            }
            FollowedObjType.MEMBERS -> {
                getString(R.string.recommend_empty_followed_member)
            }
            FollowedObjType.COMMUNITY -> {
                getString(R.string.recommend_empty_forum)
            }
        }

        // Page number sent to the view model: ALL is 0, MEMBERS is 1 and COMMUNITY is 2. The
        // refresh click below reuses it.
        val sourcePage = when (type) {
            FollowedObjType.ALL -> 0
            FollowedObjType.MEMBERS -> 1
            FollowedObjType.COMMUNITY -> 2
        }
        vm.loadRecommend(sourcePage)

        // Every emission replaces both adapters, so row state is rebuilt from the new bean. The
        // title bar hides only when both lists are empty.
        vm.recommendList.observe(viewLifecycleOwner) { bean ->
            binding.vgRecommendTitleBar.isGone = bean.communityList.isEmpty() && bean.userList.isEmpty()

            trackExposure(bean)

            val adapter1 =
                RecommendCommunityAdapter(bean.communityList, object : RecommendCommunityAdapter.ItemListener {
                    override fun onItemClick(item: RecommendCommunityBean) {
                        // The second argument is 1 for community items and 2 for user items in
                        // every report, matching trackExposure.
                        GGSMD.reportFollowSortRecommendClick(
                            typeLabel,
                            1,
                            item.communityId?.toString()
                        )
                        // The click is reported before this check, so an item without circleTid is
                        // still counted but opens nothing.
                        val circleTid = item.circleTid ?: return
                        NimEnterHelper.jumpChat(requireActivity(), JumpEnterBean.create(
                            circleTid,
                            1,
                            2,
                            NimEnterSourceType.HOME_COMMUNITY_CIRCLE_FOLLOW,
                            null
                        ))
                    }

                    override fun onFollowClick(item: RecommendCommunityBean) {
                        // isFocused is read before the view model is called, so the report matches
                        // the state shown when the user tapped.
                        if (item.isFocused) {
                            GGSMD.reportFollowSortRecCancelFollowClick(
                                typeLabel,
                                1,
                                item.communityId?.toString()
                            )
                        } else {
                            GGSMD.reportFollowSortRecommendFollowClick(
                                typeLabel,
                                1,
                                item.communityId?.toString()
                            )
                        }
                        vm.followCommunity(item)
                    }
                })
            val adapter2 = RecommendUserAdapter(bean.userList, object : RecommendUserAdapter.ItemListener {
                override fun onItemClick(item: RecommendUserBean) {
                    GGSMD.reportFollowSortRecommendClick(
                        typeLabel,
                        2,
                        item.username
                    )
                    // As with communities, the click is reported first, and navigation is skipped
                    // when openid is null.
                    val openid = item.openid ?: return
                    PersonalCenterActivity.start(requireActivity(), openid)
                }

                override fun onFollowClick(item: RecommendUserBean) {
                    if (item.isFocused) {
                        GGSMD.reportFollowSortRecCancelFollowClick(
                            typeLabel,
                            2,
                            item.username
                        )
                    } else {
                        GGSMD.reportFollowSortRecommendFollowClick(
                            typeLabel,
                            2,
                            item.username
                        )
                    }
                    vm.followUser(item)
                }
            })

            binding.firstRecyclerView.adapter = ConcatAdapter(adapter1, adapter2)

            // The listener is reassigned on every emission. Reloading with the same sourcePage
            // produces a new emission that rebuilds the adapters.
            binding.subLayout2.setOnClickListener {
                GGSMD.reportFollowChangeClick(typeLabel)
                vm.loadRecommend(sourcePage)
            }
        }

        vm.communityNotifyIndex.observe(viewLifecycleOwner) { position ->
            val adapter = binding.firstRecyclerView.adapter as? ConcatAdapter
            // The safe calls drop the update when no list has been set on the RecyclerView yet.
            val adapter1 = adapter?.adapters?.firstOrNull { it is RecommendCommunityAdapter }
            adapter1?.notifyItemChanged(position)
        }

        vm.userNotifyIndex.observe(viewLifecycleOwner) { position ->
            val adapter = binding.firstRecyclerView.adapter as? ConcatAdapter
            // The child adapter is notified with its own position, and ConcatAdapter shifts it
            // past the community rows. For example, user index 0 after three communities becomes
            // row 3.
            val adapter1 = adapter?.adapters?.firstOrNull { it is RecommendUserAdapter }
            adapter1?.notifyItemChanged(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports exposure again for the last loaded list whenever the fragment resumes. Nothing
        // is sent if no list has arrived yet.
        vm.recommendList.value?.let {
            trackExposure(it)
        }
    }

    /**
     * Sends one view report per item, communities first. Community items pass their id as text, or
     * null when it is absent, and user items pass their username.
     */
    private fun trackExposure(bean: RecommendListBean) {
        bean.communityList.forEach { it ->
            GGSMD.reportFollowSortRecommendView(
                typeLabel,
                1,
                it.communityId?.toString()
            )
        }
        bean.userList.forEach {
            GGSMD.reportFollowSortRecommendView(
                typeLabel,
                2,
                it.username
            )
        }
    }

    /**
     * First argument of every GGSMD report in this fragment, chosen by the same type that picks
     * the empty text.
     */
    private val typeLabel: String
        get() {
            return when (type) {
                FollowedObjType.ALL -> "全部"
                FollowedObjType.MEMBERS ->"关注的人"
                FollowedObjType.COMMUNITY -> "关注的论坛"
            }
        }
}
