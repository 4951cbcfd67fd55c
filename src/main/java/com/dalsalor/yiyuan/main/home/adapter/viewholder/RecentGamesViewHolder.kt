/*
 * Binds one new-game list item: the bean goes into the data binding and `currentBean`, and the
 * status tags are worked out from its fields. When `backgroundType` is 1, a video thumbnail and
 * source are also loaded into the player. Track data is rebuilt from the current adapter position
 * whenever it is needed. It goes to `TrackReporter.reportClick` during bind and to
 * `GameInfoActivity` when the item is tapped.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.LayoutNewGameItemBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.StringUtils2
import com.yuewan.webgame.R

/**
 * 新游列表item ViewHolder
 */
class RecentGamesViewHolder(mBinding: LayoutNewGameItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

    private var binding: LayoutNewGameItemBinding = mBinding

    /**
     * Public so code outside the holder can reach the player; `bind` only loads a source into it
     * for `backgroundType` 1.
     */
    val playerView: YiYuanPlayerView = mBinding.dkPlayerView

    /**
     * Null until the first `bind`; only `bind` can change it.
     */
    var currentBean: NewGameDetailBean? = null
        private set

    fun bind(bean: NewGameDetailBean) {

        binding.gameDetail = bean
        this.currentBean = bean
        updateStatusText(bean)
        // Other background types leave the player untouched, so a recycled holder keeps whatever
        // the player held before.
        if (bean.backgroundType == 1) {
            playerView.setThumbView(bean.videoPicture)
            playerView.setVideoSource(bean.video, false)
        }
        binding.root.rootView.setOnClickListener {
            // The bean captured here is the one from this `bind`; rebinding replaces the listener.
            openGameInfo(bean)
        }
        // track
        TrackReporter.reportClick(
            binding.root,
            buildTrackData(bindingAdapterPosition),
            null,
            bean.gameId,
            bean.gameName,
            "0"
        )
    }

    private fun openGameInfo(bean: NewGameDetailBean) {
        // `bindingAdapterPosition` is read at tap time, so it reflects the item's current place in
        // the list, or -1 if the holder is no longer bound.
        GameInfoActivity.start(
            binding.root.context, bean.gameId, buildTrackData(bindingAdapterPosition)
        )
        GGSMD.reportHomeCardClickCount(23, 0, "新游列表卡片", "", "", 2, bean.gameId.toString(), bean.gameName, 2)
    }

    private fun updateStatusText(bean: NewGameDetailBean) {
        // Resets the tags first, because recycled holders keep their previous visibility; `tvTag3`
        // is set in every branch below.
        binding.includeGameInfoItem.tvTag2.visibility = View.VISIBLE
        binding.includeGameInfoItem.tvTag1.visibility = View.GONE
        // `upType` 0 shows the open-server time in the app color, 1 shows the reservation count
        // with "人已预约" in red, and any other value shows the player total in red; an empty source
        // gives empty text.
        when (bean.upType) {
            0 -> {
                binding.includeGameInfoItem.tvTag2.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.appColor
                    )
                )
                binding.includeGameInfoItem.tvTag2.text =
                    if (StringUtils2.isEmpty(bean.openServerTimeStr)) "" else bean.openServerTimeStr
            }

            1 -> {
                binding.includeGameInfoItem.tvTag2.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.common_red
                    )
                )
                binding.includeGameInfoItem.tvTag2.text =
                    if (StringUtils2.isEmpty(bean.reserveNum)) "" else bean.reserveNum + "人已预约"
            }

            else -> {
                binding.includeGameInfoItem.tvTag2.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.common_red
                    )
                )
                binding.includeGameInfoItem.tvTag2.text =
                    if (StringUtils2.isEmpty(bean.playerTotal)) "" else bean.playerTotal
            }
        }

        // `tvTag1` appears only when `tvTag2` has non-blank text and either the score is hidden or
        // the tag list has items; a visible score with no tags keeps it gone.
        if (!bean.scoreVisibility() || !bean.tagListIsEmpty()) {
            if (binding.includeGameInfoItem.tvTag2.text.trim().isNotEmpty()) {
                binding.includeGameInfoItem.tvTag1.visibility = View.VISIBLE
            }
        }
        // `tvTag3` is hidden only when the score is visible, the tag list is empty and `tvTag2` is
        // blank; every other combination shows it.
        if (!(bean.scoreVisibility() && bean.tagListIsEmpty())) {
            binding.includeGameInfoItem.tvTag3.visibility = View.VISIBLE
        } else {
            if (binding.includeGameInfoItem.tvTag2.text.trim().isEmpty()) {
                binding.includeGameInfoItem.tvTag3.visibility = View.GONE
            } else {
                binding.includeGameInfoItem.tvTag3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 构造 Track 数据
     */
    private fun buildTrackData(index: Int): TrackData {
        // The index is the adapter position; tab title and name are fixed and both ids are empty
        // strings.
        return TrackData.create()
            .withDefaults()
            .withIndex(index)
            .withTabTitle("新游")
            .withTabId("")
            .withName("近期上新")
            .withId("")
    }
}
