/*
 * Shows a list of recommended game cards, where the adapter binds each card and a separate holder
 * lays it out. onBindViewHolder takes a player view from a map keyed by the card's videoNumTypeId,
 * so cards with the same id reuse one YiYuanPlayerView. It passes that player to SwipeHolder.bind,
 * which moves it into the card's container. The last position in cardList is treated specially for
 * mute, exposure reporting and the tag row. Track data is built from tags on the card's root view
 * and reported after the bind, through a posted task.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.ViewBindingAdapter2
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.NewCardCollectListBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

class SwipeAdapter(
    context: FragmentActivity,
    recommendResultBean: RecommendResultBean,
    datas: MutableList<RecommendResultBean.CardGameListBean>,
    click: (RecommendResultBean.CardGameListBean) -> Unit
) : RecyclerView.Adapter<SwipeHolder>() {

    /**
     * Public and mutable, so getItemCount and every bind read whatever list is held here;
     * moveToTop reorders it in place.
     */
    var cardList: MutableList<RecommendResultBean.CardGameListBean> = datas
    private var activity: FragmentActivity = context
    private val recommendResult :RecommendResultBean = recommendResultBean
    private var onItemClick: ((RecommendResultBean.CardGameListBean) -> Unit) = click
    /**
     * One player per videoNumTypeId, so two cards with equal ids get the same view instance, and
     * it ends up inside whichever card was bound last.
     */
    private val playerViews = hashMapOf<Int, YiYuanPlayerView>() //使用playid区分播放器


    private fun getPlayerView(
        activity: FragmentActivity,
        initTypeNum: Int,
        videoPic: String,
        videoPath: String
    ): YiYuanPlayerView {
        // A cached player is repointed at the new thumbnail and source; only a newly created one
        // gets the id and the activity as lifecycle owner.
        return if (playerViews.containsKey(initTypeNum)) {
            playerViews[initTypeNum]!!.also {
                it.setThumbView(videoPic)
                it.setVideoSource(videoPath, false)
            }
        } else {
            YiYuanPlayerView(activity).also {
                it.id = R.id.dkVideo
                playerViews[initTypeNum] = it
                it.setThumbView(videoPic)
                it.setVideoSource(videoPath, false)
                it.setLifecycleOwner(activity)
            }
        }
    }


    override fun onBindViewHolder(holder: SwipeHolder, position: Int) {
        val data = cardList[position]
        val dkPlayer = getPlayerView(activity, data.videoNumTypeId, data.videoPicture, data.video)
        // Only the last position is unmuted, and only when its imgType is 1. With three cards,
        // position 2 and imgType 1 calls setMute(false), while positions 0 and 1 call
        // resumePlayback instead.
        if (position == cardList.size - 1 && cardList[cardList.size - 1].imgType == 1) {
            dkPlayer.setMute(false)
        } else {
            dkPlayer.resumePlayback()
        }
        // Exposure is reported for the last position only, once on each bind of it.
        if (position == cardList.size - 1) {
            GGSMD.reportNewContentCardExposure(data.cardId, data.cardName ,data.gameName ,data.gameId)
        }
        holder.bind(position == cardList.size - 1, data, dkPlayer, onItemClick)
        holder.binding.executePendingBindings()
        bindTagText(holder.binding.tvTag2, data)
        // The divider follows the tag's visibility after bindTagText, which hides the tag for any
        // elementType other than 0, 1 or 2.
        holder.binding.tagDivision.visibility = if (holder.binding.tvTag2.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Posted to the view's queue, so the tags that buildTrackData reads are looked up after
        // this bind returns.
        holder.binding.root.post {
            val trackData = buildTrackData(holder.binding.root,recommendResult.title ,recommendResult.keyId,recommendResult.type)
            TrackReporter.report(holder.binding.root, trackData, null, data.gameId, data.gameName, data.gameOs)
        }
    }

    /**
     * Index is always 0, and the type and id are sent as strings. A missing tag gives null, but a
     * tag that is not a String throws at the cast.
     */
    private fun buildTrackData(view: View, cardName :String, cardId :Int ,cardType : Int): TrackData {
        val sourceName = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val sourceID = TrackTagHelper.getTag(view, "load_source_1_id") as String?
      return  TrackData.create().withName(cardName)
            .withId(cardId.toString()).withIndex(0).withType(cardType.toString())
            .withTabTitle(sourceName).withTabId(sourceID)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeHolder {
        val binding: NewCardCollectListBinding =
            NewCardCollectListBinding.inflate(LayoutInflater.from(activity), parent, false)
        return SwipeHolder(binding)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * removeAt throws if the position is outside the list, because the only guard is the empty
     * check.
     */
    fun moveToTop(position: Int) {
        if (cardList.isEmpty()) return
        val card = cardList.removeAt(position)
        notifyItemMoved(position, 0)
        cardList.add(0, card)
        notifyDataSetChanged()
    }

    private fun bindTagText(view: TextView, bean: RecommendResultBean.CardGameListBean) {
        view.isVisible = true
        when (bean.elementType) {
            0 -> ViewBindingAdapter2.setPlayersNum(view, bean.playersNum)
            1 -> {
                ViewBindingAdapter2.setReserveNum(view, bean.reserveNum.toString())
            }
            2 -> {
                // Both parts are joined with a single space, and no check is made for empty or
                // null values.
                view.text = bean.openServerTimeStr + " " + bean.servername
            }
            else -> {
                view.isVisible = false
            }
        }
    }

}
