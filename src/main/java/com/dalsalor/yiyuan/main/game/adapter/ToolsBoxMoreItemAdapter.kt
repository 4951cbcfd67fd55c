/*
 * Shows extra tool descriptions as rows built in code: a vertical LinearLayout holding a title
 * TextView above a content TextView, filled from each item's title and desc. Items arrive through
 * submitList and are diffed with CommonDiffCallback.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.MoreDescData
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

/**
 * 工具箱条目展开后的更多说明（标题 + 内容）
 */
class ToolsBoxMoreItemAdapter(val activity: Activity) :
    ListAdapter<MoreDescData, ToolsBoxMoreItemAdapter.Holder>(CommonDiffCallback<MoreDescData>()) {

    class Holder(val root: LinearLayout, val titleText: TextView, val contentText: TextView) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Views are created from the activity's context, so they take the activity's theme; the
         * root fills the parent's width and wraps its height.
         */
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val titleText = TextView(activity)
        val contentText = TextView(activity)
        root.addView(titleText)
        root.addView(contentText)
        return Holder(root, titleText, contentText)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.titleText.text = item.title
        holder.contentText.text = item.desc
    }
}
