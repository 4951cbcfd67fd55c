/*
 * Lists comment pictures in a RecyclerView, giving each view holder its position, the whole
 * picture list and a total width.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutGameInfoCommentImgItemBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoCommentImgViewHolder

class GameInfoCommentImgAdapter(
    private val picList: ArrayList<String>,
    val totalWidth: Int,
    val limitCount: Boolean = true
) : RecyclerView.Adapter<GameInfoCommentImgViewHolder>() {

    override fun getItemCount(): Int {
        // With limitCount on, at most three pictures show: a list of five gives 3 rows and a list
        // of two gives 2. With it off, every picture gets a row.
        return if (picList.size > 3 && limitCount) 3 else picList.size
    }

    override fun onBindViewHolder(holder: GameInfoCommentImgViewHolder, position: Int) {
        holder.bind(position, picList, totalWidth)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameInfoCommentImgViewHolder {
        return GameInfoCommentImgViewHolder(
            LayoutGameInfoCommentImgItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
