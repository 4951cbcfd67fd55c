/*
 * Holds one game row of a recommend ranking card. bind pushes the game into the data-binding
 * layout and adds its tags, setIconResource shows or hides the icon, and trackClick reports a
 * click on the row. Track data pairs the card-level RecommendResultBean given at construction
 * (title, id, type) with the row's adapter position and the tab tags read from the view.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.databinding.LayoutCardRecommendGameInfoBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

class ItemGameInfoViewHolder(val binding: LayoutCardRecommendGameInfoBinding,
                             private val recommendResultBean: RecommendResultBean
                  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Name, id and type come from the card, not the row; keyId and type go through string
     * templates, so a null becomes the text "null".
     */
    fun buildTrackData(view: View, data: RecommendResultBean,  position: Int): TrackData {
        val tabTitle = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        return TrackData.create().withDefaults()
            .withName(data.title)
            .withId("${data.keyId}")
            .withIndex(position)
            .withType("${data.type}")
            .withTabTitle(tabTitle)
            .withTabId(tabId)
    }

    @SuppressLint("ResourceType")
    fun setIconResource(@DrawableRes resId: Int){
        // A zero or negative id hides the icon as INVISIBLE, which keeps its space in the layout,
        // unlike GONE.
        if (resId <= 0){
            binding.ivIcon.visibility = View.INVISIBLE
            return
        }
        binding.ivIcon.visibility = View.VISIBLE
        binding.ivIcon.setImageResource(resId)
    }

    fun bind(listBean: RecommendResultBean.RankCardChartsInfo.RankCardGameInfo){
        binding.listBean = listBean
        NewTagBindingAdapter.getInstance().addTags(binding.container,listBean.gameTagList,2,2,3)
        binding.selectionView.isSelected = true
    }

    // Called from the row's click listener, which the adapter sets after bind.
    // bindingAdapterPosition is read at click time, not at bind time.
    fun trackClick(listBean: RecommendResultBean.RankCardChartsInfo.RankCardGameInfo) {
        // If the holder is no longer bound, bindingAdapterPosition is RecyclerView.NO_POSITION
        // (-1), and that value goes into the track data.
        val trackData = buildTrackData(binding.root, recommendResultBean, bindingAdapterPosition)
        // The game's id, name prefix and os come from the clicked row; the third argument is null.
        TrackReporter.reportClick(binding.root,
            trackData,
            null,
            listBean.gameId,
            listBean.gameNamePrefix,
            listBean.gameOs
        )
    }
}
