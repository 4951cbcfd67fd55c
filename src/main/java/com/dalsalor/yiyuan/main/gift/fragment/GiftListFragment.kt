/*
 * Lists a game's gift packages grouped by type in a RecyclerView, with a TabLayout of type
 * headings kept in step with scrolling in both directions. Each successful load from GiftViewModel
 * is sorted by giftType and labelled, then written into the shared gifts and tabs lists, and the
 * tab strip is rebuilt from tabs. Tapping a tab smooth-scrolls that group's first item to the top.
 * Scrolling by hand selects the matching tab through a simulated click, and the tabClicked and
 * scrollSyncEnabled flags stop the two paths from triggering each other. Claiming a gift shows a
 * copy or recharge dialog, and a successful claim, a login event or a gift event reloads the list.
 */
package com.dalsalor.yiyuan.main.gift.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.download.LaunchHandler
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.bean.tab.TabBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.TitleLayout
import com.google.android.material.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentGiftListBinding
import com.dalsalor.yiyuan.dialog.GiftCopyDialog
import com.dalsalor.yiyuan.dialog.RechargeGiftDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.gift.adapter.GiftItemListener
import com.dalsalor.yiyuan.main.gift.adapter.GiftListAdapter
import com.dalsalor.yiyuan.main.gift.viewmodel.GiftViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.lqsy.liuqi00.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GiftListFragment: BTBaseFragment() {

    /**
     * Overrides smoothScrollToPosition so that every programmatic smooth scroll uses
     * TopLinearSmoothScroller. If the RecyclerView or its context is null, the call does nothing.
     */
    inner class ScrollLinearLayoutManager : LinearLayoutManager {
        constructor(context: Context) : super(context)


        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
        ) {
            recyclerView?.context?.let {
                val smoothScroller = TopLinearSmoothScroller(it)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
    }

    inner class TopLinearSmoothScroller : LinearSmoothScroller {
        constructor(context: Context) : super(context)

        /**
         * SNAP_TO_START stops the scroll with the target item's top at the list's top, not at
         * whichever edge is nearer, so a tapped tab's group starts at the top.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    companion object {

        fun newInstance() = GiftListFragment()
    }

    private lateinit var binding: FragmentGiftListBinding

    private lateinit var adapter: GiftListAdapter

    /**
     * Set to true just before updateTabForScroll clicks a tab, so that onTabSelected consumes the
     * click instead of starting a scroll back to the group start; onTabSelected resets it.
     */
    private var tabClicked = false
    /**
     * True while a tab-driven smooth scroll runs, which stops updateTabForScroll from changing
     * tabs mid-scroll; a user drag sets it back to false.
     */
    private var scrollSyncEnabled = false
    private var rechargeDialog: RechargeGiftDialog? = null
    /**
     * Is -1 when the launching intent has no game_id; this value is still passed unchanged to
     * loadGifts, receiveGift and the download lookup.
     */
    private val gameId by lazy { requireActivity().intent.getIntExtra("game_id", -1) }
    private val gameName by lazy { requireActivity().intent.getStringExtra("game_name") ?: "" }

    /**
     * The adapter holds this same list instance, so loads change it in place with clear and addAll
     * instead of replacing it.
     */
    private var gifts = ArrayList<GiftEntity>()
    /**
     * Holds one TabBean per giftType group, with its label and the index of the group's first item
     * in gifts; tab i in the TabLayout maps to tabs[i].
     */
    private var tabs = ArrayList<TabBean>()
    /**
     * Set from indexOf when a claim starts, so it is -1 if the item is no longer in gifts.
     */
    private var selectedGiftIndex = -1
    private var firstLoad = true
    private val viewModel by viewModels<GiftViewModel>()


    /**
     * initView must run before initData, because initData's observers and setupTabs use the
     * adapter and views that initView creates.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGiftListBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        initView()
        initData()

        return binding.root
    }

    private fun initData() {
        // The first pass registers observers and loads data. The observers are bound to the
        // fragment, not its view, so they outlive a view recreation, such as returning from the
        // detail fragment, which rebuilds the TabLayout from the kept tabs list without reloading.
        if (firstLoad) {
            firstLoad = false
            viewModel.data.observe(this, createGiftObserver())
            viewModel.getGiftResult().observe(this, createGetGiftObserver())
            viewModel.loadGifts(gameId)
        } else {
            setupTabs()
        }
    }

    private fun initView() {
        binding.hasGifts = true
        binding.titleLayout.setRightTextColor(ContextCompat.getColor(requireContext(), com.yuewan.webgame.R.color.appColor))
        binding.titleLayout.setRightText(0, "领取记录")
        binding.titleLayout.setOnTitleListener(object : TitleLayout.TitleListener2 {
            override fun onClickBack() {
                requireActivity().finish()
            }

            override fun onClickRight1() {
                MyGiftListActivity.jump(requireActivity())
            }

            override fun onClickRight2() {
            }
        })
        binding.recyclerView.layoutManager = ScrollLinearLayoutManager(requireContext())

        // The adapter takes the gifts field itself, so changes to gifts only appear after a notify
        // call.
        adapter = GiftListAdapter(gifts)
        val emptyHintView = EmptyView(requireContext())
        emptyHintView.setMessage(getString(R.string.string_no_gift))
        adapter.emptyView = emptyHintView
        adapter.setItemListener(object : GiftItemListener {
            override fun onItemClick(item: GiftEntity) {
                GGSMD.recordGiftPageMoreClick(gameName,gameId,item.id)
                val bundle = Bundle()
                bundle.putInt("gift_id", item.id)
                // The detail fragment replaces this one in containerLayout and is added to the
                // back stack. Going back recreates this fragment's view, which takes the non-first
                // pass of initData.
                parentFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out, R.anim.enter_right_to_left,
                                R.anim.exit_right_to_left)
                        .replace(R.id.containerLayout, GiftDetailFragment.newInstance(item.id))
                        .addToBackStack("GiftDetail")
                        .commitAllowingStateLoss()
            }

            override fun onGetClick(item: GiftEntity) {
                // A claim tapped while logged out returns silently. A type 0 item is claimed
                // through the view model; any other type opens the recharge flow directly, with no
                // request.
                if (!UserUtils.isLoggedIn(requireContext())) {
                    return
                }
                selectedGiftIndex = gifts.indexOf(item)
                if (item.type == 0) {
                    viewModel.receiveGift(gameName, gameId, false, item.id)
                } else {
                    showRechargeDialog()
                }
            }

        })
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag ends any tab-driven sync, so the scroll events that follow update
                // the selected tab again.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    scrollSyncEnabled = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs for user scrolls and programmatic scrolls alike; updateTabForScroll ignores
                // it while scrollSyncEnabled is true.
                updateTabForScroll(recyclerView)
            }
        })

        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(),
                R.color.backgroundColor
        ))
        binding.swipeRefresh.setColorSchemeResources(com.yuewan.webgame.R.color.appColor)
        binding.swipeRefresh.setProgressViewOffset(false, 0, DensityUtils.dp(24, requireContext()))

        binding.swipeRefresh.setOnRefreshListener {
            // The gift observer clears the refresh spinner whatever the result.
            viewModel.loadGifts(gameId)
        }

    }

    /**
     * Finds the last non-zero tab start at or before the first visible item. With adapter tab
     * positions [0,3,7] and first visible item 5, visiblePositions becomes 3, so index is 1. With
     * first visible item 1, it stays 0 and index is 0. If the found value is not in the list,
     * index is -1, getTabAt returns null and no tab changes.
     */
    private fun updateTabForScroll(rv: RecyclerView) {
        if (gifts.size > 0 && !scrollSyncEnabled){
            val layoutManager = rv.layoutManager
            if (layoutManager != null) {
                val linearLayoutManager = layoutManager as LinearLayoutManager
                val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
                var visiblePositions = 0
                for (position in adapter.getTabPositions()) {
                    if (firstPosition >= position && position != 0) {
                        visiblePositions = position
                    }
                }
                val index = adapter.getTabPositions().indexOf(visiblePositions)
                val tabAt = binding.tabLayout.getTabAt(index)
                val tabView2 = tabAt?.view
                if (tabView2 != null && !tabView2.isSelected) {
                    // The flag must be set before performClick, because the click calls
                    // onTabSelected synchronously.
                    tabClicked = true
                    tabView2.performClick()
                }
            }
        }
    }

    /**
     * Sorts with a stable sort, so items of one type keep their server order, and sets labels and
     * flags on the entities passed in. With types [2,0,0,1] it sorts to [0,0,1,2]: isShowTop is
     * true at 0, 2 and 3, tabs get start indexes 0, 2 and 3, and only item 0 gets isShowDivider
     * true. The last item's isShowDivider is never set here.
     */
    private fun sortAndLabelGifts(giftArray: List<GiftEntity>): List<GiftEntity> {
        tabs.clear()
        // This local list shadows the gifts field; the caller copies the returned list into the
        // field.
        val gifts = ArrayList<GiftEntity>(giftArray.sortedWith(GiftTypeComparator()))
        for (i in 0 until gifts.size) {
            val item = gifts[i]
            // An unknown giftType gets the type 0 label but still sorts into its own group, so it
            // gets its own tab with the same text.
            item.giftTypeString = when (gifts[i].giftType) {
                0 -> "普通礼包"
                1 -> "单日礼包"
                2 -> "限时礼包"
                3 -> "长期礼包"
                else -> "普通礼包"
            }
            if (i > 0) {
                val pre = gifts[i - 1]
                item.isShowTop = item.giftType != pre.giftType
                // isShowDivider on an item is true only when the next item has the same type.
                pre.isShowDivider = pre.giftType == item.giftType
                if (item.isShowTop) {
                    tabs.add(TabBean(gifts[i].giftTypeString, i))//添加管理的标题
                }
            } else {
                item.isShowTop = true
                tabs.add(TabBean(gifts[i].giftTypeString, i))
            }
        }
        return gifts
    }

    private fun createGiftObserver(): Observer<GiftBean> {
        return Observer {
            binding.swipeRefresh.isRefreshing = false
            // Code -1 shows a generic error, 0 means success and any other code shows the server
            // message. A success with a null dataList returns early and keeps the current list.
            when (it.code) {
                -1 -> showToast(getString(R.string.string_system_error))
                0 -> {
                    if (it.dataList == null) {
                        return@Observer
                    }
                    gifts.clear()
                    // The adapter's tab positions are cleared before refilling, so positions from
                    // the previous load don't mix with the new ones.
                    adapter.getTabPositions().clear()
                    gifts.addAll(sortAndLabelGifts(it.dataList))
                    binding.hasGifts = gifts.size > 0
                    adapter.notifyDataSetChanged()
                    // The TabLayout is rebuilt on every load so the visible tabs match tabs.
                    setupTabs()
                }
                else -> showToast(it.message)
            }
        }
    }

    private fun createGetGiftObserver(): Observer<GetGiftBean> {
        return Observer { it ->
            when (it.code) {
                -1 -> showToast(getString(R.string.string_system_error))
                0 -> {
                    // A type 0 result shows its code in a copy dialog, and copying records an
                    // event. Any other type opens the recharge flow. Both cases then reload, so
                    // the list shows the claimed state.
                    if (it.getGiftVo.type == 0) { // 卡密
                        GiftCopyDialog(requireContext(), it.getGiftVo.code
                        ) { _ ->
                            GGSMD.recordGiftPageCopyClick(gameName, gameId, it.getGiftVo.id)
                        }.show()
                    } else { // 充值
                        showRechargeDialog()
                    }
                    viewModel.loadGifts(gameId)
                }
                else -> showToast(it.message)
            }
        }
    }

    /**
     * Orders by numeric giftType, ascending, which also sets the left-to-right order of the tabs.
     */
    class GiftTypeComparator : Comparator<GiftEntity> {
        override fun compare(g1: GiftEntity, g2: GiftEntity): Int {
            return g1.giftType.compareTo(g2.giftType)
        }
    }


    private fun setupTabs() {
        // Old listeners are removed so that repeated rebuilds don't stack callbacks. Tabs are
        // added before the new listener is attached, so TabLayout's automatic selection of the
        // first added tab does not start a scroll.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        for (tab in tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab.typeString))
        }

        (binding.tabLayout.post {
            // Posted so that the tab views have layout params once attached. The context check
            // skips this work if the fragment detached in the meantime. The first tab gets a 17dp
            // left margin and the left background. The others get 10dp left margins and the center
            // background, and the last one also gets a 17dp right margin.
            if (context != null) {
                if(binding.tabLayout.getTabAt(0)?.view?.layoutParams != null){
                    val tabStripLayoutParams =  binding.tabLayout.getTabAt(0)?.view?.layoutParams as LinearLayout.LayoutParams
                    tabStripLayoutParams.leftMargin = DensityUtils.dp(17, requireContext())
                    tabStripLayoutParams.rightMargin = 0
                    binding.tabLayout.getTabAt(0)?.view?.background = ContextCompat.getDrawable(requireContext(),
                            R.drawable.tab_tripchange_left
                    )
                    binding.tabLayout.getTabAt(0)?.view?.layoutParams = tabStripLayoutParams
                    for (index in 1 until binding.tabLayout.tabCount) {
                        // The loop bound is tabCount, so getTabAt cannot return null here.
                        binding.tabLayout.getTabAt(index)!!.view.background = ContextCompat.getDrawable(requireContext(),
                                R.drawable.tab_tripchange_center
                        )
                        if(binding.tabLayout.getTabAt(index)?.view?.layoutParams != null){
                            val tabStripLayoutParams2 =  binding.tabLayout.getTabAt(index)?.view?.layoutParams as LinearLayout.LayoutParams
                            tabStripLayoutParams2.leftMargin = DensityUtils.dp(10, requireContext())
                            tabStripLayoutParams2.rightMargin = 0
                            if (index == binding.tabLayout.tabCount-1){
                                tabStripLayoutParams2.rightMargin = DensityUtils.dp(17, requireContext())
                            }
                            binding.tabLayout.getTabAt(index)?.view?.layoutParams =  tabStripLayoutParams2
                        }
                    }
                    binding.tabLayout.postInvalidate()
                }

            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A selected tab gets the left background and onTabUnselected restores the center
                // one, so only the selected tab is highlighted.
                tab.also { tab?.view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_tripchange_left) }
                if (tab != null) {
                    // A selection made by updateTabForScroll only consumes the flag. Only a real
                    // tap sets scrollSyncEnabled and scrolls to the group's first index, and only
                    // if that tab has an entry in tabs.
                    if (tabClicked) {
                        tabClicked = false
                        return
                    }
                    scrollSyncEnabled = true
                    if (tab.position < tabs.size) {
                        scrollToPosition(tabs[tab.position].position)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab.also { tab?.view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_tripchange_center) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun scrollToPosition(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

    private fun showRechargeDialog() {
        // Shows the dialog only when DownloadManager has a record for gameId whose status equals
        // 3; the dialog's confirm hands that record to LaunchHandler. In any other case a hint
        // toast is shown instead.
        DownloadManager.getInstance(requireContext()).findByGameId(gameId)?.let {
            if (it.status == 3) {

                rechargeDialog = RechargeGiftDialog(requireContext(), object : RechargeGiftDialog.RechargeGiftListener {
                    override fun onConfirm() {
                        LaunchHandler(requireContext()).handle(it)
                        rechargeDialog?.dismiss()
                    }

                    override fun cancel() {
                        rechargeDialog?.dismiss()
                    }
                })
                rechargeDialog?.show()
                return
            }
        }
        showToast(getString(R.string.string_open_game_hint))
    }

    /**
     * Reloads the gifts on the main thread when an event tagged login_result_data is received.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(userData: UserData) {
        viewModel.loadGifts(gameId)
    }

    /**
     * Reloads the gifts on the main thread when an event tagged RECEIVER_GIFT is received; the uid
     * is not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "RECEIVER_GIFT")
    private fun receiverGift(uid: String) {
        viewModel.loadGifts(gameId)
    }
}
