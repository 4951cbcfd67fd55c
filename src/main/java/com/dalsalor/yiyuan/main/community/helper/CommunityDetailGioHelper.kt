/*
 * Sends analytics events for the post detail screen through GGSMD, filling each event with ids
 * from the post held in currentBean and with the list position stored beside it. Callers bind a
 * post when it is shown, call the report methods as the user acts, and call clearCurrent when
 * leaving. Because the object is a singleton, that state is shared by every caller, and the latest
 * bind wins. Most report methods return without sending while currentBean is null, though a few
 * still send with null ids. Reply entry points derive a remark or card type from the reply and
 * then delegate to one shared method per event.
 */
package com.dalsalor.yiyuan.main.community.helper

import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.share.VoteOptions
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.image.CommunitySourceType
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.enums.MoreDialogType
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.community.fragment.ArticleItemFragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityForumFragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment
import com.dalsalor.yiyuan.main.community.fragment.FollowedObjPostFragment
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.utils.ActivityHolder

/**
 * 帖子详情埋点辅助类，上报时携带 [currentBean] 中的帖子数据。
 */
object CommunityDetailGioHelper {

    /** 调用处写作 CommunityDetailGioHelper.instance.xxx，即本对象 */
    val instance: CommunityDetailGioHelper
        get() = this

    /** 当前帖子数据 */
    var currentBean: CommunityDetailBean? = null

    /** 当前位置，默认为 -1 */
    var position: Int = -1

    /** 重置状态 */
    fun clearCurrent() {
        // After this, every method that checks currentBean with an early return sends nothing
        // until bind is called again.
        currentBean = null
        // Resetting to -1 matches the field's default, so events sent after a clear and before a
        // bind carry -1 as position.
        position = -1
    }

    /** 设置当前帖子数据及位置 */
    fun bind(bean: CommunityDetailBean, position: Int) {
        // bind overwrites any earlier post without clearing it first, so events from any screen
        // describe whichever post was bound last.
        currentBean = bean
        this.position = position
    }

    fun reportPageOpen() {
        // Ids are passed as nullable strings here, so a missing id reaches GGSMD as null rather
        // than as a default value.
        val b = currentBean ?: return
        GGSMD.trackMoreTopicClick(b.gameId?.toString(), b.communityId?.toString(), b.circleId, b.articleId?.toString(), position)
    }

    fun reportShareClick() {
        // Same argument set as reportPageOpen: four post ids as nullable strings plus position.
        val b = currentBean ?: return
        GGSMD.trackShareClick(b.gameId?.toString(), b.communityId?.toString(), b.circleId, b.articleId?.toString(), position)
    }

    fun reportMoreClick() {
        val b = currentBean ?: return
        GGSMD.trackMoreClick(b.gameId?.toString(), b.communityId?.toString(), b.circleId, b.articleId?.toString(), position)
    }

    fun reportBackClick() {
        val b = currentBean ?: return
        GGSMD.trackBackClick(b.gameId?.toString(), b.communityId?.toString(), b.circleId, b.articleId?.toString(), position)
    }

    fun reportCommentInputClick() {
        val b = currentBean ?: return
        GGSMD.trackCommentInputClick(b.gameId?.toString(), b.communityId?.toString(), b.circleId, b.articleId?.toString(), position)
    }

    fun reportCommunityTap() {
        val b = currentBean ?: return
        // Unlike its neighbours, this event carries only the four post ids and no position.
        GGSMD.trackPostDetailUserNameClick(b.gameId?.toString(), b.communityId?.toString(), b.circleId, b.articleId?.toString())
    }

    /**
     * 构建图片来源追踪对象
     * @param communityCardId 帖子ID
     * @param imageStatus 图片状态
     */
    fun buildImageSource(
        communityCardId: String,
        imageStatus: Int
    ): ImageSourceType? {
        // Returns null when no post is bound; otherwise missing community, game or circle ids
        // become empty strings, so CommunitySourceType always receives non-null text.
        val b = currentBean ?: return null
        return CommunitySourceType(
            b.communityId?.toString() ?: "",
            b.gameId?.toString() ?: "",
            b.circleId ?: "",
            communityCardId.toString(),
            imageStatus,
        )
    }

