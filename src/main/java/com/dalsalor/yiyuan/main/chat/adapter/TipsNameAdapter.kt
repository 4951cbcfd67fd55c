/*
 * Lists ClassifyNameBean category names, delegating each cell to NameTipsHolder with its position,
 * bean and listener. Selection lives in each bean's select flag; updateTabSelection rewrites those
 * flags and redraws. Views are inflated with the constructor context rather than the parent's.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameClickListener
import com.dalsalor.yiyuan.databinding.TipsNameChartGameDialogBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NameTipsHolder

/**
 * 游戏推荐面板顶部的分类名，选中的一项加粗
 */
class TipsNameAdapter(
    private val context: Context,
    private val names: List<ClassifyNameBean>,
) : RecyclerView.Adapter<NameTipsHolder>() {

    private var listener: ClassifyNameClickListener? = null

    fun setClickListener(listener: ClassifyNameClickListener) {
        this.listener = listener
    }

    // 只选中 position 对应的标题，并把它滚动到可见
    fun updateTabSelection(recyclerView: RecyclerView, position: Int) {
        // Every bean is reset, so exactly one ends up selected when position is in range; an
        // out-of-range position leaves none selected.
        names.forEachIndexed { index, bean -> bean.select = index == position }
        // Redraws every row, because both the previously selected title and the new one change.
        notifyDataSetChanged()
        recyclerView.smoothScrollToPosition(position)
    }

    override fun getItemCount(): Int = names.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameTipsHolder =
        NameTipsHolder(TipsNameChartGameDialogBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: NameTipsHolder, position: Int) {
        holder.bindItem(position, names[position], listener)
    }
}
