/*
 * Shows a comment's image URLs in a grid. Tapping one opens ImageReaderActivity with the whole
 * list and the tapped index, so the viewer can start at that image.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemGameCommentImgBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity

/**
 * 评论里的图片九宫格；点击进入图片查看
 */
class GameCommentImgAdapter(private val imgList: ArrayList<String>) :
    RecyclerView.Adapter<GameCommentImgAdapter.Holder>() {

    class Holder(val binding: ItemGameCommentImgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemGameCommentImgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setContent(imgList[position])
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The index is read at tap time, so it matches the current position of the row.
            ImageReaderActivity.launch(it.context, holder.bindingAdapterPosition, imgList)
        }
    }

    override fun getItemCount(): Int = imgList.size
}
