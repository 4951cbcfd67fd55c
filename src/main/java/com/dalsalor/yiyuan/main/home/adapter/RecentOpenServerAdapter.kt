/*
 * Pages CategoryGameBean items into rows that show each game's service time and mixed-server
 * label, and opens GameInfoActivity on tap. Two mutable fields set by the host, isNewGame and
 * secondName, choose which tracking data is built and which click statistic is sent. The exposure
 * report uses their values at bind time. The click lambda calls buildTrackData and reportClick
 * when tapped, so it sees their values at click time.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.ItemOpenServiceLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.DensityUtils

class RecentOpenServerAdapter :
    PagingDataAdapter<CategoryGameBean, RecentOpenServerAdapter.GameViewHolder>(COMPARATOR) {

    /**
     * Used as the track name only when isNewGame is false.
     */
    private var secondName: String = "全部"
    private var isNewGame = false

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        // A null item, as paging returns for placeholders, leaves the row untouched.
        val item = getItem(position) ?: return

        holder.binding.run {
            // Top padding is always 12dp, and bottom padding is 12dp on every row but the last.
            // For example, with 5 items only position 4 gets 0 at the bottom.
            val padding = DensityUtils.dpToPx(12, root.context)
            root.setPadding(
                root.paddingLeft,
                padding,
                root.paddingRight,
                if (position == itemCount - 1) 0 else padding
            )
            setGameBean(item)
            // Forces the data binding to apply now, before the visibility changes below.
            executePendingBindings()
            if (item.serviceTime.isNotEmpty()) {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = item.serviceTime
            } else {
                subtitleText.visibility = View.GONE
            }
            if (item.showGameMixServer()) {
                serverText.visibility = View.VISIBLE
                serverText.text = item.gameMixServer
            } else {
                serverText.visibility = View.GONE
            }
            // Must follow the two checks above because it reads their results, so the divider
            // shows only when both the service time and the server label are shown.
            dividerFour.visibility =
                if (subtitleText.visibility != View.GONE && serverText.visibility != View.GONE) View.VISIBLE else View.GONE
            root.setOnClickListener {
                GameInfoActivity.start(it.context, item.gameId, buildTrackData())
                reportClick(item)
            }
            // Reported on every bind, so a row scrolled back into view reports again, with "0" as
            // the last argument and the track data built at this moment.
            TrackReporter.report(root, buildTrackData(), null, item.gameId, item.gameName, "0")
        }
    }

    private fun reportClick(
        bean: CategoryGameBean
    ) {
        // New-game mode records a gift statistic with code 3, and otherwise the click is reported
        // with fixed home-card arguments plus the game's id and name.
        if (isNewGame) {
            GGSMD.recordGameGiftStats(bean.gameName, bean.gameId, 3)
        } else {
            GGSMD.reportHomeCardClickCount(
                23,
                0,
                "首页开服",
                "",
                "",
                2,
                bean.gameId.toString(),
                bean.gameName,
                2
            )
        }
    }

    private fun buildTrackData(): TrackData {
        // New-game mode builds data from defaults with fixed tab and name values. Otherwise the
        // tab title and home tab id come from the current template, and both fall back to an empty
        // string when there is no template.
        if (isNewGame)
            return TrackData.create()
                .withDefaults()
                .withTabTitle("新游")
                .withTabId("")
                .withName("开服")
                .withId("")
        else return TrackData.create("首页", "开服表")
            .withTabTitle(TrackStackHelper.currentTemplate()?.name ?: "")
            .withName(secondName)
            .withFirstHomeTabId(TrackStackHelper.currentTemplate()?.id ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return GameViewHolder(
            ItemOpenServiceLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Nothing is rebound here, so rows already on screen keep the exposure data from their last
     * bind until they bind again.
     */
    fun setNewGame(isNewGame: Boolean) {
        this.isNewGame = isNewGame
    }

    fun setSecondName(secondName: String) {
        this.secondName = secondName
    }

    class GameViewHolder(val binding: ItemOpenServiceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        private val COMPARATOR = object : DiffUtil.ItemCallback<CategoryGameBean>() {

            override fun areItemsTheSame(
                oldItem: CategoryGameBean,
                newItem: CategoryGameBean
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: CategoryGameBean,
                newItem: CategoryGameBean
            ): Boolean {
                return false
            }

        }
    }
}
