/*
 * Supplies the pages of a swipeable pager, one per entry in dataList, each bound to one subject
 * item. Tapping a page reports a click, through the given ClickTracker when present or
 * EventReporter otherwise, and then opens GameTopicActivity with that entry's jumpurl. Each new
 * page also posts an exposure report. Both paths use buildTrackData, which chooses the tracking
 * payload from the hosting page class found from the view.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.click.ClickTracker
import com.dalsalor.common.utils.EventReporter
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import java.util.ArrayList

/**
 * 专题游戏快讯轮播适配器
 */
class NewGameExpressAdapter(
    private var context: Context,
    private var dataList: ArrayList<RecommendResultBean.CardSubjectListBean>,
    private var cardId: Int,
    private var cardName: String,
    private val listener : ClickTracker?,
    private val data : RecommendResultBean
) : PagerAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the same root view it adds to
        // the container, and destroyItem removes that view.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the root is attached to the container by the explicit
        // addView below.
        val itemNewGameExpressBinding = ItemHomeExpressBinding.inflate(LayoutInflater.from(context))
        itemNewGameExpressBinding.bean = dataList[position]
        itemNewGameExpressBinding.cardView.setOnClickListener {
            // With no ClickTracker the click goes to EventReporter with only the card id, name and
            // 1. Otherwise the tracker also gets the card type and this entry's jumpurl.
            if(listener == null){
                EventReporter.reportContentCardClick(
                    cardId.toString(),
                    cardName,
                    1
                )
            }else{
                listener.trackClick(
                    data.type,
                    cardId,
                    cardName,
                    "",
                    dataList[position].jumpurl,
                    1,
                    "",
                    ""
                )
            }

            // The track data is built from the tapped view and is null on pages other than the two
            // handled fragments.
            GameTopicActivity.start(context, dataList[position].jumpurl, buildTrackData(it,data,position))
        }
        container.addView(itemNewGameExpressBinding.root)
        // Posted so the exposure is built after the root has been added to the container; nothing
        // is reported when buildTrackData returns null.
        itemNewGameExpressBinding.viewCentre.post {
            buildTrackData(itemNewGameExpressBinding.viewCentre,data,position)?.let {
                TrackReporter.report(
                    itemNewGameExpressBinding.viewCentre,
                    it,
                    null,
                    "",
                    null,
                    null
                )
            }
        }
        return itemNewGameExpressBinding.root
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so changes to dataList always show.
        return POSITION_NONE
    }

    /**
     * Tab name and id come from tags stored on the view. On RecommendFragment the payload is a
     * channel record for the whole card, with only the index varying; for example, the third page
     * gives withIndex(2).
     */
    private fun buildTrackData(view: View, data: RecommendResultBean, position: Int): TrackData? {
        val load_source_1_name = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val load_source_1_id = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        when (PageTracker.getPageClass(view)) {
            RecommendFragment::class.java -> {
                return TrackData.channel().withDefaults()
                    .withName(
                        data.title
                    )
                    .withId(data.keyId.toString())
                    .withIndex(position)
                    .withType(data.type.toString())
                    .withTabTitle(load_source_1_name)
                    .withTabId(load_source_1_id)
            }
            ChoiceGameFragment::class.java -> {
                // On ChoiceGameFragment only the page index is added to the defaults.
                return TrackData.gameType().withDefaults()
                    .withIndex(position)
            }
            else -> {
                return null
            }
        }
    }
}
