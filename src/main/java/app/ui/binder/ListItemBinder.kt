/*
 * Provides default implementations for binding game list rows: tag texts and separator visibility
 * for category and rank items, badges and backgrounds for the first three rank positions, and
 * tracking data for tab items. The methods hold no state and write only to the views they are
 * handed. Every visibility assignment is followed by a VdsAgent.onSetViewVisibility call with the
 * same value. Positions are zero-based, so 0, 1 and 2 are the top three.
 */
package app.ui.binder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.game.sdk.utils.Utils
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 列表项绑定接口
 */
interface ListItemBinder {

    /**
     * Starts by forcing both separators to GONE, then fills tvTag1 from the first tag and shows
     * tagDivision2 only when a second tag fills tvTag2; for example, tags [a] leave it hidden
     * while [a, b] show it. tagDivision3 may be null, and then every step touching it is skipped.
     */
    fun bindCategoryTags(
        dataBean: CategoryGameBean,
        tagDivision2: View,
        tagDivision3: View?,
        tvTag1: TextView,
        tvTag2: TextView
    ) {
        tagDivision2.visibility = View.GONE
        VdsAgent.onSetViewVisibility(tagDivision2, View.GONE)
        if (tagDivision3 != null) {
            tagDivision3.visibility = View.GONE
            VdsAgent.onSetViewVisibility(tagDivision3, View.GONE)
        }

        if (dataBean.tagList.isNullOrEmpty()) {
            tagDivision2.visibility = View.GONE
            VdsAgent.onSetViewVisibility(tagDivision2, View.GONE)
        } else {
            // tagList is non-empty on this branch, so index 0 exists; tags past the second are
            // never shown.
            tvTag1.text = dataBean.tagList[0]
            if (dataBean.tagList.size > 1) {
                tvTag2.text = dataBean.tagList[1]
                tagDivision2.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(tagDivision2, View.VISIBLE)
            } else {
                tagDivision2.visibility = View.GONE
                VdsAgent.onSetViewVisibility(tagDivision2, View.GONE)
            }
        }
        if (tagDivision3 != null) {
            // The third separator needs either a tag or canShowScore() returning true, and in both
            // cases showPlayersNumByMixServer() must also be true; for example, no tags with a
            // score allowed but that flag false keeps it GONE.
            if ((!dataBean.tagList.isNullOrEmpty() || dataBean.canShowScore())
                && dataBean.showPlayersNumByMixServer()
            ) {
                tagDivision3.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(tagDivision3, View.VISIBLE)
            } else {
                tagDivision3.visibility = View.GONE
                VdsAgent.onSetViewVisibility(tagDivision3, View.GONE)
            }
        }
    }

    /**
     * Repeats the category tag logic for rank results, except that tagDivision3 is required and
     * the players check calls showPlayersNum() rather than showPlayersNumByMixServer().
     */
    fun bindRankTags(
        dataBean: RankListBean.DataPage.Result,
        tagDivision2: View,
        tagDivision3: View,
        tvTag1: TextView,
        tvTag2: TextView
    ) {
        tagDivision2.visibility = View.GONE
        VdsAgent.onSetViewVisibility(tagDivision2, View.GONE)
        tagDivision3.visibility = View.GONE
        VdsAgent.onSetViewVisibility(tagDivision3, View.GONE)

        // With an empty or null tag list, both text views keep whatever text they had, and
        // tagDivision2 stays GONE from the reset above.
        if (!dataBean.tagList.isNullOrEmpty()) {
            tvTag1.text = dataBean.tagList[0]
            if (dataBean.tagList.size > 1) {
                tvTag2.text = dataBean.tagList[1]
                tagDivision2.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(tagDivision2, View.VISIBLE)
            } else {
                tagDivision2.visibility = View.GONE
                VdsAgent.onSetViewVisibility(tagDivision2, View.GONE)
            }
        }

        if ((!dataBean.tagList.isNullOrEmpty() || dataBean.canShowScore())
            && dataBean.showPlayersNum()
        ) {
            tagDivision3.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(tagDivision3, View.VISIBLE)
        } else {
            tagDivision3.visibility = View.GONE
            VdsAgent.onSetViewVisibility(tagDivision3, View.GONE)
        }
    }

    /**
     * Styles the sort-description badge for the top three positions, each with its own background
     * drawable, icon and text colour, and hides it for every other position.
     */
    fun bindSortDesc(
        context: Context,
        position: Int,
        sortDesc: String?,
        llSortDescRoot: LinearLayout,
        ivSortDesc: ImageView,
        tvSortDesc: TextView
    ) {
        // When Utils.isEmpty reports sortDesc as empty, the badge is hidden and the position is
        // not examined.
        if (Utils.isEmpty(sortDesc)) {
            llSortDescRoot.visibility = View.GONE
            VdsAgent.onSetViewVisibility(llSortDescRoot, View.GONE)
            return
        }
        llSortDescRoot.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(llSortDescRoot, View.VISIBLE)
        // The root was made visible just above, so the else branch hides it again for any position
        // outside 0 to 2; for example, position 5 with a non-empty sortDesc ends GONE and
        // tvSortDesc is not written.
        when (position) {
            0 -> {
                llSortDescRoot.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_corners_4_ffe21c0f
                    )
                )
                ivSortDesc.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_ranklist_top
                    )
                )
                tvSortDesc.text = sortDesc
                tvSortDesc.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white_FCF6FF
                    )
                )
            }

            1 -> {
                llSortDescRoot.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_corners_4_fffed843
                    )
                )
                ivSortDesc.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_ranklist_two_top
                    )
                )
                tvSortDesc.text = sortDesc
                tvSortDesc.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorYellow
                    )
                )
            }

            2 -> {
                llSortDescRoot.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_corners_4_ff261600
                    )
                )
                ivSortDesc.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_ranklist_third_top
                    )
                )
                tvSortDesc.text = sortDesc
                tvSortDesc.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorRadio
                    )
                )
            }

            else -> {
                llSortDescRoot.visibility = View.GONE
                VdsAgent.onSetViewVisibility(llSortDescRoot, View.GONE)
            }
        }
    }

    /**
     * Gives positions 0 to 2 their own background drawable and rank icon; any other position gets
     * a plain background and its rank written into num.
     */
    fun bindRankNumber(
        context: Context,
        position: Int,
        viewBg: View,
        ivRankNumIcon: ImageView,
        num: TextView
    ) {
        when (position) {
            0 -> {
                viewBg.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_corners_4_fffca845
                    )
                )
                ivRankNumIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_ranklist_first
                    )
                )
            }

            1 -> {
                viewBg.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_corners_4_fffde5a9
                    )
                )
                ivRankNumIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_ranklist_two
                    )
                )
            }

            2 -> {
                viewBg.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_corners_4_fffed0ac
                    )
                )
                ivRankNumIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_ranklist_third
                    )
                )
            }

            else -> {
                // Converts the zero-based position to the shown rank, so position 3 displays 4 and
                // position 9 displays 10.
                num.setText("${position + 1}")
                viewBg.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_btn_f7f7f7
                    )
                )
            }
        }
    }

    /**
     * Returns tracking data for a tab entry: the tab named 精选 goes through the category builder
     * with only the index, so tagId is not passed, while every other tab records its name, id and
     * index.
     */
    fun createTrackData(subPosition: Int, tagId: String, tagName: String): TrackData {
        return if ("精选" == tagName) {
            TrackData.categoryBuilder()
                .withIndex(subPosition)
        } else {
            TrackData.create()
                .withTabName(tagName)
                .withTabId(tagId)
                .withIndex(subPosition)

        }
    }
}
