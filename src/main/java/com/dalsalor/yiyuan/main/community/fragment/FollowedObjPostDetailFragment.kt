/*
 * Shows a paged, pull-to-refresh list of posts for a followed-object type taken from the fragment
 * arguments, and switches to an empty-state child fragment when a finished load yields no items.
 * After applyTypeFilter sets the view model's filter, paging data flows from viewModel.pages into
 * the adapter, and like results are patched into the adapter's loaded items. Both refresh layouts
 * and the login event trigger the same adapter refresh. Scroll offsets go to
 * HomeCommunityToTopHelper, which can bind the RecyclerView for scroll-to-top.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.event.LoginEvent
import com.dalsalor.yiyuan.databinding.FragmentFollowedObjPostDetailBinding
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.community.FollowedObjType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.FollowedObjPostAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.community.viewmodel.FollowedObjPostDetailVm
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.helper.HomeCommunityToTopHelper
import app.utils.ToastUtil
import com.growingio.android.sdk.instrumentation.Instrumented
import com.dalsalor.yiyuan.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Instrumented
class FollowedObjPostDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentFollowedObjPostDetailBinding
    private val binding: FragmentFollowedObjPostDetailBinding
        get() = _binding
    /**
     * Scoped to the fragment rather than its view, so the same instance outlives view recreation.
     */
    private lateinit var _vm: FollowedObjPostDetailVm
    private val viewModel: FollowedObjPostDetailVm
        get() = _vm

    /**
     * Read lazily on first use; with no argument under KEY_TYPE it falls back to COMMUNITY.
     */
    private val type: FollowedObjType by lazy {
        arguments?.getParcelable<FollowedObjType>("KEY_TYPE") ?: FollowedObjType.COMMUNITY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFollowedObjPostDetailBinding.inflate(inflater)
        _vm = ViewModelProvider(this).get(FollowedObjPostDetailVm::class.java)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so onEvent only runs while binding points at a
        // live view.
        EventBus.getDefault().register(this)
        binding.vgObjContainer.visibility = View.GONE
        binding.srlContent.setColorSchemeResources(R.color.colorPrimary)
        binding.srlEmpty.setColorSchemeResources(R.color.colorPrimary)

        // Both callbacks take nextTabIndex(0) and report it with the article id; the first also
        // passes the id to openArticle, and the second opens the detail screen.
        val adapter = FollowedObjPostAdapter({
            viewModel.openArticle(it.articleId)
            val tabIndex = CommunityGioHelper.nextTabIndex(0)
            CommunityGioHelper.reportTab(tabIndex, it.articleId.toString())
        }, {
            openDetail(it.articleId)
        })

        adapter.addLoadStateListener { loadStates ->
            if (loadStates.source.refresh is LoadState.NotLoading) {
                // Stops whichever spinner started the refresh once the source refresh has settled.
                binding.srlContent.isRefreshing = false
                binding.srlEmpty.isRefreshing = false
            }
            // All three conditions must hold: a refresh that returns zero posts with the end
            // reached shows the empty layout, while a refresh still loading, or any loaded item,
            // shows the list.
            if (loadStates.source.refresh is LoadState.NotLoading &&
                loadStates.append.endOfPaginationReached &&
                adapter.itemCount == 0
            ) {
                binding.srlContent.visibility = View.GONE
                binding.srlEmpty.visibility = View.VISIBLE
                // replace discards any earlier empty fragment in the container, and
                // commitAllowingStateLoss does not throw if the listener fires after the state is
                // saved.
                childFragmentManager.beginTransaction()
                    .replace(
                        binding.frameLayout.id,
                        FollowedObjPostDetailEmptyFragment.newInstance(type)
                    )
                    .commitAllowingStateLoss()
            } else {
                binding.srlContent.visibility = View.VISIBLE
                binding.srlEmpty.visibility = View.GONE
            }
        }
        binding.rv.adapter = adapter
        binding.srlContent.setOnRefreshListener { adapter.refresh() }
        // Pulling on the empty view reloads the same adapter, so new posts switch the screen back
        // to the list.
        binding.srlEmpty.setOnRefreshListener { adapter.refresh() }
        
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                HomeCommunityToTopHelper.onScroll(1, recyclerView.computeVerticalScrollOffset())
            }
        })
        
        HomeCommunityToTopHelper.toTopState().observe(viewLifecycleOwner) {
            // Binds only when the state equals 1, the same key this list passes to onScroll.
            if (it == 1) {
                HomeCommunityToTopHelper.bindRecyclerView(binding.rv)
            }
        }
        
        // Sets the filter before pages is observed.
        applyTypeFilter()
        viewModel.pages.observe(viewLifecycleOwner) {
            // Tied to the view lifecycle, so paging collection stops when the view is destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.likeResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Mutates the matching bean in place and notifies its index within the non-null
                // snapshot; if no article id matches, nothing changes.
                val list = adapter.snapshot().filterNotNull()
                list.find { bean ->
                    it.data.articleId == bean.articleId
                }?.apply {
                    praiseSelf = it.data.type
                    likeCountStr = it.data.likeShowStr
                    adapter.notifyItemChanged(list.indexOf(this))
                }
            } else {
                ToastUtil.showToast(it.message)
            }
        }
    }

    private fun openDetail(articleId: Long) {
        // Only GamersCircleActivity and MainActivity produce track data, and only MainActivity
        // adds a tab name; any other host passes null.
        val trackData = when (requireActivity()) {
            is GamersCircleActivity -> {
                TrackData
                    .create()
                    .build()
            }
            is MainActivity -> {
                TrackData
                    .create()
                    .build()
                    .withTabName("\u793e\u533a\u9996\u9875")
            }
            else -> null
        }
        // Computed once so navigation and the report use the same index.
        val tabIndex = CommunityGioHelper.nextTabIndex(0)
        CommunityDetailActivity.openCommunityDetail(
            requireActivity(),
            articleId.toString(),
            trackData = trackData,
            tabIndex = tabIndex
        )
        CommunityGioHelper.reportTab(tabIndex, articleId.toString())
    }

    private fun applyTypeFilter() {
        val filter = when (type) {
            // ALL and MEMBERS share filter 1.
            FollowedObjType.ALL, FollowedObjType.MEMBERS -> 1
            FollowedObjType.COMMUNITY -> 2
        }
        viewModel.setTypeFilter(filter)
    }

    /**
     * as? yields null if rv has no FollowedObjPostAdapter, and then the event does nothing.
     */
    @Subscribe
    fun onEvent(loginEvent: LoginEvent) {
        (binding.rv.adapter as? FollowedObjPostAdapter)?.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(type: FollowedObjType): Fragment {
            // Stored under the same key that the lazy type property reads back.
            val bundle = Bundle().apply {
                putParcelable("KEY_TYPE", type)
            }
            return FollowedObjPostDetailFragment().apply {
                arguments = bundle
            }
        }
    }
}
