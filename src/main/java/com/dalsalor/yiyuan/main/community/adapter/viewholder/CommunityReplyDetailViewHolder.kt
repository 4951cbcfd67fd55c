/*
 * Binds one reply row of a reply detail list: the author header, a more button, the reply text,
 * its pictures, the bottom buttons and the row background. bindData stores the paging bean and
 * hands each part to CommunityHeaderBinder. It ends by calling uploadToolButton, which rebinds the
 * more button and bottom buttons and picks the background, so that call alone can refresh just the
 * lower part. The more-button callbacks read the beanPaging field and listener at click time, so
 * they report whichever bean was bound last.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.databinding.CommunityReplyUserInfoLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorDetailLayoutBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityHeaderBinder
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyListener
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.R

class CommunityReplyDetailViewHolder(
    private val binding: ItemCommunityReplyFloorDetailLayoutBinding,
    private val trackData: TrackData?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bindData and uploadToolButton; reading it before the first bind throws.
     */
    private lateinit var beanPaging: CommunityBeanPaging

    /**
     * Binds the user-info layout onto the same root view, and is created once on first use.
     */
    private val userBinding by lazy {
        CommunityReplyUserInfoLayoutBinding.bind(binding.root)
    }

    var listener: CommunityReplyListener? = null

    fun bindData(bean: CommunityBeanPaging, postion:Int) {
        beanPaging = bean

        // When the adapter gives no tracking data, tracking data named after this class is used.
        CommunityHeaderBinder.bindUserSection(beanPaging.replyBean, userBinding, listener, trackData ?: buildTrackData())
        CommunityHeaderBinder.bindMoreButton(beanPaging, userBinding) { position ->
            listener?.onMoreClick(beanPaging, position)
        }

        binding.tvContent.apply {
            // Type 2 is a reply to another comment: a custom prefix is built and emoji are
            // replaced, while other types use the shared content text.
            val content = if (beanPaging.replyBean.replyType == 2){
                //回复评论 自定义
                EmojiReplaceUtil.replaceEmoji(this, SpannableString(buildReplyText(beanPaging.replyBean)))
            }else{
                CommunityHeaderBinder.buildContentText(this, beanPaging.replyBean)
            }
            text = content
            // Empty text hides the view instead of leaving blank space.
            visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        }

        CommunityHeaderBinder.bindReplyPics(beanPaging.replyBean.picList,
            binding.rvReplyPic,
            CommunityDetailGioHelper.buildImageSource(beanPaging.replyBean.articleId.toString(), 2))

        uploadToolButton(bean, postion)
    }

    private fun buildTrackData(): TrackData {
        return TrackData.create(CommunityReplyDetailViewHolder::class.java.simpleName,
            CommunityReplyDetailViewHolder::class.java.simpleName)
    }

    private fun buildReplyText(bean: CommunityDetailReplyBean) : CharSequence {
        val spannableStringBuilder = SpannableStringBuilder("回复")
        // Start index of the colored part, which is 2 here. For the name Tom the text is 回复@Tom:
        // and the span runs from 2 to 7, covering the @, the name and the colon.
        val color = spannableStringBuilder.length
        val userName = bean.replyNickname
        spannableStringBuilder.append("@").append(userName).append(":")
        spannableStringBuilder.setSpan(ForegroundColorSpan(ResExpFun.getColor(R.color.appColor)), color, color+userName.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The reward value is added and tagged only when it is positive.
        if (bean.rewardCoinValue > 0) {
            val index = spannableStringBuilder.length
            spannableStringBuilder.append(bean.rewardCoinValue.toString())
            spannableStringBuilder.setSpan(CommunityHeaderBinder.buildTagSpan(false), index, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannableStringBuilder.append(bean.content)
        return spannableStringBuilder
    }

    /**
     * 底部按钮
     */
    fun uploadToolButton(bean: CommunityBeanPaging, postion: Int) {
        beanPaging = bean
        CommunityHeaderBinder.bindMoreButton(beanPaging, userBinding) { position ->
            listener?.onMoreClick(beanPaging, position)
        }
        CommunityHeaderBinder.bindBottomButtons(beanPaging.replyBean, binding.includeBottom, listener)
        // Both branches set a color, so a recycled view does not keep an old highlight. Only the
        // first row with highlightBg is tinted.
        binding.root.setBackgroundColor(if (bean.replyBean.highlightBg && postion == 0)
            ResExpFun.getColor(R.color.background_q) else ResExpFun.getColor(R.color.white))
    }

}
