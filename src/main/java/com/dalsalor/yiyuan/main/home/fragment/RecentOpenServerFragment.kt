/*
 * Shows a paged list of game servers for a chosen day and tag, and reports which game cards the
 * user has seen. The view model drives everything. Its games stream goes to a paging adapter with
 * a load-state footer, and its tags fill a horizontal row. Its time type labels the header and
 * marks the current choice in a three-entry date popup. Exposure reporting reads the visible range
 * when scrolling stops, on resume and on each data submission. It keeps a set of reported
 * positions that is cleared on refresh, date change and tag change.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.collection.ArraySet
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentRecentOpenServerBinding
import com.dalsalor.yiyuan.databinding.ItemRecentOpenServerDateBinding
import com.dalsalor.yiyuan.databinding.PopRecentOpenServerDateBinding
import com.dalsalor.yiyuan.main.category.TimeType
import com.dalsalor.yiyuan.main.home.adapter.NewGameTopicFooterAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecentOpenServerAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecentOpenServerTagAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecentOpenServerVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class RecentOpenServerFragment : BTBaseFragment() {
    private val viewModelLazy by viewModels<RecentOpenServerVM>()
    /**
     * Set in onCreateView; any access through binding before that throws, because the property is
     * lateinit.
     */
    private lateinit var _binding: FragmentRecentOpenServerBinding
    private val binding get() = _binding
    /**
     * Read from the arguments in onViewCreated and passed to the adapter's setNewGame; when true,
     * reportExposure returns before reporting anything.
     */
    private var isClassifyEnter: Boolean = false
    private val adapter: RecentOpenServerAdapter = RecentOpenServerAdapter()
    /**
     * Positions within the game adapter, not within the concatenated list, whose cards were
     * already reported; cleared on resume, pull-to-refresh, date change and tag change so those
     * cards can be reported again.
     */
    private val reportedExposureItem: ArraySet<Int> by lazy { ArraySet() }
    /**
     * Fallback used when a tapped tag has no name; handed to the adapter through setSecondName.
     */
    private var currentTagName = "全部"
    /**
     * Tracks the resumed window itself, so a delayed report that fires after onPause does nothing.
     */
    private var isResumed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecentOpenServerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        // Set before the delayed report is posted so its resume check can pass; clearing the set
        // means every card visible after a return is reported anew one second later.
        isResumed = true
        super.onResume()
        reportedExposureItem.clear()
        postExposureReport()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Same key that newInstance writes; a fragment created without arguments falls back to
        // false.
        isClassifyEnter = arguments?.getBoolean("key_classify_enter", false) ?: false
        adapter.setNewGame(isClassifyEnter)

        binding.smartRefreshLayout.setHeaderText(arguments?.getString("key_title_desc"))
        // The header closes after a fixed 1000 ms whatever the reload takes; clearing first lets
        // the reloaded cards be reported again.
        binding.smartRefreshLayout.setOnRefreshListener { _ ->
            binding.smartRefreshLayout.finishRefresh(1000)
            reportedExposureItem.clear()
            viewModelLazy.refreshSelection()
        }

        // withLoadStateFooter wraps the game adapter and the footer in a ConcatAdapter with the
        // games first, which is the layout reportExposure's position mapping relies on.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            NewGameTopicFooterAdapter()
        )
        binding.horizontalRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        adapter.addOnPagesUpdatedListener {
            resumeLayout()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the range visible once scrolling settles is considered, not the rows passed
                // during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposure()
                }
            }
        })

        // Builds a fresh popup on every tap; the local adapter lists the three time types and
        // marks the one the view model currently holds.
        binding.innerLayout.setOnClickListener {
            val popupWindow = PopupWindow(requireContext())
            val popupView = PopRecentOpenServerDateBinding.inflate(layoutInflater)

            class Holder(
                val binding: ItemRecentOpenServerDateBinding
            ) : RecyclerView.ViewHolder(binding.root)

            class Adapter : RecyclerView.Adapter<Holder>() {
                // Order matters: typeIndex in the click handler maps each type to its position
                // here, giving today 0, tomorrow 1 and yesterday 2.
                private val dates = listOf(TimeType.today, TimeType.tomorrow, TimeType.yesterday)

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): Holder {
                    return Holder(
                        ItemRecentOpenServerDateBinding.inflate(layoutInflater, parent, false)
                    )
                }

                override fun getItemCount(): Int = dates.size

                override fun onBindViewHolder(holder: Holder, position: Int) {
                    holder.binding.run {
                        val item = dates[position]
                        val viewType = item
                        // The !! throws if the view model has not yet set a time type.
                        val isCurrent = viewType == viewModelLazy.timeType.value!!

                        tvDate.text = getDateLabel(item)
                        tvDate.setTextColor(
                            ResExpFun.getColor(if (isCurrent) R.color.appColor else R.color.color_black_0d0d0d)
                        )

                        ivCheck.isInvisible = !isCurrent
                        holder.itemView.setOnClickListener {
                            // An exhaustive when with no else means TimeType has exactly these
                            // three cases; a new case breaks this and getDateLabel at compile
                            // time.
                            val typeIndex = when (viewType) {
                                TimeType.today -> 0
                                TimeType.yesterday -> 2
                                TimeType.tomorrow -> 1
                            }
                            GGSMD.reportNewServerTimeClick(typeIndex)
                            // Clearing before setTimeType lets every card of the new day be
                            // reported once it loads.
                            reportedExposureItem.clear()
                            viewModelLazy.setTimeType(viewType)
                            popupWindow.dismiss()
                        }
                    }
                }
            }

            popupView.dateList.adapter = Adapter()

            popupWindow.apply {
                elevation = DensityUtils.dp(10, requireContext()).toFloat()
                contentView = popupView.root
                isFocusable = true
                setBackgroundDrawable(
                    GradientDrawable().apply {
                        setColor(Color.WHITE)
                        cornerRadius = DensityUtils.dp(8, requireContext()).toFloat()
                    }
                )

                // Anchored below the date selector and shifted 12 dp to the right.
                showAsDropDown(binding.innerLayout, DensityUtils.dp(12, requireContext()), 0)
            }
        }

        // submitData suspends while it collects the paging data, so the report is posted before
        // it; placed after, it would wait for the next submission. The view lifecycle scope stops
        // the collection when the view is destroyed.
        viewModelLazy.games.observe(viewLifecycleOwner) { pagingData ->
            viewLifecycleOwner.lifecycleScope.launch {
                postExposureReport()
                adapter.submitData(pagingData)
            }
        }

        // Keeps the header label in step with the time type chosen in the popup.
        viewModelLazy.timeType.observe(viewLifecycleOwner) { timeType ->
            binding.textView.text = getDateLabel(timeType)
        }

        // Every emission builds a new tag adapter that replaces the old one.
        viewModelLazy.tags.observe(viewLifecycleOwner) { tags ->
            binding.horizontalRecyclerView.adapter = RecentOpenServerTagAdapter(tags) { tag ->
                reportedExposureItem.clear()
                viewModelLazy.setTag(tag)
                currentTagName = tag.tagName ?: "全部"
                adapter.setSecondName(currentTagName)
            }
        }

        // The safe cast makes this a no-op until tags have arrived; only the old and new chips are
        // rebound to move the selection mark.
        viewModelLazy.tagSelection.observe(viewLifecycleOwner) { selection ->
            (binding.horizontalRecyclerView.adapter as? RecentOpenServerTagAdapter)?.apply {
                notifyItemChanged(selection.oldIndex)
                notifyItemChanged(selection.newIndex)
            }
        }

        viewModelLazy.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            toggleStateViews(isEmpty)
        }

        // Reloads the paging data from its first page.
        viewModelLazy.resetEvent.observe(viewLifecycleOwner) {
            adapter.refresh()
        }
    }

    /**
     * Once the lifecycle reaches resumed, suspends until the list has laid out the updated pages;
     * nothing runs after the wait.
     */
    private fun resumeLayout() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            awaitLayout(binding.recyclerView)
        }
    }

    /**
     * The resume check inside reportExposure runs when the task fires, not when it is posted, so a
     * pause within that second suppresses the report.
     */
    private fun postExposureReport() {
        TaskUtils.postDelayed({ reportExposure() }, 1000)
    }

    private fun reportExposure() {
        try {
            // No report for an empty list, for the classify entry, or while paused.
            val canExpose = adapter.itemCount != 0 && !isClassifyEnter && isResumed
            if (!canExpose) return
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return

            val concatAdapter = binding.recyclerView.adapter as? ConcatAdapter ?: return

            // Last position in the concat adapter before the game items start (-1 when they come first)
            val adapterIndex = concatAdapter.adapters.indexOf(adapter) - 1
            val adapterMaxIndex = adapter.itemCount - 1
            // Maps a concatenated position to a game-adapter position; with the games first
            // adapterIndex is -1, so a visible index is kept and NO_POSITION (-1) becomes 0.
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                .let { index ->
                    when {
                        index <= adapterIndex -> 0
                        else -> index - (adapterIndex + 1)
                    }
                }
                .takeIf { index -> index != -1 }
            // Clamps footer rows to the last game, then steps back one unless that is the last
            // game. With 10 games, last visible 6 gives 5 and last visible 10 (the footer) gives
            // 9. NO_POSITION gives 0, then -1, which fails the range check below.
            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                .let { index ->
                    when {
                        index >= adapterMaxIndex -> adapterMaxIndex
                        index <= adapterIndex -> 0
                        else -> index - (adapterIndex + 1)
                    }
                }
                .let { index -> if (index == -1) null else index }
                ?.let { index -> if (index == adapterMaxIndex) index else index - 1 }

            if (firstItemPosition != null && lastItemPosition != null && firstItemPosition <= lastItemPosition) {
                // Skip every position that was already reported
                val firstItems = mutableListOf<Int>()
                var hasFirstItem = false
                // Both branches add the same way, so the result is every unreported index of the
                // range in ascending order.
                for (index in firstItemPosition..lastItemPosition) {
                    if (hasFirstItem && index !in reportedExposureItem) {
                        firstItems.add(index)
                    } else if (index !in reportedExposureItem) {
                        hasFirstItem = true
                        firstItems.add(index)
                    }
                }
                // Marked before sending; a placeholder that peek returns as null is marked but
                // never sent.
                reportedExposureItem.addAll(firstItems)
                // peek reads an already loaded item without triggering a page load.
                val firstItems2 = firstItems.mapNotNull(adapter::peek)
                // One report per newly seen card, with the same fixed leading arguments and the
                // card's game id and name.
                firstItems2.forEach { data ->
                    GGSMD.reportCardInfo(
                        23,
                        "首页开服",
                        0,
                        data.gameId,
                        data.gameName
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while reading positions or reporting is printed and swallowed, so a
            // scroll or resume does not crash on it.
            e.printStackTrace()
        }
    }

    /**
     * Exactly one of the empty view and the list is visible at a time.
     */
    private fun toggleStateViews(showEmpty: Boolean) {
        binding.emptyView.isVisible = showEmpty
        binding.recyclerView.isVisible = !showEmpty
    }

    private fun getDateLabel(timeType: TimeType): CharSequence = when (timeType) {
        TimeType.today -> "今天"
        TimeType.tomorrow -> "明天"
        TimeType.yesterday -> "昨天"
    }

    // Suspends until the view has been laid out
    private suspend fun awaitLayout(view: View) {
        // Resumes at once if the view is laid out with no layout request pending; otherwise a
        // one-shot listener removes itself on the next layout pass and resumes then.
        return suspendCancellableCoroutine { cont ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                cont.resume(Unit)
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        cont.resume(Unit)
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Writes the two keys that onViewCreated reads; classifyEnter true turns off exposure
         * reports for this instance.
         */
        fun newInstance(titleDes: String? = null, classifyEnter: Boolean = false): RecentOpenServerFragment {
            return RecentOpenServerFragment().apply {
                arguments = Bundle().apply {
                    putString("key_title_desc", titleDes)
                    putBoolean("key_classify_enter", classifyEnter)
                }
            }
        }
    }
}
