/*
 * Paging adapter for newly tested games. Rows reuse the open-service item layout with the server
 * text and the divider hidden, and they show serviceTime as a subtitle when it is not empty. The
 * adapter also gives StickHeaderItemDecoration the secondName group name for a position. DiffUtil
 * treats items with the same gameId as the same row and compares their contents with equals.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.ItemOpenServiceLayoutBinding
import com.dalsalor.yiyuan.main.category.widget.StickHeaderItemDecoration
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 新游开测列表（分页），按 secondName 分组，组名吸顶
 */
class RecentTestAdapter(
    private val trackData: TrackData,
    private val onItemClick: (CategoryGameBean) -> Unit
) : PagingDataAdapter<CategoryGameBean, RecentTestAdapter.GameViewHolder>(COMPARATOR),
    StickHeaderItemDecoration.StickHeaderProvider {

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        // getItem gives null for a placeholder that is not loaded yet, and such rows are left
        // unbound.
        val item = getItem(position) ?: return
        holder.binding.run {
            setGameBean(item)
            // Runs the pending data binding now, before the views below are set by hand.
            executePendingBindings()
            if (item.serviceTime.isNotEmpty()) {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = item.serviceTime
            } else {
                subtitleText.visibility = View.GONE
            }
            serverText.visibility = View.GONE
            dividerFour.visibility = View.GONE
            root.setOnClickListener { onItemClick(item) }
            // Passes the row view, the adapter's track data and this game's id and name to
            // TrackReporter each time a row is bound.
            TrackReporter.report(root, trackData, null, item.gameId, item.gameName, "0")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return GameViewHolder(ItemOpenServiceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getStickHeaderText(position: Int): String? {
        // The range check covers positions the decoration may ask about beyond the list. peek
        // reads an item without starting a page load, unlike getItem.
        if (position < 0 || position >= itemCount) return null
        return peek(position)?.secondName
    }

    class GameViewHolder(val binding: ItemOpenServiceLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<CategoryGameBean>() {
            override fun areItemsTheSame(oldItem: CategoryGameBean, newItem: CategoryGameBean): Boolean =
                oldItem.gameId == newItem.gameId

            override fun areContentsTheSame(oldItem: CategoryGameBean, newItem: CategoryGameBean): Boolean =
                oldItem == newItem
        }
    }
}
