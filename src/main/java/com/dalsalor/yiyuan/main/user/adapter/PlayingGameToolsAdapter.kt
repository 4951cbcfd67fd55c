/*
 * Lists untyped tool entries for one game in a RecyclerView, with the same layout binding and
 * holder as the jump adapter. Each entry is bound together with the game id and name, the span
 * count, its position and the item total.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutPlayingGameJumpItemBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayingJumpHolder

class PlayingGameToolsAdapter(private val items : List<Any>, private val gameId : Int,
                              private val gameName : String,
                              private val spanCount: Int,
                              private val activity: ComponentActivity) : RecyclerView.Adapter<PlayingJumpHolder>() {

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: PlayingJumpHolder, position: Int) {
        // The holder gets both position and size, so it can place the entry relative to the grid's
        // rows and ends.
        holder.bind(spanCount, gameId, gameName, items[position], position, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayingJumpHolder {
        return PlayingJumpHolder(LayoutPlayingGameJumpItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false), activity)
    }
}
