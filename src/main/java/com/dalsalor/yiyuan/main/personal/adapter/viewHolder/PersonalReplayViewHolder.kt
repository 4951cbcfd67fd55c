/*
 * Renders one of the user's replies in a profile list: the reply text with coloured prefix,
 * nickname and content, the quoted original text, and a grid of up to nine pictures. bind fills
 * the binding from a PersonalReplayBean and sets the click handlers, which open either the
 * community post detail or the message reply screen, chosen by relaType. Picture layout comes from
 * the default logic of BaseCommunityPicLogic, which this holder overrides only to call straight
 * through.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.community.CommentJumpInfo
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayLayoutBinding
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.yuewan.webgame.R

class PersonalReplayViewHolder(val binding: ItemPersonalReplayLayoutBinding) : RecyclerView.ViewHolder(binding.root),
    BaseCommunityPicLogic {
    // <editor-fold defaultstate="collapsed" desc="九宫格图片展示逻辑">
    val columnCount = 3

    /**
     * Each override here only delegates to the interface default, so the grid behaviour is
     * whatever BaseCommunityPicLogic defines.
     */
    override fun reportImageStatus(sourceType: ImageSourceType?) {
        super.reportImageStatus(sourceType)
    }

    override fun detailPicLogic(
        context: Context,
        picList: List<String>,
        size: Int,
        publishType: Int,
        sourceType: ImageSourceType?,
        binding: LayoutNinePalaceGridPictureBinding,
        needAlign: Boolean,
        undulate: Boolean,
        customImageClick: (String) -> Unit
    ) {
        super.detailPicLogic(context, picList, size, publishType, sourceType, binding, needAlign, undulate, customImageClick)
    }

    override fun alignImageLayout(binding: LayoutNinePalaceGridPictureBinding, isAlign: Boolean) {
        super.alignImageLayout(binding, isAlign)
    }

    /**
     * The short overload is the one bindPictures calls.
     */
    override fun detailPicLogic(
        context: Context,
        picList: List<String>,
        size: Int,
        publishType: Int,
        sourceType: ImageSourceType?,
        binding: LayoutNinePalaceGridPictureBinding
    ) {
        super.detailPicLogic(context, picList, size, publishType, sourceType, binding)
    }

    // </editor-fold>
    fun bind(replyBean: PersonalReplayBean, isLastOne: Boolean) {
        with(binding) {
            bean = replyBean
            bindReply(binding, replyBean)
            bindPictures(binding, replyBean)
            // Tapping the reply area opens the target with the input shown, while tapping the
            // quoted text opens it without.
            replyArea.setOnClickListener { jumpToReply(replyBean) }
            // 800ms 内的重复点击不响应
            byText.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A click passes when more than 800 ms have gone by since the last accepted one,
                // or whenever the view is Checkable. lastClickTime is only updated on an accepted
                // click.
                if (currentTimeMillis - byText.lastClickTime > 800L || byText is Checkable) {
                    byText.lastClickTime = currentTimeMillis
                    jumpToReply(replyBean, false)
                }
            }
            viewItemGap.isVisible = !isLastOne
        }
    }

    /**
     * The content view is hidden when content is empty, and the quoted text view is hidden when
     * byContent is empty. Both are set on every bind, so a recycled holder does not keep old
     * visibility.
     */
    private fun bindReply(binding: ItemPersonalReplayLayoutBinding, replyBean: PersonalReplayBean) {
        val color = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.appColor))
        val contentBlue = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.content_blue))
        if (ActivityHolder.isNullOrEmpty(replyBean.content)) {
            binding.contentText.visibility = View.GONE
        } else {
            binding.contentText.visibility = View.VISIBLE
            // 若用户名不存在，则直接显示信息
            if (ActivityHolder.isNullOrEmpty(replyBean.replyNickname)) {
                bindContent(binding, replyBean)
            } else {
                // 格式化回复人信息内容文本
                val replayString = BTApp.getContext().getString(com.lqsy.liuqi00.R.string.string_replay)
                val nickText = "${replyBean.replyNickname}:"
                // The spans below are built only when this result is non-null. When it is null,
                // contentText keeps whatever text it had before.
                val replaceEmoji = EmojiReplaceUtil.replaceEmoji(binding.root.context, SpannableString(replyBean.content))
                // Offsets are counted in the joined string. For example, with a 2-character
                // prefix, the nickname "Tom" and 5 characters of content: nickText is "Tom:", so
                // nickStart is 2, nickColonEnd is 6 and the content runs from 6 to 11.
                val nickStart = replayString.length
                val nickColonEnd = nickStart + nickText.length
                if (replaceEmoji != null) {
                    // The string template turns the emoji result into plain text, so any spans it
                    // carried are lost. The finished builder is passed through replaceEmojiText
                    // afterwards.
                    val replyText = "$replayString$nickText${replaceEmoji}"
                    val contentStart = nickColonEnd
                    val contentEnd = contentStart + replaceEmoji.length
                    val ssb = SpannableStringBuilder()
                    ssb.append(replyText)
                    // 设置回复前缀所在区域为蓝色
                    ssb.setSpan(contentBlue, 0, nickStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // 设置被回复人昵称所在区域为主题色
                    ssb.setSpan(color, nickStart, nickColonEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // 设置被回复内容为蓝色
                    ssb.setSpan(contentBlue, contentStart, contentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.contentText.text = EmojiReplaceUtil.replaceEmojiText(ssb)
                }
            }

        }
        val byContent = replyBean.byContent
        if (StringUtils2.isNotEmpty(byContent)) {
            binding.byText.visibility = View.VISIBLE
            binding.byText.text = EmojiReplaceUtil.replaceEmoji(binding.root.context, SpannableString(byContent))
        } else {
            binding.byText.visibility = View.GONE
        }
    }

    private fun bindContent(binding: ItemPersonalReplayLayoutBinding, replyBean: PersonalReplayBean) {
        binding.contentText.text = EmojiReplaceUtil.replaceEmoji(binding.root.context, SpannableString(replyBean.content))
    }

    private fun bindPictures(binding: ItemPersonalReplayLayoutBinding, replyBean: PersonalReplayBean) {
        // Each grid cell is 78 dp, converted to pixels for the current display density.
        val size = DensityUtils.dp2px(binding.root.context, 78)
        // An empty picList gives an empty list.
        val picList = splitPicList(replyBean.picList)
        detailPicLogic(
            binding.root.context,
            picList,
            size,
            replyBean.publishType,
            sourceType = null,
            binding.includeNinePic
        )
    }

    /**
     * The string is split on commas only, with no trimming and no filtering. "a,b" gives [a, b],
     * and "a," gives [a, ""].
     */
    private fun splitPicList(picListString: String): ArrayList<String> {
        val result = ArrayList<String>()
        if (ActivityHolder.isNullOrEmpty(picListString)) {
            return result
        }
        val split = picListString.split(",")
        result.addAll(split)
        return result
    }

    /**
     * Only relaType 0, 1 and 2 navigate. For any other value, nothing opens, but the click is
     * still tracked at the end.
     */
    private fun jumpToReply(replyBean: PersonalReplayBean, isShowKeyboard: Boolean = true) {
        when (replyBean.relaType) {
            0 -> {
                val jumpUrl = ActivityHolder.buildJumpUrl(replyBean.communityUrl,
                    replyBean.relaCommentid,
                    replyBean.gameId,
                    replyBean.circleId,
                    replyBean.circleTid)
                val trackData = buildTrackData(replyBean)
                // When a second-level comment exists, the jump info carries replyCommentid with
                // articleId. Otherwise it carries articleId with 0. The flag is 1 or 0 to match.
                val jumpShowFlag = if (replyBean.hasSecondComment()) 1 else 0
                val jumpInfo = if (replyBean.hasSecondComment()) CommentJumpInfo(replyBean.replyCommentid, replyBean.articleId, jumpShowFlag)
                else CommentJumpInfo(replyBean.articleId, 0, jumpShowFlag)

                // With isShowKeyboard false, no jump info is passed.
                CommunityDetailActivity.startCommunityDetail(binding.root.context,
                    jumpUrl,
                    trackData,
                    if (isShowKeyboard)
                        jumpInfo
                    else
                        null)
            }
            // Types 1 and 2 differ only in the fourth argument, 1 versus 0. articleId is passed
            // only when isShowKeyboard is true, and 0 otherwise.
            1 -> MessageReplayActivity.startMessageReplay(binding.root.context, replyBean.relaCommentid.toInt(), replyBean.gameName, 1, replyBean.gameId, true, if (isShowKeyboard) replyBean.articleId else 0)
            2 -> MessageReplayActivity.startMessageReplay(binding.root.context, replyBean.relaCommentid.toInt(), replyBean.gameName, 0, replyBean.gameId, true, if (isShowKeyboard) replyBean.articleId else 0)
        }

        // This tracking call runs after every tap, whichever branch was taken.
        GGSMD.trackProfileReplyEnterCardClick(replyBean.articleId.toString(), getSelfString())
    }

    /**
     * withId is applied twice, first with the reply content and then with the article id.
     */
    private fun buildTrackData(replyBean: PersonalReplayBean) = TrackData.create()
        .withDefaults()
        .withId(replyBean.content)
        .withId(replyBean.articleId.toString())

    /**
     * The result is an empty string unless the holder's context is a PersonalCenterActivity.
     */
    private fun getSelfString(): String {
        return (binding.root.context as? PersonalCenterActivity)?.selfString() ?: ""
    }

}
