/*
 * Two-button dialog whose labels come from the caller, with a fallback for empty ones. Each button
 * closes the dialog and then reports its side through the single callBack.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogCommonBinding

/**
 * 标题、内容和左右两个按钮的弹框，点击后以callBack(true=右侧确认/false=左侧取消)回调并关闭。
 * 按钮文案为空时使用默认的“取消”/“确定”。
 */
class CommonTwoOptionDialog(
    context: Context,
    val title: String,
    val content: String,
    val leftAction: String,
    val rightAction: String,
    val callBack: (Boolean) -> Unit
) : BaseDialog<DialogCommonBinding>(context) {

    override fun createBinding(): DialogCommonBinding = DialogCommonBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.text = title
        binding.contentView.text = content
        // Only an empty string falls back. For example, "" shows "取消", while " " keeps the blank
        // label.
        binding.leftButton.text = leftAction.ifEmpty { "取消" }
        binding.rightButton.text = rightAction.ifEmpty { "确定" }
        // dismiss runs before callBack on both sides, so the callback runs after the dialog has
        // started closing.
        binding.leftButton.setOnClickListener {
            dismiss()
            callBack(false)
        }
        binding.rightButton.setOnClickListener {
            dismiss()
            callBack(true)
        }
    }
}