    fun reportImageClick(imageSource: String?) {
        // There is no early return here: with no bound post the event is still sent, with all four
        // ids null and only imageSource filled.
        val b = currentBean
        GGSMD.reportImageClick(
            b?.gameId?.toString(),
            b?.communityId?.toString(),
            b?.circleId,
            b?.articleId?.toString(),
            imageSource
        )
    }

    // -------------------------------------------------------------------------
    // 评论 / 回复
    // -------------------------------------------------------------------------

    fun reportCommentDefault() {
        // A comment on the post itself is reported as an empty remark id with remark type 1.
        reportCommentAction("", 1)
    }

    fun reportCommentAction(remarkId: String, remarkType: Int) {
        val b = currentBean ?: return
        // gameId goes through as a Long with 0 for missing, while the other ids fall back to empty
        // strings.
        GGSMD.trackRewardIllustrateClick(
            b.gameId ?: 0L,
            b.communityId?.toString() ?: "",
            b.circleId ?: "",
            b.articleId?.toString() ?: "",
            remarkId,
            remarkType
        )
    }

    fun reportReplyAction(replyBean: CommunityDetailReplyBean) {
        // Remark type is 2 when replyType is 2 and 3 for any other value, so replyType 1 gives 3;
        // the reply's articleId becomes the remark id. The same mapping recurs in every
        // reply-based helper below.
        val remarkType = if (replyBean.replyType == 2) 2 else 3
        reportCommentAction(replyBean.articleId.toString(), remarkType)
    }

    // -------------------------------------------------------------------------
    // 打赏
    // -------------------------------------------------------------------------

    fun reportRewardDefaultFallback() {
        // Reward on the post itself: empty remark id, remark type 1 and reward type 0.
        reportRewardSend("", 1, 0)
    }

    fun reportRewardTypeOnly(rewardTypeBean: RewardTypeBean) {
        // Only the coin value from rewardTypeBean is used; the target is the post itself, with
        // remark type 1.
        reportRewardClick(rewardTypeBean, "", 1)
    }

    fun reportReplyIntent(replyBean: CommunityDetailReplyBean, index: Int) {
        val remarkType = if (replyBean.replyType == 2) 2 else 3
        // The caller's index is forwarded unchanged as the rewardType argument of
        // reportRewardSend.
        reportRewardSend(replyBean.articleId.toString(), remarkType, index)
    }

    fun reportRewardReply(rewardTypeBean: RewardTypeBean, replyBean: CommunityDetailReplyBean) {
        val remarkType = if (replyBean.replyType == 2) 2 else 3
        reportRewardClick(rewardTypeBean, replyBean.articleId.toString(), remarkType)
    }

    fun reportRewardClick(rewardTypeBean: RewardTypeBean, remarkId: String, remarkType: Int) {
        val b = currentBean ?: return
        // Here gameId is sent as a string with "0" for missing, unlike the Long fallback used by
        // reportCommentAction; remarkType is placed before articleId in this call.
        GGSMD.trackRewardClick(
            b.gameId?.toString() ?: "0",
            b.communityId?.toString() ?: "",
            b.circleId ?: "",
            remarkType,
            b.articleId?.toString() ?: "",
            remarkId,
            rewardTypeBean.coinValue
        )
    }

    fun reportRewardSend(remarkId: String, remarkType: Int, rewardType: Int) {
        val b = currentBean ?: return
        // Sends the plain rewardType int where reportRewardClick sends rewardTypeBean.coinValue,
        // and also includes position.
        GGSMD.trackRewardAmountClick(
            b.gameId?.toString() ?: "0",
            b.communityId?.toString() ?: "",
            b.circleId ?: "",
            remarkType,
            b.articleId?.toString() ?: "",
            remarkId,
            rewardType,
            position
        )
    }

