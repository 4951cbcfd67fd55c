/*
 * Binds the welfare entries for a game through data binding, one row per entry.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.databinding.ItemGameWelfareContentBinding

/**
 * 游戏详情的专属福利（活动图标、名称、倒计时）；setData 换成完整列表后由调用方刷新
 */
class GameOwnerWelfareAdapter(
    private var list: List<GameWelfareCommunityBean>,
    private val gameInfoBean: GameInfoResult.DataBean?
) : RecyclerView.Adapter<GameOwnerWelfareAdapter.Holder>() {

    class Holder(val binding: ItemGameWelfareContentBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<GameWelfareCommunityBean>) {
        /**
         * No notify is made here. Until the caller notifies, getItemCount already reports the new
         * size while on-screen rows still show old entries.
         */
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemGameWelfareContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Applies the bound entry immediately so recycled rows do not show stale data.
        holder.binding.setCommunity(list[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size
}
