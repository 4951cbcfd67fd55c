/*
 * Shows each ShareGroupInfo in data as an ItemShareGroupBinding row and reports a tapped row to
 * itemClick by its position. onCreateViewHolder inflates the row, onBindViewHolder sets its info
 * variable and click listener, and getItemCount reads data.size so the count follows the list.
 */
package com.dalsalor.yiyuan.dialog.nim.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo
import com.dalsalor.yiyuan.databinding.ItemShareGroupBinding
import com.dalsalor.yiyuan.dialog.nim.adapter.viewholder.GroupSelectViewHolder

class GroupSelectAdapter(
    var data: ArrayList<ShareGroupInfo>,
    var itemClick: (Int) -> Unit
) : RecyclerView.Adapter<GroupSelectViewHolder>() {

    override fun onBindViewHolder(holder: GroupSelectViewHolder, position: Int) {
        holder.binding.info = data[position]
        holder.binding.root.setOnClickListener {
            // The index passed is the position this row had when it was bound.
            itemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GroupSelectViewHolder(
        ItemShareGroupBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    override fun getItemCount() = data.size
}
