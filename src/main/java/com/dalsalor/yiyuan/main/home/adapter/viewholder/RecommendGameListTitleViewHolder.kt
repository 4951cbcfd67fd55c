/*
 * Binds the first row of a game list card: the title, hidden when the bean marks it empty, and the
 * first game, which a lazily created helper draws and makes clickable.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListTitleBinding
import com.dalsalor.yiyuan.main.home.helper.RecommendGameViewHolder

/**
 * 游戏列表卡片的第一行：卡片标题 + 第一个游戏
 */
class RecommendGameListTitleViewHolder(
    private val binding: ItemRecommendGameListTitleBinding, private val gioListener: ClickTracker
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on first access, so it keeps the adapter position read at the first bind.
     */
    private val gameDataBindHelper: RecommendGameViewHolder by lazy {
        RecommendGameViewHolder(binding.gameBinding, gioListener, bindingAdapterPosition)
    }

    fun bind(data: RecommendResultBean.CardGameListBean) {
        binding.titleText.visibility = if (data.isEmptyTitle) View.GONE else View.VISIBLE
        binding.titleText.text = data.cardName
        gameDataBindHelper.bind(data)
        gameDataBindHelper.bindItemClick(binding.contentLayout, data)
    }

    /**
     * 列表停止滚动时：标题跨过屏幕参考线（screenMidY）时加粗显示
     */
    fun updateTitleStyle(screenMidY: Int, isFloatDownAllowed: Boolean) {
        val location = IntArray(2)
        itemView.getLocationOnScreen(location)
        // location[1] is the item's top on screen. For example, a top of 400 and a height of 120
        // bold the title for any screenMidY from 400 to 520 inclusive.
        val crossing = screenMidY >= location[1] && screenMidY <= location[1] + itemView.height
        binding.titleText.typeface = if (crossing) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
