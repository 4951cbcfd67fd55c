/*
 * Shows one flat list that mixes date headers (NewGameTimeBean) with games. The view type depends
 * on the item's class, and any item that is not a date is treated as a game. For sticky headers, a
 * position looks back to the nearest date item, so each game row reports the date above it.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.NewGameTimeBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.databinding.LayoutNewGameItemBinding
import com.dalsalor.yiyuan.databinding.LayoutRecentUpdateBinding
import com.dalsalor.yiyuan.main.category.widget.StickHeaderItemDecoration
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecentGamesViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecentUpdateViewHolder

/**
 * 新游更新列表：日期分组标题（NewGameTimeBean）与游戏（NewGameDetailBean）交替，日期吸顶
 */
class RecentUpdateAdapter(
    private val context: Context,
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickHeaderProvider {

    companion object {
        private const val TYPE_TIME = 0
        private const val TYPE_GAME = 1
    }

    override fun getItemViewType(position: Int): Int =
        if (items[position] is NewGameTimeBean) TYPE_TIME else TYPE_GAME

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TIME) {
            // Date header holders get the adapter's context, and game holders get only their
            // binding.
            RecentUpdateViewHolder(context, LayoutRecentUpdateBinding.inflate(inflater, parent, false))
        } else {
            RecentGamesViewHolder(LayoutNewGameItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both the holder type and the item type are checked, so a holder and item that do not
        // match leave the row unbound.
        if (holder is RecentUpdateViewHolder && item is NewGameTimeBean) {
            holder.bind(item, position)
        } else if (holder is RecentGamesViewHolder && item is NewGameDetailBean) {
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getStickHeaderText(position: Int): String? {
        // Scans backwards. With items [date A, g1, g2, date B, g3], positions 0 to 2 give A,
        // positions 3 and 4 give B, and positions before any date give null. The cost grows with
        // the distance to the header.
        for (i in position downTo 0) {
            val item = items.getOrNull(i)
            if (item is NewGameTimeBean) return item.upTimeStr
        }
        return null
    }
}
