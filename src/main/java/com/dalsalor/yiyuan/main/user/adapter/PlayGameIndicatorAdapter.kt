/*
 * Draws one indicator per entry and marks the selected one. Each holder receives the total count,
 * its own position and the selected index, and chooses its own look from them.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.AdapterPlayGameIndicatorBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayingIndicatorHolder

class PlayGameIndicatorAdapter(var data: List<Any>) :RecyclerView.Adapter<PlayingIndicatorHolder>(){

    /**
     * Starts at 0, so the first indicator counts as selected before any call.
     */
    private var selectedIndex: Int = 0

    override fun onBindViewHolder(holder: PlayingIndicatorHolder, position: Int) {
        holder.updateIndicator(data.size, position, selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayingIndicatorHolder = PlayingIndicatorHolder(
        AdapterPlayGameIndicatorBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    )

    override fun getItemCount()=data.size

    fun setSelectedIndex(index:Int){
        selectedIndex = index
        // Rebinds every item, because both the previously selected indicator and the newly
        // selected one change.
        notifyDataSetChanged()
    }
}