    fun reportRewardResult(
        rewardTypeBean: RewardTypeBean,
        remarkId: String,
        remarkType: Int,
        it: BaseDataModel<CommentIdBean>
    ) {
        val b = currentBean ?: return
        // Reports the result of a reward request: isSuccess and message are read from the response
        // model and sent with the chosen coin value.
        GGSMD.trackRewardButtonClick(
            b.gameId ?: 0L,
            b.communityId?.toString() ?: "",
            b.circleId ?: "",
            b.articleId?.toString() ?: "",
            remarkId,
            remarkType,
            rewardTypeBean.coinValue,
            it.isSuccess,
            it.message
        )
    }

    fun reportRewardResultDefault(rewardTypeBean: RewardTypeBean, it: BaseDataModel<CommentIdBean>) {
        // Result for a reward on the post itself, with empty remark id and remark type 1.
        reportRewardResult(rewardTypeBean, "", 1, it)
    }

    fun reportRewardReplyResult(
        rewardTypeBean: RewardTypeBean,
        replyBean: CommunityDetailReplyBean,
        it: BaseDataModel<CommentIdBean>
    ) {
        val remarkType = if (replyBean.replyType == 2) 2 else 3
        // Remark type follows the reply rule, for example replyType 2 gives 2 and anything else
        // gives 3.
        reportRewardResult(rewardTypeBean, replyBean.articleId.toString(), remarkType, it)
    }

    // -------------------------------------------------------------------------
    // IM 房间
    // -------------------------------------------------------------------------

    fun reportRoomEnter(roomId: String, roomName: String?) {
        val b = currentBean ?: return
        // roomId and roomName are passed through as given, and roomName may be null; position is
        // sent last.
        GGSMD.trackJoinImClick(
            b.gameId?.toString(),
            b.communityId?.toString(),
            b.circleId,
            b.articleId?.toString(),
            roomId,
            roomName,
            position
        )
    }

    // -------------------------------------------------------------------------
    // 圈子操作
    // -------------------------------------------------------------------------

    fun reportCircleView() {
        val b = currentBean ?: return
        // In this call articleId comes before circleId, so the argument order differs from most
        // other events here.
        GGSMD.trackCircleView(
            b.gameId ?: 0L,
            b.communityId?.toString() ?: "",
            b.articleId?.toString() ?: "",
            b.circleId ?: ""
        )
    }

    fun reportCircleAction(follow: Boolean) {
        val b = currentBean ?: return
        // follow maps to 1 and unfollow to 0; circleId is passed before communityId here.
        GGSMD.trackReplyDeletePopClick(
            b.gameId ?: 0L,
            b.circleId ?: "",
            b.communityId?.toString() ?: "",
            if (follow) 1 else 0
        )
    }

    // -------------------------------------------------------------------------
    // 点赞 / 收藏
    // -------------------------------------------------------------------------

    fun reportPraiseToggle() {
        val b = currentBean
        // praise is true unless praiseSelf is 1, so a post already liked reports a cancel-like.
        // With no post bound the value is true, but reportPraiseAction then returns without
        // sending.
        reportPraiseAction(b?.praiseSelf != 1, "", 1, 0)
    }

    fun reportReplyPraiseToggle(replyBean: CommunityDetailReplyBean, currentPage: Int) {
        val cardType = if (replyBean.replyType == 2) 2 else 3
        // Negates the reply's current like state: a reply already liked gives false and therefore
        // the cancel-like event.
        reportPraiseAction(!replyBean.getIsPraiseSelf(), replyBean.articleId.toString(), cardType, currentPage)
    }

    fun reportPraiseAction(praise: Boolean, cardId: String, cardType: Int, currentPage: Int) {
        val b = currentBean ?: return
        // Chooses between the like and cancel-like events; both receive the same arguments,
        // including position and the caller's page.
        if (praise) {
            GGSMD.reportCardLikeClick(
                b.gameId ?: 0L,
                b.communityId?.toString() ?: "",
                b.articleId?.toString() ?: "",
                b.circleId ?: "",
                position,
                cardId,
                cardType,
                currentPage
            )
        } else {
            GGSMD.reportCardCancelLikeClick(
                b.gameId ?: 0L,
                b.communityId?.toString() ?: "",
                b.articleId?.toString() ?: "",
                b.circleId ?: "",
                position,
                cardId,
                cardType,
                currentPage
            )
        }
    }

