/*
 * Wraps fetched replies as list items and rebuilds single items after a reply changes. The
 * transform functions take one item plus the changed reply, so a caller applies them to every item
 * in the list. Each one matches by articleId and returns the untouched item for a non-match, or a
 * copy for the match.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean

/**
 * 回复列表项的转换：接口数据转列表项，以及点赞、定位、管理员、嵌套回复变化后的单项更新
 */
object CommunityDetailModelUtils {

    /**
     * Only articleId is compared, so two beans for the same reply count as the same even if their
     * other fields differ.
     */
    private fun isSame(item: CommunityBeanPaging, bean: CommunityDetailReplyBean) =
        item.replyBean.articleId == bean.articleId

    /**
     * Copies the nickname, reward value, content and manager bean into item fields; a reply with
     * no author gets a null nickname.
     */
    fun covertPagingBeanModel(reply: CommunityDetailReplyBean): CommunityBeanPaging =
        CommunityBeanPaging(
            replyBean = reply,
            replyNickname = reply.author?.nickName,
            rewardCoinValue = reply.rewardCoinValue,
            content = reply.content,
            managerBean = reply.managerBean,
        )

    /**
     * Passing null clears the item's manager bean.
     */
    fun bindManagerTransform(item: CommunityBeanPaging, bean: CommunityManagerBean?): CommunityBeanPaging =
        item.copy(managerBean = bean)

    /** 定位到的回复高亮，其余取消高亮 */
    fun pointTransform(item: CommunityBeanPaging, bean: CommunityDetailReplyBean): CommunityBeanPaging {
        // Every item gets the flag written, true or false, so one pass both highlights the target
        // and clears any earlier highlight.
        item.replyBean.highlightBg = isSame(item, bean)
        // The flag is changed on the existing reply bean, so a copy is returned to give the list a
        // new item instance.
        return item.copy()
    }

    /** 回复详情弹框里的改动带回列表 */
    fun dialogTransform(item: CommunityBeanPaging, bean: CommunityDetailReplyBean): CommunityBeanPaging =
        if (isSame(item, bean)) item.copy(replyBean = bean) else item

    fun likeTransform(item: CommunityBeanPaging, bean: CommunityDetailReplyBean, linkBeanInfo: LinkBeanInfo): CommunityBeanPaging {
        // Any item other than the liked reply is returned as the same instance.
        if (!isSame(item, bean)) return item
        // The like state comes from type and the displayed count from likeShowStr, both taken from
        // the like response.
        item.replyBean.praiseSelf = linkBeanInfo.type
        item.replyBean.likeCountStr = linkBeanInfo.likeShowStr
        return item.copy()
    }

    /**
     * Replaces the whole reply bean, as dialogTransform does, so nested reply changes carry over
     * in full.
     */
    fun updateNestTransform(item: CommunityBeanPaging, newData: CommunityDetailReplyBean): CommunityBeanPaging =
        if (isSame(item, newData)) item.copy(replyBean = newData) else item

    /** 保留不是被删除的那条回复 */
    fun deleteReplyFilter(item: CommunityBeanPaging, bean: CommunityDetailReplyBean): Boolean = !isSame(item, bean)
}
