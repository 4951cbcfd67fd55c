/*
 * Binds one subject label tab and marks it selected when the given index equals this holder's
 * layoutPosition, applying the bindings immediately rather than on the next frame.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.TabSubjectLabelLayoutBinding

class SubjectLabelViewHolder(val bind: TabSubjectLabelLayoutBinding) :
    RecyclerView.ViewHolder(bind.root) {

    fun bindData(select: Int, bean: GameTopicBean.DataBeanX.SubjectLabel) {
        bind.subjectLabel = bean
        bind.selected = select == layoutPosition
        bind.executePendingBindings()
    }

}
