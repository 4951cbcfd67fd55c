/*
 * Shows one game-role row, with the role name and a "server | Lv.level" line, and opens the game's
 * detail page with tab "1" tracking when tapped. The click listener is set once in init and reads
 * the model and gameName fields, so every tap uses whatever bind stored last. bind must run before
 * any tap, because model is lateinit.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.NewItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class NewRoleViewHolder(var binding: NewItemMyGameRoleBinding) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var model: MyGameRoleResult
    private var gameName: String = ""

    init {
        setupClickListener()
    }

    private fun createTrackData(): TrackData {
        return TrackData.create().build().withTabId("1")
    }

    private fun setupClickListener() {
        binding.root.setOnClickListener {
            val trackData = createTrackData()
            GameInfoActivity.start(it.context, model.gameId, trackData)

            GGSMD.trackMyGameListClick(gameName, model.gameId, 1)
        }
    }

    fun bind(gameName : String, model: MyGameRoleResult, position: Int, count: Int) {
        this.model = model
        this.gameName = gameName
        binding.roleLevelText.text = model.roleName
        binding.roleNameText.text = String.format("%s | Lv.%s", model.serverName, model.level)
        // The last row hides its divider: with count 3, position 2 gives GONE, while positions 0
        // and 1 stay VISIBLE.
        if (position == count - 1) {
            binding.dividerView.visibility = View.GONE
        } else {
            binding.dividerView.visibility = View.VISIBLE
        }
    }
}
