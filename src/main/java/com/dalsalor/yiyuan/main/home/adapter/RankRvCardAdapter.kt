/*
 * Binds each ranking chart of a recommendation card into a row with the chart's title and a nested
 * game list. Positions 0 and 1 get their own icons and title color, and every later position
 * shares a third style. Each bind builds a fresh RankItemGameInfoAdapter for the chart's games and
 * wires its click callback. That callback builds tracking data from tags on the clicked view,
 * opens GameInfoActivity and, when a listener is present, reports the click through it. Every
 * click is reported with the card-level recommendResultBean given at construction, not with fields
 * of the individual chart.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import app.style.styleOfPackage
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.CardRankListLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.extension.StringEx as GameIdConverter
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class RankRvCardAdapter(
    val context: Context,
    private val dataList: List<RecommendResultBean.RankCardChartsInfo>,
    val recommendResultBean: RecommendResultBean,
    val listener: ClickTracker?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rankInfo = dataList[position]
        val gameList = rankInfo.gameList
        // The cast holds because onCreateViewHolder only ever creates RankRvCardAdapterViewHolder.
        val binding = (holder as RankRvCardAdapterViewHolder).binding
        binding.titleText.text = rankInfo.name
        // Positions 0 and 1 each pick their own drawable, and any later position falls to the
        // third one. For example, position 4 gets ic_third_three, ic_three_three and color9b78fd
        // from these three choices.
        binding.thirdImage.setImageDrawable(
            when (position) {
                0 -> ResExpFun.getDrawable(R.drawable.ic_third_one)
                1 -> ResExpFun.getDrawable(R.drawable.ic_third_two)
                else -> ResExpFun.getDrawable(R.drawable.ic_third_three)
            }
        )

        binding.firstImage.setImageDrawable(
            when (position) {
                0 -> ResExpFun.getDrawable(R.drawable.ic_three_one)
                1 -> ResExpFun.getDrawable(R.drawable.ic_three_two)
                else -> ResExpFun.getDrawable(R.drawable.ic_three_three)
            }
        )

        binding.titleText.setTextColor(
            when (position) {
                0 -> ResExpFun.getColor(R.color.colorff9b6a)
                1 -> ResExpFun.getColor(R.color.color85a7ff)
                else -> ResExpFun.getColor(R.color.color9b78fd)
            }
        )

        // A new adapter and layout manager are set on every bind, so a recycled holder never keeps
        // the previous chart's games or click handler.
        binding.recyclerView.adapter = RankItemGameInfoAdapter(gameList, recommendResultBean).apply {
            // Only the first three games get a number drawable, and index 3 and beyond get 0.
            idProvider = { index, _ ->
                when (index) {
                    0 -> R.drawable.ic_number_one
                    1 -> R.drawable.ic_number_two
                    2 -> R.drawable.ic_number_three
                    else -> 0
                }
            }
            // gameCardIndex is passed as the track index, so the recorded index is the game's
            // place within the chart, not the chart's place in this list.
            clickListener = { view, gameInfo, gameCardIndex ->
                val trackData = buildTrackData(view, recommendResultBean, gameCardIndex)
                GameInfoActivity.start(
                    context, GameIdConverter.parseGameId(gameInfo.gameId), GrowingData.createCardData(
                        recommendResultBean.keyId.toString(),
                        recommendResultBean.title,
                        recommendResultBean.type
                    ),
                    trackData
                )
                listener?.trackClick(
                    recommendResultBean.type,
                    recommendResultBean.keyId,
                    recommendResultBean.title,
                    "",
                    recommendResultBean.jumpurl,
                    2,
                    gameInfo.gameId.toString(),
                    gameInfo.gameNamePrefix,
                )
            }

        }

        // The nested game list is laid out in full inside the card
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.styleOfPackage(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardRankListLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return RankRvCardAdapterViewHolder(binding)
    }

    /**
     * Combines the first-level tab title and id stored as tags on the clicked view with the card's
     * title, key id and type, and uses position as the index.
     */
    fun buildTrackData(
        view: View,
        data: RecommendResultBean,
        position: Int
    ): TrackData? {
        // The casts to String? let a missing tag pass through as null, but a tag of any other type
        // throws ClassCastException.
        val tabTitle = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        return TrackData.create()
            .withDefaults()
            .withName(data.title)
            .withId("${data.keyId}")
            .withIndex(position)
            .withType("${data.type}")
            .withTabTitle(tabTitle)
            .withTabId(tabId)
    }

}
