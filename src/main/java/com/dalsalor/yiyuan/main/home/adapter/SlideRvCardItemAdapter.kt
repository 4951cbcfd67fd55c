/*
 * Binds each slide card to one full-size page by putting its image, main title and subtitle into
 * the data binding; a tap opens the card's game details and reports the click. The details page
 * gets its tracking data from trackBean plus the tab name and id read from tags on the tapped
 * view. The growth data and the click report use recommendResultBean instead.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

/**
 * 横滑卡片的分页：每页一张卡片（图、主标题、副标题），点击进入卡片游戏的详情
 */
class SlideRvCardItemAdapter(
    private val context: Context,
    private val dataList: List<RecommendResultBean.SlideCardInfo>,
    private val recommendResultBean: RecommendResultBean,
    private val isCardMainTitle: Boolean,
    private val clickTracker: ClickTracker?,
    orgType: Int,
    private val trackBean: RecommendResultBean
) : RecyclerView.Adapter<SlideRvCardItemAdapter.SlideCardItemHolder>() {

    /**
     * Holds the generated binding so onBindViewHolder can set variables without looking views up.
     */
    class SlideCardItemHolder(val binding: ItemSlideCardContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideCardItemHolder {
        // Inflated against the parent but not attached (false), leaving RecyclerView to add the
        // view itself.
        val binding = ItemSlideCardContentBinding.inflate(LayoutInflater.from(context), parent, false)
        // ViewPager2 的每一页须铺满
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return SlideCardItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SlideCardItemHolder, position: Int) {
        val card = dataList[position]
        holder.binding.setImageUrl(card.pic)
        holder.binding.setName(card.mainTitle)
        holder.binding.setSubTitle(card.subTitle)
        // 任一卡片有主标题时，所有卡片都按主标题样式显示
        holder.binding.setShowBadge(isCardMainTitle)
        // Applies the new variables right away, so a recycled page shows this card's values before
        // it is drawn.
        holder.binding.executePendingBindings()
        // The listener captures this bind's position and card, and the position becomes the
        // tracked index, counting from 0.
        holder.binding.root.setOnClickListener { view ->
            val trackData = TrackData.create()
                .withDefaults()
                .withName(trackBean.title)
                .withId("${trackBean.keyId}")
                .withIndex(position)
                .withType("${trackBean.type}")
                .withTabTitle(TrackTagHelper.getTag(view, "load_source_1_name") as String?)
                .withTabId(TrackTagHelper.getTag(view, "load_source_1_id") as String?)
            GameInfoActivity.start(
                context,
                card.gameId,
                GrowingData.createCardData(recommendResultBean.keyId.toString(), recommendResultBean.title, recommendResultBean.type),
                trackData
            )
            // Runs after the details page is started, and only when a tracker was given. It sends
            // the card's type, id, title and jump url with the tapped game's id and name.
            clickTracker?.trackClick(
                recommendResultBean.type,
                recommendResultBean.keyId,
                recommendResultBean.title,
                "",
                recommendResultBean.jumpurl,
                2,
                card.gameId.toString(),
                card.gameName
            )
        }
    }
}
