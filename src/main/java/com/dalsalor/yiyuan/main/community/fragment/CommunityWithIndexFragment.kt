/*
 * Shows a two-list community picker: a narrow index list beside a grouped list of communities,
 * both filled from fragment results sent through the parent fragment manager. Tapping or dragging
 * over the index highlights that entry and jumps the group list so the matching title row sits at
 * the top. Scrolling the group list moves the highlight to the index of its first visible row.
 * Choosing a community posts it back as another fragment result. The binding is inflated in
 * onCreateView, and initView and initData run after it in onViewCreated.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.SearchCommunityGroupTitleBean
import com.dalsalor.yiyuan.bean.SearchCommunityIndexBean
import com.dalsalor.yiyuan.databinding.FragmentCommunityWithIndexBinding
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.CommunityGroupAdapter
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.CommunityIndexAdapter
import com.dalsalor.yiyuan.main.community.viewmodel.CommunityWithIndexVm

class CommunityWithIndexFragment: Fragment() {

    private val tag: String = CommunityWithIndexFragment::class.java.simpleName

    /**
     * index 列表的滑动事件监听
     */
    @SuppressLint("ClickableViewAccessibility")
    val onTouchListener: View.OnTouchListener = View.OnTouchListener { view, motionEvent ->

        with(binding.rvCommunityIndex) {

            // Only holders that are currently laid out are found; off-screen positions return null
            // and are skipped, so the hit test covers visible rows only.
            val viewList = mutableListOf<RecyclerView.ViewHolder>()
            for (i in 0 until (adapter?.itemCount ?: 0)) {
                val viewHolder = findViewHolderForAdapterPosition(i) ?: continue
                viewList.add(viewHolder)
            }

            val layoutManager = (layoutManager as LinearLayoutManager)
            // Searching from the bottom makes the lower row win where two rows share an edge,
            // since both bounds are inclusive: with rows 80..120 and 120..160, a touch at y 120
            // picks the second.
            viewList.reversed().firstOrNull { vh ->
                val top = vh.itemView.top
                val bottom = vh.itemView.bottom
                // The listener is attached to the RecyclerView itself, so the event's y is in the
                // same coordinates as each item view's top and bottom.
                motionEvent.y.toInt() in top..bottom
            }?.let {
                val position = layoutManager.getPosition(it.itemView)
                val items = (adapter as CommunityIndexAdapter).items
                items.getOrNull(position)
            }?.let {
                it.content
            }?.let {
                Log.d(this@CommunityWithIndexFragment.tag, "滑动选择的index: $it")
                highlightIndex(it)
                scrollToGroup(it)
            }
        }

        // Returning false leaves the event to the RecyclerView, so it still scrolls and delivers
        // item clicks itself.
        return@OnTouchListener false
    }

    private fun highlightIndex(s: String) {
        val adapter = (binding.rvCommunityIndex.adapter as CommunityIndexAdapter)
        val items = adapter.items
        // Both positions are found before any change, so picking the entry that is already
        // highlighted clears it and then sets it again, leaving it highlighted.
        val match = items.indexOfFirst { it.highLight }.takeIf { it != -1 }
        val indexMatch = items.indexOfFirst { it.content == s }.takeIf { it != -1 }
        match?.let {
            items[it].highLight = false
        }
        indexMatch?.let {
            items[it].highLight = true
        }
        // Redraws the whole index list, because both the old and the new row may have changed.
        adapter.notifyDataSetChanged()
    }

    private fun scrollToGroup(s: String) {

        with(binding.rvCommunityGroup) {
            val adapter = (adapter as CommunityGroupAdapter)
            // Only title rows are jump targets; if no title carries this index, the group list
            // stays where it is.
            val indexOfInit = adapter.items.indexOfFirst { it is SearchCommunityGroupTitleBean && it.index == s }
            if (indexOfInit >= 0) {
                val layoutManager = (layoutManager as LinearLayoutManager)
                // Halts any fling first, so that momentum does not carry the list away from the
                // target after the jump.
                stopScroll()
                // An offset of 0 aligns the title row with the top edge of the list.
                layoutManager.scrollToPositionWithOffset(indexOfInit, 0)
            }
        }
    }

    private lateinit var binding: FragmentCommunityWithIndexBinding
    private lateinit var viewModel: CommunityWithIndexVm

    companion object {

    }

    private fun initData() {

        // Both listeners are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and touch the binding only while it exists.
        parentFragmentManager.setFragmentResultListener(
            "CommunityWithIndexFragment.request_key_on_get_community_index",
            viewLifecycleOwner
        ) { _, result ->

            val indexList = result.getParcelableArrayList<SearchCommunityIndexBean>("bundle_key_data") ?: return@setFragmentResultListener

            // Each new index result replaces the adapter, so any earlier highlight is discarded
            // along with it.
            binding.rvCommunityIndex.adapter = CommunityIndexAdapter(indexList) {
                Log.d(tag, "点击选择的index: $it")

                GGSMD.reportCommunityNavigationClick(it)

                binding.rvCommunityGroup.stopScroll()
                highlightIndex(it)
                scrollToGroup(it)
            }
        }

        parentFragmentManager.setFragmentResultListener("CommunityWithIndexFragment.request_key_on_get_community_group", viewLifecycleOwner) { _, result ->
            val data = result.getParcelableArrayList<SearchCommunityBean>("bundle_key_data") ?: return@setFragmentResultListener

            binding.rvCommunityGroup.adapter = CommunityGroupAdapter(data) {
                // Forwards the clicked item to the parent under the same bundle key that incoming
                // data uses.
                parentFragmentManager.setFragmentResult("CommunityWithIndexFragment.request_key_select_community", bundleOf("bundle_key_data" to it))
            }
        }
    }

    private fun initView() {

        binding.rvCommunityIndex.setOnTouchListener(onTouchListener)

        binding.rvCommunityGroup.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = (binding.rvCommunityGroup.layoutManager as LinearLayoutManager)
                val adapter = binding.rvCommunityGroup.adapter as? CommunityGroupAdapter ?: return
                // An empty list gives NO_POSITION (-1); getOrNull turns that into an early return
                // rather than an exception.
                val item = adapter.items.getOrNull(layoutManager.findFirstVisibleItemPosition()) ?: return

                (when (item) {
                    is SearchCommunityGroupTitleBean -> item.index
                    is SearchCommunityBean -> item.index
                    else -> null
                } ?: return).let {
                    // Only the highlight follows the scroll; the index list itself is not scrolled
                    // here.
                    highlightIndex(it)
                }

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCommunityWithIndexBinding.inflate(inflater)
        viewModel = ViewModelProvider(this).get(CommunityWithIndexVm::class.java)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the touch listener, whose lambda reads binding, when the view goes away.
        binding.rvCommunityIndex.setOnTouchListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
