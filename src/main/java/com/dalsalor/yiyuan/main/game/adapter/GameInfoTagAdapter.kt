/*
 * Shows a game's rank tags. Each bind passes the tag, plus the current gameId and gameName, to the
 * view holder, which handles the tap and its tracking.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.databinding.LayoutGameInfoRankTagBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoRankTagViewHolder

/**
 * 游戏详情页的榜单标签；点击进入标签排行（埋点带当前游戏）
 */
class GameInfoTagAdapter(private val tags: List<GameInfoTagBean>) :
    RecyclerView.Adapter<GameInfoRankTagViewHolder>() {

    /**
     * Both are empty until updateGameInfo is called.
     */
    private var gameId: String = ""
    private var gameName: String = ""

    /** 当前详情页的游戏，用于点击埋点 */
    fun updateGameInfo(gameId: String, gameName: String) {
        // No notify is made, so rows already bound keep the values they received until they are
        // bound again.
        this.gameId = gameId
        this.gameName = gameName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameInfoRankTagViewHolder =
        GameInfoRankTagViewHolder(LayoutGameInfoRankTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GameInfoRankTagViewHolder, position: Int) {
        holder.bind(tags[position], gameId, gameName)
    }

    override fun getItemCount(): Int = tags.size
}
