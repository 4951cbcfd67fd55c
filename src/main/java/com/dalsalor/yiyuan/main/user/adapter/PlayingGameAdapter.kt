/*
 * Shows one page per PlayingGameData in a ViewPager and reports page exposures. instantiateItem
 * builds or reuses a PlayingGameHolder, caching each by page position and gameId. destroyItem only
 * detaches the view, so holders and their views are reused when a page comes back. trackPageShow
 * reads the cached holder for a page, limits how often page 0 is reported, and posts the report to
 * the holder's view. displayList and dataList are replaced together in setData, so the page count
 * and the pages shown match.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.viewpager.widget.PagerAdapter
import com.dalsalor.common.utils.EventReporter
import com.dalsalor.yiyuan.bean.game.PlayingGameData
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayingGameHolder
import com.dalsalor.yiyuan.utils.ExposureTracker

class PlayingGameAdapter(private val activity: ComponentActivity, private var dataList: ArrayList<PlayingGameData>) : PagerAdapter(){
    private var currentHolder : PlayingGameHolder? = null
    /**
     * Uptime of the last trackPageShow call that passed the throttle, whatever its page; it
     * throttles repeat reports for page 0.
     */
    private var lastClickTime : Long = 0L

    /**
     * Copy of the data that instantiateItem and buildKey index into; getCount reads dataList
     * instead, so both must change together as setData does.
     */
    private var displayList : MutableList<PlayingGameData> = mutableListOf()
    init {
        displayList.addAll(dataList)
    }
    /**
     * Holders stay here after destroyItem, so revisiting a page rebinds the same holder instead of
     * inflating a new one.
     */
    private val holderCache = hashMapOf<String, PlayingGameHolder>()

    /**
     * Cached holders are not cleared: after a reload, the same game at the same position reuses
     * its holder, while a different game there gets a new key and a new holder.
     */
    fun setData(list: ArrayList<PlayingGameData>) {
        displayList.clear()
        displayList.addAll(list)
        dataList = list
        notifyDataSetChanged()
    }
    /**
     * Example: position 2 holding gameId 501 gives "key_2_501"; an index outside displayList
     * throws, which is why trackPageShow checks the index first.
     */
    private fun buildKey(realPos: Int): String {
        return "key_${realPos}_${displayList[realPos].gameId}"
    }
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * On an empty list or any exception, a blank TextView is added and returned as the page view.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            if (displayList.isEmpty()) {
                val emptyView = TextView(container.context)
                container.addView(emptyView)
                return emptyView
            }

            // Pages map one-to-one to list indices, with no wrap-around.
            val realPosition = position
            val data = displayList[realPosition]
            val key = buildKey(realPosition)
            val holder = holderCache[key]
            if (holder != null) {
                // currentHolder follows the page instantiated last.
                currentHolder = holder
                holder.bindData(data, realPosition)
                val view = holder.getRootView()
                // A cached view may still belong to a parent, and addView throws
                // IllegalStateException for a child that already has one.
                removeFromParent(view)
                container.addView(view)
                return view
            }

            val newHolder = PlayingGameHolder(activity, container)
            newHolder.bindData(data, realPosition)
            holderCache[key] = newHolder
            currentHolder = newHolder

            val rootView = newHolder.getRootView()
            // The tag lets code that has only the page view find its holder.
            rootView.tag = newHolder
            container.addView(rootView)
            return rootView
        } catch (e: Exception) {
            e.printStackTrace()
            val errorView = TextView(container.context)
            container.addView(errorView)
            return errorView
        }
    }

    private fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Only detaches the view; its holder stays in holderCache for reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Does nothing for a page whose holder has not been created yet.
     */
    fun trackPageShow(position: Int) {
        val holder = (if (position in displayList.indices) holderCache[buildKey(position)] else null) ?: return
        // the first page is reported at most once per second
        val now = SystemClock.uptimeMillis()
        // Example: page 0 reported at 5000 ms, then asked again at 5400 ms, is skipped because 400
        // < 1000; a report for any other page also resets the clock.
        if (position == 0 && now - lastClickTime < 1000L) return
        lastClickTime = now
        ExposureTracker.getInstance().onPageSelected(position)

        try {
            val track = holder.getTrackData()
            if (dataList.size <= position) return
            // The report runs later on the view's message queue, using the TrackData read now.
            holder.binding.tvFieldC.post {
                trackGameExposure(position, track, this, holder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Page 0 is sent as a named event through EventReporter; other pages go through
         * TrackReporter.reportClick, anchored on the holder's tvFieldC view.
         */
        private fun trackGameExposure(position: Int, track: TrackData, adapter: PlayingGameAdapter, holder: PlayingGameHolder) {
            if (position == 0) {
                EventReporter.trackEventWithParams("new_gameload_game_view", track.toGameJson(
                    adapter.dataList[position].gameId.toString(),
                    adapter.dataList[position].gameName,
                    adapter.dataList[position].gameOs), "新游戏下载安装-游戏曝光")
            } else {
                TrackReporter.reportClick(holder.binding.tvFieldC,
                    track, null, adapter.dataList[position].gameId, adapter.dataList[position].gameName,
                    adapter.dataList[position].gameOs)
            }
        }
    }
}
