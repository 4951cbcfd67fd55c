/*
 * Binds one recommended-game item from a RecommendResultBean.CardGameListBean into its generated
 * item binding, and handles the click and exposure tracking for that item. bind runs the field
 * binders in a fixed order and ends with trackExposure, so the item is reported only after its
 * views are filled. The score line is built as one SpannableStringBuilder in which placeholder
 * text is overlaid by image spans at computed offsets. buildTrackData picks the tracking labels
 * from the page class that hosts the view, and both the exposure report and the click handler in
 * the companion object use it.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.click.ClickTracker
import transform.CornerTransform
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.binding.TextBindingAdapter
import com.dalsalor.yiyuan.custom.CenteredImageSpan
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.helper.GameListPostHelper
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.dalsalor.yiyuan.main.home.view.CustomTypefaceSpan
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lqsy.liuqi00.R
import java.util.Locale

/**
 * The position given at construction is the index sent in track data for both exposure and clicks;
 * it does not follow later moves of the item.
 */
class RecommendGameViewHolder(
    val gameBinding: ItemRecommendGameListGameBinding,
    val gioListener: ClickTracker,
    val position: Int
) {

    fun bind(data: RecommendResultBean.CardGameListBean) {
        bindGameName(data)
        bindGameIcon(data)
        bindOfficialBadge(data)
        bindScoreAndTags(data)
        bindOpenServerTime(data)
        bindActivityTags(data)
        bindChoicenessTag(data)
        trackExposure(data)
    }

    /**
     * A null activityTagList is treated as empty, which hides the tag layout and skips the adapter
     * call.
     */
    fun bindActivityTags(data: RecommendResultBean.CardGameListBean) {
        val tags = data.activityTagList ?: emptyList()
        gameBinding.layoutActivityTag.isVisible = tags.isNotEmpty()
        if (tags.isNotEmpty()) {
            NewTagBindingAdapter.getInstance().bindTags(
                gameBinding.layoutActivityTag,
                tags,
                data.hasChoicenessTagIcon()
            )
        }
    }

    /**
     * The badge is shown only when isOfficial equals exactly 1; any other value hides it and
     * starts no image load.
     */
    fun bindOfficialBadge(data: RecommendResultBean.CardGameListBean) {
        gameBinding.ivBadgeOfficial.isVisible = data.isOfficial == 1
        if (data.isOfficial == 1) {
            Glide.with(gameBinding.ivBadgeOfficial)
                .load(data.labelSmallIcon)
                .transform(CornerTransform(ResExpFun.getDimen(R.dimen.d_recommend_game_view_holder), 0, 0, 0))
                .transition(DrawableTransitionOptions().crossFade())
                .into(gameBinding.ivBadgeOfficial)
        }
    }

    fun bindGameIcon(data: RecommendResultBean.CardGameListBean) {
        Glide.with(gameBinding.ivGameCover)
            .load(data.gameIcon)
            .placeholder(R.drawable.ic_loading)
            .transition(DrawableTransitionOptions().crossFade())
            .into(gameBinding.ivGameCover)
    }

    fun bindGameName(data: RecommendResultBean.CardGameListBean) {
        gameBinding.titleText.text = data.gameNamePrefix
        TextBindingAdapter.bindSuffixText(gameBinding.subtitleText, data.gameNameSuffix)
    }

    /**
     * Builds a single text made of the score, then optional tags, then an optional player count,
     * with a separator icon drawn between the parts.
     */
    fun bindScoreAndTags(data: RecommendResultBean.CardGameListBean) {
        val context = gameBinding.root.context
        val stringBuilder = SpannableStringBuilder()

        // 6 is the length of the "[icon]" placeholder, so the score digits start at this offset.
        val scoreIconIndex = 6
        val blackColor = ResExpFun.getColor(com.yuewan.webgame.R.color.appColor)
        val blackColorSpan = ForegroundColorSpan(blackColor)

        // A score of zero or below shows the no-score text in the app colour, with no icon and no
        // bold.
        if (data.score <= 0f) {
            stringBuilder.append("暂无评分")
            stringBuilder.setSpan(
                blackColorSpan,
                0,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // "[icon]" is covered by the score icon span, the score follows it
            stringBuilder.append("[icon]" + data.score)
            // For example, a score of 4.5 gives "[icon]4.5" of length 9; bold and colour then
            // cover offsets 6 to 9, and the icon covers 0 to 6.
            stringBuilder.setSpan(
                CustomTypefaceSpan(
                    null,
                    Typeface.defaultFromStyle(Typeface.BOLD),
                    true
                ),
                scoreIconIndex,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The leading margin covers only the first score character, offset 6 to 7.
            stringBuilder.setSpan(
                LeadingMarginSpan.Standard(DensityExt.dpToPx(1, gameBinding.root.context), 0),
                scoreIconIndex,
                scoreIconIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                createScoreIcon(),
                0,
                scoreIconIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.setSpan(
                blackColorSpan,
                scoreIconIndex,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (data.tagList.isNotEmpty()) {
            val tags = " [separator] " + data.tagList.joinToString(" ")
            stringBuilder.append(tags)
            // the separator span covers "[separator]" after the leading space
            val startIndex =
                stringBuilder.length - tags.length + 1
            // 11 is the length of "[separator]". For example, after "[icon]4.5" (length 9) and
            // tags A and B, the text " [separator] A B" (16 chars) makes the length 25, so the
            // span runs from 10 to 21.
            val endIndex = startIndex + 11
            stringBuilder.setSpan(
                createSeparatorSpan(),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The player count is added only when open-server time is not shown, because
        // bindOpenServerTime puts that time in tvNewServer in its place. formatPlayersNum is
        // called only after the isValidNumber check.
        if (StringUtils2.isValidNumber(data.playersNum) && !data.showOpenServerTime()) {
            val playersNum = data.playersNum
            val formattedNum = formatPlayersNum(playersNum)
            if (formattedNum.isNotEmpty()) {
                val displayText = " [separator] $formattedNum"
                stringBuilder.append(displayText)
                val startIndex =
                    stringBuilder.length - displayText.length + 1
                val endIndex = startIndex + 11
                stringBuilder.setSpan(
                    createSeparatorSpan(),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        gameBinding.textView.text = stringBuilder
    }

    /**
     * The image URL is set even when the label is hidden.
     */
    fun bindChoicenessTag(data: RecommendResultBean.CardGameListBean) {
        gameBinding.viewLabel.isVisible = data.hasChoicenessTagIcon()
        gameBinding.viewLabel.setUrlImage(data.choicenessTagIcon)
    }

    fun bindOpenServerTime(data: RecommendResultBean.CardGameListBean) {
        gameBinding.tvNewServer.isVisible = data.showOpenServerTime()
        if (data.showOpenServerTime()) {
            gameBinding.tvNewServer.text = data.openServerTimeStr
        }
    }

    /**
     * Returns null when the drawable cannot be loaded; otherwise the icon is sized to a 12 dp
     * square and centred by CenteredImageSpan.
     */
    fun createScoreIcon(): ImageSpan? {
        val context = gameBinding.root.context
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_scores)
            ?: return null

        val scoreSize =
            DensityUtils.dip2px(context, 12)
        drawable.setBounds(0, 0, scoreSize, scoreSize)
        return CenteredImageSpan(drawable)
    }

    /**
     * Returns null when the drawable cannot be loaded; otherwise the icon is a square whose side
     * comes from a dimension resource.
     */
    fun createSeparatorSpan(): ImageSpan? {
        val context = gameBinding.root.context
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_separator)
            ?: return null

        val separatorSize = ResExpFun.getDimenPx(R.dimen.d_recommend_game_view_holder_separator_size, context)
        drawable.setBounds(0, 0, separatorSize, separatorSize)
        return CenteredImageSpan(drawable)
    }

    /**
     * Counts from 1 to 9999 are shown as they are, and counts of 10000 or more are shown in units
     * of ten thousand with one decimal. Zero or negative counts return an empty string, which
     * makes the caller skip the segment.
     */
    fun formatPlayersNum(playersNum: String): String {
        val num = playersNum.toInt()
        return when {
            num in 1..9999 -> String.format(Locale.CHINA, "%s人在玩", playersNum)
            num >= 10000 -> {
                // The English locale keeps a dot as the decimal mark; for example 12345 gives
                // "1.2".
                val value = String.format(Locale.ENGLISH, "%.1f", num / 10000.0)
                String.format(Locale.CHINA, "%sw人在玩", value)
            }
            else -> ""
        }
    }

    /**
     * Only the two listed fragment classes produce data, the choice page with its index and the
     * recommend page with card fields and tab tags read from the view. Any other page returns
     * null, which turns off exposure reporting and passes null to the details screen.
     */
    fun buildTrackData(
        view: View,
        data: RecommendResultBean.CardGameListBean,
        position: Int
    ): TrackData? {
        return when (PageTracker.getPageClass(view)) {
            ChoiceGameFragment::class.java -> TrackData.create("找游戏", "精选").withIndex(position)
            RecommendFragment::class.java ->
                TrackData.create("首页", "推荐").withName(data.cardName)
                    .withId("${data.cardId}").withIndex(position).withType("${data.cardType}")
                    .withTabName(TrackTagHelper.getTag(view, "load_source_1_name") as? String)
                    .withTabId(TrackTagHelper.getTag(view, "load_source_1_id") as? String)

            else -> null
        }
    }

    /**
     * Exits without reporting when the hosting page has no track data.
     */
    fun trackExposure(data: RecommendResultBean.CardGameListBean) {
        val listener = buildTrackData(gameBinding.root, data, position) ?: return
        TrackReporter.report(
            gameBinding.root,
            listener,
            null,
            "${data.gameId}",
            data.gameName,
            data.gameOs
        )
    }

    companion object {
        /**
         * On a click, opens the game details screen with card data and track data, then records
         * the click through gioListener and GameListPostHelper, in that order.
         */
        fun handleCardClick(
            holder: RecommendGameViewHolder,
            data: RecommendResultBean.CardGameListBean,
            view: View
        ) {
            GameInfoActivity.start(
                holder.gameBinding.root.context,
                data.gameId,
                GrowingData.createCardData(
                    data.cardId.toString(),
                    data.cardName,
                    data.cardType
                ),
                holder.buildTrackData(holder.gameBinding.root, data, holder.position)
            )

            // The two empty strings and the constant 2 are always passed as they are, whatever the
            // card.
            holder.gioListener.trackClick(
                data.cardType,
                data.cardId,
                data.cardName,
                "",
                "",
                2,
                data.gameId.toString(),
                data.gameName
            )

            GameListPostHelper.reportClick(
                GameListPostHelper.GameListType.GAME_LIST,
                data.gameId.toString()
            )
        }
    }

    fun getGameCover(): RoundImageView = gameBinding.ivGameCover

    fun bindItemClick(view: View, data: RecommendResultBean.CardGameListBean) {
        // The listener keeps the data passed here, so a reused view must call this again with its
        // new item or clicks will open the old game.
        view.setOnClickListener { handleCardClick(this, data, it) }
    }
}
