/*
 * Lists cloud games and keeps a single selection. A click sets the selected flag on the clicked
 * entry only, redraws the whole list and then reports the position to selectCallBack. The
 * selection is stored in the CloudGameResult objects themselves, so anyone holding the same data
 * list sees it.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.ItemCloudGameBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.CloudGameViewHolder

/**
 * 功能模块：云游戏列表
 *
 */
class CloudGameAdapter(
    var data: List<CloudGameResult>,
    private val selectCallBack: (position: Int) -> Unit
) : RecyclerView.Adapter<CloudGameViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    private fun setSelectedPosition(position: Int) {
        // Every other entry is cleared while the clicked one is set, so at most one result stays
        // selected.
        data.forEachIndexed { index, result ->
            result.selected = index == position
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudGameViewHolder {
        return CloudGameViewHolder(
            ItemCloudGameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CloudGameViewHolder, position: Int) {
        holder.bind(data[position])
        val root = holder.binding.root
        root.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTime = System.currentTimeMillis()
            // The 800 ms throttle is skipped when the root is Checkable. On a plain view, clicks
            // at 0 ms and 500 ms fire only once, because the time is stored on that root view.
            if (currentTime - root.lastClickTime > 800L || root is Checkable) {
                root.lastClickTime = currentTime
                setSelectedPosition(position)
                selectCallBack(position)
            }
        }
    }
}
