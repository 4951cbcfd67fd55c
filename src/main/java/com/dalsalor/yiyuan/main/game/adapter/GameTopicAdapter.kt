/*
 * Lists the games of a topic. gameInfo.type "2" selects the multi-image holder and anything else
 * selects the single-game holder, so every row in one adapter uses the same layout. The topic and
 * triple set by the caller are passed through to the holders at bind time. Because the setters do
 * not notify, changes take effect on the next bind. Reservation updates are written into
 * gameInfo.data and redraw only that row.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicGameInfoBean
import com.dalsalor.yiyuan.callback.ItemClickListener
import com.dalsalor.yiyuan.callback.ReserveListener
import com.dalsalor.yiyuan.databinding.LayoutSingleTopicGameBinding
import com.dalsalor.yiyuan.databinding.LayoutSwimMoreTopicGameBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicSingleGameViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicSwimMoreGameViewHolder

/**
 * 专题页的游戏列表；gameCardType 为 "2" 时用多图卡片，否则用单游戏卡片
 */
class GameTopicAdapter(
    private val activity: Activity,
    private val gameInfo: TopicGameInfoBean,
    private val subjectId: String,
    private val trackData: TrackData?,
    private val itemClickListener: ItemClickListener,
    private val reserveListener: ReserveListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var topic: GameTopicBean.DataBeanX? = null
    /**
     * Passed through to the holders unchanged; it stays null until setTriple is called.
     */
    private var triple: Triple<String, String, Int>? = null

    fun setTopicData(topic: GameTopicBean.DataBeanX) {
        this.topic = topic
    }

    /**
     * Does the same as setTopicData: both set the same field.
     */
    fun setTitle(topic: GameTopicBean.DataBeanX) {
        this.topic = topic
    }

    fun setTriple(triple: Triple<String, String, Int>) {
        this.triple = triple
    }

    fun setReserve(position: Int, reserve: Int) {
        // The position must index gameInfo.data; the bean itself is changed, so anything else
        // holding it sees the new reserve value.
        gameInfo.data[position].reserve = reserve
        notifyItemChanged(position)
    }

    fun updateReserveState(position: Int, reserve: Int) {
        // Only forwards to setReserve.
        setReserve(position, reserve)
    }

    /**
     * Depends only on gameInfo.type, so the position does not matter.
     */
    override fun getItemViewType(position: Int): Int = if (gameInfo.type == "2") TYPE_SWIM else TYPE_SINGLE

    override fun getItemCount(): Int = gameInfo.data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SWIM) {
            TopicSwimMoreGameViewHolder(activity, LayoutSwimMoreTopicGameBinding.inflate(inflater, parent, false))
        } else {
            TopicSingleGameViewHolder(activity, LayoutSingleTopicGameBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = gameInfo.data[position]
        // The holder's class, not the view type, decides which bind method runs.
        when (holder) {
            is TopicSwimMoreGameViewHolder ->
                holder.bind(position, bean, topic, subjectId, itemClickListener, trackData, triple, reserveListener)
            is TopicSingleGameViewHolder ->
                holder.bindItem(position, bean, topic, subjectId, itemClickListener, trackData, triple, reserveListener)
        }
    }

    companion object {
        private const val TYPE_SINGLE = 0
        private const val TYPE_SWIM = 1
    }
}
