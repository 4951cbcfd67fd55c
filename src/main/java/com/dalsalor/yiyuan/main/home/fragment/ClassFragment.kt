/*
 * Hosts a ViewPager of up to three child pages with a TabLayout, and lets other screens and events
 * jump to a page or a classify tag. onCreateView inflates the binding and starts
 * observeChoiceData. Once a choice config loads with code 0, that method settles the discount
 * entrance visibility and calls observeTagList, whose result builds the pages through setupTabs.
 * The jump methods store categoryJumpSource and switch pages after a 200 ms delay. Subscriptions
 * on both event buses are registered in onViewCreated and released in onDestroyView.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.classifyGame.FindGameTagBean
import com.dalsalor.yiyuan.bean.config.ChoiceConfigBean
import com.google.android.material.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentHome2Binding
import com.dalsalor.yiyuan.main.category.fragment.ClassifyNewGameFragment
import com.dalsalor.yiyuan.main.category.fragment.ClassifyTagFragment
import com.dalsalor.yiyuan.main.category.fragment.DiscoverFragment
import com.dalsalor.yiyuan.main.home.adapter.ClassifyTagFragmentAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.DiscoverTagViewModel
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.manager.DemandManager
import com.dalsalor.yiyuan.manager.DiscountEntranceManager
import com.dalsalor.yiyuan.utils.extension.FragmentExtension
import com.dalsalor.yiyuan.bean.event.GameClipBean
import com.dalsalor.yiyuan.bean.event.SmsVerificationCodeBean
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 找游戏页
 */
class ClassFragment : BTBaseFragment() {

    //默认选中分类页下标
    private var selectedTab = 0
    //保存当前创建的页面，需要在onPageSelected之前初始化
    private var fragmentClasses = arrayListOf<Class<*>>()

    /**
     * Set in onCreateView; setupTabs and onCreateView dereference it with !!, so they need a live
     * view.
     */
    var binding: FragmentHome2Binding? = null
    private val tagViewModel by viewModels<DiscoverTagViewModel>()

    /**
     * -1 means no tab has been touched yet; it is reset in every onCreateView so selectClass
     * animates again after the view is recreated.
     */
    private var lastSelectedPosition = -1
    /**
     * True when the choice config has an entry with type 1 and status 1.
     */
    private var classEntryEnabled = false
    /**
     * Stays empty until a jump method or the source event sets it, and is sent with every
     * page-view record.
     */
    private var categoryJumpSource = ""
    /**
     * Null unless a view exists, the adapter is a ClassifyTagFragmentAdapter listing
     * ClassifyTagFragment, and the child manager already holds such a fragment; the index found is
     * only used as a presence check.
     */
    private val classifyTagFragment: ClassifyTagFragment?
        get() {
            val binding = this.binding
            if (binding == null){
                return null
            }
            val viewPager = binding.viewPager ?: return null
            val adapter = viewPager.adapter
            if (adapter == null){
                return null
            }
            if (adapter !is ClassifyTagFragmentAdapter){
                return null
            }
            val classifyTagFragmentIndex = adapter.fragmentClasses.indexOfFirst {c ->
                c == ClassifyTagFragment::class.java
            }
            if (classifyTagFragmentIndex == -1){
                return null
            }
            // Takes the first ClassifyTagFragment among the child fragments, whatever its page
            // position.
            return childFragmentManager.fragments.find {
                it is ClassifyTagFragment
            } as? ClassifyTagFragment
        }

