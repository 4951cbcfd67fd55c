/*
 * Shows the pre-search screen: a paging carousel of hot game groups, a flow of hot search keywords
 * and a row of category chips, all fed from the activity-scoped SearchViewModel. onCreateView
 * inflates the binding, then initView wires the pager and empty view, initData registers observers
 * and starts the loads, and bindViewModel gives the layout the view model. Category chips come
 * from ClassifyTagFragment.tags when it holds entries, otherwise from viewModel.loadTags. Tapping
 * a keyword posts it to searchKey, and tapping a chip opens ClassifyActivity. Game exposure is
 * reported when a carousel page is selected and after each refresh of the hot game data.
 */
package com.dalsalor.yiyuan.main.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.OrderLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.search.HotKeyBean
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean
import com.dalsalor.yiyuan.custom.search.FlowLayout
import com.dalsalor.yiyuan.databinding.FShowpreBinding
import com.dalsalor.yiyuan.main.category.fragment.ClassifyTagFragment
import com.dalsalor.yiyuan.main.classify.ClassifyActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.search.adapter.HotSearchAdapter
import com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.DensityUtils as DimenUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import app.utils.ToastUtil
import app.utils.AppConfig2
import listener.FlowLimitListener
import listener.TagClickListener

@Suppress("DEPRECATION")
class ShowPreFragment: BTBaseFragment() {

