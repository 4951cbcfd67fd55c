/*
 * Renders one quick-activity card in the chat list from a NimQuickBean. bindData shows or hides
 * the expanded section and, based on joinButtonShow, shows either the action button or an icon. It
 * then wires the clicks and posts a click-track report, which is sent only for linkType 2. The
 * expanded description is built by appendEndTime and then appendPeopleCount into one spannable,
 * with the numbers tinted in the app colour. bindJoinButton is public and can be called on its own
 * to refresh the button and, when the card is expanded, the description.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.utils.DownloadHelper

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostBean
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData
import com.dalsalor.yiyuan.databinding.ItemChatActivityBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DateUtils
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.R

import java.text.SimpleDateFormat
import java.util.Locale

class ChatActivityViewHolder(
    private val binding: ItemChatActivityBinding,
    private val onActivitySignUp: (bean: NimQuickBean) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: NimQuickBean) {
        // 控制折叠展开状态
        if (data.expanded) {
            showDetails(data)
        } else {
            hideDetails()
        }

        binding.nameText.text = data.activityTitle
        binding.tvAction.visibility = if (data.joinButtonShow == 1) View.VISIBLE else View.GONE
        binding.ivActivityView.visibility = if (data.joinButtonShow == 1) View.GONE else View.VISIBLE

        bindJoinButton(data)
        bindClickListeners(data)

        // 埋点上报
        binding.root.post {
            // Deferred with post so the report runs after the current bind pass and receives the
            // root view; cards with any other linkType send nothing.
            if (data.linkType != 2) return@post
            val trackData = createTrackData()
            TrackReporter.reportClick(
                binding.root,
                trackData,
                null,
                data.jumpurl,
                null,
                data.gameOs?.toString()
            )
        }
    }

    // 创建彩色文本
    private fun createColoredText(text: String): SpannableString {
        // The span covers the whole string, and its exclusive bounds keep the text appended after
        // it, such as "截止", in the default colour.
        val color = ContextCompat.getColor(binding.root.context, R.color.appColor)
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * For example, 3 days left and 12 joined gives "3天后截止  12人已参加". The result can be empty, and
     * callers then hide tvRule.
     */
    private fun buildDescription(data: NimQuickBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // 添加结束时间
        val hasEndTime = appendEndTime(builder, data)

        // 添加人数信息
        appendPeopleCount(builder, data, hasEndTime)

        return builder
    }

    private fun appendEndTime(builder: SpannableStringBuilder, data: NimQuickBean): Boolean {
        // Both times are in seconds, since showEndTime is multiplied by 1000 for date formatting.
        // A past or equal end time adds nothing and returns false, so no separator is added before
        // the count.
        val timeDiff = data.showEndTime - data.nowTime
        if (timeDiff <= 0) return false

        // The thresholds are strict and use integer division. For example, 90000 s gives "1天后",
        // 7200 s gives "2小时后", exactly 3600 s falls through to "60分钟后", and anything under 60 s
        // gives "0分钟后".
        val endTimeText = when {
            timeDiff > 7 * 24 * 60 * 60 -> { // 一周以上显示具体日期
                DateUtils.formatDate(data.showEndTime * 1000, dateFormat)
            }

            timeDiff > 24 * 60 * 60 -> { // 一天以上显示天数
                "${timeDiff / (24 * 60 * 60)}天后"
            }

            timeDiff > 60 * 60 -> { // 一小时以上显示小时数
                "${timeDiff / (60 * 60)}小时后"
            }

            else -> { // 分钟显示
                "${timeDiff / 60}分钟后"
            }
        }

        builder.append(createColoredText(endTimeText))
        builder.append("截止")

        return true
    }

    private fun appendPeopleCount(
        builder: SpannableStringBuilder,
        data: NimQuickBean,
        hasEndTime: Boolean
    ) {
        // The count is skipped when it is 0, or when there is no join button and linkType is
        // neither 1 nor 3.
        if (data.peoNum == 0) return
        if (data.joinButtonShow == 0 && data.linkType != 1 && data.linkType != 3) return

        if (hasEndTime) {
            builder.append("  ")  // 当有结束时间时，添加两个空格
        }

        builder.append(createColoredText(data.peoNum.toString()))

        // The wording follows the button mode: a join button shows a joined count, otherwise a
        // viewed count.
        val action = if (data.joinButtonShow == 1) "人已参加" else "人已查看"
        builder.append(action)
    }

    private fun showDetails(data: NimQuickBean) {
        binding.ivIcon.visibility = View.VISIBLE
        binding.tvDescribe.visibility = View.VISIBLE
        binding.ivTag.visibility = View.VISIBLE

        // The image loads only on expand; hideDetails hides ivIcon but does not clear it.
        Glide.with(binding.root.context)
            .load(data.bigImages)
            .into(binding.ivIcon)

        binding.tvDescribe.text = data.activityDesc

        val content = buildDescription(data)
        binding.tvRule.text = content
        binding.tvRule.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun bindJoinButton(data: NimQuickBean) {
        // joinStatus 1 sets the selected state, white text and the 已 prefix. Any other value shows
        // the plain button name in the app colour.
        val isJoined = data.joinStatus == 1
        binding.tvAction.isSelected = isJoined

        if (isJoined) {
            binding.tvAction.text = "已" + data.joinButtonName
            binding.tvAction.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        } else {
            binding.tvAction.text = data.joinButtonName
            binding.tvAction.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.appColor
                )
            )
        }

        // 更新内容文本
        if (data.expanded) {
            // Rebuilt so changes to peoNum or the times show on rebind. Collapsed cards leave
            // tvRule hidden by hideDetails.
            val content = buildDescription(data)
            binding.tvRule.text = content
            binding.tvRule.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun hideDetails() {
        // Only the expanded section is hidden here; tvAction and ivActivityView visibility are set
        // by bindData.
        binding.ivIcon.visibility = View.GONE
        binding.tvDescribe.visibility = View.GONE
        binding.tvRule.visibility = View.GONE
        binding.ivTag.visibility = View.GONE
    }

    private fun bindClickListeners(data: NimQuickBean) {
        binding.container.setOnClickListener {
            // Every tap reports a view first. linkType 16 also sends a wiki click with type 4,
            // built from NimManager's current wiki post data. The link is then opened with
            // room-tagged track data.
            recordView(data)
            if (data.linkType == 16) {
                val wikiPostData: WikiPostData = NimManager.getInstance().wikiPostData
                CollectBuriedPointManager.reportWikiClick(
                    WikiPostBean(
                        wikiPostData.gameId, wikiPostData.gameName,
                        wikiPostData.groupId, wikiPostData.groupName, 4
                    )
                )
            }
            val trackData = createTrackData()
            DownloadHelper.openLink(
                binding.root.context,
                data.linkType,
                data.jumpurl,
                data.subjectType,
                trackData
            )
        }
        binding.tvAction.setOnClickListener {
            // Does nothing without a join button. joinStatus 0 hands sign-up to the constructor
            // callback; any other status only reports a cancel-signup click, and this holder never
            // changes joinStatus itself.
            if (data.joinButtonShow != 1) return@setOnClickListener
            if (data.joinStatus == 0) {
                onActivitySignUp(data)
            } else {
                recordJoin(data)
            }
        }
    }

    private fun createTrackData(): TrackData {
        // A new TrackData is built on each call and tagged with the room name and id NimManager
        // holds at that moment.
        val trackData = TrackData.create().build()
        return trackData.withName(NimManager.getInstance().roomNameValue)
            .withId(NimManager.getInstance().roomIdValue)
    }

    private fun recordView(bean: NimQuickBean) {
        GGSMD.reportShortcutClick(
            NimManager.getInstance().roomIdValue,
            NimManager.getInstance().roomNameValue,
            bean.activityTitle
        )
    }

    private fun recordJoin(bean: NimQuickBean) {
        GGSMD.reportShortcutCancelSignupClick(
            NimManager.getInstance().roomIdValue,
            NimManager.getInstance().roomNameValue,
            bean.activityTitle
        )
    }

    companion object {
        /**
         * Shared by all holders and used only for end times more than seven days away, in
         * month-day hour:minute form.
         */
        private val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    }
}
