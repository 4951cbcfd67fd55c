/*
 * Shows at most the first five SearchBean items as ranked recommendation cards. Each bind loads
 * the item's hot icon, sets a rank badge or rank number, and installs a click handler that reports
 * the click and opens the game detail page. The page label used in both the report and the track
 * data depends on AppConfig2.chatSwitchEnabled, and that flag is read when the click happens, not
 * when the row is bound.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.ItemShowpBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import app.utils.AppConfig2

class ShowPtAdapter(val mContext: Context, val mList: List<SearchBean>, val categoryName: String) :
    RecyclerView.Adapter<CommonVH<ItemShowpBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemShowpBinding> {
        return CommonVH(
            ItemShowpBinding
                .inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<ItemShowpBinding>, position: Int) {
        val binding = holder.binding
        val item = mList[position]
        binding.bean = item

        // SIZE_ORIGINAL makes Glide load the icon at its source dimensions instead of scaling it
        // to the view.
        Glide.with(mContext)
            .load(item.hotIcon)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(binding.hotIcon)
        binding.executePendingBindings()

        // Holders are recycled, so the badge is hidden first and shown again only for the top
        // three positions.
        binding.rankBadge.visibility = View.GONE
        // Position 0 gets the first badge and empty text, and position 4 shows the text "5".
        when (position) {
            0 -> {
                binding.rankBadge.visibility = View.VISIBLE
                binding.rankBadge.setBackgroundResource(R.drawable.ic_hot_rank_top1)
                binding.rankText.text = ""
            }
            1 -> {
                binding.rankBadge.visibility = View.VISIBLE
                binding.rankBadge.setBackgroundResource(R.drawable.ic_hot_rank_top2)
                binding.rankText.text = ""
            }
            2 -> {
                binding.rankBadge.visibility = View.VISIBLE
                binding.rankBadge.setBackgroundResource(R.drawable.ic_hot_rank_top3)
                binding.rankText.text = ""
            }
            else -> binding.rankText.text = (position + 1).toString()
        }
        val gameName = item.gameName
        // The reported rank uses the position captured at bind time plus one, while the track
        // index uses the holder's current bindingAdapterPosition when the click happens.
        binding.setOnItemClickListener { gameId: Int ->
            val type = if (AppConfig2.chatSwitchEnabled) "搜索无结果页" else "搜索推荐页"
            GGSMD.reportSearchHotGameClick(gameId, gameName, position + 1, categoryName, type)
            val trackData = buildTrackData(holder.bindingAdapterPosition)
            GameInfoActivity.start(
                mContext,
                gameId,
                GrowingData.createSearchData(
                    gameId.toString(),
                    gameName,
                    "13"
                ),
                trackData
            )
        }
    }

    /**
     * The only difference between the two branches is the page label. Both use the given position
     * as the index.
     */
    fun buildTrackData(position: Int) =
        if (AppConfig2.chatSwitchEnabled)
            TrackData.create("搜索", "搜索无结果页")
                .withIndex(position)
        else
            TrackData.create("搜索", "搜索推荐页")
                .withIndex(position)

    /**
     * Caps the count at five, so a list of 8 shows 5, a list of 3 shows 3, and an empty list shows
     * nothing.
     */
    override fun getItemCount(): Int {
        return if (mList.size <= 5)
            mList.size
        else
            5
    }
}
