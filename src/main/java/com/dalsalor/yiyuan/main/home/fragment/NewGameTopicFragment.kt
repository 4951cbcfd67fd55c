/*
 * Shows a strip of new-game category tabs, each with a page built from a tab list that the view
 * model fetches. On lazy load, fetchTabs shows the loading view, observes tabsLiveData and
 * requests the tabs. The observer then either hides the loading view and calls setTabs, or shows
 * an error with a retry. setTabs rebuilds the titles and pages, wires the ViewPager and TabLayout,
 * styles the tabs once layout has run, and replays any tag that selectTab stored before the tabs
 * existed. The bundle from newInstance carries the overlay height and the tracking name and id
 * read when the view is created.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.utils.ToastUtil2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.other.NewGameTabsBean
import com.google.android.material.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentNewGameTopicBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.game.fragment.EmptyFragment
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.home.fragment.newGame.RecentUpdateFragment
import com.dalsalor.yiyuan.main.home.viewmodel.NewGameTopicVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2

class NewGameTopicFragment : BTBaseFragment() {

    private val viewModel by viewModels<NewGameTopicVM>()
    private val titles: ArrayList<String> = ArrayList()
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Holds a tag name that selectTab received while no titles existed; an empty string means
     * nothing is waiting, and it is cleared after being replayed.
     */
    private var pendingTag: String = ""

    /**
     * Returns a new observer on each call. On failure it shows a toast only when the message is
     * not empty and switches the loading view to its error state. The retry callback puts the view
     * back to loading and requests the tabs again, so the same observer receives the next result.
     */
    private fun initTab(): Observer<BaseDataModel<ArrayList<NewGameTabsBean>>> {
        return Observer {
            if (it.isSuccess) {
                mBinding.loadingView.visibility = View.GONE
                setTabs(it.data)
            } else {
                if (!StringUtils2.isEmpty(it.message))
                    ToastUtil2.showToast(it.message)
                mBinding.loadingView.showError()
                mBinding.loadingView.setCallback {
                    mBinding.loadingView.showLoading()
                    viewModel.getNewGameAllTips()
                }
            }
        }
    }

    lateinit var mBinding: FragmentNewGameTopicBinding

    /**
     * Gives null until onCreateView assigns mBinding, so callers can ask for the tab layout at any
     * time without the lateinit access throwing.
     */
    fun getTabLayout(): TabLayout? {
        return if(::mBinding.isInitialized) mBinding.tabLayout else null
    }

    private fun setTabs(list: ArrayList<NewGameTabsBean>) {
        mBinding.loadingView.visibility = View.GONE
        // Both lists are cleared and filled together, so title i always belongs to page i; the
        // adapter and selectTab both rely on that pairing.
        fragments.clear()
        titles.clear()
        for (tab in list) {
            // 容器未挂载时不创建页面
            if (mBinding.container.parent == null) continue
            titles.add(tab.tagName)
            // Any tagType other than 1 to 4 still gets an EmptyFragment, which keeps the page
            // count equal to the title count.
            when (tab.tagType) {
                1 -> {
                    //      游戏更新
                    fragments.add(
                        RecentUpdateFragment.newInstance(
                            tab.tagId,
                            tab.tagName,
                            tab.tagDesc
                        )
                    )
                }

                2 -> {
                    //      最近开测
                    fragments.add(RecentTestFragment.newInstance(tab.tagDesc, true))
                }

                3 -> {
                    //      最近开服
                    fragments.add(RecentOpenServerFragment.newInstance(tab.tagDesc, true))
                }
                4 -> {
                    //      游戏预约
                    fragments.add(GameReserveFragment.newInstance(titleDesc = tab.tagDesc, enterType = 1))
                }

                else -> {
                    fragments.add(EmptyFragment.newInstance())
                }
            }
        }
        mBinding.viewPager.adapter = RecommendMainAdapter(childFragmentManager, fragments, titles)
        // A limit equal to the page count keeps every page created once visited, e.g. 4 tabs give
        // a limit of 4.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        //添加Tab切换监听
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Skips the styling once the fragment is detached, since requireContext would
                // throw there.
                if(isDetached) return
                tab?.let {
                    it.view.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_game_tab_selected)
                    // Reports the tab's title only when its position has a matching entry in
                    // titles.
                    if (it.position < titles.size) {
                        GGSMD.reportNewGameClick(titles.get(it.position))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if(isDetached) return
                tab?.view?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_game_tab_normal)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Posted so the styling runs after the TabLayout has built its tab views and their layout
        // params. The first tab is selected explicitly and gets a 14dp left margin with no right
        // margin.
        mBinding.tabLayout.post {
            // 设置tab的样式
            if (isDetached) return@post
            context ?: return@post
            mBinding.tabLayout.getTabAt(0)?.select()
            mBinding.tabLayout.getTabAt(0)?.view?.layoutParams?.let {
                // The cast assumes tab views sit in a LinearLayout. Assigning the params back to
                // the view below makes it request a new layout, because changing the fields alone
                // does not.
                val layoutParams = mBinding.tabLayout.getTabAt(0)?.view?.layoutParams as LinearLayout.LayoutParams
                layoutParams.run {
                    leftMargin = DensityUtils.dp(14, requireContext())
                    rightMargin = 0
                    mBinding.tabLayout.getTabAt(0)?.view?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_game_tab_selected)
                    // needed
                    mBinding.tabLayout.getTabAt(0)?.view?.layoutParams = layoutParams
                }

                val count = mBinding.tabLayout.tabCount
                // Tabs 1 to count-1 get the normal background and an 8dp left margin, and only the
                // last gets a 17dp right margin. With 4 tabs, tabs 1 and 2 get 8/0 and tab 3 gets
                // 8/17. With a single tab the loop does not run.
                for (i in 1..<count) {
                    mBinding.tabLayout.getTabAt(i)!!.view.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_game_tab_normal)
                    // margin
                    mBinding.tabLayout.getTabAt(i)?.view?.layoutParams?.let {
                        val tabLayoutParams =
                            mBinding.tabLayout.getTabAt(i)?.view?.layoutParams as LinearLayout.LayoutParams
                        tabLayoutParams.run {
                            leftMargin = DensityUtils.dp(8, requireContext())
                            rightMargin = 0
                            if (i == mBinding.tabLayout.tabCount - 1) {
                                rightMargin = DensityUtils.dp(17, requireContext())
                            }
                            // needed
                            mBinding.tabLayout.getTabAt(i)!!.view.layoutParams = tabLayoutParams
                        }
                    }

                }
                // 刷新tabLayout，使样式变化有效
                mBinding.tabLayout.invalidate()
            }
        }

        // tabs 加载完成后处理 pendingTag
        if (titles.size > 0 && StringUtils2.isNotEmpty(pendingTag)) {
            // The 200 ms delay lets the pager settle after its adapter is set before switching. If
            // no titles were built, pendingTag stays set for a later setTabs call.
            mBinding.root.postDelayed({
                selectTab(pendingTag)
                pendingTag = ""
            }, 200)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Each lazy load starts a fresh fetch through initData.
        initData()
    }

    fun initData(){
        fetchTabs()
    }

    private fun fetchTabs() {
        // The loading view is made visible before the request, so it shows until the observer
        // hides it or switches it to the error state.
        mBinding.loadingView.visibility = View.VISIBLE
        viewModel.tabsLiveData.observe(viewLifecycleOwner, initTab())
        viewModel.getNewGameAllTips()
    }

    /**
     * 切换到指定标签
     * @param tagName 标签名称
     */
    fun selectTab(tagName: String) {
        // With no tabs yet the tag is only remembered; setTabs replays it after the tabs are
        // built.
        if (titles.size == 0) {
            pendingTag = tagName
            return
        }
        for (i in titles.indices) {
            // Matching uses contains, so the given name may be longer than the title; e.g. "Recent
            // Test 2" matches a title "Recent Test". A match that is already the current page is
            // passed over, and the search goes on to later titles.
            if (tagName.contains(titles[i])) {
                if (mBinding.viewPager.currentItem != i) {
                    mBinding.viewPager.setCurrentItem(i, false)
                    return
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentNewGameTopicBinding.inflate(inflater, container, false)
        // Posted so the container is attached and has a parent by the time its parent is handed to
        // interceptLayout.
        mBinding.container.post {
            if (mBinding.container.parent != null) {
                mBinding.interceptLayout.setRoot(mBinding.container.parent as ViewGroup)
            }
        }
        // The overlay takes its height from the "top" argument, which is 0 if that key is absent.
        mBinding.overlay.layoutParams.height =
            requireArguments().getInt("top")
        return mBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds a page tag built from this class and the tab name and id arguments before the base
        // onViewCreated runs; a missing key gives null.
        TrackTagHelper.bind(
            view,
            PageTracker.pageTag(
                NewGameTopicFragment::class.java,
                requireArguments().getString("key_tab_name"),
                requireArguments().getString("key_tab_id")
            )
        )
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Packs top and the template's name and id under the keys that onCreateView and
         * onViewCreated read.
         */
        fun newInstance(
            template: RecomTopResult.TemplateListBean,
            top: Int
        ): NewGameTopicFragment {
            val args = Bundle()
            val fragment = NewGameTopicFragment()
            args.putInt("top", top)
            args.putString("key_tab_name", template.name)
            args.putString("key_tab_id", template.id)
            fragment.arguments = args
            return fragment
        }
    }


}
