/*
 * Shows the images chosen in the reply box, each bound from its URL string, and reports taps
 * through OnItemClickListener. A tap on the cell reports a click, and a tap on its imageView
 * reports a delete. Empty-string entries are bound as disabled and ignore both taps.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemSubCommentAddImgBinding

/**
 * 回复框里已选的图片；空字符串为末尾的添加格（不显示），"uploading" 为上传中的占位
 */
class SubCommentImgAdapter(private val urlList: ArrayList<String>) :
    RecyclerView.Adapter<SubCommentImgAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onItemDelete(position: Int)
    }

    class Holder(val binding: ItemSubCommentAddImgBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemSubCommentAddImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val url = urlList[position]
        holder.binding.setText(url)
        holder.binding.setEnabled(url.isNotEmpty())
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The position and URL are read again at tap time because the list may have changed
            // since bind; NO_POSITION means the cell is being removed.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && urlList[pos].isNotEmpty()) listener?.onItemClick(pos)
        }
        // Uses the same checks as the cell tap, but reports a delete for that position.
        holder.binding.imageView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && urlList[pos].isNotEmpty()) listener?.onItemDelete(pos)
        }
    }

    override fun getItemCount(): Int = urlList.size
}
