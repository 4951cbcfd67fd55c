/*
 * Shows one of the user's game roles as a tappable row that opens the game's detail page.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment

class RoleViewHolder(private var binding: ItemMyGameRoleBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A getter, so every click builds fresh TrackData tagged with the fragment and holder class
     * names and tab id "1".
     */
    private val trackData : TrackData
        get() {
            return TrackData.create(MyPlayGamesFragment::class.java.simpleName,this::class.java.simpleName)
                .withTabId("1")
        }

    private lateinit var model : MyGameRoleResult

    init {
        initClickListener()
    }

    private fun initClickListener() {
        // Registered once in init. It reads model at click time, so it reflects the latest bind; a
        // click before the first bind would fail on the uninitialized lateinit.
        binding.root.setOnClickListener {
            GameInfoActivity.start(it.context, model.gameId, trackData)
            GGSMD.trackMyGameListClick(model.gameName, model.gameId, 1)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(model: MyGameRoleResult) {
        this.model = model

        binding.levelText.text = model.roleName
        // For example, server "S1" at level 30 shows "S1 | Lv.30".
        binding.nameText.text = "${model.serverName} | Lv.${model.level}"
    }
}
