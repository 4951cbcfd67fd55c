/*
 * Binds a recommendation card that plays a video. It shows or clears the title, hides the header
 * when the title is empty, sets the thumbnail and video source, and then posts a click report.
 * buildTrackData combines tab tags read from the item view with the card's name, id and type.
 * trackClick passes that data and optional resource fields to TrackReporter.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ViewEx as ViewExtensions
import com.yaoyue.release.boxlibrary.R

class HalfActiveVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView = view
    /**
     * The !! means the inflated layout must contain each of these ids, or creating the holder
     * throws NullPointerException.
     */
    val videoView: YiYuanPlayerView = view.findViewById<YiYuanPlayerView>(R.id.video)!!
    val titleView: TextView = view.findViewById<TextView>(R.id.tv_title)!!
    val moreView: TextView = view.findViewById<TextView>(R.id.tv_more)!!
    val topLayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rl_top)!!

    fun buildTrackData(view: View, cardName: String?, cardId: Int, cardType: Int): TrackData {
        // A missing tag gives null. A tag that is not a String would throw ClassCastException.
        val tabName = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        val builder = TrackData.create().withDefaults()
        // The index is fixed at 0, and the int id and type become strings, e.g. keyId 42 becomes
        // "42".
        return builder
            .withName(cardName)
            .withId(cardId.toString())
            .withIndex(0)
            .withType(cardType.toString())
            .withTabTitle(tabName)
            .withTabId(tabId)
    }

    fun bindData(data: RecommendResultBean) {
        // The text depends on showTitle, but the header's visibility depends only on whether the
        // title is empty. So showTitle 0 with a non-empty title leaves the header visible with
        // blank text.
        if (data.showTitle == 1) {
            titleView.text = data.title
        } else {
            titleView.text = ""
        }

        topLayout.visibility = if (StringUtils2.isNotEmpty(data.title)) View.VISIBLE else View.GONE
        val pic = data.pic
        videoView.setThumbView(pic)
        val videoPath = data.videoPath
        videoView.setVideoSource(videoPath, false)
        ViewExtensions.applyTitleStyle(titleView, true)
        // The report runs later from the view's message queue, once for every bind, so a recycled
        // row reports again each time it is rebound.
        itemView.post {
            trackClick(this, data) // 传递this作为holder参数
        }
    }

    companion object {
        /**
         * 埋点上报
         */
        fun trackClick(holder: HalfActiveVideoViewHolder, recommend: RecommendResultBean) {
            val trackData: TrackData =
                holder.buildTrackData(holder.itemView, recommend.title, recommend.keyId, recommend.type)
            var rid: String? = null
            var rtype: String? = null
            // Only linkType 2 passes jumpurl and gameOs as the resource id and type. For every
            // other link type both stay null.
            if (recommend.linkType == 2) {
                rid = recommend.jumpurl
                rtype = recommend.gameOs
            }
            TrackReporter.reportClick(holder.itemView, trackData, null, rid, "", rtype)
        }
    }
}
