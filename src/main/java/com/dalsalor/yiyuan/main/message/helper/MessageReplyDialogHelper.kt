/*
 * Lets the user answer a comment from an interactive message in a plain dialog. Both public
 * methods go through showInput, which calls its send function only for non-blank text. Each method
 * then builds its own request map and passes it, with a fixed flag, to the view model's reply.
 */
package com.dalsalor.yiyuan.main.message.helper

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import app.utils.ToastUtil
import com.dalsalor.yiyuan.bean.message.ExtFieldBean
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel

/**
 * 互动消息里直接回复评论：弹出输入框，发送交给 MessageDetailViewModel.reply
 */
class MessageReplyDialogHelper(
    private val activity: Activity,
    private val viewModel: MessageDetailViewModel
) {

    /** 回复游戏评论，objType 2 / 3 */
    fun replyToGameComment(messageId: Int, objType: String, title: String?, reply: ExtFieldBean.GameCommentReply) {
        // Passes true as the first argument, where replyToCommunityComment passes false; the text
        // goes under the comment key and the parent under relaReplyCommentid.
        showInput(title) { content ->
            viewModel.reply(
                true, mapOf(
                    "messageId" to messageId,
                    "objType" to objType,
                    "comment" to content,
                    "relaReplyCommentid" to reply.relaReplyCommentid
                )
            )
        }
    }

    /** 回复社区动态评论 */
    fun replyToCommunityComment(messageId: Int, type: String, title: String?, reply: ExtFieldBean.CommunityCommentReply) {
        // Same flow as replyToGameComment, but the text goes under content and the parent under
        // relaReplyArticleId.
        showInput(title) { content ->
            viewModel.reply(
                false, mapOf(
                    "messageId" to messageId,
                    "type" to type,
                    "content" to content,
                    "relaReplyArticleId" to reply.relaReplyArticleId
                )
            )
        }
    }

    private fun showInput(title: String?, send: (String) -> Unit) {
        val input = EditText(activity)
        input.hint = "回复：${title ?: ""}"
        AlertDialog.Builder(activity)
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("发送") { _, _ ->
                val content = input.text.toString().trim()
                // The input is trimmed first, so text made only of spaces counts as empty and
                // nothing is sent.
                if (content.isEmpty()) {
                    ToastUtil.showToast("请输入回复内容")
                } else {
                    send(content)
                }
            }
            .show()
    }
}
