/*
 * Binds one game entry inside a recommend card list. Margins and the background shape come from
 * the `drawInfo` flags `needTop`, `needBottom` and `hasMedia`. Game fields and the item click are
 * delegated to a shared `RecommendGameViewHolder` helper. Afterwards the row is passed to
 * `TrackReporter` with track data built from the card and from tags stored on the view.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListContentBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.helper.RecommendGameViewHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.yuewan.webgame.R

class RecommendGameListContentViewHolder constructor(
    private val binding: ItemRecommendGameListContentBinding, private val gioListener: ClickTracker
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created lazily on first access, which is `applyMargins` during the first `bind`; the
     * position passed is captured then and not updated on later binds.
     */
    private val gameDataBindHelper: RecommendGameViewHolder by lazy {
        RecommendGameViewHolder(binding.layoutContentGame, gioListener, bindingAdapterPosition)
    }

    /**
     * Both margins are converted once per holder, from 10dp and 16dp.
     */
    private val marginSmall = DensityUtils.dp(
        binding.root.context, 10
    )

    private val marginLarge = DensityUtils.dp(
        binding.root.context, 16
    )

    fun bind(data: RecommendResultBean.CardGameListBean) {
        applyMargins(data)
        applyBackground(data)
        gameDataBindHelper.bind(data)
        gameDataBindHelper.bindItemClick(binding.layoutContent, data)
        // `position` here is the holder's layout position, unlike the adapter position given to
        // the helper.
        TrackReporter.reportClick(
            binding.root,
            buildTrackData(
                binding.root, data, position
            ),
            null,
            data.gameId,
            data.gameName,
            data.gameOs
        )
    }

    private fun buildTrackData(view: View, data: RecommendResultBean.CardGameListBean, index: Int): TrackData {

        // Missing or non-String tags fall back to empty strings through the `as?` casts below.
        val tabName = TrackTagHelper.getTag(view, "load_source_1_name")
        val tabID = TrackTagHelper.getTag(view, "load_source_1_id")

        return TrackData.create().withDefaults()
            // 名称
            .withName(data.cardName)
            // id
            .withId(data.cardId.toString())
            // 位置（行）
            .withIndex(index)
            // 卡片类型
            .withType(data.cardType.toString())
            .withTabTitle(tabName as? String ?: "")
            .withTabId(tabID as? String ?: "")
    }

    private fun applyBackground(bean: RecommendResultBean.CardGameListBean) {
        // Both flags give a shape rounded on all corners, one flag rounds only that edge, and
        // neither gives a flat color.
        val res = bean.drawInfo.let {
            when {
                it.needTop && it.needBottom -> R.drawable.shape_solid_ffffffff_radius_16
                it.needTop -> R.drawable.shape_solid_ffffffff_r16_top
                it.needBottom -> R.drawable.shape_solid_ffffffff_r16_bottom
                else -> R.color.color_ffffffff
            }
        }
        binding.layoutContent.setBackgroundResource(res)
    }

    private fun applyMargins(bean: RecommendResultBean.CardGameListBean) {
        // The outer top gap is 10dp only for a `needTop` item without media; for example,
        // `needTop` with `hasMedia` gives 0.
        val topMargin = if (bean.drawInfo.needTop && !bean.drawInfo.hasMedia) {
            marginSmall
        } else 0
        (binding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
        // The cover gets 16dp on an edge flagged by `needTop` or `needBottom` and 10dp otherwise,
        // so a middle item gets 10/10 and a single item flagged both ways gets 16/16.
        gameDataBindHelper.getGameCover().updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.topMargin = if (bean.drawInfo.needTop) marginLarge
            else marginSmall
            bottomMargin = if (bean.drawInfo.needBottom) marginLarge else marginSmall
        }
    }
}
