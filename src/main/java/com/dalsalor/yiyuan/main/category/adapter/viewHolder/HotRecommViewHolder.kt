/*
 * Binds one hot-recommendation row in a category game list: it marks top-ranked rows, fills the
 * included layout from the game bean, and hands rank, recommendation reason and tags to the
 * ListItemBinder helpers. A click reports the game and tag, then opens the game detail screen with
 * track data for the row.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.ListItemBinder
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemSortHotRecommBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class HotRecommViewHolder(val binding: ItemSortHotRecommBinding) : RecyclerView.ViewHolder(binding.root), ListItemBinder {
    fun bind(position: Int, dataBean: CategoryGameBean, tagId: String, tagName: String) {
        // Positions are zero-based, so indexes 0, 1 and 2 are top-ranked and index 3 is the first
        // ordinary row.
        binding.includeHotRecommLayout.isRankTop = (position < 3)
        binding.includeHotRecommLayout.setCategoryGameBean(dataBean)
        bindRankNumber(binding.root.context, position, binding.includeHotRecommLayout.viewBg, binding.includeHotRecommLayout.ivRankNumIcon, binding.includeHotRecommLayout.num)
        bindSortDesc(binding.root.context, position, dataBean.recommendReason, binding.includeHotRecommLayout.llSortDescRoot, binding.includeHotRecommLayout.ivSortDesc, binding.includeHotRecommLayout.tvSortDesc)
        bindCategoryTags(dataBean, binding.includeHotRecommLayout.tagDivision2, binding.includeHotRecommLayout.spacerView, binding.includeHotRecommLayout.tvTag1, binding.includeHotRecommLayout.tvTag2)
        binding.includeHotRecommLayout.contentLayout.setOnClickListener {
            GGSMD.reportClassifyGameClick(dataBean.gameName, dataBean.gameId, 1, tagId, tagName)

            // The track data is built inside the listener, so it is rebuilt on each click from the
            // position and tag captured at the last bind.
            val sort = createTrackData(position, tagId, tagName)
            GameInfoActivity.start(binding.root.context, dataBean.gameId, GrowingData.createClassifyData(dataBean.gameId.toString(), dataBean.gameName, tagId), sort)
        }
    }

}
