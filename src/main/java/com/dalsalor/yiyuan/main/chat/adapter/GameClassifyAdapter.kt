/*
 * Feeds a mixed list of game and activity beans into a LoadAdapter, picking a holder for each item
 * by its runtime type, and sends exposure reports for the items shown. getViewType maps each item
 * to 1 or 2, createItemHolder builds the matching holder, and bindItemHolder casts the item back
 * to its bean and binds it. reportVisibleRange takes visible ranges from the caller, compares each
 * with the last recorded range, and calls reportItem for the positions that need reporting.
 * reportItem reports a position at most once per kind, because the private position sets are never
 * cleared.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.classifyGame.ActivesTypeBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyGameClickListener
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.databinding.ClassActivityTypeItemBinding
import com.dalsalor.yiyuan.databinding.ClassGameTypeItemBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.GameRecommendHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.PopularActivitiesHolder
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.LogUtil2

//分类游戏适配器
class GameClassifyAdapter(private val activity: Activity, private var data: List<Any>) :
    LoadAdapter<RecyclerView.ViewHolder>() {
    /**
     * Handed to every GameRecommendHolder at bind time, so rows bound before setListener is called
     * keep a null listener.
     */
    private var listener: ClassifyGameClickListener? = null

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GameRecommendHolder -> {
                // The final row hides its divider. The item is cast to the bean that matches its
                // holder, so data and view types must stay in step.
                val isLastPosition = position == data.size - 1
                holder.bind(
                    mActivity = activity,
                    position = position,
                    hideDivider = isLastPosition,
                    bean = data[position] as GameInfoBean,
                    listener = listener
                )
            }

            is PopularActivitiesHolder -> {
                val isLastPosition = position == data.size - 1
                holder.bind(
                    isLastPosition = isLastPosition, data[position] as ActivesTypeBean
                )
            }
        }
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ClassGameTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GameRecommendHolder(binding)
            }

            else -> {
                val binding = ClassActivityTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PopularActivitiesHolder(binding)
            }
        }
    }

    override fun getCount(): Int = data.size

    /**
     * Games get view type 1 and everything else gets 2. createItemHolder turns 1 into
     * GameRecommendHolder and any other value into PopularActivitiesHolder, so the two mappings
     * must change together.
     */
    override fun getViewType(position: Int): Int {
        return when (data[position]) {
            is GameInfoBean -> {
                1
            }

            else -> {
                2
            }
        }
    }


    /**
     * Only the item at position is changed, and only if it is a GameInfoBean. notifyDataSetChanged
     * still runs when position is out of range or points at an activity.
     */
    fun updateReserve(position: Int, reserve: Int) {
        if (data.size < 0) return
        val length = data.size
        for (i in 0 until length) {
            //需要改变预约的位置
            if (i == position) {
                if (data[i] is GameInfoBean) {
                    val gameInfoBean = data[i] as GameInfoBean
                    gameInfoBean.reserve = reserve
                }
            }
        }
        notifyDataSetChanged()
    }


    //上报

    var firstVisible: Int = -1

    /**
     * firstVisible and lastVisible start at -1, so the first range with a non-negative first index
     * passes the forward check in reportVisibleRange.
     */
    var lastVisible: Int = -1

    var scrollState: Int = -1

    var scrollTag: Int = -1

    /**
     * These hold list positions, not game or activity ids, so a position that gets new data after
     * a refresh is not reported again.
     */
    private val gameIds = java.util.ArrayList<Int>()
    private val activityIds = java.util.ArrayList<Int>()

    //游戏、活动曝光上报
    fun reportItem(position: Int, type: Int, scrollState1: Int) {
        // type 0 reports a game and type 1 reports an activity; any other value does nothing. A
        // position whose item has the wrong bean type fails the cast, which is caught and logged.
        if (position > data.size) return
        when (type) {
            0 -> {//游戏
                try {
                    if (!gameIds.contains(position)) {
                        gameIds.add(position)
                        val fold = data[position] as GameInfoBean
                        GGSMD.trackGameTcGameExposure(
                            NimManager.instance.roomIdValue,
                            NimManager.instance.roomNameValue,
                            fold.gameId,
                            fold.gameName
                        )
                        // scrollState changes only when a report is actually sent, so repeated
                        // positions leave the last state in place.
                        scrollState = scrollState1
                    }
                } catch (e: Exception) {
                    LogUtil2.e("GameClassifyAdapter", "上报错误 = $e")
                }
            }

            1 -> {//活动
                try {
                    if (!activityIds.contains(position)) {
                        activityIds.add(position)
                        val activity = data[position] as ActivesTypeBean
                        GGSMD.reportImActivityView(
                            NimManager.instance.roomIdValue,
                            NimManager.instance.roomNameValue, activity.id
                        )
                        scrollState = scrollState1
                    }
                } catch (e: Exception) {
                    LogUtil2.e("GameClassifyAdapter", "上报错误 = $e")
                }
                return
            }
        }
    }

    /**
     * The position argument is passed to reportItem as the report type and stored as scrollTag.
     * Example: first call (0, 3) with the initial -1 state takes the first branch, reports 0..3
     * with state 0 and records 0..3. A next call (1, 5) with the same tag skips the first branch
     * because state is 0 and the tag matches, skips the second because 1 is not below 0, then
     * reports 3..5 with state 2. Position 3 is deduplicated by reportItem.
     */
    fun reportVisibleRange(first: Int, last: Int, position: Int) {
        try {
            if (data.size > first && last < data.size) {
                if (firstVisible <= first && lastVisible <= last && (scrollState != 0 || scrollTag != position)) {
                    for (a in first..last) {
                        reportItem(a, position, 0)
                    }
                } else if (first < firstVisible) {
                    // Scrolling back reports from the new first index up to the old one.
                    for (a in first..firstVisible) {
                        reportItem(a, position, 1)
                    }
                } else if (lastVisible < last) {
                    if (scrollState == 2 && scrollTag == position) return
                    for (a in lastVisible..last) {
                        reportItem(a, position, 2)
                    }
                }
                // The range and tag are recorded only when both indexes pass the size check.
                firstVisible = first
                lastVisible = last
                scrollTag = position
            }
        } catch (e: java.lang.Exception) {
            LogUtil2.e("GameClassifyAdapter", "下标错误 = $e")
        }
    }

    fun setListener(listener: ClassifyGameClickListener) {
        this@GameClassifyAdapter.listener = listener
    }

    companion object

}
