/*
 * Grid for managing collected emoji. An item whose URL is empty is the add entry and shows a plus
 * icon. In manage mode every other item shows a check icon, plus a background when it is selected.
 * refreshSelected moves the selected items to just after the add entry, and removeSelected deletes
 * them. Each change refreshes the whole grid.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.ItemEmojiListMangerBinding

/**
 * 收藏表情管理宫格：首位是没有图片地址的添加项；管理模式下其余各项显示选中标记
 */
class EmojiImgManageAdapter(data: MutableList<CollectEmojiBean>) :
    BaseQuickAdapter<CollectEmojiBean, BaseDataBindingHolder<ItemEmojiListMangerBinding>>(R.layout.item_emoji_list_manger, data) {

    /**
     * Read by convert; changed only through setManageMode, which redraws every row.
     */
    private var manageMode = false

    override fun convert(holder: BaseDataBindingHolder<ItemEmojiListMangerBinding>, item: CollectEmojiBean) {
        val binding = holder.dataBinding ?: return
        // The add entry is recognised only by its empty URL.
        val isAddItem = item.url.isNullOrEmpty()
        if (isAddItem) {
            // Clearing cancels any load still pending on a recycled view, so it cannot cover the
            // plus icon.
            Glide.with(binding.image).clear(binding.image)
            binding.image.setImageResource(android.R.drawable.ic_input_add)
        } else {
            Glide.with(binding.image).load(item.url).placeholder(R.drawable.chat_dfimg).error(R.drawable.chat_dfimg).into(binding.image)
        }
        // The add entry never shows selection marks, even in manage mode.
        val showMark = manageMode && !isAddItem
        binding.icon.visibility = if (showMark) View.VISIBLE else View.GONE
        // The background appears only for a marked item that is also selected.
        binding.background.visibility = if (showMark && item.selected) View.VISIBLE else View.GONE
        binding.setSelected(item.selected)
        binding.setChecked(showMark)
        binding.executePendingBindings()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setManageMode(editMode: Boolean) {
        manageMode = editMode
        notifyDataSetChanged()
    }

    /** 置顶：选中的表情按原顺序移到添加项之后 */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelected(selected: List<CollectEmojiBean>) {
        // Keeps the list's own order rather than the order of selected. For example, with data
        // [add, A, B, C] and selected [C, A], picked is [A, C], the list becomes [add, B], and the
        // result is [add, A, C, B]. If nothing is left, picked goes in at index 0. Matching uses
        // the beans' equals.
        val picked = data.filter { it in selected }
        data.removeAll(picked)
        data.addAll(if (data.isEmpty()) 0 else 1, picked)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeSelected(selected: List<CollectEmojiBean>) {
        // Uses the beans' equals and hashCode. The add entry is removed only if selected contains
        // it.
        data.removeAll(selected.toSet())
        notifyDataSetChanged()
    }
}
