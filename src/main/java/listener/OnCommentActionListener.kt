/*
 * Like and collect pass the row's text and icon views so the implementer can update them; reply
 * passes the replied item instead of a position.
 */
package listener

import android.widget.ImageView
import android.widget.TextView

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean

/**
 * 评价列表条目的操作回调（点赞、删除、收藏、回复）
 */
interface OnCommentActionListener {
    fun onLikeClick(position: Int, likeText: TextView, res: ImageView)

    fun onDeleteClick(position: Int)

    fun onCollectClick(position: Int, delText: TextView, res: ImageView, msg: String)

    fun onReplyClick(replied: MessageReplayBean.Data)
}