    fun reportCollect() {
        val b = currentBean ?: return
        // collectStatus 1 sends the cancel event; any other value, null included, sends the
        // collect event.
        if (b.collectStatus != 1) {
            GGSMD.trackCollectClick(
                b.gameId ?: 0L,
                b.communityId?.toString() ?: "",
                b.articleId?.toString() ?: "",
                b.circleId ?: "",
                position
            )
        } else {
            GGSMD.trackCancelCollectClick(
                b.gameId ?: 0L,
                b.communityId?.toString() ?: "",
                b.articleId?.toString() ?: "",
                b.circleId ?: "",
                position
            )
        }
    }

    // -------------------------------------------------------------------------
    // 评论发送
    // -------------------------------------------------------------------------

    fun reportReplyCommentSend(replyBean: CommunityDetailReplyBean, currentPage: Int) {
        val cardType = if (replyBean.replyType == 2) 2 else 3
        // Card type follows the reply rule and the reply's articleId becomes cardId.
        reportCommentSend(replyBean.articleId.toString(), cardType, currentPage)
    }

    fun reportCommentSendDefault() {
        // Comment on the post itself: empty card id, card type 1 and page 0.
        reportCommentSend("", 1, 0)
    }

    fun reportCommentSend(cardId: String, cardType: Int, currentPage: Int) {
        val b = currentBean ?: return
        // Post ids come from currentBean and position from this object; cardId, cardType and
        // currentPage come from the caller.
        GGSMD.reportReplyClick(
            b.gameId ?: 0L,
            b.communityId?.toString() ?: "",
            b.articleId?.toString() ?: "",
            b.circleId ?: "",
            position,
            cardId,
            cardType,
            currentPage
        )
    }

    // -------------------------------------------------------------------------
    // 管理操作
    // -------------------------------------------------------------------------

    fun reportReplyDetailsClick(replyBean: CommunityDetailReplyBean) {
        val b = currentBean ?: return
        // Only the reply's articleId is taken from replyBean; all other fields come from the bound
        // post.
        GGSMD.reportCommentDetailsClick(
            b.gameId ?: 0L,
            b.communityId?.toString() ?: "",
            b.articleId?.toString() ?: "",
            b.circleId ?: "",
            replyBean.articleId.toString()
        )
    }

    fun reportReplyDelete(replyBean: CommunityDetailReplyBean) {
        val b = currentBean ?: return
        // Same argument layout as reportReplyDetailsClick, with the reply's articleId last.
        GGSMD.reportCommentDetailsCloseClick(
            b.gameId ?: 0L,
            b.communityId?.toString() ?: "",
            b.articleId?.toString() ?: "",
            b.circleId ?: "",
            replyBean.articleId.toString()
        )
    }

    fun reportReplyHide(replyBean: CommunityDetailReplyBean) {
        val b = currentBean ?: return
        // Same argument layout again; only the GGSMD method differs between these three reply
        // helpers.
        GGSMD.reportCommentDetailsView(
            b.gameId ?: 0L,
            b.communityId?.toString() ?: "",
            b.articleId?.toString() ?: "",
            b.circleId ?: "",
            replyBean.articleId.toString()
        )
    }

    fun reportManagerReply(communityBeanPaging: CommunityBeanPaging) {
        // Returns early when no post is bound, although later reads still go through currentBean?.
        if (currentBean == null) return
        val bean = communityBeanPaging.replyBean
        val manager = communityBeanPaging.managerBean
        // Order matters: the user's own reply is checked first and gives 2 even if a manager bean
        // is present. Otherwise managerType 1 gives 1, managerType 2 gives 4, and anything else,
        // including no manager bean, gives 3.
        val module = when {
            bean.author?.isMyself == true -> 2
            manager?.managerType == 1 -> 1
            manager?.managerType == 2 -> 4
            else -> 3
        }
        GGSMD.trackManageReplyMoreClick(
            currentBean?.gameId ?: 0L,
            currentBean?.communityId?.toString() ?: "",
            currentBean?.circleId ?: "",
            bean.articleId,
            module
        )
    }

