/*
 * Shows one flat list in which group title entries and community entries are interleaved, each
 * drawn as a plain TextView built in code. getItemViewType picks the row kind from the element's
 * runtime type, onCreateViewHolder sizes and styles the row by that kind, and onBindViewHolder
 * sets the text. Only community rows get a click listener, which passes that community to onClick.
 * The list is read as given and is never changed here.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.bean.SearchCommunityGroupTitleBean
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 分组的社区列表：分组标题（SearchCommunityGroupTitleBean）与社区（SearchCommunityBean）混排，点社区回调该社区
 */
class CommunityGroupAdapter(
    val items: List<Any?>,
    private val onClick: (SearchCommunityBean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_COMMUNITY = 2
    }

    /**
     * Anything that is not a title, null included, is treated as a community row.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is SearchCommunityGroupTitleBean) TYPE_TITLE else TYPE_COMMUNITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Title rows are 32dp tall with 13sp text; community rows are 48dp tall with 15sp text,
        // and both have 16dp side padding.
        val tv = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(if (viewType == TYPE_TITLE) 32 else 48)
            )
            gravity = Gravity.CENTER_VERTICAL
            setPadding(DensityUtils.dp2px(16), 0, DensityUtils.dp2px(16), 0)
            textSize = if (viewType == TYPE_TITLE) 13f else 15f
        }
        return object : RecyclerView.ViewHolder(tv) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tv = holder.itemView as TextView
        when (val item = items[position]) {
            is SearchCommunityGroupTitleBean -> {
                tv.text = item.index
                // Title rows do not respond to taps.
                tv.setOnClickListener(null)
            }
            is SearchCommunityBean -> {
                tv.text = item.communityName
                tv.setOnClickListener { onClick(item) }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
