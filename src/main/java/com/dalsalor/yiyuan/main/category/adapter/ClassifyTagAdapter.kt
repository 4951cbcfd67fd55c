/*
 * Shows a mixed list of tag titles and tags in a RecyclerView, with submitted lists diffed by
 * ClassifyTagItemCallback. getItemViewType sorts each item into one of two view types by checking
 * whether it is a GameTagTitleBean. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder binds only when the holder and item types agree. The click listener is handed
 * to each tag holder when it is created, so it must be assigned before the list is first laid out.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.category.GameTagTitleBean
import com.dalsalor.yiyuan.databinding.ItemClassifyTagBinding
import com.dalsalor.yiyuan.databinding.ItemClassifyTagTitleBinding
import com.dalsalor.yiyuan.main.category.adapter.diff.ClassifyTagItemCallback
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.ClassifyTagTitleViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.ClassifyTagViewHolder

/**
 * @description 分类Tag适配器
 */
class ClassifyTagAdapter protected constructor() :
    ListAdapter<Any, RecyclerView.ViewHolder>(ClassifyTagItemCallback()) {
    /**
     * The two view-type ids returned by getItemViewType and compared again in onCreateViewHolder,
     * so the two methods must use the same constants.
     */
    companion object {
        /**
         * 游戏分类GameTagTitleBean
         */
        private const val TYPE_CLASSIFY_GAME_TAG_TITLE = 1

        /**
         * 游戏分类GameTagBean
         */
        private const val TYPE_CLASSIFY_GAME_TAG = 2
    }

    //游戏分类点击事件
    lateinit var listener: ((GameTagBean?) -> Unit)

    /**
     * Only GameTagTitleBean gets the title type; any other item, of any class, gets
     * TYPE_CLASSIFY_GAME_TAG and a tag holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return super.getItemViewType(position)
        return if (item is GameTagTitleBean) {
            TYPE_CLASSIFY_GAME_TAG_TITLE
        } else {
            TYPE_CLASSIFY_GAME_TAG
        }
    }

    /**
     * If the holder and item types do not match, nothing is bound and the recycled holder keeps
     * its previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is ClassifyTagTitleViewHolder -> {
                if (item is GameTagTitleBean)
                    holder.bind(item)
            }
            is ClassifyTagViewHolder -> {
                if (item is GameTagBean)
                    holder.bind(item)
            }
        }
    }

    /**
     * Any viewType other than the title id falls through to a tag holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CLASSIFY_GAME_TAG_TITLE) {
            val binding = ItemClassifyTagTitleBinding.inflate(inflater, parent, false)
            ClassifyTagTitleViewHolder(binding)
        } else {
            val binding = ItemClassifyTagBinding.inflate(inflater, parent, false)
            // The listener is read here. If it has not been assigned yet, the lateinit access
            // throws UninitializedPropertyAccessException.
            ClassifyTagViewHolder(binding, listener)
        }
    }

}
