/*
 * Item and agree clicks pass the row position, the agree click also passes its text and icon, and
 * a user click passes the reply data.
 */
package listener

import android.widget.ImageView
import android.widget.TextView

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean

/**
 * 帖子回复列表条目的操作：点击（长按后的删除）、点赞、点用户
 */
interface ItemActionListener {
    fun onItemClick(position: Int)

    fun onAgreeClick(position: Int, agreeText: TextView, agreeIcon: ImageView)

    fun onUserClick(item: MessageReplayBean.Data)
}
