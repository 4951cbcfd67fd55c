/*
 * Binds a horizontal list of topics inside a home feed row. A thin indicator bar slides as the
 * list scrolls, and a card indicator shows only when there are more topics than the visible
 * threshold. setHeadTopicVHData builds the layout manager, adapter, click handling and indicator
 * scroll listener once, then only swaps the list on later binds. scrollOffset, kept current by
 * scrollOffsetListener, is shared with the hint animation started by resetScrollDelayed, and
 * resetScrollState zeroes it together with the list position and both indicator margins.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.style.checkPackageType
import app.utils.DownloadHelper
import app.utils.ListSlicer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.adapter.RecomTopicAdapter
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.utils.DensityUtils

class HeadTopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * rootView
     */
    private val rootView: View

    /**
     * topic recyclerview
     */
    val recyclerView: RecyclerView

    /**
     * topic adapter
     */
    private var topicAdapter: RecomTopicAdapter? = null

    /**
     * view indicator
     */
    val viewIndicator: View
    private val cardIndicator: View
    /**
     * Running sum of horizontal dx in pixels since the last reset; the hint animation compares it
     * with its target offset to get each step.
     */
    private var scrollOffset = 0

    private val scrollOffsetListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset += dx
        }
    }

    private var topicResult: RecomTopResult? = null

    /**
     * Topic count above which the card indicator is shown; the same value is passed to addSpacing.
     */
    private var visibleThreshold = 4

    /**
     * Scrolls the list forward and back once to hint that more topics follow.
     */
    private fun setupScrollAnimation(recyclerView: RecyclerView) {
        // Removing before adding keeps a single copy of the listener when the animation is set up
        // again, so each dx is counted once.
        recyclerView.removeOnScrollListener(scrollOffsetListener)
        recyclerView.addOnScrollListener(scrollOffsetListener)

        val scrollRightAnimator: ValueAnimator = ValueAnimator.ofInt(0, 300)
        scrollRightAnimator.addUpdateListener { animation ->
            val offset = animation.animatedValue as Int
            // Scrolls only the gap between the animated target and how far the list has already
            // moved; e.g. target 120 with scrollOffset 90 scrolls 30 px.
            val smoothScrollBy = offset - scrollOffset
            recyclerView.smoothScrollBy(smoothScrollBy, 0)
        }
        scrollRightAnimator.duration = 500

        val scrollLeftAnimator: ValueAnimator = ValueAnimator.ofInt(300, 0)
        scrollLeftAnimator.addUpdateListener { animation ->
            val offset = animation.animatedValue as Int
            if (offset < 0) {
                return@addUpdateListener
            }
            // On the way back the target falls toward 0, so the delta is negative and the list
            // moves left to where it started.
            recyclerView.smoothScrollBy(offset - scrollOffset, 0)
        }
        scrollLeftAnimator.duration = 500


        val animatorSet = AnimatorSet()
        // Runs right then left, 500 ms each, so the hint lasts about one second.
        animatorSet.play(scrollRightAnimator).before(scrollLeftAnimator)
        animatorSet.start()
    }

    init {
        this.rootView = view
        this.recyclerView = view.findViewById<RecyclerView>(R.id.rv_list)!!
        this.viewIndicator = rootView.findViewById<View>(R.id.view_indicator)!!
        this.cardIndicator = rootView.findViewById<View>(R.id.card_indicator)!!

    }

    fun setHeadTopicVHData(result: RecomTopResult?) {
        // A null or empty list hides the card indicator and returns before storing the result, so
        // topicResult and the adapter keep the previous data.
        if (result?.subjectList == null || result.subjectList.size == 0) {
            cardIndicator.visibility = View.GONE
            return
        } else if (result.subjectList.size > visibleThreshold) {
            cardIndicator.visibility = View.VISIBLE
        } else {
            cardIndicator.visibility = View.GONE
        }
        // Stored so the click listener, created only once, reads the latest list instead of the
        // one from the first bind.
        topicResult = result

        // The adapter and listeners are created only on the first bind; later binds go to
        // updateList so no second listener is added.
        if (topicAdapter == null) {
            val context = itemView.context
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            topicAdapter = RecomTopicAdapter(context, result.subjectList)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = topicAdapter
            topicAdapter!!.addSpacing(recyclerView, visibleThreshold)
            topicAdapter!!.setOnItemClickListener { _, _, pos ->
                val subjectList = topicResult?.subjectList
                if (subjectList != null && ListSlicer.slice(subjectList, pos).isValid()) {
                    val subjectBean = subjectList[pos]
                    // Off the recommend page buildTrackData returns null, so openLink gets no
                    // track data there.
                    val trackData = buildTrackData(itemView, subjectBean, pos)
                    DownloadHelper.openLink(
                        context,
                        subjectBean.linkType,
                        subjectBean.jumpurl,
                        subjectBean.subjectType,
                        trackData
                    )

                    GGSMD.reportHomeIconClick(
                        subjectBean?.id,
                        pos,
                        subjectBean?.title,
                        subjectBean?.linkType,
                        subjectBean?.jumpurl,
                        subjectBean?.jumpurl,
                        subjectBean?.reportExt
                    )
                }
            }

            recyclerView.post {
                // Moves the indicator along with the horizontal scroll progress
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var measuredWidth = 0
                    val layoutParams =
                        viewIndicator.layoutParams as ConstraintLayout.LayoutParams

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Range minus extent is the largest possible scroll offset; it is zero
                        // when all topics fit, and the check below then skips the division.
                        measuredWidth =
                            this@HeadTopicViewHolder.recyclerView.computeHorizontalScrollRange() - this@HeadTopicViewHolder.recyclerView.computeHorizontalScrollExtent()
                        if (measuredWidth != 0) {
                            // Maps scroll progress onto an 11 dp track; e.g. offset 250 of a
                            // maximum 500 puts the indicator's left margin at half of 11 dp in
                            // pixels.
                            layoutParams.leftMargin =
                                this@HeadTopicViewHolder.recyclerView.computeHorizontalScrollOffset() * DensityUtils.dp2px(11, context) / measuredWidth
                            viewIndicator.layoutParams = layoutParams
                        }
                    }
                })
            }
        } else {
            topicAdapter!!.updateList(result.subjectList)
        }
        rootView.checkPackageType()
    }

    private fun buildTrackData(
        view: View,
        data: RecomTopResult.SubjectListBean,
        position: Int
    ): TrackData? {
        val tabTitle = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        val isRecommendPage =
            PageTracker.getPageClass(view) == RecommendFragment::class.java
        // Track data is built only when the row's page class is RecommendFragment; anywhere else
        // the result is null.
        if (!isRecommendPage) {
            return null
        }
        return TrackData.create().withDefaults()
            .withName(data.title)
            .withIndex(position)
            .withTabTitle(tabTitle)
            .withTabId(tabId)

    }

    fun resetScrollDelayed() {
        // Waits 1000 ms before the hint scroll starts.
        recyclerView.postDelayed({
            setupScrollAnimation(recyclerView)
        }, 1000)
    }

    fun resetScrollState() {
        topicAdapter?.recyclerView?.smoothScrollToPosition(0)
        recyclerView.scrollToPosition(0)
        // Zeroed so the next hint animation measures its deltas from the start of the list.
        scrollOffset = 0
        recyclerView.requestLayout()
        // The scroll listener moves the indicator only on scroll events, so its margin is set back
        // to 0 here by hand.
        val marginLayoutParams = viewIndicator.layoutParams as ConstraintLayout.LayoutParams
        marginLayoutParams.leftMargin = 0
        viewIndicator.layoutParams = marginLayoutParams

        // The card indicator's margin is reset as well, to keep both indicators at the start.
        val cardMarginParams = cardIndicator.layoutParams as ConstraintLayout.LayoutParams
        cardMarginParams.leftMargin = 0
        cardIndicator.layoutParams = cardMarginParams
    }
}
