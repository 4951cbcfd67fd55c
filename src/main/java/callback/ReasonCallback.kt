/*
 * Confirm delivers the chosen reason bean; cancel reports cancellation.
 */
package callback

import com.dalsalor.yiyuan.bean.share.CommunityReasonBean

/**
 * 管理二次确认弹框的结果：确认时带上选中的原因（不要求原因时为空的原因）
 */
interface ReasonCallback {
    fun onConfirm(reasonBean: CommunityReasonBean)

    fun cancel()
}
