/*
 * Shows the new-game category as swipeable pages in a ViewPager2 with a matching TabLayout. The
 * number of pages depends on DiscountEntranceManager.isEnabled(): when enabled there are four
 * pages, and when disabled only the recent-update and reserve pages are shown. The adapter, the
 * tab titles, the selection report and onResume all apply the same position-to-title rule. Tab
 * backgrounds switch between the selected and unselected drawables as tabs change. Adapter and tab
 * setup run from lazyLoad through initView, not from onCreateView.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.google.android.material.tabs.TabLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayoutMediator2
import com.dalsalor.yiyuan.databinding.FragmentClassifyNewGameBinding
import com.dalsalor.yiyuan.main.game.fragment.EmptyFragment
import com.dalsalor.yiyuan.main.home.fragment.GameReserveFragment
import com.dalsalor.yiyuan.main.home.fragment.RecentOpenServerFragment
import com.dalsalor.yiyuan.main.home.fragment.RecentTestFragment
import com.dalsalor.yiyuan.main.home.fragment.newGame.RecentUpdateFragment
import com.dalsalor.yiyuan.manager.DiscountEntranceManager
import com.dalsalor.yiyuan.utils.DensityUtils

class ClassifyNewGameFragment : BTBaseFragment() {

    /**
     * Inflated on first access from the fragment's own layoutInflater; onCreateView returns its
     * root, and every later use reads the same instance.
     */
    private val binding: FragmentClassifyNewGameBinding by lazy {
        FragmentClassifyNewGameBinding.inflate(layoutInflater)
    }

    /**
     * Indexed by page position in four-tab mode; in two-tab mode only indices 0 and 2 are used.
     */
    private val tabTitleList = arrayListOf("近期上新", "开测", "预约", "开服")

    companion object {
        fun newInstance(): ClassifyNewGameFragment {
            return ClassifyNewGameFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    fun initView() {
        setupViewPager()
    }

    private fun setupViewPager() {
        // 设置ViewPager2适配器
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Re-evaluated on each call, so the page count follows the flag's current value: 4
                // when enabled, otherwise 2.
                return if (DiscountEntranceManager.isEnabled()) {
                    tabTitleList.size
                } else {
                    2
                }
            }

            override fun createFragment(position: Int): Fragment {
                return if (DiscountEntranceManager.isEnabled()) {
                    when (position) {
                        0 -> RecentUpdateFragment.newInstance(0, "","")
                        1 -> RecentTestFragment.newInstance(classifyEnter = true)
                        2 -> GameReserveFragment.newInstance(enterType = 3)
                        3 -> RecentOpenServerFragment.newInstance(classifyEnter = true)
                        else -> EmptyFragment()
                    }
                } else {
                    // In two-tab mode any position other than 0 gives the reserve page, which is
                    // position 2 in four-tab mode.
                    if (position == 0) {
                        RecentUpdateFragment.newInstance(0, "", "")
                    } else {
                        GameReserveFragment.newInstance(enterType = 3)
                    }
                }
            }
        }

        binding.viewPager.adapter = adapter

        // 关联TabLayout和ViewPager2
        TabLayoutMediator2(binding.tabLayout, binding.viewPager, true) { tab, position ->
            val title = if (DiscountEntranceManager.isEnabled()) {
                tabTitleList[position]
            } else {
                // Two-tab example: position 1 shows tabTitleList[2] ("预约"), matching the
                // GameReserveFragment page that createFragment returns for that position.
                if (position == 0) tabTitleList[0] else tabTitleList[2]
            }
            tab.text = title
        }.attach()

        // 设置Tab选中事件监听器
        setupTabListener()
    }

    /**
     * 设置Tab选中事件监听器
     */
    private fun setupTabListener() {
        // 添加Tab选中事件监听器
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // 更新Tab背景
                if (!isDetached) {
                    tab?.view?.let { tabView ->
                        tabView.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.tab_selected)
                    }
                }
                // 上报选中的Tab
                val position = tab?.position ?: 0
                // A null tab is treated as position 0. For example, with the flag off and position
                // 1, the reported title is tabTitleList[2], the same title the mediator shows.
                val title = if (DiscountEntranceManager.isEnabled() || position == 0) tabTitleList[position] else tabTitleList[2]
                GGSMD.reportFindGameNewGameTabView(title)
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // 更新Tab背景
                if (!isDetached) {
                    tab?.view?.let { unselectedTab ->
                        unselectedTab.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.tab_unselected)
                    }
                }
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }
        })

        // 初始化Tab背景
        binding.tabLayout.post {
            // This is posted so that it runs after attach() has created the tab views. The first
            // tab gets a 14dp start margin and later tabs 8dp, so the first tab's inset is set
            // apart from the spacing between tabs.
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                tab?.view?.let { tabView ->
                    tabView.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.tab_unselected)
                    // 第一个 tab 的 start margin 为 14dp，其余为 8dp
                    val params = tabView.layoutParams as? ViewGroup.MarginLayoutParams
                    if (params != null) {
                        val marginStart = if (i == 0) DensityUtils.dp(14) else DensityUtils.dp(8)
                        params.marginStart = marginStart
                        // The params are assigned again so the view applies the changed margin.
                        tabView.layoutParams = params
                    }
                }
            }
        }

        // 设置初始选中状态
        binding.tabLayout.post {
            // Runs after the loop above, since posts on the same view run in order. This replaces
            // the unselected background set there for the page currently shown.
            val currentPosition = binding.viewPager.currentItem
            if (currentPosition >= 0 && currentPosition < binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(currentPosition)
                tab?.view?.let { selectedTab ->
                    selectedTab.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.tab_selected)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val currentPosition = binding.viewPager.currentItem
        // The bound is the full title list (4) in both modes; the title mapping matches
        // onTabSelected.
        if (currentPosition >= 0 && currentPosition < tabTitleList.size) {
            val currentTabName = if (DiscountEntranceManager.isEnabled() || currentPosition == 0) tabTitleList[currentPosition] else tabTitleList[2]
            // The current tab is reported on every resume as well as on each tab selection.
            GGSMD.reportFindGameNewGameTabView(currentTabName)
        }
    }

    /**
     * 重置到第0个位置
     */
    fun resetToFirstPage() {
        // Skips the assignment when the first page is already shown.
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.currentItem = 0
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The adapter, titles and tab listener are created only here, when the base class calls
        // lazyLoad.
        initView()
    }
}