    companion object {
        /**
         * Arguments are an empty Bundle; no state is passed in.
         */
        fun newInstance(): ClassFragment {
            val args = Bundle()
            val fragment = ClassFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tagged simple-eventbus subscriber run on the main thread; it forwards the source to the
     * classify page too.
     */
    @Subscriber(tag = "category_page_jump_source", mode = ThreadMode.MAIN)
    private fun jumpSource(value:String){
        setCategoryJumpSource(value)
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscriber(tag = "slect_class", mode = ThreadMode.MAIN)
    private fun selectClass(str: String){
        val currentItem = binding?.viewPager?.currentItem
        val tabLayout = binding?.tabLayout
        if (tabLayout != null){
            val selectedIndex = currentItem?: 0
            if (currentItem == null || currentItem != lastSelectedPosition){
                // Guards getTabAt against an index outside the tabs that exist, such as when no
                // tabs are built yet.
                if (selectedIndex in 0 until tabLayout.tabCount){
                    updateTabSelection(true,tabLayout.getTabAt(selectedIndex))
                }
            }
        }

        // No page view is recorded while the pager is absent.
        if (currentItem != null){
            GGSMD.recordFindGameHomePageview(getPageTitle(currentItem),getPageIndex(currentItem),categoryJumpSource)
        }
    }

    /**
     * In template mode each tag of type 0, 1 or 2 adds one page in list order; other types are
     * skipped, so an empty list gives no pages. titles and fragmentClasses must stay the same
     * length and order, because getPageTitle and getPageIndex index fragmentClasses by pager
     * position.
     */
    fun setupTabs(tagList: List<FindGameTagBean>, isTemplate: Boolean) {
        val titles = arrayListOf<String>()
        fragmentClasses.clear()

        if (isTemplate){
            tagList.forEach {
                when (it.type) {
                    0 -> {
                        titles.add("发现")
                        fragmentClasses.add(DiscoverFragment::class.java)
                    }
                    1 -> {
                        titles.add("分类")
                        fragmentClasses.add(ClassifyTagFragment::class.java)
                    }
                    2 -> {
                        titles.add("新游")
                        fragmentClasses.add(ClassifyNewGameFragment::class.java)
                    }
                }
            }
        }else{
            titles.add("发现")
            titles.add("分类")
            titles.add("新游")


            fragmentClasses.add(DiscoverFragment::class.java)
            fragmentClasses.add(ClassifyTagFragment::class.java)
            fragmentClasses.add(ClassifyNewGameFragment::class.java)
        }

        // Throws if called before onCreateView or after the binding is lost.
        binding!!.apply {
            tabLayout.setupWithViewPager(viewPager)
            viewPager.adapter = ClassifyTagFragmentAdapter(childFragmentManager, fragmentClasses, titles)

            // 设置ViewPage预加载页数
            viewPager.offscreenPageLimit = fragmentClasses.size

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Every page change records a page view and posts its position under
                // class_navigation_pager_select_index; page 0 also posts an empty string under
                // class_select_page_view.
                override fun onPageSelected(position: Int) {
                    // 埋点
                    GGSMD.recordFindGameHomePageview(
                        getPageTitle(position),
                        getPageIndex(position),
                        categoryJumpSource
                    )
                    if (position == 0){
                        //通知发现tab显示
                        EventBus.getDefault().post("", "class_select_page_view")
                    }
                    //通知tab切换
                    EventBus.getDefault().post(position, "class_navigation_pager_select_index")
                }

            })

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // Shrinks the animation of the tab that loses selection.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabSelection(false, tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                // A tab at position 0 posts the same class_select_page_view event as the pager
                // listener.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    //通知发现tab显示
                    if (tab?.position == 0){
                        EventBus.getDefault().post("", "class_select_page_view")
                    }
                    updateTabSelection(true, tab)
                }

            })
            tabLayout.getTabAt(0)

            // The search entry is hidden once the discount entrance is dismissed;
            // observeChoiceData settles that state before it calls observeTagList.
            searchEntry.visibility = if (DiscountEntranceManager.isEntranceDismissed()){
                View.GONE
            } else {
                View.VISIBLE
            }

            searchEntry.setOnClickListener {
                GGSMD.trackEvent("classify_searchbutton_click_count", "找游戏页-搜索入口-点击数")
                SearchActivity.start(activity)
            }

