/*
 * Renders the rank list footer as either a tag-section entry or a loading/empty status line.
 * showTagOrEmpty shows the entry only when showTag and hasHotGameList are both true. Otherwise it
 * falls back to the status view driven by loadStatus, whose codes are compared with the
 * PersonalCollectAdapter constants. Clicking the entry posts a Pair of tagId and a source label to
 * EventBus under the "home_to_new_class_to_tag" tag.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutRankFooterBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.lqsy.liuqi00.R
import org.simple.eventbus.EventBus

class RankFooterViewHolder (var mBinding: LayoutRankFooterBinding): RecyclerView.ViewHolder(mBinding.root) {

    /**
     * 显示空布局 或 专区入口
     */
    fun showTagOrEmpty(tagId: Int, gameTagName: String, loadStatus: Int, emptyTips: String, showTag: Boolean, hasHotGameList: Boolean) {
        // 是否展示专区入口
        if (showTag && hasHotGameList) showTagTips(tagId, gameTagName) else showEmptyTips(loadStatus, emptyTips)
    }

    /**
     * Formats gameTagName into a string resource for the tip. The click listener is replaced on
     * each call, so it always posts the latest tagId.
     */
    private fun showTagTips(tagId: Int, gameTagName: String) {
        mBinding.emptyLayout.visibility = View.GONE
        mBinding.tagLayout.visibility = View.VISIBLE
        val tips = mBinding.root.context.getString(R.string.main_activity_rank_footer_tips, gameTagName)
        mBinding.tipsText.text = tips
        mBinding.tagLayout.setOnClickListener {
            EventBus.getDefault().post(Pair(tagId, "首页_排行榜_$gameTagName"), "home_to_new_class_to_tag")
        }
    }

    /**
     * Both dividers are reset to GONE first so a recycled footer that last showed NO_MORE does not
     * keep them; only NO_MORE turns them back on. A loadStatus matching none of the three
     * constants leaves the loading views and text as they were.
     */
    private fun showEmptyTips(loadStatus: Int, emptyStr: String) {
        mBinding.emptyLayout.visibility = View.VISIBLE
        mBinding.tagLayout.visibility = View.GONE
        mBinding.noMoreDivider.visibility = View.GONE
        mBinding.footerDivider.visibility = View.GONE
        when (loadStatus) {
            PersonalCollectAdapter.LOADING -> {
                mBinding.loadingLayout.visibility = View.VISIBLE
                mBinding.loadingProgress.visibility = View.GONE
                mBinding.loadingText.text = "正在加载更多数据..."
            }
            PersonalCollectAdapter.NO_MORE -> {
                mBinding.loadingLayout.visibility = View.GONE
                mBinding.loadingProgress.visibility = View.GONE
                mBinding.loadingText.text = "没有更多了~"
                mBinding.noMoreDivider.visibility = View.VISIBLE
                mBinding.footerDivider.visibility = View.VISIBLE
            }
            PersonalCollectAdapter.EMPTY -> {
                mBinding.loadingProgress.visibility = View.VISIBLE
                mBinding.loadingLayout.visibility = View.GONE
                mBinding.loadingText.text = emptyStr
            }
        }
    }
}
