/*
 * Shows one card image per drawable id in a RecyclerView, letting MoneyCardTypeHolder bind each
 * image and treat the final card differently.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.MoneyCardLotteryItemBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MoneyCardTypeHolder

class SaveCardTypeAdapter(private val context: Context, private val drawableIds: ArrayList<Int> ) : RecyclerView.Adapter<MoneyCardTypeHolder>(){
    override fun onBindViewHolder(holder: MoneyCardTypeHolder, position: Int) {
        // Example: with three ids, only position 2 gets true as the last-card flag.
        holder.bind(drawableIds[position], position == drawableIds.size-1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyCardTypeHolder {
        return MoneyCardTypeHolder(MoneyCardLotteryItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = drawableIds.size
}
