/*
 * Shows featured cards built entirely in code, followed by one footer row that getItemCount always
 * counts. appendData replaces or appends the cards. The footer's text and visibility follow
 * footerStatus, which setFooterStatus changes. A tap opens the game only when singleGameVo exists
 * and its gameId is not zero.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.details.RecommendListResult
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 找游戏-精选：精选卡片（图 + 标题 + 描述），末尾一行为加载状态：0 隐藏，1 加载中，2 没有更多
 */
class ChoiceGameAdapter(private val context: Context?, private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val cards = ArrayList<RecommendResultBean>()
    /**
     * 0 hides the footer, 1 shows the loading text, and any other value shows the no-more text.
     */
    private var footerStatus = 0

    class CardHolder(val root: LinearLayout, val image: ImageView, val titleText: TextView, val descText: TextView) :
        RecyclerView.ViewHolder(root)

    class FooterHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * refresh 为 true（第一页）时替换原有卡片，否则追加
     */
    fun appendData(result: RecommendListResult, refresh: Boolean) {
        if (refresh) {
            cards.clear()
            cards.addAll(result.dataPage.result)
            // Refreshes the whole list, because the old and new card counts may differ and the
            // footer's position moves.
            notifyDataSetChanged()
        } else {
            val start = cards.size
            cards.addAll(result.dataPage.result)
            // Only the new range is announced. The footer moves down by that many positions
            // without a notify of its own.
            notifyItemRangeInserted(start, result.dataPage.result.size)
        }
    }

    fun setFooterStatus(status: Int) {
        if (footerStatus == status) return
        footerStatus = status
        // The footer is always at position cards.size, one past the last card.
        notifyItemChanged(cards.size)
    }

    override fun getItemCount(): Int = cards.size + 1

    /**
     * For example, with 5 cards, positions 0 to 4 are cards and 5 is the footer. With no cards,
     * position 0 is the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position == cards.size) TYPE_FOOTER else TYPE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ctx = parent.context
        // One padding value serves both the footer and the cards; cards use half of it vertically.
        val padding = DensityUtils.dp2px(ctx, 14)
        if (viewType == TYPE_FOOTER) {
            return FooterHolder(TextView(ctx).apply {
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val image = ImageView(ctx).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // adjustViewBounds lets the image height follow the picture's aspect ratio at full
            // width.
            adjustViewBounds = true
        }
        val titleText = TextView(ctx)
        val descText = TextView(ctx)
        root.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(titleText)
        root.addView(descText)
        return CardHolder(root, image, titleText, descText)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A hidden footer still takes a position; only its view is GONE.
        if (holder is FooterHolder) {
            holder.textView.visibility = if (footerStatus == 0) View.GONE else View.VISIBLE
            holder.textView.text = if (footerStatus == 1) "加载中..." else "没有更多了"
            return
        }
        val card = cards[position]
        // The cast holds because every non-footer view type creates a CardHolder.
        holder as CardHolder
        holder.titleText.text = card.title ?: ""
        holder.descText.text = card.descbe ?: ""
        if (card.pic.isNullOrEmpty()) {
            // Hiding the image keeps a recycled holder from showing the previous card's picture.
            holder.image.visibility = View.GONE
        } else {
            holder.image.visibility = View.VISIBLE
            Glide.with(holder.image).load(card.pic).into(holder.image)
        }
        val game = card.singleGameVo
        holder.root.setOnClickListener {
            if (game != null && game.gameId != 0) {
                // Falls back to the activity when the adapter was given no context.
                GameInfoActivity.start(context ?: activity, game.gameId, null as TrackData?)
            }
        }
    }

    companion object {
        private const val TYPE_CARD = 0
        private const val TYPE_FOOTER = 1
    }
}
