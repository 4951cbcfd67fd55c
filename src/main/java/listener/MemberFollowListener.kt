/*
 * Only success is reported; there is no failure callback.
 */
package listener

/**
 * 关注/取消关注成功后的回调，focusStatus 为提交的关注状态
 */
interface MemberFollowListener {
    fun onSuccess(focusStatus: Int)
}
