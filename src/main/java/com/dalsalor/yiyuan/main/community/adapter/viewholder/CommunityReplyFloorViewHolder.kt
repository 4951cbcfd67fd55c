/*
 * Renders one reply row in a community thread. bindData builds one styled text from the bean,
 * passes it to EmojiReplaceUtil for display in tvContent, then binds the reply's pictures through
 * CommunityHeaderBinder at 58 dp. Rows with replyType 2 read as "name回复@target:" and other rows
 * read as "name:". Both kinds color the names with appColor, add a coin tag span when
 * rewardCoinValue is positive, and end with the content.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyVoBean
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorLayoutBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.helper.CommunityHeaderBinder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.R

class CommunityReplyFloorViewHolder(
    val binding: ItemCommunityReplyFloorLayoutBinding,
    private val imageSourceType: ImageSourceType?
): RecyclerView.ViewHolder(binding.root) {

    fun bindData(bean: CommunityDetailReplyVoBean) {
        // SpannableString.valueOf copies the builder's characters and spans into a new
        // SpannableString, because a SpannableStringBuilder is not a SpannableString.
        val text = SpannableString.valueOf(if (bean.replyType == 2) {
            buildReplyText(bean)
        } else {
            buildNormalText(bean)
        })
        EmojiReplaceUtil.replaceEmoji(binding.tvContent, text, 0, 0.32f)
        CommunityHeaderBinder.bindReplyPics(
            bean.picList,
            binding.rvReplyFloorPic,
            imageSourceType,
            DensityUtils.dp(58)
        )
    }

    private fun buildReplyText(data: CommunityDetailReplyVoBean): CharSequence {
        // The author's nickName is used first; the bean's own nickname is used only when author or
        // its nickName is null.
        val nickname = data.author?.nickName ?: data.nickname
        val replyNickname = data.replyNickname
        val builder = SpannableStringBuilder().apply {
            append(nickname)
            setSpan(ForegroundColorSpan(ResExpFun.color(R.color.appColor)), 0, nickname.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("回复")
            // Records the offset just after "回复", where the colored "@target:" span begins.
            val length = length
            append("@").append(replyNickname).append(":")
            // The span covers "@", the target name and ":", hence the +2; for "Ann回复@Bo:" it
            // starts at 5 and ends at 5 + 2 + 2 = 9.
            setSpan(ForegroundColorSpan(ResExpFun.color(R.color.appColor)), length, length + replyNickname.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (data.rewardCoinValue > 0) {
                // The tag span covers only the coin digits appended next, not the content that
                // follows.
                val start = this.length
                append(data.rewardCoinValue.toString())
                setSpan(CommunityHeaderBinder.buildTagSpan(false), start, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append(data.content)
        }
        return builder
    }

    private fun buildNormalText(data: CommunityDetailReplyVoBean): CharSequence {
        val nickname = data.author?.nickName ?: data.nickname
        val builder = SpannableStringBuilder().apply {
            append(nickname).append(":")
            // Here length already includes the colon, so the color covers "name:".
            setSpan(ForegroundColorSpan(ResExpFun.color(R.color.appColor)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (data.rewardCoinValue > 0) {
                append(data.rewardCoinValue.toString())
                // nickname.length + 1 skips the colon, so for "Ann" with 20 coins the tag spans
                // offsets 4 to 6, just the digits.
                setSpan(CommunityHeaderBinder.buildTagSpan(false), nickname.length + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append(data.content)
        }
        return builder
    }
}
