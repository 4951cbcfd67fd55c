/*
 * Sets up and shows a CommentDialog in one call, calling create() before any setter and installing
 * the commit listener on each call.
 */
package com.dalsalor.yiyuan.utils.extension

import com.dalsalor.yiyuan.dialog.CommentDialog

/**
 * 打开评论输入框：换了回复对象时清空上次的输入；isReply 时提示"回复 @昵称"，提交后回调 onCommit，并清空、关闭输入框
 */
fun CommentDialog.sendComment(
    mode: Int,
    nickName: String?,
    targetId: String,
    isReply: Boolean,
    onCommit: (CommentDialog.CommitBean) -> Unit,
) {
    create()
    // Comparing with the previous targetId keeps a draft when the same target is reopened.
    if (this.targetId != targetId) clearInput()
    this.targetId = targetId
    setMode(mode)
    // A reply with a null or empty nickname falls back to the generic hint.
    setHint(if (isReply && !nickName.isNullOrEmpty()) "回复 @$nickName" else "说点什么吧")
    setCommitListener(object : CommentDialog.OnCommitListener {
        override fun onCommit(commitBean: CommentDialog.CommitBean) {
            onCommit(commitBean)
            clearInput()
            dismiss()
        }
    })
    show()
}
