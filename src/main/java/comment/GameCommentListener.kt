/*
 * Callbacks from a comment item on the game detail page.
 */
package comment

import android.widget.ImageView
import android.widget.TextView

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean

/**
 * 游戏详情页评价条目的操作回调
 */
interface GameCommentListener {
    /**
     * The like text view and icon are passed along so the implementer can update them in place.
     */
    fun onLike(commentId: Int, titleTextView: TextView, likeIcon: ImageView)

    fun onReply(index: Int)

    fun onCollect(position: Int, textView: TextView, collectIcon: ImageView, isCollect: String)

    fun onMore(item: MessageReplayBean.Data)
}
