/*
 * The emoji bean may be null, and it comes with its position.
 */
package listener

import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean

/**
 * 网络表情被点选
 */
interface NetworkEmojiClickListener {
    fun onEmojiClick(position: Int, networkEmojiBean: NetworkEmojiBean?)
}
