/*
 * Binds one game row of a classify list into the included layout and wires its tap to reporting
 * and navigation. bindItem sets the rank flag and the game bean. It then passes the rank,
 * recommendation and tag views to helper binders. A tap reports the click, builds track data for
 * this position and tag, opens the game detail screen, and reports the click again as a
 * classify-choice list click.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.ListItemBinder
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.FragmentChoicenessItemBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.helper.GameListPostHelper

class ChoicenessViewHolder(val binding: FragmentChoicenessItemBinding) :
    RecyclerView.ViewHolder(binding.root), ListItemBinder {
    fun bindItem(
        position: Int,
        dataBean: CategoryGameBean,
        tagId: String,
        tagName: String
    ) {
        binding.includeChoicenessLayout.apply {
            // Positions are zero-based, so indexes 0, 1 and 2 are the top three and index 3 onward
            // gets false.
            isRankTop = position < 3
            setCategoryGameBean(dataBean)
            bindRankNumber(
                context = binding.root.context,
                position = position,
                viewBg = viewBg,
                ivRankNumIcon = ivRankNumIcon,
                num = num
            )
            bindSortDesc(
                context = binding.root.context,
                position = position,
                sortDesc = dataBean.recommendReason,
                llSortDescRoot = llSortDescRoot,
                ivSortDesc = ivSortDesc,
                tvSortDesc = tvSortDesc
            )
            bindCategoryTags(
                dataBean, tagDivision2, spacerView, tvTag1, tvTag2
            )
            // The listener is replaced on every bind and captures that bind's position, tagId and
            // tagName, so a recycled holder reports the row it shows now.
            contentLayout.setOnClickListener {
                GGSMD.reportClassifyGameClick(
                    dataBean.gameName,
                    dataBean.gameId,
                    1,
                    tagId,
                    tagName
                )
                // Track data is built at tap time from the position passed to bindItem, not from
                // the holder's live adapter position.
                val trackData = createTrackData(position, tagId, tagName)
                GameInfoActivity.start(
                    context = binding.root.context,
                    gameId = dataBean.gameId,
                    growingData = GrowingData.createClassifyData(
                        dataBean.gameId.toString(),
                        dataBean.gameName,
                        tagId
                    ),
                    trackData = trackData
                )
                GameListPostHelper.reportClick(
                    GameListPostHelper.GameListType.CLASSIFY_CHOICE,
                    dataBean.gameId.toString()
                )
            }
        }
    }
}
