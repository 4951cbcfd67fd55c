/*
 * Shows post pictures as fixed square tiles and reports the index of the tapped tile.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemArticleImgBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

/**
 * 帖子图片九宫格，每张图为 imgSize 大小的正方形
 */
class ArticleImgAdapter(
    private val picList: List<String>,
    private val imgSize: Int,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ArticleImgAdapter.Holder>() {

    class Holder(val binding: ItemArticleImgBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = picList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemArticleImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Width and height are forced to imgSize on the inflated params, so each tile is imgSize
        // by imgSize whatever the layout file says.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = imgSize
            height = imgSize
        }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.image.loadImage(picList[position])
        // bindingAdapterPosition is read at click time, so the reported index stays current after
        // items move without a rebind.
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}
