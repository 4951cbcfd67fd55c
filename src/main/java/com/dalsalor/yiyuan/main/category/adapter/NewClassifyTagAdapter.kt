/*
 * Holds the tag list for a horizontal tag bar and updates it through DiffUtil, so only changed
 * tags are rebound. Every holder gets the same onClickTag callback.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.LayoutNewClassifyTagBinding
import com.dalsalor.yiyuan.main.category.adapter.diff.ClassifyTagCallback
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.NewClassifyTagViewHolder

/**
 * 分类页顶部横向标签栏
 */
class NewClassifyTagAdapter(
    private val onClickTag: (GameTagBean) -> Unit
) : RecyclerView.Adapter<NewClassifyTagViewHolder>() {

    private val tags = mutableListOf<GameTagBean>()

    fun updateTags(tags: List<GameTagBean>) {
        // calculateDiff runs on the calling thread and finishes before the list is replaced. It
        // compares the current tags, still unchanged, with the new ones.
        val result = DiffUtil.calculateDiff(ClassifyTagCallback(this.tags, tags))
        this.tags.clear()
        this.tags.addAll(tags)
        // Updates are dispatched after the swap, so rebinds read the new contents.
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewClassifyTagViewHolder {
        return NewClassifyTagViewHolder(
            LayoutNewClassifyTagBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickTag
        )
    }

    override fun onBindViewHolder(holder: NewClassifyTagViewHolder, position: Int) {
        holder.bindTag(tags[position])
    }

    override fun getItemCount(): Int = tags.size
}
