/*
 * Binds one published community post from a user's personal page into a RecyclerView row and
 * routes its clicks. bind fills the included community layout, the picture grid and, when flagged,
 * the vote block, then attaches three click listeners. Both the comment text and the row root lead
 * to openDetail, which opens the post detail screen and then sends a card-click tracking event.
 * Picture handling comes from BaseCommunityPicLogic and text layout from
 * PersonalBaseCommunityLogic, reached through the forwarding overrides.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBinding
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.community.helper.CommunityVoteHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.buildShareUrl

class PersonalPublicArticleViewHolder(
    private var binding: ItemPersonalArticleBinding
) : RecyclerView.ViewHolder(binding.root),
    PersonalBaseCommunityLogic,
    BaseCommunityPicLogic {

    /**
     * Forwards unchanged to the BaseCommunityPicLogic implementation. Each override in this class
     * follows the same pattern and names its interface explicitly with a qualified super call.
     */
    override fun reportImageStatus(type: ImageSourceType?) {
        super<BaseCommunityPicLogic>.reportImageStatus(type)
    }

    override fun detailPicLogic(
        context: Context,
        picList: List<String>,
        imgSize: Int,
        maxHeight: Int,
        type: ImageSourceType?,
        binding: LayoutNinePalaceGridPictureBinding,
        isLarge: Boolean,
        isMedium: Boolean,
        onClickImg: (String) -> Unit
    ) = super<BaseCommunityPicLogic>.detailPicLogic(
        context = context,
        picList = picList,
        imgSize = imgSize,
        maxHeight = maxHeight,
        type = type,
        binding = binding,
        isLarge = isLarge,
        isMedium = isMedium,
        onClickImg = onClickImg,
    )


    override fun alignImageLayout(binding: LayoutNinePalaceGridPictureBinding, isSingle: Boolean) {
        super<BaseCommunityPicLogic>.alignImageLayout(binding, isSingle)
    }


    /**
     * Tracking payload handed to the detail screen by openDetail, rebuilt from the item passed in
     * on each open.
     */
    private fun buildTrackData(data: PersonalPublishArticleResult): TrackData = TrackData.create()
        //默认基础数据
        .withDefaults()
        //业务name
        .withName(data.title)
        //业务ID
        .withId(data.commentId)

    /**
     * Grid overload that bind uses, passing 32dp as screenPadding and the post's publishType as
     * itemType.
     */
    override fun detailPicLogic(
        context: Context,
        picList: List<String>,
        screenPadding: Int,
        itemType: Int,
        sourceType: ImageSourceType?,
        binding: LayoutNinePalaceGridPictureBinding
    ) = super<BaseCommunityPicLogic>.detailPicLogic(context, picList, screenPadding, itemType, sourceType, binding)

    override fun bindCommunityLayout(
        binding: ItemPersonalCommunityBaseLayoutBinding,
        result: PersonalPublishArticleResult,
        picList: List<String>
    ) {
        super<PersonalBaseCommunityLogic>.bindCommunityLayout(binding, result, picList)
    }

    fun bind(
        dataBean: PersonalPublishArticleResult,
        hideBottomGap: Boolean,
        onItemClick : ((PersonalPublishArticleResult) -> Unit)?,
    ) {
        // Assigns the post to the included layout's data-binding variable; the helper calls below
        // are given dataBean directly as well.
        binding.includeCommunityLayout.article = dataBean
        //绑定信息
        bindCommunityLayout(binding.includeCommunityLayout, dataBean, dataBean.picLists)
        //绑定图片
        val padding = DensityUtils.dpToPx(binding.root.context, 32)
        // No ImageSourceType is supplied here, so the picture logic receives null.
        detailPicLogic(binding.root.context, dataBean.picLists, padding, dataBean.publishType, null, binding.includeCommunityLayout.includeNinePic)

        // 投票
        if (dataBean.isVote == 1) {
            CommunityVoteHelper.bindVote(binding.root.context, binding.includeCommunityLayout.includeVote, dataBean.communityVote, null)
        }

        // Clicks on the content area go only to the caller's callback, not to openDetail; a null
        // callback makes this click do nothing.
        binding.includeCommunityLayout.contentLayout.setOnClickListener {
            onItemClick?.invoke(dataBean)
        }

        binding.gap.visibility = if (hideBottomGap) View.GONE else View.VISIBLE

        // Listeners are replaced on every bind, so a recycled holder acts on the item it was last
        // bound to.
        binding.includeCommunityLayout.commentText.setOnClickListener(
            ThrottleClickListener(
                targetView = binding.includeCommunityLayout.commentText,
                holder = this,
                intervalMillis = 800,
                result = dataBean
            )
        )
        //社区item 点击能够进入社区详情
        binding.includeCommunityLayout.root.setOnClickListener {
            // Root clicks open the detail screen with no throttling, unlike the comment text.
            openDetail(dataBean)
        }
    }

    private fun openDetail(result: PersonalPublishArticleResult) {
        val trackData = buildTrackData(result)
        // The share URL carries commentId in its path and adds the community, game (as a string)
        // and circle identifiers; the detail activity is started with this URL.
        val jumpUrl = buildShareUrl(
            "https://share.portal.example/game/community/post/detail/${result.commentId}",
            result.communityId,
            result.gameId.toString(),
            result.circleId,
            result.circleTid
        )
        CommunityDetailActivity.start(
            binding.root.context,
            jumpUrl,
            trackData
        )

        // Sent after the detail screen is started, tagged with the hosting page's self string.
        GGSMD.trackCommunityPostCardClick(
            result.communityId,
            result.communityName,
            result.commentId,
            result.circleId,
            result.circleName,
            getSelfString()
        )
    }

    /**
     * Debounces clicks for one view. The last accepted click time is kept on targetView through
     * the lastClickTime extension, so it persists across rebinds of the same view.
     */
    private class ThrottleClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val holder: PersonalPublicArticleViewHolder,
        private val result: PersonalPublishArticleResult
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val currentClickTime = System.currentTimeMillis()
            val lastClickTime = targetView.lastClickTime

            // 满足防抖或为可选中视图
            if (currentClickTime - lastClickTime > intervalMillis || targetView is Checkable) {
                targetView.lastClickTime = currentClickTime
                targetView as TextView

                holder.openDetail(result)
            }
        }
    }

    /**
     * Falls back to an empty string when the row is hosted outside PersonalCenterActivity.
     */
    private fun getSelfString(): String = (binding.root.context as? PersonalCenterActivity)?.selfString() ?: ""

}
