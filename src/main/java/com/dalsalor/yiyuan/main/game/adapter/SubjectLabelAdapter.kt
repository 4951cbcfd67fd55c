/*
 * Shows topic labels as tabs. The adapter holds the selected index itself and passes it to every
 * holder on bind. A tap moves the selection, redraws the two affected tabs and then reports the
 * new label.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.TabSubjectLabelLayoutBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.SubjectLabelViewHolder

/**
 * 专题的标签页签：选中项高亮，点击切换并回调
 */
class SubjectLabelAdapter(
    private var selected: Int,
    private val topic: GameTopicBean.DataBeanX,
    private val labels: List<GameTopicBean.DataBeanX.SubjectLabel>,
    private val onClick: (Int, GameTopicBean.DataBeanX.SubjectLabel) -> Unit
) : RecyclerView.Adapter<SubjectLabelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectLabelViewHolder =
        SubjectLabelViewHolder(TabSubjectLabelLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubjectLabelViewHolder, position: Int) {
        holder.bindData(selected, labels[position])
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // A tap on a cell being removed, or on the tab already selected, does nothing, so the
            // callback fires only on a real change.
            if (pos == RecyclerView.NO_POSITION || pos == selected) return@setOnClickListener
            val old = selected
            selected = pos
            // Both the old and the new tab rebind; for example, moving from 0 to 2 refreshes
            // positions 0 and 2 only.
            notifyItemChanged(old)
            notifyItemChanged(pos)
            onClick(pos, labels[pos])
        }
    }

    override fun getItemCount(): Int = labels.size
}
