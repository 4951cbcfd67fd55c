/*
 * Callbacks for the comment dialog's delete and report actions.
 */
package callback

/**
 * 评论管理弹框的操作回调：删除评论、举报评论
 */
interface OnDialogListener {
    fun delComment()
    fun onReport()
}
