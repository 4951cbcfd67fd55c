/*
 * Binds a recommendation card that shows its games in a horizontal list, four at a time, and
 * cycles to the next four when the container is tapped. The inner adapter is built only once the
 * list has been measured, because item widths are derived from the list's width. A shared
 * Ref.IntRef cursor is read and advanced by both the first slice and every later tap. Each slice
 * shown is reported game by game through trackExposure, and game and feedback taps go to the
 * OnItemActionListener.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.binding.TextBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemGuessYouLikeBinding
import com.dalsalor.yiyuan.databinding.ItemGuessYouLikeGameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

class GuessYouLikeViewHolder(
    private val binding: ItemGuessYouLikeBinding,
    private val listener: OnItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once per holder rather than on every bind.
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context, RecyclerView.HORIZONTAL, false)
    }

    fun bindItem(position: Int, item: RecommendResultBean) {
        val context = binding.root.context
        val games = item.cardGameList
        // A new cursor per bind, so a rebound card always starts at its first game; both lambdas
        // below capture this same cursor.
        val index = Ref.IntRef()

        val recyclerGameList = binding.rv
        // Before layout the width is still 0, so the adapter is built just before the next draw;
        // the listener removes itself after running once.
        OneShotPreDrawListener.add(recyclerGameList) {
            val availableWidth = binding.rv.width - recyclerGameList.paddingStart - recyclerGameList.paddingEnd
            // 游戏列表 adapter
            val adapter = GameAdapter(
                context,
                availableWidth,
                item
            )
            // With the cursor at 0 this takes games 0 to 3 and moves the cursor to 4.
            val sliceGames = games.sliceCardGames(index).also { it.trackExposure() }
            adapter.games = sliceGames
            binding.rv.adapter = adapter

            // Installed only inside the pre-draw block, because it needs the adapter created
            // there.
            binding.container.setOnClickListener {
                GGSMD.trackMaylikeExchangeClick()

                val sliceList = games.sliceCardGames(index).apply {
                    trackExposure()
                }
                adapter.games = sliceList
                // The whole slice is replaced, so every row is rebound.
                adapter.notifyDataSetChanged()
            }
        }

        val tvFeedback = binding.btnFeedback
        // A keyId of 1 hides the feedback button; any other value shows it.
        tvFeedback.visibility = if (item.keyId == 1) View.GONE else View.VISIBLE
        binding.btnFeedback.setOnClickListener { listener.onFeedbackClick(position, item) }
    }

    /**
     * 切片处理，4个为一组
     */
    private fun List<RecommendResultBean.CardGameListBean>.sliceCardGames(index: Ref.IntRef): List<RecommendResultBean.CardGameListBean> {
        // An empty list leaves the cursor unchanged.
        if (this.isEmpty()) return emptyList()
        val size = 4
        val endIndex = (index.element + size).coerceAtMost(this.size)
        val sliceList = this.subList(index.element, endIndex)
        // With 10 games the slices are 0 to 3, then 4 to 7, then 8 and 9; that last slice reaches
        // the end, so the cursor wraps back to 0.
        index.element = if (endIndex == this.size) 0 else endIndex
        return sliceList
    }

    /**
     * 埋点曝光
     */
    private fun List<RecommendResultBean.CardGameListBean>.trackExposure() {
        // One exposure event is sent for each game in the slice.
        this.forEach { game ->
            GGSMD.trackEventWithParams("new_gameload_game_view",
                TrackData.create().build().toGameJson(
                    game.gameId.toString(),
                    game.gameName,
                    game.gameOs
                ), "\u65b0\u6e38\u620f\u4e0b\u8f7d\u5b89\u88c5-\u6e38\u620f\u66dd\u5149"
            )
        }
    }

    inner class GameAdapter(
        context: Context,
        width: Int,
        private val recommendResult: RecommendResultBean
    ) : RecyclerView.Adapter<GameAdapter.Holder>() {

        var games: List<RecommendResultBean.CardGameListBean> = emptyList()

        /**
         * The gap between neighbouring items, in pixels.
         */
        private val itemMargin = DensityUtils.dp2px(context, 21)

        /**
         * Four items and three gaps fill the width; for example, a width of 1000 with a 63 px gap
         * gives (1000 - 189) / 4 = 202 by integer division.
         */
        private val itemWidth = (width - itemMargin * 3) / 4

        inner class Holder(val binding: ItemGuessYouLikeGameBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // The width is fixed when the holder is created, since itemWidth never changes
                // within one adapter.
                itemView.updateLayoutParams {
                    this.width = itemWidth
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemGuessYouLikeGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return games.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = games[position]
            val ivGameIcon = holder.binding.gameIcon
            Glide.with(ivGameIcon).load(item.gameIcon).into(ivGameIcon)
            holder.binding.gameName.text = item.gameName

            TextBindingAdapter.setTextSuffix(holder.binding.gameTitle, item.gameNameSuffix)

            // marginEnd
            holder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Only the last item gets no end margin, so four items and three gaps fit exactly.
                MarginLayoutParamsCompat.setMarginEnd(this, if (position < games.size - 1) itemMargin else 0)
            }
            holder.binding.root.setOnClickListener {
                listener.onGameClick(recommendResult, item, holder.binding.root)
            }
        }

    }

    /**
     * Receives game taps with the card, the game and the tapped view, and feedback taps with the
     * adapter position.
     */
    interface OnItemActionListener {
        fun onGameClick(item: RecommendResultBean, game: RecommendResultBean.CardGameListBean, itemView: View)
        fun onFeedbackClick(position: Int, item: RecommendResultBean)
    }
}
