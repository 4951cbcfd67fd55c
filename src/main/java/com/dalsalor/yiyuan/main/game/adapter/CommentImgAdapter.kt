/*
 * Shows the images picked for a new comment. An empty string entry stands for the "add image"
 * cell. A tap on the empty cell calls onAddClick, and a tap on an image calls onItemClick. The
 * badge calls onDelete only for non-empty entries. Positions are read at tap time and skipped when
 * equal to NO_POSITION.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBinding

/**
 * 发表评价时选择的图片；空字符串为“添加图片”格
 */
class CommentImgAdapter(private val urlList: ArrayList<String>) :
    RecyclerView.Adapter<CommentImgAdapter.Holder>() {

    interface CommentImgListener {
        fun onItemClick(position: Int)

        fun onDelete(position: Int)

        fun onAddClick()
    }

    class Holder(val binding: ItemCommentAddImgBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: CommentImgListener? = null

    fun setListener(listener: CommentImgListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemCommentAddImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val url = urlList[position]
        holder.binding.setText(url)
        // Only real images are enabled; the add cell binds with enabled set to false.
        holder.binding.setEnabled(url.isNotEmpty())
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // Reads urlList at the current position, so list changes made after binding decide
            // which callback fires.
            if (urlList[pos].isEmpty()) listener?.onAddClick() else listener?.onItemClick(pos)
        }
        holder.binding.badge.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // Badge taps on the add cell, or on a row no longer in the adapter, are ignored.
            if (pos != RecyclerView.NO_POSITION && urlList[pos].isNotEmpty()) listener?.onDelete(pos)
        }
    }

    override fun getItemCount(): Int = urlList.size
}