    fun reportManagerAction(communityBeanPaging: CommunityBeanPaging, type: MoreDialogType) {
        if (currentBean == null) return
        val bean = communityBeanPaging.replyBean
        val manager = communityBeanPaging.managerBean
        // Same module rule as reportManagerReply, so both events label one reply the same way.
        val module = when {
            bean.author?.isMyself == true -> 2
            manager?.managerType == 1 -> 1
            manager?.managerType == 2 -> 4
            else -> 3
        }
        // DELETE gives 1 only for the user's own reply (module 2) and -1 otherwise; hide gives 1,
        // ban 2, unban 3, and any other dialog type -1.
        val moduleType = when (type) {
            MoreDialogType.DELETE -> {
                if (module == 2) 1 else -1
            }
            MoreDialogType.SET_TO_HIDE -> 1
            MoreDialogType.SET_TO_BAN -> 2
            MoreDialogType.SET_TO_UN_BAN -> 3
            else -> -1
        }
        // circleId is passed before communityId here, as in reportCircleAction.
        GGSMD.trackReplyMoreOperateClick(
            currentBean?.gameId ?: 0L,
            currentBean?.circleId ?: "",
            currentBean?.communityId?.toString() ?: "",
            bean.articleId,
            module,
            moduleType
        )
    }

    // -------------------------------------------------------------------------
    // 关注 / 取消关注
    // -------------------------------------------------------------------------

    fun reportFollowChange(isFollow: Boolean) {
        // There is no early return: with no bound post, the follow or unfollow event is still sent
        // with all ids null.
        val b = currentBean
        val gameId = b?.gameId?.toString()
        val communityId = b?.communityId?.toString()
        val circleId = b?.circleId
        val articleId = b?.articleId?.toString()
        if (isFollow) {
            GGSMD.trackFollowClick(gameId, communityId, circleId, articleId)
        } else {
            GGSMD.trackCancelFollowClick(gameId, communityId, circleId, articleId)
        }
    }

    // -------------------------------------------------------------------------
    // 投票
    // -------------------------------------------------------------------------

    fun resolveTopicType(): String? {
        val b = currentBean ?: return null
        // Picks the first EditPostType whose publishType equals the post's and returns its
        // publishTopicType; returns null when no post is bound or no entry matches.
        return EditPostType.values().firstOrNull { it.publishType == b.publishType }?.publishTopicType
    }

    fun reportVoteState() {
        val b = currentBean ?: return
        // Sends the post's isVote flag and the resolved topic type in addition to the ids and
        // position.
        GGSMD.reportCardValidPageviewCount(
            b.gameId?.toString(),
            b.communityId?.toString(),
            b.circleId,
            b.articleId?.toString(),
            b.isVote,
            position,
            resolveTopicType()
        )
    }

    fun reportVoteOption(item: VoteOptions) {
        val b = currentBean
        // A selected option reports 1 and an unselected one 2; this is sent even with no bound
        // post.
        GGSMD.reportVoteOptionsClick(
            b?.gameId?.toString(),
            b?.communityId?.toString(),
            b?.circleId,
            b?.articleId?.toString(),
            item.optionDesc,
            if (item.selected) 1 else 2
        )
    }

    fun reportClickVoteCommit() {
        val b = currentBean ?: return
        val gameId = b.gameId?.toString()
        val communityId = b.communityId?.toString()
        val circleId = b.circleId
        val articleId = b.articleId?.toString()
        // A multipleChoice of 1 reports 2; any other value, or a missing communityVote, reports 1.
        val moduleType = if (b.communityVote?.multipleChoice == 1) 2 else 1
        // With options A, B and C and only A and C selected this yields "A,C"; with none selected
        // it yields an empty string; with no communityVote it is null.
        val selectedOptions = b.communityVote?.voteOptions
            ?.filter { it.selected }
            ?.joinToString(",") { it.optionDesc }
        GGSMD.reportVoteButtonClick(gameId, communityId, circleId, articleId, moduleType, selectedOptions)
    }

