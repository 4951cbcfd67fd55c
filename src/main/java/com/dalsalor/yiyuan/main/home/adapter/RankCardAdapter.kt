/*
 * Builds the pages of a ViewPager, one ranking card per entry in chartsInfo, each holding a
 * vertical list of games that RankItemGameInfoAdapter fills. context, chartsInfo and
 * recommendResult are lateinit, so they must be set before the pager asks for the count or for a
 * page. Each page registers a one-shot layout listener. It raises the shared height to the tallest
 * list measured so far and reports the change through heightListener. Tapping a game builds
 * TrackData from tags on the tapped view, opens GameInfoActivity and then forwards a click event
 * to trackListener.
 */
package com.dalsalor.yiyuan.main.home.adapter

import app.click.ClickTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.CardRankListLayoutBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.view.WrapContentRecyclerView
import com.dalsalor.yiyuan.utils.extension.StringEx as NumberExpFun
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class RankCardAdapter :PagerAdapter(){

    lateinit var context:Context
    lateinit var chartsInfo:List<RecommendResultBean.RankCardChartsInfo>
    lateinit var recommendResult:RecommendResultBean
    var trackListener : ClickTracker? = null
    var height = 0
        private set
    var heightListener : ((currentHeight:Int,previousHeight:Int) -> Unit)? = null

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so a
        // replaced chartsInfo shows up on pages already created.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = CardRankListLayoutBinding.inflate(LayoutInflater.from(context))

        val layoutManager = LinearLayoutManager(context)
        val info = chartsInfo[position]
        val rankList = info.gameList

        val recyclerView = binding.recyclerView
        // Nested scrolling is off, so the list does not take part in nested scrolls with a
        // scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(recyclerView,this))
        binding.titleText.text = info.name

        // Only positions 0 and 1 get their own art, and every later page shares the third set; for
        // example, position 4 uses chart_3_3 and chart_number_3.
        val thirdDrawable = when(position){
            0 -> ResExpFun.getDrawable(R.drawable.chart_3_1)
            1 -> ResExpFun.getDrawable(R.drawable.chart_3_2)
            else -> ResExpFun.getDrawable(R.drawable.chart_3_3)
        }
        binding.thirdImage.setImageDrawable(thirdDrawable)
        val firstDrawable = when(position){
            0 -> ResExpFun.getDrawable(R.drawable.chart_number_1)
            1 -> ResExpFun.getDrawable(R.drawable.chart_number_2)
            else -> ResExpFun.getDrawable(R.drawable.chart_number_3)
        }
        binding.firstImage.setImageDrawable(firstDrawable)
        // The colour order runs opposite to the drawables: position 0 takes chart_text_3_color and
        // positions 2 and up take chart_text_1_color.
        val titleColor = when(position){
            0 -> ResExpFun.getColor(R.color.chart_text_3_color)
            1 -> ResExpFun.getColor(R.color.chart_text_2_color)
            else -> ResExpFun.getColor(R.color.chart_text_1_color)
        }
        binding.titleText.setTextColor(titleColor)
        val chartInfoAdapter = RankItemGameInfoAdapter(rankList,recommendResult)
        // Only the first three rows get a tag drawable, and every other row yields 0, which the
        // row adapter still passes on to setIconResource.
        chartInfoAdapter.idProvider = { index, _ ->
            when(index){
                0 -> R.drawable.chart_tag_1
                1 -> R.drawable.chart_tag_2
                2 -> R.drawable.chart_tag_3
                else -> 0
            }
        }
        // rankCardSecData is the tapped row's position in the list and becomes the TrackData
        // index. gameId goes through NumberExpFun.parseInt before GameInfoActivity starts, and the
        // tracker receives it as a string.
        chartInfoAdapter.clickListener = { view, gameInfo, rankCardSecData ->
            val trackData = buildTrackData(view,recommendResult, rankCardSecData)
            GameInfoActivity.start(context,NumberExpFun.parseInt(gameInfo.gameId),
                GrowingData.createCardData(recommendResult.keyId.toString(),recommendResult.title,recommendResult.type),trackData)
            trackListener?.trackClick(
                recommendResult.type,
                recommendResult.keyId,
                recommendResult.title,
                "",
                recommendResult.jumpurl,
                2,
                gameInfo.gameId.toString(),
                gameInfo.gameNamePrefix,
            )
        }
        recyclerView.adapter = chartInfoAdapter

        binding.recyclerView.layoutManager = layoutManager
        // Per the PagerAdapter contract, the root view is both added and returned as the page key.
        // isViewFromObject matches it by equality, and destroyItem removes it.
        container.addView(binding.root)
        return binding.root
    }

    // Reports a grown list height to heightListener with the new and the previous height.
    class GlobalLayoutListener(private val view:WrapContentRecyclerView,private  val adapter: RankCardAdapter) : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            // The listener removes itself first, so each page reports only its first global layout
            // and later relayouts of that list are never measured.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The height only grows: pages measuring 300, 250 and 420 report (300, 0) and then
            // (420, 300), and the 250 page reports nothing.
            if (adapter.height < view.height) {
                val pre = adapter.height
                adapter.height = view.height
                adapter.heightListener?.invoke(adapter.height,pre)
            }
        }
    }

    override fun getCount(): Int {
        return chartsInfo.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The source tab title and id come from tags that TrackTagHelper finds for the tapped view.
     * Either may be null, and null is passed to the builder unchanged.
     */
    fun buildTrackData(
        view: View,
        data: RecommendResultBean,
        position: Int,
    ): TrackData? {
        val tabTitle = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        return TrackData.create()
            .withDefaults()
            .withName(data.title)
            .withId("${data.keyId}"
            )
            .withIndex(position)
            .withType("${data.type}")
            .withTabTitle(tabTitle)
            .withTabId(tabId)

    }
}