            // choiceView only shows error and loading states while the config is missing; once
            // tabs exist it is hidden.
            choiceView.visibility = View.GONE
        }

    }

    fun observeTagList(){
        tagViewModel.tagList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The non-template branch ignores the list's contents.
            if (it.isSuccess()){
                // A success result with a null dataList throws here.
                setupTabs(it.dataList!!, true)
            }else{
                // On failure the fixed three-page layout is built.
                setupTabs(it.dataList ?: emptyList(), false)
            }
        })
        // The fetch starts after the observer is attached, so its result reaches setupTabs.
        tagViewModel.fetchTemplateList()
    }

    // 延迟200ms后切换到指定页面
    fun jumpToPage(position: Int,source:String) {
        setCategoryJumpSource(source)
        // Handler() binds to the calling thread's Looper, so this must be called from a Looper
        // thread such as the main thread.
        Handler().postDelayed({ selectPageByIndex(position) }, 200)
    }

    // 跳转到指定分类Fragment页面，并选中指定的分类TAG
    fun jumpToPageDelayed(position: Int, source: String) {
        setCategoryJumpSource(source)
        // The position argument is used as a tag id by scrollToPage.
        Handler().postDelayed({ scrollToPage(position) }, 200)
    }

    // 跳转到分类Fragment页面，并选中第一个分类TAG
    fun jumpClassifyFirstTag(source: String) {
        setCategoryJumpSource(source)
        // launchWhenCreated on the view lifecycle suspends while the view is below CREATED and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(200)
            // Falls back to selectedTab (0) when no classify page exists, for example in a
            // template without type 1.
            binding?.viewPager?.currentItem = fragmentClasses.indexOf(ClassifyTagFragment::class.java).takeIf { it >= 0 } ?: selectedTab
            classifyTagFragment?.selectFirstTag()
        }
    }

    /**
     * Only positions 4, 5 and 6 do anything; with selectedTab 0 they request pages 0, 2 and 1.
     */
    private fun selectPageByIndex(position: Int){
        when(position){
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            3 -> {

            }
            4 -> {
                selectPage(selectedTab + 0)
            }
            5 -> {
                selectPage(selectedTab + 2)
            }
            6 -> {
                selectPage(selectedTab + 1)
            }
            else -> {

            }
        }
    }

    private fun scrollToPage(tagId: Int) {
        // Same fallback as jumpClassifyFirstTag; selectTag is skipped when the classify fragment
        // does not exist yet.
        binding?.viewPager?.currentItem = fragmentClasses.indexOf(ClassifyTagFragment::class.java).takeIf { it >= 0 } ?: selectedTab
        classifyTagFragment?.selectTag(tagId, true)
    }

    private fun observeChoiceData(){
        val config = DemandManager.getChoiceRepository()
        val liveData = config.choiceConfigLiveData
        liveData.observe(viewLifecycleOwner, object : Observer<BaseDataModel<List<ChoiceConfigBean>>>{
            override fun onChanged(model: BaseDataModel<List<ChoiceConfigBean>>) {
                // On a non-zero code the observer stays attached, so the retry callback's
                // refreshChoiceConfig result comes back here.
                if (model.code != 0){
                    binding?.apply {
                        choiceView.showError()
                        choiceView.setCallback {
                            choiceView.showLoading()
                            DemandManager.getChoiceRepository().refreshChoiceConfig()
                        }
                    }
                    showToast(model.message)
                    return
                }

                //移除observer
                liveData.removeObserver(this)
                // The observer was removed just above, so this success path runs at most once per
                // observation.
                classEntryEnabled = model.data.find {
                    it.type == 1 && it.status == 1
                } != null

                // This first value from the config is overwritten below whenever entrance config
                // is available.
                DiscountEntranceManager.setEntranceVisible(model.data.any {
                    it.type == 9 && it.status == 1
                })
                // In every branch observeTagList runs after entrance visibility is set; a null
                // fetch result keeps the value from the choice config.
                if (DiscountEntranceManager.hasEntranceConfig()){
                    DiscountEntranceManager.setEntranceVisible(!DiscountEntranceManager.isEntranceDismissed())
                    observeTagList()
                }else{
                    DiscountEntranceManager.fetchEntranceConfig().observe(viewLifecycleOwner){
                        if (it == null){
                            observeTagList()
                            return@observe
                        }
                        DiscountEntranceManager.setEntranceVisible(!it.dismissEntrance())
                        observeTagList()
                    }
                }
            }

        })
    }

    /**
     * An out-of-range position is caught and returns its own number, so position 4 with three
     * pages gives "4".
     */
    private fun getPageTitle(position: Int): String {
        return try {
            val clazz = fragmentClasses[position]
            when (clazz) {
                DiscoverFragment::class.java -> "发现页"
                ClassifyTagFragment::class.java -> "分类"
                ClassifyNewGameFragment::class.java -> "新游"
                else -> position.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            position.toString()
        }
    }

    /**
     * Discover maps to 5, new-game to 6, and classify or any other page keeps its position. In the
     * default order, position 1 gives 1 and position 2 gives 6; an out-of-range position is
     * returned unchanged.
     */
    private fun getPageIndex(position: Int): Int {
        var index = position
        try {
            val clazz = fragmentClasses[position]
            when (clazz) {
                DiscoverFragment::class.java -> index = 5
                ClassifyTagFragment::class.java ->  {

                }
                ClassifyNewGameFragment::class.java -> {
                    index = 6
                }
                else -> {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return index
    }

    /**
     * Forwarding is skipped when the classify fragment is not created yet; that page only gets the
     * stored value through later calls.
     */
    private fun setCategoryJumpSource(source:String){
        categoryJumpSource = source
        classifyTagFragment?.setSourceTypeName(source)
    }

    private fun selectPage(index:Int){
        // Returns early when there is no adapter, no pages, or the index is past the last page;
        // with 3 pages, index 3 returns.
        val adapter = binding?.viewPager?.adapter?: return
        val counter = adapter.count
        if (counter <= 0){
            return
        }
        if (index >= counter){
            return
        }
        val currentItem = binding?.viewPager?.currentItem
    }

    /**
     * Both select and unselect write lastSelectedPosition. TabLayout dispatches unselect before
     * select, so the newly selected tab's position is the one kept.
     */
    private fun updateTabSelection(isSelect: Boolean, tab: TabLayout.Tab?) {
        tab?.apply {
            lastSelectedPosition = position
            com.dalsalor.yiyuan.custom.tabs.TabLayout.animateTab(tab, isSelect, 1.45f, 200)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        lastSelectedPosition = -1
        binding = FragmentHome2Binding.inflate(inflater, parent, false)
        binding!!.apply {
            // 设置状态栏高度
            val params = container.layoutParams as LinearLayout.LayoutParams
            // The cast needs the container to sit in a LinearLayout; its height is set to the
            // status bar height.
            params.height = BTApp.getStatusBarHeight(requireContext())
            container.layoutParams = params
        }
        // Tabs are not built here; they appear only after the choice config and tag list arrive.
        observeChoiceData()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from both buses to match the two registrations in onViewCreated.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Greenrobot subscriber: any posted SmsVerificationCodeBean opens the classify page and
     * selects its first tag with an empty source.
     */
    @Subscribe
    fun onEvent(event: SmsVerificationCodeBean?) {
        jumpClassifyFirstTag("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Greenrobot subscriber that moves to the fixed pager index 2 and then has the first
     * ClassifyNewGameFragment found reset to its first page.
     */
    @Subscribe
    fun onEvent(event: GameClipBean) {
        // 跳转到新游页面
        if (binding?.viewPager?.currentItem != 2) {
            binding?.viewPager?.currentItem = 2
        }
        val fragment = childFragmentManager.fragments.find {
            it is ClassifyNewGameFragment
        } as? ClassifyNewGameFragment
        // Nothing happens when no ClassifyNewGameFragment exists among the child fragments.
        if (fragment != null) FragmentExtension.runWhenReady(fragment, viewLifecycleOwner) {
            fragment.resetToFirstPage()
        }
    }
}
