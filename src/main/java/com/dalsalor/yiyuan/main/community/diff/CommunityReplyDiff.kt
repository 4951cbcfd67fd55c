/*
 * Tells a paged RecyclerView list how community reply entries changed. Entries count as the same
 * item when their replyBean.articleId matches, and their contents count as the same when the whole
 * objects are equal. When the same article changes only in its like, reply, manager or highlight
 * state, a payload of true is returned, which lets the adapter rebind only part of the row.
 */
package com.dalsalor.yiyuan.main.community.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging

class CommunityReplyDiff : DiffUtil.ItemCallback<CommunityBeanPaging>() {
    override fun areContentsTheSame(oldItem: CommunityBeanPaging, newItem: CommunityBeanPaging): Boolean {
        // Relies on CommunityBeanPaging's equals, so any differing field triggers a rebind.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: CommunityBeanPaging, newItem: CommunityBeanPaging): Boolean {
        return oldItem.replyBean.articleId == newItem.replyBean.articleId
    }

    override fun getChangePayload(oldItem: CommunityBeanPaging, newItem: CommunityBeanPaging): Any? {
        // Example: with the same articleId and likeNum changing from 3 to 4, this returns true; if
        // none of the listed fields differ, the same article falls back to super, and a different
        // article gets null.
        return if (oldItem.replyBean.articleId == newItem.replyBean.articleId &&
            (oldItem.replyBean.praiseSelf != newItem.replyBean.praiseSelf ||
                    oldItem.replyBean.likeCountStr != newItem.replyBean.likeCountStr ||
                    oldItem.replyBean.likeNum != newItem.replyBean.likeNum ||
                    oldItem.replyBean.replayCountStr != newItem.replyBean.replayCountStr ||
                    oldItem.replyBean.replyVoList != newItem.replyBean.replyVoList ||
                    oldItem.managerBean != newItem.managerBean ||
                    oldItem.replyBean.highlightBg != newItem.replyBean.highlightBg)
        ) {
            true
        } else {
            if (oldItem.replyBean.articleId == newItem.replyBean.articleId) {
                super.getChangePayload(oldItem, newItem)
            } else {
                null
            }
        }
    }
}
