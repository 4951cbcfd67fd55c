/*
 * Shows up to six related games, each row bound to its result bean through data binding. Tapping a
 * row opens GameInfoActivity for that game with tracking data naming the host activity and this
 * adapter. It then reports the click with a one-based rank.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.databinding.ItemRelateGameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class GameInfoRelateAdapter(
    private val data: MutableList<GameRelateResult.DataPage.Result>,
    var activity: Activity
) :
    RecyclerView.Adapter<GameInfoRelateAdapter.RelateVM>() {

    /**
     * Built fresh for each tap from the simple class names of the host activity and of this
     * adapter.
     */
    private fun createTrackData(): TrackData =
        TrackData.create(activity.javaClass.simpleName, this@GameInfoRelateAdapter::class.java.simpleName)

    override fun getItemCount(): Int {
        // Caps the rows at six: a list of ten shows the first six, and a list of four shows all
        // four.
        return if (data.size <= 6) {
            data.size
        } else {
            6
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RelateVM, position: Int) {
        holder.binding.setResult(data[position])
        // The click lambda reads data[position] when it is tapped, not when it is bound.
        holder.binding.setViewModel {
            GameInfoActivity.start(activity, data[position].gameId, createTrackData())
            // position + 1 makes the reported rank one-based, so the first row reports 1.
            reportGameClick(data[position],position+1)
        }
        holder.binding.gameName.isSelected = true
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelateVM {
        return RelateVM(
            ItemRelateGameBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            )
        )
    }

    fun reportGameClick(
        bean: GameRelateResult.DataPage.Result,
        position: Int
    ) {
        GGSMD.reportRelatedGameClick(bean.gameId, bean.gameName, position)
    }

    inner class RelateVM(mBinding: ItemRelateGameBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemRelateGameBinding = mBinding
    }
}
