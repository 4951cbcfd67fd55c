/*
 * Shows a RecyclerView list whose items may be any of five game bean types, all drawn by the same
 * DiscoverDetailGameViewHolder. onBindViewHolder turns each item that is not already a
 * DiscoverGameBean into a fresh DiscoverGameBean. It passes that bean to holder.bind together with
 * the row position and the shared activity, discoverTypeBean and listener. updateReserve changes
 * an item's reserve value in dataList and asks for a rebind, so the row is redrawn from a bean
 * rebuilt with the new value. dataList is held by reference, so positions index it as it currently
 * stands.
 */
package com.dalsalor.yiyuan.main.classify.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.SubGift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.SubVoucher648GameBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.bean.main.GameTagListBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverGameItemBinding
import com.dalsalor.yiyuan.main.classify.viewHolder.DiscoverDetailGameViewHolder
import com.dalsalor.yiyuan.callback.ReserveListener

/**
 * activity, discoverTypeBean and listener are passed unchanged to every bind. listener is a var,
 * so a replacement takes effect only for rows bound after the change.
 */
class DiscoverDetailGameAdapter(
     val activity: Activity,
    private val dataList: ArrayList<Any>,
     val discoverTypeBean: DiscoverTypeBean,
    var listener: ReserveListener
) : RecyclerView.Adapter<DiscoverDetailGameViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverDetailGameViewHolder {
        return DiscoverDetailGameViewHolder(
            LayoutDiscoverGameItemBinding.inflate(
                LayoutInflater.from(parent.context), parent , false))
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Items are tested by type in this order. An item matching none of the five types leaves the
     * holder showing whatever it last bound.
     */
    override fun onBindViewHolder(holder: DiscoverDetailGameViewHolder, position: Int) {
        val item = dataList[position]

        if (item is SubGift648GameBean){
            // The first tag string, or "" when tagList is empty, fills the sixth slot; for
            // example, tags ["RPG", "Card"] give "RPG".
            val icon =
                if (item.tagList.size > 0) item.tagList[0] else ""
            // The constructor is called positionally, so every argument must stay in the order
            // DiscoverGameBean declares. Slots this source has no data for get "" or 0, and any
            // parameter not passed keeps its default.
            val discoverGameBean = DiscoverGameBean(
                item.gameTagList,
                item.gameId,
                item.gameName,
                item.gameIcon,
                item.gameScoreStr,
                icon,
                "",
                "",
                "",
                "",
                "",
                item.tagList,
                item.playersNum,
                "",
                "",
                "",
                item.gameIcon,
                item.pcImg,
                item.pcImg,
                "",
                "",
                item.voucherCount,
                item.status,
                0,
                item.cloudGame,
                item.gameDiscountRatio,
                item.gameNamePrefix,
                item.gameNameSuffix,
                "",
                item.downloadUrl,
                item.gameScreens,
                item.h5url,
                item.h5Game,
                item.gameOs,
                item.miniGame,
                item.miniGameAppid,
                "",
                0,
                "",
                item.packageName,
                item.md5code,
                item.reserve,
                item.reserveStatus,
                serviceTime = item.openServerTimeStr
            )
            holder.bind(activity,position,
                discoverGameBean,
                discoverTypeBean,
                listener)
            // executePendingBindings applies the data-binding changes now instead of at the next
            // frame, so a recycled row does not briefly show the previous item's values.
            holder.binding.executePendingBindings()

        }else if (item is DiscoverGameBean){
            holder.bind(activity,position,
                item,
                discoverTypeBean,
                listener)
            holder.binding.executePendingBindings()

        }else if (item is SubVoucher648GameBean){
            val icon =
                if (item.tagList.size > 0) item.tagList[0] else ""
            // The tags are copied into a new ArrayList, so the built bean does not share the
            // item's list.
            val gameTagListBEans = ArrayList<GameTagListBean>()
            gameTagListBEans.addAll(item.gameTagList)
            // Unlike the gift branch, this one gives "" for the discount ratio, the voucher count
            // and both pcImg slots, and takes the score from item.score.
            val discoverGameBean = DiscoverGameBean(
                gameTagListBEans,
                item.gameId,
                item.gameName,
                item.gameIcon,
                item.score,
                icon,
                "",
                "",
                "",
                "",
                "",
                item.tagList,
                item.playersNum,
                "",
                "",
                "",
                item.gameIcon,
                "",
                "",
                "",
                "",
                "",
                item.status,
                0,
                item.cloudGame,
                "",
                item.gameNamePrefix,
                item.gameNameSuffix,
                "",
                item.downloadUrl,
                item.gameScreens,
                item.h5url,
                item.h5Game,
                item.gameOs,
                item.miniGame,
                item.miniGameAppid,
                "",
                0,
                "",
                item.packageName,
                item.md5code,
                item.reserve,
                item.reserveStatus,
                serviceTime = item.openServerTimeStr
            )
            holder.bind(activity,position,
                discoverGameBean,
                discoverTypeBean,
                listener)
            holder.binding.executePendingBindings()

        }else if (item is NewGameDetailBean){
            val icon =
                if (item.tagList.size > 0) item.tagList[0] else ""
            val gameTagListBEans = ArrayList<GameTagListBean>()
            // Each tag is rebuilt field by field as a new GameTagListBean from its name, type,
            // icon, backgroundColor and wordColor.
            for (newGameTagBean in item.gameTagList){
                gameTagListBEans.add(GameTagListBean(
                    name = newGameTagBean.name, type = newGameTagBean.type,
                    icon = newGameTagBean.icon, backgroundColor = newGameTagBean.backgroundColor,
                    wordColor = newGameTagBean.wordColor))
            }
            // playerTotal fills the players slot that the other branches fill from playersNum.
            val discoverGameBean = DiscoverGameBean(
                gameTagListBEans,
                item.gameId,
                item.gameName,
                item.gameIcon,
                item.gameScore,
                icon,
                "",
                "",
                "",
                "",
                "",
                item.tagList,
                item.playerTotal,
                "",
                "",
                "",
                item.gameIcon,
                "",
                "",
                "",
                "",
                "",
                item.status,
                0,
                item.cloudGame,
                "",
                item.gameNamePrefix,
                item.gameNameSuffix,
                "",
                item.downloadUrl,
                item.gameScreens,
                item.h5url,
                item.h5Game,
                item.gameOs,
                item.miniGame,
                item.miniGameAppid,
                "",
                0,
                "",
                item.packageName,
                item.md5code,
                item.reserve,
                item.reserveStatus,
                serviceTime = item.openServerTimeStr
            )
            holder.bind(activity,position,
                discoverGameBean,
                discoverTypeBean,
                listener)
            holder.binding.executePendingBindings()

        }else if (item is CategoryGameBean){
            val gameTagListBEans = ArrayList<GameTagListBean>()
            gameTagListBEans.addAll(item.gameTagList)
            val tags: ArrayList<String> = ArrayList()
            // A null tagList becomes an empty list.
            tags.addAll(item.tagList?: arrayListOf())
            // gameOs is converted with toInt; null gives 0, and any exception the conversion
            // throws is swallowed, leaving os at 0.
            var os = 0
            try {
                os = item.gameOs?.toInt() ?: 0
            } catch (e: Exception) {
            }

            // This branch fills the trailing parameters positionally: after reserveStatus come "",
            // serviceTime, 0L, startServiceTime and firstServiceTime. serviceTime also fills the
            // eighth slot, gameTag rather than the first tag fills the sixth, and score and
            // playersNum are turned into strings.
            val discoverGameBean = DiscoverGameBean(
                gameTagListBEans,
                item.gameId,
                item.gameName,
                item.iconUrl,
                item.score.toString(),
                item.gameTag,
                "",
                item.serviceTime,
                "",
                "",
                "",
                tags,
                item.playersNum.toString(),
                "",
                "",
                "",
                item.iconUrl,
                "",
                "",
                "",
                "",
                "",
                item.status,
                0,
                item.cloudGame,
                "",
                item.gameNamePrefix,
                item.gameNameSuffix,
                "",
                item.downloadUrl,
                item.gameScreens,
                item.h5url,
                item.h5Game,
                os,
                item.miniGame,
                item.miniGameAppid,
                "",
                0,
                "",
                item.packageName,
                item.md5code,
                item.reserve,
                item.reserveStatus,
                "",
                item.serviceTime,
                0L,
                item.startServiceTime,
                item.firstServiceTime
            )
            holder.bind(activity,position,
                discoverGameBean,
                discoverTypeBean,
                listener)

            holder.binding.executePendingBindings()
        }
    }

    /**
     * Only the reserve field changes, not reserveStatus. notifyItemChanged reruns onBindViewHolder
     * for that row, which rebuilds its DiscoverGameBean with the new value. A CategoryGameBean
     * item matches no branch, so it is neither changed nor redrawn, and a position outside
     * dataList throws from the ArrayList lookup.
     */
    fun updateReserve(position: Int, reserveStatus: Int) {
        when (val item = dataList[position]) {
            is SubGift648GameBean -> {
                item.reserve = reserveStatus
                notifyItemChanged(position)
            }
            is DiscoverGameBean -> {
                item.reserve = reserveStatus
                notifyItemChanged(position)
            }
            is SubVoucher648GameBean -> {
                item.reserve = reserveStatus
                notifyItemChanged(position)
            }
            is NewGameDetailBean -> {
                item.reserve = reserveStatus
                notifyItemChanged(position)
            }
        }
    }
}
