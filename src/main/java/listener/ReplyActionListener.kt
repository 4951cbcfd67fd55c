/*
 * Callbacks a game-review reply row raises, keyed by row position; like and collect also hand over
 * the row's text and icon views.
 */
package listener

import android.widget.ImageView
import android.widget.TextView

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean

/**
 * 游戏评价回复列表条目的操作：点击（长按后的删除）、点赞、点头像、收藏（collect 为目标状态）
 */
interface ReplyActionListener {
    fun onReply(position: Int)

    fun onAgree(position: Int, agreeText: TextView, agreeIcon: ImageView)

    fun onAvatarClick(item: MessageReplayBean.Data)

    fun onCollect(position: Int, textView: TextView, collectIcon: ImageView, collect: String)
}
