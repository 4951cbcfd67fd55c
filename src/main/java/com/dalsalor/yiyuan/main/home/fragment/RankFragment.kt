/*
 * Shows a ranking page whose tabs come from `RecommendVM`: `lazyLoad` starts the tag request, and
 * the observer hands the result to `populateTabs`. That method builds one `RankSubFragment` per
 * tag in a `ViewPager` linked to a `TabLayout`, then styles the tab views after layout.
 * `selectSubTag` can be called before the tags arrive; it then keeps the name in `pendingTag`, and
 * `populateTabs` applies it 200 ms later. `onCreateView`, `onViewCreated` and `initData` read the
 * arguments `top`, `key_tab_name` and `key_tab_id`, which `newInstance` puts in the bundle.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.custom.tabs.tabView
import com.google.android.material.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentRankBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2

class RankFragment : BTBaseFragment() {

    private val recommendVM by viewModels<RecommendVM>()

    private val fragments = arrayListOf<BTBaseFragment>()
    private val titles = arrayListOf<String>()
    private val ids = arrayListOf<Int>()
    private lateinit var mBinding: FragmentRankBinding
    /**
     * Tag name asked for while `titles` was still empty; `populateTabs` applies it and then clears
     * it.
     */
    private var pendingTag: String = ""
    /**
     * Set from the response before `populateTabs` runs, so every sub fragment gets the current
     * description.
     */
    private var rankDesc: String = ""

    /**
     * The loading image is hidden for every result code, including errors, so a failed load does
     * not leave it showing.
     */
    private fun tagObserver(): Observer<RankTagBean> = Observer { data ->
        mBinding.loadingImage.isVisible = false
        when (data.code) {
            0 -> {
                val tabLayoutParams = mBinding.viewPager.layoutParams
                // With two or more tags the tab strip is shown and the pager sits 12dp lower; with
                // one or none the strip is hidden and the gap is 8dp.
                if (data.dataList.size > 1) {
                    if (tabLayoutParams is ConstraintLayout.LayoutParams) {
                        tabLayoutParams.topMargin = DensityUtils.dp(12, requireContext())
                    }
                    mBinding.interceptParentLayout.isVisible = true
                } else {
                    if (tabLayoutParams is ConstraintLayout.LayoutParams) {
                        tabLayoutParams.topMargin = DensityUtils.dp(8, requireContext())
                    }
                    mBinding.interceptParentLayout.isVisible = false
                }
                rankDesc = data.rankDesc
                populateTabs(data.dataList)
            }
            -1 -> {
                // Code -1 shows a fixed message, while any other non-zero code shows the server's
                // own message.
                if (!isDetached) showToast("系统错误")
            }
            else -> {
                if (!isDetached) showToast(data.message)
            }
        }
    }

    private fun populateTabs(dataList: List<RankTagBean.DataList>) {
        // The three lists and the old tab listener are reset, so a second result replaces the tabs
        // instead of adding to them.
        fragments.clear()
        titles.clear()
        ids.clear()
        mBinding.tabLayout.clearOnTabSelectedListeners()

        for (d in dataList) {
            titles.add(d.name)
            ids.add(d.id)
            // Sub fragments are only created when `mainLayout` has a parent, while titles and ids
            // are always added.
            if (mBinding.mainLayout.parent != null)
                fragments.add(RankSubFragment.newInstance(d.id, d.gameTagId, d.name, rankDesc))
        }
        mBinding.viewPager.adapter = RecommendMainAdapter(childFragmentManager, fragments, titles)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // Keeps every page alive; for example, 5 tags keep all 5 pages in memory.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Tab positions follow the order of `dataList`, so the position indexes the tag
                // that was tapped.
                GGSMD.trackLeaderboardLabelView(dataList.get(tab.position))
                if (!isDetached) tab.tabView.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_2_2cb5db_100)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (!isDetached) tab?.tabView?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_2_e5e5e5_100)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Posted so the tab views built by `setupWithViewPager` exist before their margins are
        // changed.
        mBinding.tabLayout.post {
            adjustTabMargins()
        }

        // Apply a tag that was requested before the tabs were loaded
        if (titles.size > 0 && StringUtils2.isNotEmpty(pendingTag)) {
            mBinding.root.postDelayed({
                selectSubTag(pendingTag)
                pendingTag = ""
            }, 200L)
        }
    }

    /**
     * Selects the first tab and gives it the highlighted background and a 17dp left margin; later
     * tabs get a grey background and an 8dp left margin, and the last one also gets 17dp on the
     * right. With 3 tabs the left margins are 17, 8 and 8, and the right margins are 0, 0 and 17.
     * With 1 tab the loop does not run, so its right margin is 0.
     */
    private fun adjustTabMargins() {
        if (isDetached()) return
        if (context == null) return
        val eachChildLayout = mBinding.tabLayout
        var iTab = eachChildLayout.getTabAt(0)
        iTab?.select()
        var tabView = iTab?.tabView
        if (tabView == null || tabView.layoutParams == null) return

        // Assumes the tab views sit in a `LinearLayout`.
        var params = tabView.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = DensityUtils.dp(17, requireContext())
        params.rightMargin = 0
        tabView.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_2_2cb5db_100)
        tabView.layoutParams = params
        val tabCount = eachChildLayout.tabCount
        for (i in 1 until tabCount) {
            iTab = eachChildLayout.getTabAt(i)
            iTab!!.tabView.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_corners_2_e5e5e5_100)
            tabView = iTab.tabView
            if (tabView == null || tabView.layoutParams == null) continue
            params = tabView.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = DensityUtils.dp(8, requireContext())
            params.rightMargin = 0
            if (i == eachChildLayout.tabCount - 1) {
                params.rightMargin = DensityUtils.dp(17, requireContext())
            }
            iTab.tabView.layoutParams = params
        }

        eachChildLayout.invalidate()

    }

    /**
     * A title matches when `tagName` contains it. For example, "Hot Games" matches the title
     * "Hot". The first match that is not already the current page is selected. If a matching title
     * is already current, the scan goes on to later titles.
     */
    fun selectSubTag(tagName: String) {
        if (titles.size == 0) {
            pendingTag = tagName
            return
        }
        for (i in titles.indices) {
            if (tagName.contains(titles.get(i))) {
                if (mBinding.viewPager.currentItem != i) {
                    mBinding.viewPager.setCurrentItem(i, false)
                    return
                }
            }
        }
    }


    private fun initData() {
        // Observing with `viewLifecycleOwner` ties the observer to the view, so a recreated view
        // gets its own observer.
        recommendVM.tagResult.observe(viewLifecycleOwner, tagObserver())
        recommendVM.loadTags(requireArguments().getString("key_tab_id"))
    }

    /**
     * Tags are requested only when the base class calls `lazyLoad`.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRankBinding.inflate(inflater, container, false)
        // Posted because the root has no parent until after `onCreateView` returns.
        mBinding.mainLayout.post {
            if (mBinding.mainLayout.parent != null) {
                mBinding.interceptParentLayout.setRoot(mBinding.mainLayout.parent as ViewGroup)
            }
        }
        // `getInt` gives 0 when `top` is missing, which leaves the overlay with zero height.
        val top = requireArguments().getInt("top")
        val params = mBinding.overlayView.layoutParams
        params.height = top
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page tracking tag is bound to the view before the base class handles
        // `onViewCreated`.
        TrackTagHelper.bind(
            view,
            PageTracker.pageTag(
                RankFragment::class.java,
                requireArguments().getString("key_tab_name"),
                requireArguments().getString("key_tab_id")
            )
        )
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        /**
         * Stores the offset and the template's name and id, which the fragment reads back from its
         * arguments.
         */
        fun newInstance(template: RecomTopResult.TemplateListBean, top: Int): RankFragment {
            val bundle = Bundle()
            val fragment = RankFragment()

            bundle.putInt("top", top)
            bundle.putString("key_tab_name", template.name)
            bundle.putString("key_tab_id", template.getId())

            fragment.arguments = bundle
            return fragment
        }

    }

}
