/*
 * Shows one section per SysEmojiBean tab. Each bind computes the horizontal spacing for that tab's
 * grid and hands column, spacing, the tab, the shared commonEmojiList and the listener to
 * SysEmojiModelViewHolder, which builds the section. The listener is read at bind time, so set it
 * before rows bind, or call refresh afterwards to rebind every section.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.bean.chart.emoji.SysEmojiBean
import com.dalsalor.yiyuan.databinding.EmojiSysModelListLayoutBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.SysEmojiModelViewHolder
import com.dalsalor.yiyuan.main.chat.listener.EmojiClickListener
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 系统表情：每个分类一段（标题 + 宫格），“最近使用”分类用传入的常用列表
 */
class SysEmojiModelAdapter @JvmOverloads constructor(
    private val tabs: List<SysEmojiBean>,
    private val commonEmojiList: ArrayList<OnLineEmojiDetailBean>,
    private val column: Int = DEFAULT_COLUMN,
    private val maxWidth: Int = 0,
) : RecyclerView.Adapter<SysEmojiModelViewHolder>() {

    private var listener: EmojiClickListener? = null

    fun setEmojiClickListener(listener: EmojiClickListener) {
        this.listener = listener
    }

    /**
     * Alias of setEmojiClickListener.
     */
    fun setListener(listener: EmojiClickListener) = setEmojiClickListener(listener)

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SysEmojiModelViewHolder =
        SysEmojiModelViewHolder(EmojiSysModelListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SysEmojiModelViewHolder, position: Int) {
        // Example: maxWidth 1080 px, 7 columns, and 27 dp taken as 81 px give space = (1080 − 567)
        // / 6 = 85 px by integer division. Emojis that overflow the width clamp the space to 0.
        // The column > 1 check also keeps the divisor from being zero.
        val context = holder.itemView.context
        // 每行 column 个表情铺满 maxWidth 时的间距；未给宽度时用默认间距
        val space = if (maxWidth > 0 && column > 1) {
            ((maxWidth - column * DensityUtils.dp(EMOJI_SIZE_DP, context)) / (column - 1)).coerceAtLeast(0)
        } else {
            // Used when no width was given or there is only one column.
            DensityUtils.dp(DEFAULT_SPACE_DP, context)
        }
        // Every tab receives the same commonEmojiList; which tab shows it is decided inside the
        // holder.
        holder.bindTab(column, space, tabs[position], commonEmojiList, listener)
    }

    companion object {
        private const val DEFAULT_COLUMN = 7
        private const val EMOJI_SIZE_DP = 27
        private const val DEFAULT_SPACE_DP = 12
    }
}
