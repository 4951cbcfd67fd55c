/*
 * Binds one ranking card's games into list rows. Each row is inflated from
 * layout_card_recommend_game_info, bound to one game, given the icon idProvider returns and wired
 * for clicks. A tap first lets the view holder record its own tracking, then calls clickListener
 * with the view, the game and the row position. Both callbacks are optional and take effect only
 * for rows bound after they are set.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.LayoutCardRecommendGameInfoBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ItemGameInfoViewHolder

internal class RankItemGameInfoAdapter(
    private val datas:List<RecommendResultBean.RankCardChartsInfo.RankCardGameInfo>,
    private val recommendResultBean: RecommendResultBean
) : RecyclerView.Adapter<ItemGameInfoViewHolder>()  {

    var idProvider: ((position:Int, adData:RecommendResultBean.RankCardChartsInfo.RankCardGameInfo) -> Int)? = null
    var clickListener: ((view:View,adData:RecommendResultBean.RankCardChartsInfo.RankCardGameInfo,rankCardSecData:Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ItemGameInfoViewHolder, position: Int) {
        val gameBean = datas[position]
        holder.bind(gameBean)
        // Whenever idProvider is set, its result is applied, including 0 for rows that have no
        // drawable.
        idProvider?.invoke(position, gameBean)?.let { holder.setIconResource(it) }
        // Each bind replaces the row's listener, so a recycled row reports the game and position
        // it was last bound to.
        holder.binding.root.setOnClickListener {
            holder.trackClick(gameBean)
            clickListener?.invoke(it, gameBean,position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemGameInfoViewHolder {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while the RecyclerView attaches the row itself.
        val itemBinding = LayoutCardRecommendGameInfoBinding.bind(LayoutInflater.from(parent.context).inflate(
            R.layout.layout_card_recommend_game_info,
            parent,
            false
        ))
        return ItemGameInfoViewHolder(itemBinding,recommendResultBean)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
