/*
 * Shows quick comment phrases as centered TextViews built in code and reports a tap with that
 * phrase's data. Items come through ListAdapter's submitList and are diffed with DIFF.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.QuickCommentData
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 发表评价页的快捷评语；点击把评语交给页面
 */
class QuickCommentAdapter(
    private val context: Context,
    private val onClick: (QuickCommentData) -> Unit
) : ListAdapter<QuickCommentData, QuickCommentAdapter.Holder>(DIFF) {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * One 8dp value sets the side padding and the end margin between chips, and half of it
         * sets the top and bottom padding.
         */
        val padding = DensityUtils.dp2px(context, 8)
        val textView = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = padding }
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = getItem(position)
        holder.textView.text = data.content
        // The listener captures the item bound here; a later rebind replaces it.
        holder.textView.setOnClickListener { onClick(data) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<QuickCommentData>() {
            // Because content is part of identity, any pair that passes this check also passes
            // areContentsTheSame, so an edited phrase appears as a removal plus an insertion
            // rather than as a change.
            override fun areItemsTheSame(oldItem: QuickCommentData, newItem: QuickCommentData) =
                oldItem.quickType == newItem.quickType && oldItem.content == newItem.content

            override fun areContentsTheSame(oldItem: QuickCommentData, newItem: QuickCommentData) =
                oldItem.content == newItem.content
        }
    }
}
