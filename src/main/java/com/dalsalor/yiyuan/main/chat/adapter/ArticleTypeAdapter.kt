/*
 * Rows are plain TextViews built in code, with no layout file. Selection is shown only through
 * isSelected on each row, and a click reports the row's current position to itemClick; the caller
 * is expected to update the selected flags and notify the adapter.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.OrderList

/**
 * 帖子排序方式的下拉列表：每行显示 desc，选中的一行 isSelected；点击把位置交给 itemClick。
 */
class ArticleTypeAdapter(
    private val data: List<OrderList>,
    private val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<ArticleTypeAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        /**
         * RecyclerView.LayoutParams give each row the full width and the height of its text.
         */
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.textView.text = item.desc.orEmpty()
        holder.textView.isSelected = item.selected
        // The position is read when the click happens rather than captured at bind time, so it
        // reflects later inserts and removals. It is -1 (NO_POSITION) if the row has already been
        // removed.
        holder.textView.setOnClickListener { itemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = data.size
}
