/*
 * Lists a game's online welfare entries, binding each with its index plus the game id and name the
 * adapter holds.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.WelfareContent
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNewOnlineWelfareItemBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoOnlineWelfareViewHolder

class GameInfoOnlineWelfareAdapter(private val dataList: ArrayList<WelfareContent>) :
    RecyclerView.Adapter<GameInfoOnlineWelfareViewHolder>() {

    /**
     * Starts at "0" until setGameInfo replaces it. Because it is public, a caller can also set it
     * alone, which leaves gameName unchanged.
     */
    var gameId = "0"
    private var gameName = ""

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: GameInfoOnlineWelfareViewHolder, position: Int) {
        holder.bind(dataList[position], position, gameId, gameName)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameInfoOnlineWelfareViewHolder {
        return GameInfoOnlineWelfareViewHolder(
            LayoutGameInfoNewOnlineWelfareItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Only stores the values, so rows that are already bound keep the old id and name until they
     * are bound again.
     */
    fun setGameInfo(gameId: String, gameName: String) {
        this.gameId = gameId
        this.gameName = gameName
    }
}
