/*
 * Binds an ordinary category game row through data binding and the ListItemBinder tag helper. It
 * builds one track record per bind from the position and tag. The click listener and a posted
 * TrackReporter call both use that record, so the detail screen and the report carry the same
 * index and tag values.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.ListItemBinder
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemSortNormalClassLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class SortNorMalViewHolder(val binding: ItemSortNormalClassLayoutBinding) : RecyclerView.ViewHolder(binding.root), ListItemBinder {

    fun bind(position: Int, dataBean: CategoryGameBean, tagId: String, tagName: String) {
        binding.categoryGame = dataBean
        bindCategoryTags(dataBean, binding.tagDivision2, binding.dividerBottom, binding.tvTag1, binding.tvTag2)

        // This is built once per bind, not per click. A row tapped several times reuses the same
        // record.
        val sort = buildSortTrackData(position, tagId, tagName)
        binding.rootLayout.setOnClickListener {
            GGSMD.reportClassifyGameClick(dataBean.gameName, dataBean.gameId, 1, tagId, tagName)

            GameInfoActivity.start(binding.root.context, dataBean.gameId, GrowingData.createClassifyData(dataBean.gameId.toString(), dataBean.gameName, tagId), sort)
        }

        // post defers the report to a later main-thread pass, after this bind returns. The task
        // captures this bind's bean, so it reports that game even if the holder is rebound before
        // the task runs.
        binding.root.post {
            val gameId = dataBean.gameId.toString()
            TrackReporter.report(binding.root, sort, null, gameId, dataBean.gameName, dataBean.gameOs.toString())
        }
    }

    /**
     * withDefaults is applied first, and the position-specific values are applied after it. The
     * tab title is a fixed literal. The tag id fills both the tab id and the record id.
     */
    private fun buildSortTrackData(position: Int, tagId: String, tagName: String): TrackData {
        return TrackData.create()
            .withDefaults()
            .withIndex(position)
            .withTabTitle("分类")
            .withTabId(tagId)
            .withTabName(tagName)
            .withId(tagId)
    }
}
