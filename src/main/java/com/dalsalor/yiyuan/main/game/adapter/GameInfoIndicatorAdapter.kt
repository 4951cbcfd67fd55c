/*
 * Shows clickable indicator tabs, each covering a range of positions, and highlights the tab whose
 * range holds selectedPosition. Assigning selectedPosition rewrites each bean's selected flag
 * before the next bind.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean
import com.dalsalor.yiyuan.databinding.LayoutGameinfoBannerIndicatorBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoIndicatorViewHolder

import listener.IndicatorClickListener

class GameInfoIndicatorAdapter(
    private var indicatorList: ArrayList<GameInfoIndicatorBean>,
    var listener: IndicatorClickListener
) : RecyclerView.Adapter<GameInfoIndicatorViewHolder>() {

    override fun getItemCount(): Int {
        return indicatorList.size
    }


    override fun onBindViewHolder(holder: GameInfoIndicatorViewHolder, position: Int) {
        holder.bind(indicatorList[position], listener)
        // Runs pending data bindings at once, so the row shows the new bean right away instead of
        // a frame later.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameInfoIndicatorViewHolder {
        return GameInfoIndicatorViewHolder(
            LayoutGameinfoBannerIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    var selectedPosition: Int = 0
        set(value) {
            field = value
            indicatorList.forEach {
                val start = it.position
                // A tab covers its position up to but not including endPosition: with position 3
                // and endPosition 6, the values 3, 4 and 5 select it.
                if (value in start until it.endPosition) {
                    // A refresh happens only when a tab newly becomes selected, so setting the
                    // same value again redraws nothing.
                    if (!it.selected) {
                        it.selected = true
                        notifyDataSetChanged()
                    }
                } else {
                    it.selected = false
                }
            }
        }

}