    fun reportVoteChoice(isCancelVote: Boolean) {
        val b = currentBean ?: return
        val gameId = b.gameId?.toString()
        val communityId = b.communityId?.toString()
        val circleId = b.circleId
        val articleId = b.articleId?.toString()
        // A cancelled vote reports 2 and a new vote 1.
        val moduleType = if (isCancelVote) 2 else 1
        GGSMD.reportGameCardClick(gameId, communityId, circleId, articleId, moduleType)
    }

    fun reportVoteType() {
        val b = currentBean ?: return
        // Despite its name, this value comes from multipleChoice: 1 gives 2, anything else gives
        // 1.
        val isCancelVote = if (b.communityVote?.multipleChoice == 1) 2 else 1
        GGSMD.reportCardCancelVotePopupClick(
            b.gameId?.toString(),
            b.communityId?.toString(),
            b.circleId,
            b.articleId?.toString(),
            isCancelVote
        )
    }

    fun reportCommentButton() {
        val b = currentBean ?: return
        // Sends the four post ids and position only.
        GGSMD.reportCardCancelVoteClick(
            b.gameId?.toString(),
            b.communityId?.toString(),
            b.circleId,
            b.articleId?.toString(),
            position
        )
    }

    // -------------------------------------------------------------------------
    // 话题
    // -------------------------------------------------------------------------

    fun reportTopicShow() {
        val b = currentBean
        // Sends the resolved topic type through the same GGSMD call that reportSourceEvent uses
        // for link sources.
        GGSMD.reportHyperlinkClick(
            b?.gameId?.toString(),
            b?.communityId?.toString(),
            b?.circleId,
            b?.articleId?.toString(),
            resolveTopicType()
        )
    }

    /** 正文链接点击，source 为链接文字或链接里图片的地址 */
    fun reportSourceEvent(source: String?) {
        val b = currentBean
        GGSMD.reportHyperlinkClick(
            b?.gameId?.toString(),
            b?.communityId?.toString(),
            b?.circleId,
            b?.articleId?.toString(),
            source
        )
    }

    // -------------------------------------------------------------------------
    // 作者信息
    // -------------------------------------------------------------------------

    fun reportAuthorProfile() {
        val b = currentBean
        val author = b?.author
        // authType 0 gives reportAuthType 1 and then gioAuthType 2; any other value, including a
        // missing author, gives 0 and then 1.
        val reportAuthType = if (author?.authType == 0) 1 else 0
        val gioAuthType = if (reportAuthType == 0) 1 else 2
        // A non-empty frameImg gives 1; an empty or null one, or no author, gives 2.
        val gioFrameType = if (!author?.frameImg.isNullOrEmpty()) 1 else 2
        // For the post author, the reply id is null, page type is 1 and reply article type is 0.
        GGSMD.reportUserAvatarClick(
            b?.communityId?.toString() ?: "",
            b?.communityName,
            null,
            b?.articleId?.toString(),
            1,
            0,
            author?.openid,
            author?.nickName,
            gioAuthType,
            gioFrameType,
            b?.circleId
        )
    }

    // -------------------------------------------------------------------------
    // 停留时长
    // -------------------------------------------------------------------------

    fun reportDuration(durationMs: Long) {
        val b = currentBean ?: return
        // Integer division truncates to whole seconds, so 4500 ms gives 4 and anything under 1000
        // ms gives 0.
        val duration = (durationMs / 1000).toInt()
        val topicType = resolveTopicType()
        GGSMD.trackPostDetailStayTime(
            b.gameId?.toString(),
            b.communityId?.toString(),
            b.circleId,
            b.articleId?.toString(),
            position,
            topicType,
            duration
        )
    }

    // -------------------------------------------------------------------------
    // 浏览量来源
    // -------------------------------------------------------------------------

