/*
 * Shows one emoji tab as a title above a nested grid of emojis. bindTab chooses the content: a
 * recent-used tab (isRecentUsedTab == 1) shows the separately passed emojiCommonList and is hidden
 * when that list is empty, and any other tab shows its own emojiCommonOfTabList. setupList then
 * builds a new SysEmojiModelItemAdapter and GridLayoutManager on every bind, but adds the spacing
 * decoration only once per RecyclerView.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.databinding.EmojiSysModelListLayoutBinding
import com.dalsalor.yiyuan.main.chat.adapter.SysEmojiModelItemAdapter
import com.dalsalor.yiyuan.main.chat.listener.EmojiClickListener
import com.dalsalor.yiyuan.main.welfare.view.SysEmojiDecoration
import com.growingio.android.sdk.autoburry.VdsAgent

class SysEmojiModelViewHolder(val mBinding: EmojiSysModelListLayoutBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * 设置宫格样式
     */
    fun setupList(
        column: Int,
        itemSpaceValue: Int,
        isRecentTab: Boolean,
        emojiCommonOfTabList: ArrayList<OnLineEmojiDetailBean>,
        emojiClickListener: EmojiClickListener?
    ) {
        val sysEmojiModelItemAdapter =
            SysEmojiModelItemAdapter(isRecentTab, emojiCommonOfTabList, emojiClickListener)
        // The column count sets the span count, so a column of 4 puts four emoji cells in each
        // grid row.
        mBinding.rvEmoji.layoutManager =
            GridLayoutManager(mBinding.root.context, column)
        mBinding.rvEmoji.adapter = sysEmojiModelItemAdapter

        // Holders are reused, so adding the decoration on every bind would stack several copies
        // and multiply the item spacing.
        if (mBinding.rvEmoji.itemDecorationCount == 0) {
            mBinding.rvEmoji.addItemDecoration(
                SysEmojiDecoration(
                    mBinding.root.context,
                    column,
                    27,
                    itemSpaceValue
                )
            )
        }
    }

    fun bindTab(
        column: Int,
        itemSpaceValue: Int,
        item: SysEmojiBean,
        emojiCommonList: ArrayList<OnLineEmojiDetailBean>,
        emojiClickListener: EmojiClickListener?
    ) {
        // For example, a recent tab with an empty list is hidden and returns early, but a normal
        // tab with an empty list stays visible with its title.
        if (item.isRecentUsedTab == 1 && emojiCommonList.isEmpty()) {
            setViewVisibility(View.GONE)
            return
        }

        // This must be set again on every bind, because a reused holder may still be hidden from
        // an earlier empty recent tab.
        setViewVisibility(View.VISIBLE)
        mBinding.tvTabName.text = item.emojiCommonTabName
        if (item.isRecentUsedTab == 1) {
            setupList(
                column,
                itemSpaceValue,
                true,
                emojiCommonList,
                emojiClickListener
            )
        } else {
            setupList(
                column,
                itemSpaceValue, false,
                item.emojiCommonOfTabList,
                emojiClickListener
            )
        }
    }

    fun setViewVisibility(visibility: Int) {
        val tabNameView: View = mBinding.tvTabName
        tabNameView.visibility = visibility
        // VdsAgent is told about each visibility change right after the view's visibility is set.
        VdsAgent.onSetViewVisibility(tabNameView, visibility)
        val listView: View = mBinding.rvEmoji
        listView.visibility = visibility
        VdsAgent.onSetViewVisibility(listView, visibility)
    }

}
