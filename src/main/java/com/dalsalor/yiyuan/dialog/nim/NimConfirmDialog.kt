/*
 * Shows a confirm dialog on top of OKDialog: the title is set in bold, the content line is hidden
 * when content is null or empty, and the buttons read 确定 and 取消. The secondary constructor wraps a
 * plain lambda in an OKDialog.Callback, so those callers only react to confirm.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun.getColor
import com.dalsalor.yiyuan.R

/**
 * 群聊里的确认框：标题必有，说明文字为空时不显示
 */
class NimConfirmDialog(context: Context, ok: OKDialog.Callback, val title: String, val content: String? = null) :
    OKDialog(context, ok) {

    /**
     * 只关心确定的调用方用：确定时执行 onConfirm；url 为说明里的链接，这里不打开
     */
    constructor(context: Context, onConfirm: () -> Unit, title: String, content: String?, @Suppress("UNUSED_PARAMETER") url: String?) :
        this(context, object : OKDialog.Callback {
            override fun onConfirm() {
                onConfirm()
            }

            // Left empty, so cancelling through this constructor runs no caller code.
            override fun onCancel() {
            }
        }, title, content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            titleText.text = title
            titleText.typeface = Typeface.DEFAULT_BOLD
            // Visibility comes from the same value, so an empty string leaves no blank line; the
            // text is still assigned either way.
            contentText.isVisible = !content.isNullOrEmpty()
            contentText.text = content
            confirmText.text = "确定"
            confirmText.setTextColor(R.color.appColor.getColor())
            cancelText.text = "取消"
        }
    }
}
