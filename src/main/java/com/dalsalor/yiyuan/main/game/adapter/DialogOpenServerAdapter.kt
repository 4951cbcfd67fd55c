/*
 * Lists server openings inside a dialog. Tapping a row hands its OpenData to onReserve. After the
 * caller changes that item's reservation state, it calls updateItem so that only the affected row
 * is redrawn.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBinding

/**
 * 开服表弹窗的开服项：点击预约/取消开服提醒
 */
class DialogOpenServerAdapter(
    private val context: Context,
    list: List<OpenData>?,
    private val onReserve: (OpenData) -> Unit
) : RecyclerView.Adapter<DialogOpenServerAdapter.Holder>() {

    /**
     * A null list is treated as empty, so the dialog shows no rows instead of failing.
     */
    private val list: List<OpenData> = list ?: emptyList()

    class Holder(val binding: ItemOpenServiceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemOpenServiceBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.setOpenData(item)
        holder.binding.executePendingBindings()
        // The item is captured at bind, so onReserve gets the object this row displays.
        holder.binding.rootLayout.setOnClickListener { onReserve(item) }
    }

    override fun getItemCount(): Int = list.size

    /** 预约状态变化后刷新该项 */
    fun updateItem(openData: OpenData) {
        // The item is found by equals; one not in the list gives -1 and nothing is redrawn.
        val index = list.indexOf(openData)
        if (index >= 0) notifyItemChanged(index)
    }
}
