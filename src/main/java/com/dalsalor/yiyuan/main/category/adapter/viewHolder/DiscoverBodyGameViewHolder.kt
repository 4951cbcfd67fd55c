/*
 * Binds one game card in a discover section, with tap handling and an exposure report. bind builds
 * track data once from the holder's adapter position and the section's type bean. A tap opens the
 * game detail screen and reports the card click. A posted task reports the card with its game id,
 * name and OS.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyGameBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.ActivityHolder

class DiscoverBodyGameViewHolder(val binding: LayoutDiscoverBodyGameBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * The type and the id both take the section's cartId. The tab id is a fixed label, and the tab
     * name comes from ActivityHolder for this type bean.
     */
    fun createTrackData(
        position: Int,
        typeBean: DiscoverTypeBean
    ): TrackData {
        return TrackData.create()
            .withDefaults()
            .withIndex(position)
            .withTabId("发现")
            .withType(typeBean.cartId)
            .withTabName(ActivityHolder.getTabName(typeBean))
            .withId(typeBean.cartId)
    }

    fun bind(dataBean: NewGameDetailBean,typeBean: DiscoverTypeBean) {
        binding.gameDetail = dataBean
        // The position is read once here, so the click and the report keep this index even if the
        // list shifts later without a rebind.
        val trackData = createTrackData(bindingAdapterPosition,typeBean)
        binding.root.setOnClickListener {
            GameInfoActivity.start(
                binding.root.context,
                dataBean.gameId,
                trackData
            )
            GGSMD.reportFindGameDiscoverCardClick(ActivityHolder.getTabName(typeBean),typeBean.title, typeBean.cartId)

        }
        // Posting runs the report on a later main-thread turn, after bind returns and the view has
        // had a chance to be attached and laid out.
        binding.root.post {
            TrackReporter.report(
                binding.root,
                trackData,
                null,
                dataBean.gameId.toString(),
                dataBean.gameName,
                dataBean.gameOs.toString()
            )
        }
    }

}
