/*
 * Binds one horizontally paged card row on the home feed. The constructor flag fixes the mode for
 * the holder's lifetime: the game list with XYFLAdapter when false, or the subject list with
 * NewGameExpressAdapter when true. The first bind builds the adapter from a copied list. Later
 * binds refill that list in place and notify the adapter. Every bind also reinstalls a page
 * listener that shifts the pager's side margins, broadcasts the selected index and reports subject
 * exposure.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.click.ClickTracker
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.CatchViewPage
import com.dalsalor.yiyuan.main.home.adapter.NewGameExpressAdapter
import com.dalsalor.yiyuan.main.home.adapter.XYFLAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ViewEx.visible
import org.simple.eventbus.EventBus

/**
 * 新游上新 - 福利
 */
class NewGameFuLiViewHolder(view: View, isReport: Boolean) : RecyclerView.ViewHolder(view) {
    private val viewPager: CatchViewPage = view.findViewById<CatchViewPage>(R.id.viewPager)!!

    private val title: TextView = view.findViewById<TextView>(R.id.xyfl_title)!!

    private val titleLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_title)!!

    private var xyflAdapter: XYFLAdapter? = null

    private var expressAdapter: NewGameExpressAdapter? = null

    /**
     * Set once in init from the constructor argument; every bind branches on it, so one holder
     * never switches between the game and subject modes.
     */
    private var isReport: Boolean = false

    /**
     * Created on the first bind and handed to the adapter; later binds clear and refill it instead
     * of replacing it, so it must already exist before the else branch below runs.
     */
    private var cardGameList: ArrayList<RecommendResultBean.CardGameListBean>? = null
    private var cardSubjectList: ArrayList<RecommendResultBean.CardSubjectListBean>? = null

    // 最后一页的下标
    private var lastIndex = 0

    init {
        this.isReport = isReport
    }

    fun bind(position: Int, data: RecommendResultBean, clickTracker: ClickTracker?) {
        // In report mode, a missing or empty subject list skips the whole bind, and the pager
        // keeps whatever an earlier bind set. The game mode has no such guard.
        if (isReport && data.cardSubjectList == null
            || isReport && data.cardSubjectList.size == 0) {
            return
        }
        val context = itemView.context
        viewPager.pageMargin = DensityUtils.dp(10, context)
        // Gives the pager an id derived from the adapter position, shifted by one so position 0
        // yields 1 rather than 0.
        viewPager.id = position + 1
        viewPager.offscreenPageLimit = 3
        // A null adapter marks this holder's first bind. The !! calls in the else branch rely on
        // the list and adapter having been created here in the same mode.
        if (viewPager.adapter == null) {
            if (!isReport) {
                cardGameList = ArrayList(data.cardGameList)
                // An empty list gives -1 and a single card gives 0; the page listener leaves
                // margins unchanged in the single-card case.
                lastIndex = cardGameList!!.size - 1
                xyflAdapter = XYFLAdapter(
                    context,
                    cardGameList!!,
                    data.keyId,
                    data.title,
                    data.type,
                    clickTracker
                )
                viewPager.adapter = xyflAdapter
            } else {
                cardSubjectList = ArrayList(data.cardSubjectList)
                lastIndex = cardSubjectList!!.size - 1
                expressAdapter = NewGameExpressAdapter(
                    context,
                    cardSubjectList!!,
                    data.keyId,
                    data.title,
                    clickTracker,
                    data)
                viewPager.adapter = expressAdapter
            }
        } else {
            if (!isReport) {
                // Rebinding reuses the same list object, so the adapter is only told to refresh
                // rather than being replaced.
                cardGameList!!.clear()
                cardGameList!!.addAll(data.cardGameList)
                lastIndex = cardGameList!!.size - 1
                xyflAdapter!!.notifyDataSetChanged()
            } else {
                cardSubjectList!!.clear()
                cardSubjectList!!.addAll(data.cardSubjectList)
                lastIndex = cardSubjectList!!.size - 1
                expressAdapter!!.notifyDataSetChanged()
            }
        }

        // The cast assumes the pager's parent is a LinearLayout. This params object is captured by
        // the listener below, mutated there and reassigned on each page selection.
        val pagerParams = viewPager.layoutParams as LinearLayout.LayoutParams
        titleLayout.visibility = if (StringUtils2.isNotEmpty(data.title)) {
            title.visible = true
            title.text = data.title
            View.VISIBLE
        } else {
            View.GONE
        }

        // Clearing first stops a recycled holder from stacking listeners that still capture an
        // earlier bind's data and params.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(index: Int) {//首尾补齐边距margin
                EventBus.getDefault().post(index, "content_card_pager_select_index")
                // With three pages, lastIndex is 2: index 0 gets 23dp left and 35dp right, index 1
                // gets 29dp on both sides, and index 2 gets 35dp left and 23dp right.
                if (lastIndex != 0) {//当只有1个游戏时为0
                    if (index == lastIndex) {//最后一个
                        pagerParams.leftMargin = DensityUtils.dp(35, context)
                        pagerParams.rightMargin = DensityUtils.dp(23, context)
                    } else if (index != 0) {//中间
                        pagerParams.leftMargin = DensityUtils.dp(29, context)
                        pagerParams.rightMargin = DensityUtils.dp(29, context)
                    } else {//第一个
                        pagerParams.leftMargin = DensityUtils.dp(23, context)
                        pagerParams.rightMargin = DensityUtils.dp(35, context)
                    }
                }
                // Reassigned even when no margin changed, as in a single-page row.
                viewPager.layoutParams = pagerParams
                // Reads the subject list from this bind's data rather than the holder's copy. The
                // null and bounds checks skip reporting when the selected index has no subject
                // entry, which includes game-mode rows without a subject list.
                if (data.cardSubjectList != null && index < data.cardSubjectList.size) {
                    val subjectBean = data.cardSubjectList[index]
                    if (subjectBean != null) {
                        GGSMD.reportTopicExposure(data.title, data.keyId, data.jumpurl, subjectBean.getTitle())
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }
}
