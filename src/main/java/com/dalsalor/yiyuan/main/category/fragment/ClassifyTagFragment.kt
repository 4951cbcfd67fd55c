/*
 * Shows a horizontal strip of game tags above a vertical ViewPager2 with one page per tag, and
 * keeps the highlighted tab, the visible page and the child pages' current flag in step. Tag data
 * comes from TagListViewModel into onTagListLoaded, which stores it, sorts it, feeds both adapters
 * and picks a starting tag. Every selection, whether from a tab, the all-tags dialog or an outside
 * selectTag call, goes through selectTag, so the shared index from the sorted list drives the
 * pager page, the tab scroll and the child notifications. A tag asked for before data arrives can
 * be held in pendingTagId and applied after loading.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseExpandFun.awaitIdle
import com.dalsalor.yiyuan.base.BaseFragment
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.FragmentClassifyTagBinding
import com.dalsalor.yiyuan.dialog.classify.ClassifyAllTagDialog
import com.dalsalor.yiyuan.main.category.adapter.ClassifyTagFragmentAdapter
import com.dalsalor.yiyuan.main.category.adapter.NewClassifyTagAdapter
import com.dalsalor.yiyuan.main.category.adapter.decoration.NewClassifyTagDecoration
import com.dalsalor.yiyuan.main.category.viewmodel.TagListViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DensityUtils.dpToPx
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ClassifyTagFragment : BaseFragment<BasePresenter<*>>() {

    companion object {

        /**
         * Shared by every instance, and replaced on each successful load with the tags in server
         * order, before any sorting.
         */
        private val cachedTags = mutableListOf<GameTagBean>()

        /**
         * Read-only view of the same list, so callers see later replacements without asking again.
         */
        val tags: List<GameTagBean> get() = cachedTags

        fun newInstance(): ClassifyTagFragment {
            return ClassifyTagFragment()
        }
    }

    private var _binding: FragmentClassifyTagBinding? = null

    private val binding get() = _binding!!

    private val tagListViewModel: TagListViewModel by viewModels()
    /**
     * Tags sorted by labelType; a tag's index here is both its pager page and its tab position,
     * which selectTag relies on.
     */
    private val tags = mutableListOf<GameTagBean>()

    override fun initViewProperty() {
        binding.viewPager.adapter = fragmentAdapter
        // Swiping is off, so the page only changes through selectTag.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.orientation = ORIENTATION_VERTICAL
        binding.rvClassifyTag.adapter = tagAdapter
        binding.rvClassifyTag.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val dp8 = DensityUtils.dpToPx(requireContext(), 8)
        val dp45 = DensityUtils.dpToPx(requireContext(), 45)
        binding.rvClassifyTag.addItemDecoration(
            NewClassifyTagDecoration(
                14.dpToPx(),
                dp8,
                dp45,
            )
        )
        // One dialog per view. Each click hands it fresh copies of the tags with only the current
        // tag marked selected, so the list itself is never changed.
        val dialog = ClassifyAllTagDialog(requireContext())
        binding.frameLayout.setOnClickListener {
            if (!dialog.isShowing) {
                val newTags = tags.mapIndexed { _, item ->
                    item.copy(
                        isSelected = item.tagId == currentTagId
                    )
                }
                dialog.setTags(newTags) {
                    // Set before onClickTag so that onClickTag skips the top-tab report and only
                    // the dialog report below is sent; onClickTag clears it again.
                    fromDialog = true
                    onClickTag(it)
                    dialog.dismiss()
                    GGSMD.reportFindGameLabelClick("分类标签弹窗")
                }
            }
            GGSMD.reportFindGameLabelOpenClick()
        }
        binding.rvClassifyTag.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A drag marks the scroll as the user's; scrolls started by smoothScrollBy never
                // pass through the dragging state, so they never report a scroll end.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && userScrolled) {
                    // 用户滚动结束
                    GGSMD.reportTagScrollEnd()
                    userScrolled = false
                }
            }
        })
    }

    /**
     * -1 means nothing is pending. It is set only by selectTag with enablePending while the list
     * is empty.
     */
    private var pendingTagId: Int = -1
    private var currentTagId: Int = 0

    private fun selectInitialTag() {
        if (tags.isEmpty()) return
        // A pending id is used and cleared only if it exists in the loaded list; otherwise the
        // first tag is chosen and the pending id stays as it was.
        if (pendingTagId != -1 && tags.any { it.tagId == pendingTagId }) {
            selectTag(pendingTagId)
            pendingTagId = -1
        } else {
            selectTag(tags.first().tagId)
        }
    }

    fun selectFirstTag() {
        if (tags.isEmpty()) return
        selectTag(tags.first().tagId)
    }

    /**
     * Returns the tag's index, or -1 if the list is empty or the id is unknown. In both cases
     * nothing changes except the optional pending id.
     */
    fun selectTag(tagId: Int, enablePending: Boolean = false): Int {
        if (tags.isEmpty()) {
            if (enablePending) {
                pendingTagId = tagId
            }
            return -1
        }
        val index = tags.indexOfFirst { it.tagId == tagId }
        if (index == -1) return -1
        updateSelectedTagId(tagId)
        // Jumps without animation. The child notice is posted so it runs after the pager has
        // handled the page change and its child fragments exist.
        binding.viewPager.setCurrentItem(index, false)
        scrollTabToPosition(index)
        // 通知子页面当前选中的页
        binding.viewPager.post { notifyChildFragments(index) }

        return index
    }

    private var fromDialog = false
    private fun onClickTag(bean: GameTagBean) {
        val index = selectTag(bean.tagId)
        if (index == -1) return
        GGSMD.recordClassifyLabelPageview(bean.tagName, bean.tagId, sourceTypeName)
        if (!fromDialog) {
            GGSMD.reportFindGameLabelClick("顶部标签")
        }
        fromDialog = false
    }

    /**
     * 滚动标签栏使目标位置居中
     */
    private fun scrollTabToPosition(position: Int) {
        val layoutManager = binding.rvClassifyTag.layoutManager
        if (layoutManager !is LinearLayoutManager) return

        val adapter = binding.rvClassifyTag.adapter ?: return
        // Guards against an index from the tag list that the tab adapter does not yet hold.
        if (position >= adapter.itemCount) return

        // 查找已显示的 item
        var targetView: View? = null
        // Only views the RecyclerView has attached are searched; an off-screen tab has no view to
        // measure yet.
        for (i in 0 until binding.rvClassifyTag.childCount) {
            val child = binding.rvClassifyTag.getChildAt(i)
            if (child != null && binding.rvClassifyTag.getChildAdapterPosition(child) == position) {
                targetView = child
                break
            }
        }

        if (targetView != null) {
            // 已经显示，居中滚动
            scrollToCenter(binding.rvClassifyTag, targetView)
        } else {
            // 未显示，滚动到该位置并在显示后居中
            binding.rvClassifyTag.scrollToPosition(position)

            // 监听 item view attach 后居中
            binding.rvClassifyTag.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    if (binding.rvClassifyTag.getChildAdapterPosition(view) == position) {
                        binding.rvClassifyTag.removeOnChildAttachStateChangeListener(this)
                        // Waits 200 ms, and longer if the list is still scrolling, so view.left is
                        // read from a settled layout before centring.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            if (binding.rvClassifyTag.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                binding.rvClassifyTag.awaitIdle()
                            }
                            scrollToCenter(binding.rvClassifyTag, view)
                        }
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {}
            })
        }
    }

    /**
     * 滚动 view 使其居中显示
     */
    private fun scrollToCenter(recyclerView: RecyclerView, view: View) {
        // Example: screen 1080, item 200 wide, left at 900 gives offset 440 and a scroll of 460,
        // which moves the item's left edge to 440 and centres it.
        val itemViewWidth = view.width
        val screenWidth = DensityUtils.getScreenWidth(requireActivity())

        // 计算需要滚动的距离，使 view 居中
        val offset = (screenWidth - itemViewWidth) / 2
        val targetLeft = view.left - offset

        // 平滑滚动
        recyclerView.smoothScrollBy(targetLeft, 0)
    }

    /**
     * 通知所有子 Fragment 页面是否为当前页
     */
    private fun notifyChildFragments(page: Int) {
        if (!isAdded) return
        val fragments = childFragmentManager.fragments
        fragments.forEach { fragment ->
            if (fragment is ClassSubListFragment) {
                // Child pages are matched by tag "f" plus the page index, so page 2 matches "f2".
                // Pages without that tag are told they are not current.
                val isCurrent = fragment.tag == "f${page}"
                fragment.setCurrentPage(isCurrent)
            }
        }
    }

    private var userScrolled = false
    private var sourceTypeName: String = ""
    fun setSourceTypeName(sourceTypeName: String) {
        this.sourceTypeName = sourceTypeName
    }

    /**
     * Tab clicks go straight to onClickTag with fromDialog false, so they are reported as top-tab
     * clicks.
     */
    private val tagAdapter = NewClassifyTagAdapter { bean ->
        onClickTag(bean)
    }

    private val fragmentAdapter by lazy { ClassifyTagFragmentAdapter(this) }

    private fun updateSelectedTagId(tagId: Int) {
        // Only the tab adapter gets the copies with the selection flag; the sorted tags list and
        // the pager adapter keep their unmarked items.
        tagAdapter.updateTags(tags.map {
            it.copy(
                isSelected = it.tagId == tagId
            )
        })
        currentTagId = tagId
    }

    override fun initData() {
        // Bound to the view's lifecycle, so results stop arriving once the view is destroyed and
        // binding is null.
        tagListViewModel.data.observe(viewLifecycleOwner) {
            onTagListLoaded(it)
        }

        tagListViewModel.attach(this)
    }

    private fun onTagListLoaded(model: BaseDataListModel<GameTagBean>?) {

        // The loader is hidden even when the result is null or empty, and in that case the earlier
        // tags and selection are left as they were.
        binding.loadingView.isVisible = false

        val dataList = model?.dataList
        if (dataList.isNullOrEmpty()) {
            return
        }

        replaceCachedTags(dataList)
        applyTags(dataList)

        selectInitialTag()
    }

    private fun replaceCachedTags(tags: List<GameTagBean>) {
        cachedTags.clear()
        cachedTags.addAll(tags)
    }

    private fun applyTags(tags: List<GameTagBean>) {
        // sortedBy is stable: labelTypes 1, -1, 0 become -1, 0, 1, and tags with equal labelType
        // keep their server order.
        val classifyTags = tags.sortedBy { it.labelType }
        this.tags.clear()
        this.tags.addAll(classifyTags)
        this.tagAdapter.updateTags(this.tags)
        this.fragmentAdapter.updateTags(this.tags)
    }

    override fun showErrorMsg(msg: String?) {
        binding.loadingView.isVisible = false
        ToastUtil.showToast(context, "" + msg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentClassifyTagBinding.inflate(inflater, container, false)
        // The fragment can outlive its view, so click and scroll flags left from an earlier view
        // are cleared here.
        fromDialog = false
        userScrolled = false
        return createContentView(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val currentItem = binding.viewPager.currentItem
        // Before the tags load, currentItem is 0 but the list is empty, so nothing is recorded.
        val tagPosition = if (currentItem in tags.indices) currentItem else -1
        if (tagPosition != -1) {
            val tag = tags[tagPosition]
            GGSMD.recordClassifyLabelPageview(tag.tagName, tag.tagId, sourceTypeName)
        }
    }

    /**
     * The string payload is ignored; the handler only reacts to the current tag. A tag with
     * labelType -1 posts another event instead of recording a page view.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "slect_class")
    fun onSelectedClassifyTab(s: String) {
        val tagPosition = tags.indexOfFirst { it.tagId == currentTagId }
        if (tagPosition == -1) return
        val tag = tags[tagPosition]
        if (tag.labelType == -1) {
            EventBus.getDefault().post("", "class_select_page_view")
        } else {
            GGSMD.recordClassifyLabelPageview(tag.tagName, tag.tagId, sourceTypeName)
        }
    }
}
