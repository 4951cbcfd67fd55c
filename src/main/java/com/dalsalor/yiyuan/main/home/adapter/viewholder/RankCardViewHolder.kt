/*
 * Binds a horizontal ViewPager2 carousel of chart cards from a RecommendResultBean. bind hides the
 * whole item when the list is null or empty. Otherwise it builds a RankRvCardAdapter, sets page
 * margins and edge padding, and registers a page-change callback. That callback moves the inner
 * RecyclerView's padding so the edge pages show their neighbour, and it reports an exposure for
 * each selected page. Holders are recycled, so the last callback is kept in a field and
 * unregistered before a new one is added; this keeps only one listener active.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.click.ClickTracker
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRankCardBinding
import com.dalsalor.yiyuan.main.home.adapter.RankRvCardAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

class RankCardViewHolder(val mBinding: ItemRankCardBinding) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Set before the empty check, so it holds the latest bean even when the item is hidden.
     */
    var recommendResultBean: RecommendResultBean? = null

    // Callback added by the previous bind; removed before a new one is registered
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    enum class RankListType {
        MAX,
        MIN
    }

    /**
     * vp[0] is ViewPager2's first child, its internal RecyclerView. Position 0 pads the right by
     * 36dp so the next card peeks in, and 1 pads the left instead. Any other value leaves the
     * padding unchanged.
     */
    private fun setPagePadding(position: Int) {
        val padding = DensityUtils.dpToPx(36)
        when(position) {
            0 -> (mBinding.vp[0] as? RecyclerView)?.setPadding(0, 0, padding, 0)
            1 -> (mBinding.vp[0] as? RecyclerView)?.setPadding(padding, 0, 0, 0)
        }
    }

    /**
     * Forwards to GGSMD.reportChartsCardExposure.
     */
    private fun reportRankClick(name: String, keyId: String, title: String) {
        GGSMD.reportChartsCardExposure(name, keyId, title)
    }

    fun bind(recommendResultBean: RecommendResultBean, clickTracker: ClickTracker?) {
        this.recommendResultBean = recommendResultBean
        val cardChartsList = recommendResultBean?.cardChartsList
        if (cardChartsList.isNullOrEmpty()) {
            mBinding.root.visibility = View.GONE
            return
        }
        mBinding.root.visibility = View.VISIBLE
        val rankRvCardAdapter = RankRvCardAdapter(mBinding.root.context, recommendResultBean.cardChartsList, recommendResultBean, clickTracker)
        (mBinding.vp[0] as? RecyclerView)?.apply {
            // Lets neighbouring pages draw into the padded area instead of being clipped.
            clipToPadding = false
            setPagePadding(0)
        }
        mBinding.vp.setPageTransformer(MarginPageTransformer(DensityUtils.dpToPx(14)))
        mBinding.vp.adapter = rankRvCardAdapter
        var changeCallback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, with 3 cards, page 0 pads the right, page 1 keeps whatever padding
                // was set before, and page 2 pads the left. With one card the first branch wins,
                // so left padding is never applied.
                if (position == 0) {
                    setPagePadding(0)
                } else if (position == recommendResultBean.cardChartsList.size - 1) {
                    setPagePadding(1)
                }
                // Fires on every selection, including a return to an earlier page, and indexes the
                // list captured by this bind.
                reportRankClick(cardChartsList[position].name, recommendResultBean.keyId.toString(), recommendResultBean.title)
            }
        }
        pageChangeCallback?.let { mBinding.vp.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = changeCallback
        mBinding.vp.registerOnPageChangeCallback(changeCallback)
        //只有一个榜单的时候需要上报
        if (cardChartsList.size == 1){
            reportRankClick(cardChartsList[0].name, recommendResultBean.keyId.toString(), recommendResultBean.title)
        }
    }

}
