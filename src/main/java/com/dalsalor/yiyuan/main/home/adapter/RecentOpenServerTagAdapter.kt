/*
 * Shows server-list tags as TextViews built in code. Each tag's check flag sets its colour and
 * bold style, and tapping a tag that is not checked reports it through onTagClick. The adapter
 * never changes check itself, so the highlight moves only when the flags change and the rows are
 * bound again.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.main.NewGameListTagBean
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 开服表的横向标签，选中（check）的标签加粗高亮，点击回调选中的标签
 */
class RecentOpenServerTagAdapter(
    private val tags: List<NewGameListTagBean>,
    private val onTagClick: (NewGameListTagBean) -> Unit
) : RecyclerView.Adapter<RecentOpenServerTagAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * 12 dp of horizontal padding and half of that vertically. For example, 36 px at density 3
         * gives 18 px at top and bottom.
         */
        val padding = DensityUtils.dp2px(12, parent.context)
        val textView = TextView(parent.context).apply {
            textSize = 13f
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tag = tags[position]
        holder.textView.text = tag.tagName
        holder.textView.setTextColor(if (tag.check) Color.parseColor("#2CB5DB") else Color.parseColor("#666666"))
        holder.textView.typeface = if (tag.check) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.textView.setOnClickListener {
            // Tapping the tag that is already checked does nothing.
            if (!tag.check) onTagClick(tag)
        }
    }

    override fun getItemCount(): Int = tags.size
}
