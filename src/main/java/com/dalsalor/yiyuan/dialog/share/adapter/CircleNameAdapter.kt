/*
 * Binds a list of SearchCircleNameBean items to rows built from LayoutCircleNameItemBinding. Each
 * row receives its bean, a flag marking the final row, and the shared OnCircleNameClickListener.
 */
package com.dalsalor.yiyuan.dialog.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean
import com.dalsalor.yiyuan.databinding.LayoutCircleNameItemBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewholder.CircleNameViewHolder
import callback.OnCircleNameClickListener

class CircleNameAdapter(var circleNameList:List<SearchCircleNameBean>, var listener:OnCircleNameClickListener ): RecyclerView.Adapter<CircleNameViewHolder>() {
    override fun onBindViewHolder(holder: CircleNameViewHolder, i: Int) {
        // Only the final position gets true; with three items, only position 2 does.
        var isLast = if (circleNameList.isEmpty()) false else i == circleNameList.size-1
        holder.bind(circleNameList[i],isLast,listener)
        // Applies pending data-binding changes now, so the row shows the new bean before it is
        // laid out.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleNameViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = LayoutCircleNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CircleNameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return circleNameList.size
    }
}