    fun reportBrowseSource() {
        val b = currentBean ?: return
        var browseSource: String? = null
        // Inspects the entry just below the last one in ActivityHolder.activities(); with fewer
        // than two entries the source stays null.
        val activityList = ActivityHolder.activities()
        if (activityList.size - 2 >= 0) {
            val activity = activityList[activityList.size - 2]
            if (activity is GamersCircleActivity) {
                browseSource = "圈内社区主页"
            } else if (activity is MainActivity) {
                // Takes the first CommunityMainFragment of MainActivity. If there is none, or its
                // view or pager is missing, the source stays null.
                activity.supportFragmentManager.fragments.find { fragment ->
                    fragment is CommunityMainFragment
                }?.let { fragment ->
                    val viewpager = fragment.view?.findViewById<ViewPager2>(R.id.pager)
                    viewpager?.let {
                        // The pager's current index selects which child fragment is looked up.
                        val i = viewpager.currentItem
                        // ViewPager2 的子页面以 "f" + 位置 作为 tag
                        when (
                            val parentFragment = fragment.childFragmentManager.findFragmentByTag("f$i")
                        ) {
                            is ArticleItemFragment -> {
                                browseSource = "社区广场-推荐"
                            }
                            is FollowedObjPostFragment -> {
                                browseSource = "社区广场-关注"
                            }
                            is CommunityForumFragment -> {
                                browseSource = "社区广场-论坛"
                            }
                        }
                    }
                }
            }
        }

        // The topic type and the computed source are sent together with isVote and position.
        val topicType = resolveTopicType()

        GGSMD.reportCardPageviewCount(
            b.gameId?.toString(),
            b.communityId?.toString(),
            b.circleId,
            b.articleId?.toString(),
            b.isVote,
            position,
            topicType,
            browseSource
        )
    }

    // -------------------------------------------------------------------------
    // 回复 item 展示
    // -------------------------------------------------------------------------

    fun reportReplyShow(bean: CommunityDetailReplyBean, replyArticleType: Int) {
        val b = currentBean ?: return
        // Page type follows the reply rule: replyType 2 gives 2 and anything else gives 3.
        val pageType = if (bean.replyType == 2) 2 else 3
        // Author, avatar and frame data come from the bound post's author, not from the reply
        // passed in.
        val author = b.author
        // authType 0 gives 2 and any other value gives 1, the same result that reportAuthorProfile
        // reaches in two steps.
        val authType = if (author?.authType == 0) 2 else 1
        val frameType = if (!author?.frameImg.isNullOrEmpty()) 1 else 2
        GGSMD.reportUserAvatarClick(
            b.communityId?.toString() ?: "",
            b.communityName,
            bean.articleId.toString(),
            b.articleId.toString(),
            pageType,
            replyArticleType,
            author?.openid,
            author?.nickName,
            authType,
            frameType,
            b.circleId
        )
    }

    // -------------------------------------------------------------------------
    // 评论弹窗
    // -------------------------------------------------------------------------

    fun reportCommentDialogSend(remarkId: String, remarkType: Int, currentPage: Int, commitBean: CommentDialog.CommitBean, gifUse: Boolean) {
        val b = currentBean ?: return
        // The emoji count comes from the list size, and the index and name are resolved from
        // emojiCode through EmojiXmlLoader; isVote comes from the commit bean.
        GGSMD.reportReplyPublishClick(
            b.gameId ?: 0L,
            b.communityId?.toString() ?: "",
            b.articleId?.toString() ?: "",
            b.circleId ?: "",
            position,
            remarkId,
            remarkType,
            currentPage,
            commitBean.emojiList.size,
            EmojiXmlLoader.instance.getEmojiIndex(commitBean.emojiCode),
            EmojiXmlLoader.instance.getEmojiName(commitBean.emojiCode),
            commitBean.isVote,
            gifUse
        )
    }

    fun reportCommentDialogDefault(commitBean: CommentDialog.CommitBean, gifUse: Boolean) {
        // Dialog send on the post itself: empty remark id, remark type 1 and page 0.
        reportCommentDialogSend("", 1, 0, commitBean, gifUse)
    }

    fun reportReplyDialogSend(commitBean: CommentDialog.CommitBean, replyBean: CommunityDetailReplyBean, currentPage: Int, gifUse: Boolean) {
        // Remark type follows the reply rule, and the reply's articleId becomes the remark id.
        val remarkType = if (replyBean.replyType == 2) 2 else 3
        reportCommentDialogSend(replyBean.articleId.toString(), remarkType, currentPage, commitBean, gifUse)
    }
}
