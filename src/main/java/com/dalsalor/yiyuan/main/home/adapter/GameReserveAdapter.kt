/*
 * Binds reserve-game rows into GameReserveViewHolder. The item list is untyped, so each row checks
 * the item's class before binding.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.databinding.ItemGameReserveBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GameReserveViewHolder

/**
 * 预约新游列表
 * @param enterType 入口类型，交给每一行决定埋点与跳转
 * @param titleEmpty 页面标题是否为空；为空时第一行不留额外间距
 */
class GameReserveAdapter(
    private val activity: Activity,
    private val enterType: Int,
    private val items: List<Any>,
    private val titleEmpty: Boolean
) : RecyclerView.Adapter<GameReserveViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameReserveViewHolder {
        return GameReserveViewHolder(ItemGameReserveBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: GameReserveViewHolder, position: Int) {
        // An entry that is not a HomeReserveGame is not bound, and the holder keeps whatever it
        // showed before.
        val item = items[position] as? HomeReserveGame ?: return
        // The first-row flag is true only at position 0 when the title is empty. The total item
        // count is also passed to the row.
        holder.setData(activity, item, enterType, position == 0 && titleEmpty, itemCount)
    }

    override fun getItemCount(): Int = items.size
}
