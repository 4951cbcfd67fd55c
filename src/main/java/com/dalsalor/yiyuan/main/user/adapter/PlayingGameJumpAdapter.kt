/*
 * Lists untyped jump entries for one game in a RecyclerView grid, each shown by a
 * PlayingJumpHolder. The adapter only passes values along: the holder gets the game's id and name,
 * the grid's span count, the entry, and its position and the total count.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutPlayingGameJumpItemBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayingJumpHolder

class PlayingGameJumpAdapter(private val items : List<Any>, private val gameId : Int,
                             private val gameName : String,
                             private val spanCount: Int,
                             private val activity: ComponentActivity) : RecyclerView.Adapter<PlayingJumpHolder>() {
    override fun onBindViewHolder(holder: PlayingJumpHolder, position: Int) {
        // Position, span count and total let the holder tell where the entry sits in the grid.
        holder.bind(spanCount, gameId, gameName, items[position], position, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayingJumpHolder {
        return PlayingJumpHolder(LayoutPlayingGameJumpItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false), activity)
    }

    override fun getItemCount() = items.size
}
