/*
 * Lists welfare lines as plain TextViews created in code, one per (name, content) pair, each as
 * wide as its parent.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * 游戏详情的福利内容；每项为（名称, 内容），type 2 显示“名称：内容”，其余只显示内容
 */
class GameWelfareContentAdapter(
    private val type: Int,
    private val welfareList: ArrayList<Pair<String, String>>
) : RecyclerView.Adapter<GameWelfareContentAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (name, content) = welfareList[position]
        // For example ("A", "B") gives "A：B" when type is 2 and "B" otherwise; an empty name also
        // gives just "B", even with type 2.
        holder.textView.text = if (type == 2 && name.isNotEmpty()) "$name：$content" else content
    }

    override fun getItemCount(): Int = welfareList.size
}
