/*
 * Feeds a list of image URLs to PersonalReplayImageViewHolder, passing each URL with its position
 * and the column count given at construction.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayImageLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalReplayImageViewHolder

/**
 * 回复里的图片列表，spanCount 为每行列数
 */
class PersonalReplayImageAdapter(private val images: List<String>, private val spanCount: Int) :
    RecyclerView.Adapter<PersonalReplayImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PersonalReplayImageViewHolder(ItemPersonalReplayImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The list is read as given; if it changes afterwards, the caller must notify the adapter.
     */
    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: PersonalReplayImageViewHolder, position: Int) {
        holder.loadImage(images[position], position, spanCount)
    }

    /**
     * imageViewType returns the constant 2 and reads no state.
     */
    companion object {
        /** 两列排布（四张图）时的列数，这时图片加宽 */
        fun imageViewType(): Int = 2
    }
}
