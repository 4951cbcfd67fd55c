/*
 * Merges the callbacks of two reply-row interfaces into four methods, so one reply-detail page can
 * serve both lists. Every inherited callback forwards its arguments unchanged: onAgreeClick and
 * onAgree reach onReplyItemClick, onItemClick and onReply reach onReplyItemLongClick, onUserClick
 * and onAvatarClick reach onReplyItemBeanClick, and onCollect reaches onReplyItemCollectClick.
 */
package listener

import android.widget.ImageView
import android.widget.TextView

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean

/**
 * 回复详情页对两种回复列表（帖子、游戏评价）条目操作的统一回调：
 * 点赞、删除（长按后点击）、收藏、点用户
 */
interface OnReplyItemClickListener : ItemActionListener, ReplyActionListener {
    fun onReplyItemClick(position: Int, textView: TextView, img: ImageView)

    fun onReplyItemLongClick(position: Int)

    fun onReplyItemCollectClick(position: Int, textView: TextView, img: ImageView, collect: String)

    fun onReplyItemBeanClick(bean: MessageReplayBean.Data)

    /**
     * A plain row click from ItemActionListener takes the same path as the game row's onReply, so
     * both end in onReplyItemLongClick.
     */
    override fun onItemClick(position: Int) = onReplyItemLongClick(position)

    override fun onAgreeClick(position: Int, agreeText: TextView, agreeIcon: ImageView) =
        onReplyItemClick(position, agreeText, agreeIcon)

    override fun onUserClick(item: MessageReplayBean.Data) = onReplyItemBeanClick(item)

    // the game reply row's 删除 (code 0, shown after a long press)
    override fun onReply(position: Int) = onReplyItemLongClick(position)

    override fun onAgree(position: Int, agreeText: TextView, agreeIcon: ImageView) =
        onReplyItemClick(position, agreeText, agreeIcon)

    override fun onAvatarClick(item: MessageReplayBean.Data) = onReplyItemBeanClick(item)

    override fun onCollect(position: Int, textView: TextView, collectIcon: ImageView, collect: String) =
        onReplyItemCollectClick(position, textView, collectIcon, collect)
}
