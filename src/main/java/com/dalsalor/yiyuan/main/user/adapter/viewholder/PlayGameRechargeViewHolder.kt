/*
 * Holds a recharge-game item binding for the adapter and adds no behavior of its own.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemRechargeGameBinding

class PlayGameRechargeViewHolder(
    val binding: ItemRechargeGameBinding
) : RecyclerView.ViewHolder(binding.root)
