/*
 * Shows one comment image as a square cell a third of the given width on each side, reusing the
 * first ImageView child or adding one. A tap opens the image viewer at this index.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.databinding.LayoutGameInfoCommentImgItemBinding
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity

/**
 * 评论中的图片，每行最多三张，宽度按总宽平分
 */
class GameInfoCommentImgViewHolder(val binding: LayoutGameInfoCommentImgItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, picList: ArrayList<String>, totalWidth: Int) {
        val root = binding.root as LinearLayout
        // Integer division; for example, a totalWidth of 1000 gives 333-pixel squares.
        val size = totalWidth / 3
        val imageView = (root.getChildAt(0) as? ImageView) ?: ImageView(root.context).also {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            root.addView(it, LinearLayout.LayoutParams(size, size))
        }
        // The size is set again on every bind because a reused view may carry a size from a
        // different totalWidth.
        imageView.layoutParams = imageView.layoutParams.apply { width = size; height = size }
        Glide.with(imageView).load(picList[position]).into(imageView)
        imageView.setOnClickListener { ImageReaderActivity.launch(root.context, position, picList) }
    }
}
