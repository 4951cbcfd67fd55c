/*
 * One reply, which can nest the reply it answers through replyBean; as a data class, its equality
 * and copy cover every constructor property, the nested reply and lists included.
 */
package com.dalsalor.yiyuan.bean.community

import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

/** 帖子回复 */
data class CommunityDetailReplyBean(
    var articleId: Long = 0,
    /** 逗号分隔的图片地址 */
    var picList: String = "",
    var author: Author? = null,
    var replayCountStr: String = "",
    var replyType: Int = 0,
    var replyBean: CommunityDetailReplyBean? = null,
    var managerBean: CommunityManagerBean? = null,
    var createTime: String? = null,
    var communityCoinTotal: Int = 0,
    var likeCountStr: String? = null,
    /** 1 自己已点赞 */
    var praiseSelf: Int = 0,
    var manager: String? = null,
    var authCodes: String? = null,
    var rewardCoinValue: Int = 0,
    var content: String? = null,
    var memberIdentityList: MutableList<UserTitleBean> = mutableListOf(),
    var userMedalDetailList: MutableList<UserMedal> = mutableListOf(),
    var highlightBg: Boolean = false,
    var replyVoList: MutableList<String> = mutableListOf(),
    var replyNum: Int = 0,
    var likeNum: String? = null,
    /** 被回复人昵称 */
    var replyNickname: String = "",
    /** 详情页定位到的一级评论高亮（本地） */
    var isHighlight: Boolean = false,
    /** 回复详情弹框定位到的评论（本地） */
    var needPointToComment: Boolean = false,
) {
    /**
     * Only a praiseSelf of 1 counts as praised.
     */
    fun getIsPraiseSelf(): Boolean = praiseSelf == 1

    /**
     * Takes the praise state and the shown count from a praise answer, so a type of 1 then reads
     * as praised; likeNum is left unchanged.
     */
    fun updateLikeStatus(info: LinkBeanInfo) {
        praiseSelf = info.type
        // likeShowStr may be null, and likeCountStr then becomes null too.
        likeCountStr = info.likeShowStr
    }
}
