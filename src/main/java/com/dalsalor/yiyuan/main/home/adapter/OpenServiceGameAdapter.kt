/*
 * Binds a fixed list of OpenServiceGameData to rows inflated from ItemOpenServiceGameBinding, with
 * one holder per item and the same nullable ClickTracker passed to each bind.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.yiyuan.bean.game.OpenServiceGameData
import com.dalsalor.yiyuan.databinding.ItemOpenServiceGameBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.OpenServiceGameViewHolder

class OpenServiceGameAdapter(
    private var data: List<OpenServiceGameData>,
    private var listener: ClickTracker?) : RecyclerView.Adapter<OpenServiceGameViewHolder>() {

    override fun onBindViewHolder(holder: OpenServiceGameViewHolder, position: Int) {
        holder.bind(data[position],listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenServiceGameViewHolder {
        // The row is inflated without attaching it to parent, since RecyclerView adds the holder's
        // view itself.
        val binding = ItemOpenServiceGameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OpenServiceGameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
