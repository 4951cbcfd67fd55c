/*
 * AlertDialog shown after a review is submitted. The message depends on hasGift and validTimeDes,
 * and a "查看礼包" button is added only when onRoomClick is given.
 */
package com.dalsalor.yiyuan.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * 评价成功弹框：hasGift为true时提示评价礼包已发放及其有效期，onRoomClick存在时可“查看礼包”
 */
class CommentHasGiftDialog(
    context: Context,
    hasGift: Boolean,
    validTimeDes: String? = null,
    onRoomClick: (() -> Unit)? = null
) : AlertDialog(context) {

    init {
        setTitle("评价成功")
        // When hasGift is true and validTimeDes is "X", the message is "评价礼包已发放，X". A null or
        // empty validTimeDes drops the comma. When hasGift is false, validTimeDes is ignored.
        setMessage(
            if (hasGift) "评价礼包已发放" + (if (validTimeDes.isNullOrEmpty()) "" else "，$validTimeDes")
            else "感谢您的评价"
        )
        setButton(DialogInterface.BUTTON_NEGATIVE, "知道了") { _, _ -> dismiss() }
        // Without onRoomClick, only the "知道了" button is present.
        if (onRoomClick != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, "查看礼包") { _, _ ->
                dismiss()
                onRoomClick()
            }
        }
    }
}
