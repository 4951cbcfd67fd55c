/*
 * Reads game-link data from an IM message's remote extension map.
 */
package parser

import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.utils.GsonUtils
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 文本消息里的“#游戏名”链接：发送时游戏信息放在远端扩展 nim_discuss_game_recommend 中
 */
object GameLinkParser {

    private const val KEY_GAME_RECOMMEND = "nim_discuss_game_recommend"

    /**
     * Any non-null value counts, whether or not it parses later.
     */
    fun isGameLink(message: IMMessage): Boolean = message.remoteExtension?.get(KEY_GAME_RECOMMEND) != null

    /**
     * A missing extension or key hands null to GsonUtils; otherwise the value's toString() is
     * parsed.
     */
    fun parseGameInfo(message: IMMessage): GameInfoBean? =
        GsonUtils.fromJson(message.remoteExtension?.get(KEY_GAME_RECOMMEND)?.toString(), GameInfoBean::class.java)
}
