/*
 * Draws a row of banner page indicators whose count and selected index are plain fields set from
 * outside. Binding marks only the row whose position equals currentPosition as selected.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutGameInfoIndeicatorBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoBannerIndicatorViewHolder

class GameInfoBannerIndicatorAdapter : RecyclerView.Adapter<GameInfoBannerIndicatorViewHolder>() {

    /**
     * Changing this or count sends no notification, so rows only change when they are next bound,
     * for example after the caller notifies the adapter.
     */
    var currentPosition = 0

    override fun onBindViewHolder(holder: GameInfoBannerIndicatorViewHolder, position: Int) {
        holder.setSelectedState(currentPosition == position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameInfoBannerIndicatorViewHolder {
        return GameInfoBannerIndicatorViewHolder(
            LayoutGameInfoIndeicatorBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    var count = 0

    override fun getItemCount(): Int {
        return count
    }
}
