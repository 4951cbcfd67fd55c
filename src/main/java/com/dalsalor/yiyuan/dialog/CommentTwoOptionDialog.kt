/*
 * Two-button dialog with fixed "取消" and "确定" labels and a title and content supplied by the
 * caller. Each button closes the dialog and then runs its own lambda: cancel on the left, confirm
 * on the right.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogCommonBinding

/**
 * 标题、内容和“取消”/“确定”两个按钮的弹框：确定执行confirm，取消执行cancel，随后关闭。
 */
class CommentTwoOptionDialog(
    context: Context,
    val title: String,
    val content: String,
    val confirm: () -> Unit,
    val cancel: () -> Unit
) : BaseDialog<DialogCommonBinding>(context) {

    override fun createBinding(): DialogCommonBinding = DialogCommonBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.text = title
        binding.contentView.text = content
        binding.leftButton.text = "取消"
        binding.rightButton.text = "确定"
        // dismiss comes before the callback, so cancel and confirm run after the dialog has
        // started closing and can show new UI.
        binding.leftButton.setOnClickListener {
            dismiss()
            cancel()
        }
        binding.rightButton.setOnClickListener {
            dismiss()
            confirm()
        }
    }
}
