/*
 * Binds a recommendation card that has a background image, an optional title bar and an optional
 * small icon, then posts a click report. buildTrackData reads the tab name and id from tags on the
 * item view and adds the card's name, id and type. trackClick uses that data, plus the jump url
 * and game OS for linkType 2, to call TrackReporter.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.GlideErrorLoadEngine
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ViewEx as ViewExtensions
import com.dalsalor.yiyuan.utils.ImageLoader2
import com.yaoyue.release.boxlibrary.R

class HalfActiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView = view
    /**
     * Each lookup uses !!, so a layout without one of these ids throws NullPointerException when
     * the holder is created.
     */
    val bgImage: ImageView = view.findViewById<ImageView>(R.id.iv_bg)!!
    val titleView: TextView = view.findViewById<TextView>(R.id.tv_title)!!
    val activeImage: ImageView = view.findViewById<ImageView>(R.id.active_img)!!
    val titleLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.rl_title)!!

    fun buildTrackData(view: View, cardName: String?, cardId: Int, cardType: Int): TrackData {
        // An absent tag yields null, and a non-String tag would throw ClassCastException.
        val tabName = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        val builder = TrackData.create().withDefaults()
        return builder
            .withName(cardName)
            .withId(cardId.toString())
            .withIndex(0)
            .withType(cardType.toString())
            .withTabTitle(tabName)
            .withTabId(tabId)
    }

    fun bindData(data: RecommendResultBean) {
        GlideErrorLoadEngine.getInstance().loadImage(itemView.context, data.versionLimitImage, 1, bgImage)
        // The if expression both fills the title and produces the visibility. Text and style
        // change only when the title is non-empty, so a hidden bar can still hold a previous row's
        // text.
        titleLayout.visibility = if (StringUtils2.isNotEmpty(data.title)) {
            titleView.text = data.title
            ViewExtensions.applyTitleStyle(titleView, true)
            View.VISIBLE
        } else {
            View.GONE
        }
        // The else branch hides the icon, so a recycled row never shows an icon from an earlier
        // card.
        if (data.smallIcon.isNotEmpty()) {
            activeImage.visibility = View.VISIBLE
            ImageLoader2.load(activeImage, data.smallIcon)
        } else {
            activeImage.visibility = View.GONE
        }
        // Posting defers the report until after bindData returns, and it repeats on every rebind.
        itemView.post {
            trackClick(this, data) // 传递this作为holder参数
        }
    }

    companion object {
        /**
         * 埋点上报
         */
        fun trackClick(holder: HalfActiveViewHolder, data: RecommendResultBean) {
            val trackData: TrackData = holder.buildTrackData(holder.itemView, data.title, data.keyId, data.type)
            var rid: String? = null
            var rtype: String? = null
            // Only linkType 2 sends the jump url as resource id and gameOs as resource type.
            // Otherwise both are reported as null.
            if (data.linkType == 2) {
                rid = data.jumpurl
                rtype = data.gameOs
            }
            TrackReporter.reportClick(holder.itemView, trackData, null, rid, "", rtype)
        }
    }
}
