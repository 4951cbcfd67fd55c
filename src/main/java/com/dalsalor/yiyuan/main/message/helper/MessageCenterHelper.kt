/*
 * Decides where a tapped message-center message leads and starts that screen. openMessage checks
 * msgType first, then action.type, and for any other action type falls back to the action's
 * objType. Every screen except the detail page gets a TrackData built from the calling activity's
 * simple class name and the message title. The private constructor leaves instance as the only
 * object.
 */
package com.dalsalor.yiyuan.main.message.helper

import android.app.Activity
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity
import com.dalsalor.yiyuan.main.web.WebActivity

/**
 * 消息中心各列表点开一条消息后，按消息的动作跳转（与 MessageFragment.handleAction 同一套规则）
 */
class MessageCenterHelper private constructor() {

    companion object {
        @JvmField
        val instance = MessageCenterHelper()
    }

    fun openMessage(activity: Activity, bean: MessageDetailBean) {
        val data = bean.data
        val track = TrackData.create(activity.javaClass.simpleName, data.title ?: "")
        // msgType 1 是图文消息，打开详情页
        if (data.msgType == 1) {
            // A missing or non-numeric id opens nothing, and the method still returns without
            // looking at the action.
            data.id?.toIntOrNull()?.let {
                MessageDetailActivity.start(activity, it, MessageDetailActivity.TYPE_DETAILS_ID)
            }
            return
        }
        // Without action args nothing is opened, whatever action.type says.
        val args = data.action.args ?: return
        when (data.action.type) {
            1 -> WebActivity.jump(activity, args.url, track)
            2 -> GameTopicActivity.start(activity, args.link_id.toString(), track)
            // Type 3 opens the game page only when gametab is 0 and gameid parses as an integer;
            // in every other case nothing happens.
            3 -> if (args.gametab == 0) {
                args.gameid?.toIntOrNull()?.let { GameInfoActivity.start(activity, it, track) }
            }
            8 -> WebActivity.jump(activity, "https://share.example/" + String.format("game/community/send/message/%s?articleId=%s", args.objId, args.articleId), track)
            9 -> WebActivity.jump(activity, "https://share.example/game/community/post/detail/${args.articleId}", track)
            else -> when (args.objType) {
                1 -> if (data.action.type == 6) {
                    GameTopicActivity.start(activity, args.objId, track)
                } else {
                    MessageReplayActivity.startWithOpenId(activity, args.commentId, args.objId, "")
                }
                2 -> if (data.action.type == 5) {
                    GameCommentActivity.start(activity, "评价《${args.gameName}》", args.objId.toInt(), args.gameName, args.commentId, 0)
                } else {
                    MessageReplayActivity.startMessageReplay(activity, args.commentId, args.gameName, 1, args.objId, false)
                }
            }
        }
    }
}
