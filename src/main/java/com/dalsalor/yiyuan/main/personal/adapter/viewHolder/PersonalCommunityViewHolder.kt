/*
 * Binds one collected community post from the personal page into a list row. bindCommunity is the
 * entry point. It splits the comma-separated picture string once and binds the vote widget when
 * the post is a vote. It then passes the bean and picture list to bindCollect, which turns the
 * bean into a PersonalPublishArticleResult for the shared community layout logic and sets up the
 * click handlers. Clicking the row opens the post detail, and clicking the bottom strip opens the
 * post's circle; each click then makes an analytics call that includes the host activity's self
 * string from getSelfString.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.Author
import com.dalsalor.yiyuan.bean.personal.PersonalCommCollectBean
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityCollectLayoutBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.community.helper.CommunityVoteHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 社区收藏ViewHolder
 */
class PersonalCommunityViewHolder(val binding: ItemPersonalCommunityCollectLayoutBinding):
    RecyclerView.ViewHolder(binding.root), PersonalBaseCommunityLogic, BaseCommunityPicLogic {

    /**
     * 绑定数据
     */
    fun bindCommunity(data: PersonalCommCollectBean, hideDivider: Boolean) {
        // The list is parsed once here and reused by bindCollect for both the community layout and
        // the nine-picture grid.
        val picList = parsePicList(data) // 图片列表

        val voteBinding = binding.includeCollectCommunity.includeVote
        // Only a value of exactly 1 binds the vote widget; any other value leaves the vote include
        // untouched by this method.
        if (data.isVote == 1){
            buildArticleInfo(data)
            val helper = CommunityVoteHelper
            val context = binding.root.context
            helper.bindVote(context, voteBinding, data.communityVote, null)

        }

        // 收藏的帖
        bindCollect(data, picList)
        // 分割线
        binding.separatorView.apply {
            // Both branches set visibility because RecyclerView reuses holders, so a divider
            // hidden for an earlier row would otherwise stay hidden here.
            if (hideDivider) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }

    }

    /**
     * 获取图片数组
     */
    fun parsePicList(data: PersonalCommCollectBean): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        // When ActivityHolder.isEmpty reports the string empty, a new empty list is returned
        // rather than null, so callers can iterate without a null check.
        if (ActivityHolder.isEmpty(data.picList)){
            return list
        }
        // For example "a.jpg,b.jpg" becomes two entries, kept in their original order.
        list.addAll(data.picList.split(","))
        return list
    }

    /**
     * Maps the collect bean onto the community ArticleInfoBean. A missing author becomes a default
     * Author, and the pictures are parsed again through parsePicList. The trailing fields not held
     * by the bean are filled with fixed values (0, an empty list, false, null).
     */
    fun buildArticleInfo(data: PersonalCommCollectBean): ArticleInfoBean {
        val author = data.author?: Author()
        return ArticleInfoBean(
            data.status,
            data.articleId,
            author,
            data.circleId,
            data.circleName,
            data.commentStatus,
            data.communityId,
            data.communityName,
            data.communityType,
            data.communityVote,
            data.content,
            data.fullComment,
            data.createTime,
            data.gameId,
            data.gameName,
            data.gameOs,
            data.goodFlag,
            data.headImg,
            data.isVote,
            data.likeCountStr,
            data.memberIdentityList,
            data.moduleId,
            data.moduleName,
            data.objId,
            data.oneself,
            parsePicList(data),
            data.praiseSelf,
            data.relaCommentId,
            data.relaReplyCommentId,
            data.releaseFlag,
            data.replayCountStr,
            data.replyTotal,
            data.showGame,
            data.status,
            data.title,
            data.type,
            0,
            data.viewNumStr,
            data.circleTid,
            ArrayList(),
            0,
            false,
            null
        )
    }


    /**
     * 构造发布帖子数据
     */
    fun buildPublishResult(data: PersonalCommCollectBean, picList: ArrayList<String>): PersonalPublishArticleResult {
        // The avatar uses headImg and falls back to the author's icon, then to an empty string.
        // The openid and nickname also become empty strings when the author is null, and
        // communityId is passed as a string in two argument positions.
        return PersonalPublishArticleResult(
            data.gameId,
            if (ActivityHolder.isEmpty(data.headImg)) data.author?.userIcon?: "" else data.headImg,
            data.author?.openid?: "",
            data.title,
            data.likeCount,
            data.gameName,
            data.createTime,
            data.author?.nickName?: "",
            data.replayCount,
            data.communityId.toString(),
            data.content,
            data.fullComment,
            data.communityName,
            data.communityId.toString(),
            data.createTime,
            "",
            data.content,
            picList,
            data.circleTid,
            data.circleId,
            data.circleName,
            data.memberIdentityList,
            data.viewNum,
            data.isVote,
            data.communityVote,
            data.viewNumStr,
            data.likeCountStr,
            data.replayCountStr,
            1
        )
    }

    /**
     * The tracking name is the post title and the tracking id is the article id as text.
     */
    fun buildTrackData(data: PersonalCommCollectBean): TrackData {
        return TrackData.create()
            .withDefaults()
            // 帖子标题
            .withName(data.title)
            // 帖子id
            .withId(data.articleId.toString())
    }

    fun bindCollect(data: PersonalCommCollectBean, picList: ArrayList<String>) {
        val publishResult = buildPublishResult(data, picList)
        // The article is set on the binding before bindCommunityLayout runs, so the base layout already
        // sees it.
        binding.includeCollectCommunity.article = publishResult
        binding.includeCollectCommunity.apply {
            bindCommunityLayout(this, publishResult, picList)
            // A row click builds the share URL from the article id plus the community, game and
            // circle ids and circleTid. It then opens the detail screen with the tracking data and
            // reports the entry event.
            root.setOnClickListener {
                val shareUrl = ActivityHolder.buildPostShareUrl(
                    "https://share.example/game/community/post/detail/" + data.articleId,
                    data.communityId.toString(), data.gameId.toString(), data.circleId, data.circleTid
                )
                val trackData = buildTrackData(data)
                CommunityDetailActivity.open(binding.root.context, shareUrl, trackData)
                GGSMD.trackCollectEnterPost(
                    "帖子",
                    data.articleId.toString(),
                    data.communityId.toString(),
                    data.communityName,
                    getSelfString()
                )
            }

            // 社区
            bottomLayout.setOnClickListener {

                // Jumps to the gamers circle identified by circleTid and tags the source as the
                // personal collect list.
                NimEnterHelper.jumpGamersCircle(
                    binding.root.context,
                    JumpEnterBean.create(
                        data.circleTid,
                        1,
                        2,
                        NimEnterSourceType.PERSONAL_COLLECT
                    )
                )

                // circleId fills two argument positions of this tracking call, once next to
                // communityId and once next to circleName.
                GGSMD.trackCollectEnterCommunity(
                    "帖子",
                    data.circleId,
                    data.communityId.toString(),
                    data.communityName,
                    data.circleId,
                    data.circleName,
                    data.gameId.toString(),
                    data.gameName,
                    getSelfString()
                )
            }

        }

        binding.includeCollectCommunity.includeNinePic.apply {

            // The 32dp value is converted to pixels for this screen density before it goes to
            // detailPicLogic.
            val space = DensityUtils.dpToPx(root.context, 32)
            // The same picList shown in the layout above is laid out in the nine-picture grid,
            // with the post's publishType and null for the extra argument.
            detailPicLogic(
                root.context, picList, space, data.publishType,
                null,
                this
            )
        }

    }

    fun getSelfString(): String {
        val context = binding.root.context
        // Only a PersonalCenterActivity host supplies a self string. Any other context, or a null
        // result from selfString, gives an empty string to the tracking calls.
        val activity = if (context is PersonalCenterActivity) {
            context
        }else{
            null
        }
        return activity?.selfString()?: ""
    }
}
