/*
 * Delivers the list of lock reasons on success, or an error message.
 */
package callback

import com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean

/**
 * 锁定回复原因列表的请求结果
 */
interface EmojiClickListener {
    fun onSuccess(lockReason: List<LockCommunityReasonBean>)

    fun onError(message: String)
}
