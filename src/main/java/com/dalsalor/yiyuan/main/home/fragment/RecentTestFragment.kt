/*
 * Shows a paged list of games in a pull-to-refresh RecyclerView, with a load-state footer, sticky
 * headers and an empty view driven by the view model's showEmpty LiveData. Paging data flows from
 * RecentTestVM into RecentTestAdapter through a coroutine tied to the view lifecycle, and a tap
 * reports a click and then opens the game detail screen. Exposure of visible items is reported
 * when scrolling stops, one second after each resume, and after each page update once the list has
 * laid out. All three triggers share reportedExposureItem, which holds positions already reported
 * until a refresh or resume clears it.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.FragmentRecentTestBinding
import com.dalsalor.yiyuan.main.category.widget.StickHeaderItemDecoration
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.adapter.NewGameTopicFooterAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecentTestAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecentTestVM
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RecentTestFragment : BTBaseFragment() {

    private val viewModel by viewModels<RecentTestVM>()

    /**
     * Read from the "key_classify_enter" argument in onViewCreated; true selects the category-tab
     * tracking path, false the home-page path, and only the home-page path reports exposure.
     */
    private var classifyEnter = false

    private lateinit var recentTestAdapter: RecentTestAdapter

    /**
     * Adapter positions whose exposure was already sent; cleared on pull-to-refresh and on every
     * resume so the same items can be reported again.
     */
    private val reportedExposureItem by lazy { ArraySet<Int>() }
    /**
     * reportExposure does nothing while this is false, so delayed callbacks that fire after
     * onPause send nothing.
     */
    private var isResumed = false
    /**
     * True before onViewCreated and again after onDestroyView; resumeLayout checks it because its
     * delayed callback can run once the view is gone, when viewLifecycleOwner would throw.
     */
    private var viewDetached: Boolean = true

    private lateinit var _binding: FragmentRecentTestBinding
    private val binding get() = _binding

    companion object {

        /**
         * Stores both values under the argument keys that onViewCreated reads back.
         */
        fun newInstance(
            titleDes: String? = null,
            classifyEnter: Boolean = false
        ): RecentTestFragment {
            return RecentTestFragment().apply {
                arguments = Bundle().apply {
                    putString("key_title_desc", titleDes)
                    putBoolean("key_classify_enter", classifyEnter)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        classifyEnter = arguments?.getBoolean("key_classify_enter", false) ?: false
        viewDetached = false

        viewModel.showEmpty.observe(viewLifecycleOwner) {
            toggleEmptyState(it)
        }

        // The first argument is list-level tracking data; the lambda runs on an item tap,
        // reporting the click before opening the detail screen.
        recentTestAdapter = RecentTestAdapter(
            getTrackData()
        ) {
            reportGameClick(it)
            GameInfoActivity.start(
                view.context,
                it.gameId,
                getTrackData(it.secondName)
            )
        }.apply {
            // withLoadStateFooter appends the footer after the items, so layout positions below
            // recentTestAdapter.itemCount still map to paging items for peek.
            binding.recyclerView.adapter = withLoadStateFooter(NewGameTopicFooterAdapter())
        }
        binding.recyclerView.addItemDecoration(StickHeaderItemDecoration(recentTestAdapter))
        // After each page update, waits one second and then for layout to settle before reporting,
        // so newly loaded items are counted once on screen.
        recentTestAdapter.addOnPagesUpdatedListener {
            TaskUtils.postDelayed({
                resumeLayout()
            }, 1000)
        }

        binding.smartRefreshLayout.setHeaderText(arguments?.getString("key_title_desc"))
        // The header animation ends after a one-second delay; the exposure set is cleared so
        // reloaded items are reported again, and refresh() reloads the paging source.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(1000)
            reportedExposureItem.clear()
            recentTestAdapter.refresh()
        }

        // submitData suspends while a PagingData generation is active, so collecting in the view
        // lifecycle scope stops it together with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData.collect { recentTestAdapter.submitData(it) }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting happens only when scrolling stops, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposure()
                }
            }
        })

        // A second observer of the same LiveData; it sets only the empty view, while
        // toggleEmptyState also switches the list's visibility.
        viewModel.showEmpty.observe(viewLifecycleOwner) { isShowEmpty ->
            binding.emptyView.visibility = if (isShowEmpty) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        viewDetached = true
        super.onDestroyView()
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        isResumed = true
        super.onResume()
        // Clearing before the delayed report makes each return to the foreground report the rows
        // then visible, even ones reported before.
        reportedExposureItem.clear()
        TaskUtils.postDelayed({
            reportExposure()
        }, 1000)
    }

    private fun toggleEmptyState(showEmpty: Boolean) {
        if (showEmpty) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun getTrackData(
        secondName: String = ""
    ): TrackData {
        // The category-tab path uses fixed tab fields; the home path takes tab title and id from
        // TrackStackHelper's current template, falling back to empty strings when there is none.
        return if (classifyEnter) {
            TrackData.create().build()
                .withTabTitle("新游")
                .withTabId("")
                .withTabName("开测")
                .withId("")
        } else {
            //首页
            TrackData.create(
                "首页",
                "开测表"
            )
                .withTabTitle(TrackStackHelper.currentTemplate()?.name ?: "")
                .withTabName("新游列表卡片")
                .withFirstHomeTabId(TrackStackHelper.currentTemplate()?.id ?: "")
        }
    }

    private fun reportExposure() {
        try {
            if (!classifyEnter && isResumed) {
                val layoutManager = binding.recyclerView.layoutManager
                val myLayoutManager =
                    layoutManager as? LinearLayoutManager ?: return
                val firstVisibleIndex = myLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleIndex = myLayoutManager.findLastVisibleItemPosition()
                val adapter = recentTestAdapter
                // The last row counted by findLastVisibleItemPosition, which includes partly shown
                // rows, is left out unless it is the final item; e.g. visible 2..6 with 20 items
                // gives 2..5, with 7 items 2..6.
                val lastBindIndex = if (lastVisibleIndex == adapter.itemCount - 1) {
                    lastVisibleIndex
                } else {
                    lastVisibleIndex - 1
                }
                // Also covers an empty list: both finders then return RecyclerView.NO_POSITION
                // (-1), the range end becomes -2, and nothing is reported.
                if (lastBindIndex < firstVisibleIndex) {
                    return
                }
                if (::recentTestAdapter.isInitialized) {
                    val visibleRange = mutableListOf<Int>()
                    var hasFirst = false
                    // Skips the leading run of already reported positions and keeps everything
                    // from the first unreported one on; with {0,1,2} reported and range 1..4 this
                    // keeps 3 and 4, with {0,1,3} reported it keeps 2, 3 and 4.
                    visibleRange.addAll((firstVisibleIndex..lastBindIndex).filter { i ->
                        if (hasFirst) {
                            return@filter true
                        }
                        if (!reportedExposureItem.contains(i)) {
                            hasFirst = true
                            return@filter true
                        }
                        return@filter false
                    })
                    reportedExposureItem.addAll(visibleRange)

                    // peek reads loaded items without triggering page loads; filterIsInstance
                    // drops nulls and rows that are not games.
                    val visibleItems = visibleRange.map { index -> recentTestAdapter.peek(index) }
                        .filterIsInstance<CategoryGameBean>()
                        .toList()
                    visibleItems.forEach { item ->
                        trackGameClick(item)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as an out-of-range peek, is printed and that round of reporting is
            // dropped.
            e.printStackTrace()
        }
    }

    private fun trackGameClick(
        bean: CategoryGameBean
    ) {
        // The category path hands the root view and track data to TrackReporter; the home path
        // reports the card through GGSMD.
        if (classifyEnter) {
            val trackData = getTrackData(bean.secondName)
            TrackReporter.report(
                binding.root,
                trackData,
                null,
                bean.gameId,
                bean.gameName,
                bean.gameOs
            )
        } else {
            GGSMD.reportCardInfo(
                23,
                "首页开测",
                0,
                bean.gameId,
                bean.gameName
            )
        }
    }

    private fun reportGameClick(
        bean: CategoryGameBean
    ) {
        // Click counterpart of trackGameClick, split on the same flag.
        if (classifyEnter) {
            GGSMD.recordGameGiftStats(bean.gameName, bean.gameId, 3)
        } else {
            GGSMD.reportHomeCardClickCount(
                23,
                0,
                "首页开测",
                "",
                "",
                2,
                bean.gameId.toString(),
                bean.gameName,
                2
            )
        }
    }

    /**
     * 等待layout结束
     */
    private fun resumeLayout() {
        if (viewDetached) {
            return
        }
        // launchWhenResumed holds the block until the view lifecycle is resumed, so a paused
        // fragment reports only after resuming.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.recyclerView.awaitLayout()
            reportExposure()
        }
    }

    /**
     * Suspends until the view has completed a layout with no pending layout request, returning at
     * once if that already holds.
     */
    private suspend fun View.awaitLayout() {
        suspendCancellableCoroutine<Unit> { cont ->
            if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                cont.resume(Unit)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself before resuming, so it fires once and the
                        // continuation is resumed only once.
                        v.removeOnLayoutChangeListener(this)
                        cont.resume(Unit)
                    }
                })
            }
        }
    }
}
