/*
 * Shows a fixed list of CategoryGameBean for the open server or open test tab. Each row gets its
 * bean through data binding, then the optional service time and mixed-server lines, and a tap
 * opens the game's details.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.ItemOpenServiceLayoutBinding
import com.dalsalor.yiyuan.main.category.TimeType
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

/**
 * 分类页开服/开测列表：按日期（今日、明日、昨日）显示游戏与开服时间，点击进入游戏详情
 */
class OpenServerListAdapter(
    private val activity: Activity?,
    private val data: List<CategoryGameBean>,
    private val openServer: Boolean
) : RecyclerView.Adapter<OpenServerListAdapter.GameViewHolder>() {

    private var timeType = TimeType.today

    fun setTimeType(timeType: TimeType) {
        // This does not redraw anything; only getKey reads the value. For example, openServer true
        // with tomorrow gives open_server_tomorrow.
        this.timeType = timeType
    }

    /** 曝光记录的键：开服或开测 + 当前日期 */
    fun getKey(): String = (if (openServer) "open_server_" else "open_test_") + timeType.name

    /**
     * Item ids are the gameId; RecyclerView uses them only when hasStableIds is enabled.
     */
    override fun getItemId(position: Int): Long = data[position].gameId.toLong()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        // Inflates with the activity when there is one, otherwise with the parent's context.
        val inflater = LayoutInflater.from(activity ?: parent.context)
        return GameViewHolder(ItemOpenServiceLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val item = data[position]
        holder.binding.run {
            setGameBean(item)
            // Pending bindings are flushed before the manual view changes below, so those changes
            // take effect after the bound values.
            executePendingBindings()
            if (item.serviceTime.isNotEmpty()) {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = item.serviceTime
            } else {
                subtitleText.visibility = View.GONE
            }
            if (item.showGameMixServer()) {
                serverText.visibility = View.VISIBLE
                serverText.text = item.gameMixServer
            } else {
                serverText.visibility = View.GONE
            }
            root.setOnClickListener { GameInfoActivity.start(it.context, item.gameId, null as TrackData?) }
        }
    }

    class GameViewHolder(val binding: ItemOpenServiceLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