    companion object {
        /**
         * Attaches an empty Bundle; the fragment reads no arguments.
         */
        fun newInstance(): ShowPreFragment {
            val args = Bundle()
            val fragment = ShowPreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read only through safe calls, so any step that runs while it is null does nothing.
     */
    private var binding: FShowpreBinding? = null

    private var adapter: HotSearchAdapter? = null

    /**
     * Shared with the hosting activity, so a keyword posted to searchKey reaches whoever observes
     * it there.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    /**
     * Owned here and handed to the adapter; the hot games observer refills it in place and then
     * notifies the adapter.
     */
    private val searchHotGameList = arrayListOf<SearchHotGameBean>()
    /**
     * Stays -1 until ViewPager2 first reports a selection; the hot games observer reads it to
     * decide whether page 0 needs a manual exposure report.
     */
    private var currentPage = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FShowpreBinding.inflate(inflater, container, false)
        // initView runs first so the adapter and pager exist before any observer callback writes
        // to them.
        initView()
        initData()
        bindViewModel()
        return binding?.root
    }

    fun initData() {
        val tag = ClassifyTagFragment.tags
        if (tag.isEmpty()) {
            // The observer is registered before loadTags so the result of that load is received.
            viewModel.tagData.observe(viewLifecycleOwner) { model ->
                when (model.isSuccess) {
                    true -> initHotTags(model.dataList)
                    else -> ToastUtil.showToast(model.message)
                }
            }
            viewModel.loadTags()
        } else {
            initHotTags(tag)
        }
        viewModel.hotGameData.observe(viewLifecycleOwner, createHotGamesObserver())
        viewModel.hotKeyData.observe(viewLifecycleOwner, createHotKeysObserver())

        viewModel.loadHotKeys(1)
        refreshData()
    }

    fun initView() {

        adapter = HotSearchAdapter(searchHotGameList)
        binding?.viewPager?.adapter = adapter
        // Child 0 is checked as a RecyclerView before use; with clipToPadding off, the 109dp right
        // padding lets part of the next page show beside the current one.
        binding?.viewPager?.getChildAt(0)?.let {
            (it as? RecyclerView)?.apply {
                clipToPadding = false
                setPadding(
                    DimenUtils.dp2px(2, requireContext()),
                    0,
                    DimenUtils.dp2px(109, requireContext()),
                    0
                )
            }
        }
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Records the page first, because the hot games observer compares it with 0 later.
                currentPage = position
                trackExposure(position)
                super.onPageSelected(position)
            }
        })

        binding?.emptyView?.setClickListener {
            // 数据上报
            GGSMD.reportApplyNewGameClick("搜索无结果页")
            // The web page opens only when checkLogin returns true; the click is reported either
            // way.
            if (UserUtils.checkLogin(requireContext())) {
                WebActivity.jump(
                    requireContext(),
                    "https://share.example/apply/for/new/game",
                    null,
                    true,
                    false,
                    false,
                    null
                )
            }
        }
    }

    private fun createTagView(context: Context?, name: String): TextView {
        return TextView(context).apply {
            // These values are raw pixels, not dp.
            setPadding(24, 14, 24, 14)
            gravity = Gravity.CENTER
            includeFontPadding = false
            textSize = 11f
            text = name
            setTextColor(ResExpFun.getColor(R.color.color_1A1A1A))
            setBackgroundResource(R.drawable.shape_background_333_corner_999)
        }
    }

    /**
     * 热门分类列表
     */
    private fun initHotTags(list: List<GameTagBean>) {
        // An empty list leaves the existing chips untouched.
        if (list.isEmpty()) return
        // Ascending by labelType; sortedBy is stable, so tags with equal labelType keep their
        // incoming order.
        val hots = list.sortedBy { it.labelType }

        binding?.orderLayout?.let { layout ->
            val tags = hots.filter { it.tagName != "精选" }
            // One chip is added per name in order, so the click index pos also indexes tags; for
            // example, the third chip reports position 3 and opens tags[2].
            fillOrderLayout(layout, tags.map { it.tagName }) { pos ->
                // 数据上报
                GGSMD.reportSearchHotClassifyClick(
                    tags[pos].tagId,
                    tags[pos].tagName,
                    pos + 1,
                    viewModel.isSearching.get()?.not()
                )
                ClassifyActivity.startWithTag(requireActivity(), tags[pos].tagId, "搜索")
            }
        }
    }

    private fun bindViewModel() {
        binding?.viewModel = viewModel
    }

    private fun initSearchKeys(tags: List<HotKeyBean>) {
        // An empty key list hides both the flow layout and its tip text.
        if (tags.isEmpty()) {
            binding?.flowLayout?.isVisible = false
            binding?.tipText?.isVisible = false
            return
        }
        binding?.flowLayout?.let { layout ->
            setupFlowLayout(layout, tags) {
                // postValue delivers the keyword on the main thread later, not at once.
                viewModel.searchKey.postValue(tags[it].name)
            }
        }
    }

    fun refreshData() {
        viewModel.loadHotGames()
    }

    /**
     * 轮播曝光上报
     */
    private fun trackExposure(position: Int) {
        // Any exception from tracking is caught and printed, so reporting cannot break paging.
        try {
            if (position in searchHotGameList.indices) {
                searchHotGameList[position].apply {
                    // Caps the reports at five per page: 3 games give 3 events and 8 games give 5.
                    // For an empty list the inner check skips the loop, so no events are sent.
                    val num = if (gameList.isEmpty() || gameList.size >= 5) 5 else gameList.size
                    gameList?.let {
                        if (!it.isNullOrEmpty()) {
                            for (i in 0 until num) {
                                val searchBean = gameList[i]
                                GGSMD.trackEventWithParams(
                                    "new_gameload_game_view",
                                    getTrackData(i).toGameJson(
                                        searchBean.gameId.toString(),
                                        searchBean.gameName,
                                        searchBean.gameOs
                                    ),
                                    "新游戏下载安装-游戏曝光"
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getTrackData(position: Int): TrackData {
        // Either branch builds a hot-search TrackData with the item index.
        return if (AppConfig2.chatSwitchEnabled) {
            TrackData.create().withHotSearch().withIndex(position)
        } else {
            TrackData.create().withHotSearch().withIndex(position)
        }
    }

    private fun createHotGamesObserver(): Observer<Pair<Boolean, List<SearchHotGameBean>>> {
        return Observer {
            if (it.second.isNotEmpty()) {
                binding?.viewPager?.isVisible = true
                searchHotGameList.clear()
                searchHotGameList.addAll(it.second)
                adapter?.notifyDataSetChanged()
                // Captured before currentItem is set. If the pager already shows page 0, setting 0
                // again does not fire onPageSelected, so page 0 is reported by hand; otherwise the
                // page callback reports it.
                val wasFirstPage = currentPage == 0
                binding?.viewPager?.currentItem = 0
                if (wasFirstPage) {
                    trackExposure(0)
                }
            } else {
                // No hot games hides the carousel; the old list stays in memory until the next
                // non-empty result.
                binding?.viewPager?.isGone = true
            }
        }
    }

    private fun createHotKeysObserver(): Observer<List<HotKeyBean>> {
        return Observer { keys -> initSearchKeys(keys) }
    }

    private fun setupFlowLayout(layout: FlowLayout, list: List<HotKeyBean>, clickItem: (pos: Int) -> Unit) {
        layout.setItems(
            R.layout.item_search_key,
            DensityUtils.dp(8, context),
            list,
            object : TagClickListener {
                override fun onLimitClick() {
                    // Flips the layout's limit state; the flow listener below then updates the
                    // arrow.
                    layout.limit = !layout.limit
                }

                override fun onTagClick(position: Int, data: HotKeyBean) {
                    clickItem(position)
                }
            })
        layout.setFlowListener(object : FlowLimitListener {
            override fun onLimitChanged(view: View?, limit: Boolean) {
                if (view == null) return
                // Assumes the view passed in contains iv_limit. The arrow turns to 90 degrees when
                // limited and to -90 degrees when expanded.
                val iv = view.findViewById<ImageView>(R.id.iv_limit)!!
                if (limit) {
                    iv.rotation = 90f
                } else {
                    iv.rotation = -90f
                }
            }
        })
    }

    private fun fillOrderLayout(
        layout: OrderLayout,
        tags: List<String>,
        clickItem: (pos: Int) -> Unit
    ) {
        // Clears old chips first, so a repeated call replaces them instead of adding duplicates.
        layout.removeAllViews()
        tags.forEachIndexed { index, item ->
            val view = createTagView(activity, item)
            layout.addView(view)
            view?.setOnClickListener {
                clickItem(index)
            }
        }
    }
}
