/*
 * Dialog for editing a nickname. It pre-fills the current value, blocks empty input with a toast,
 * and on confirm closes and passes the trimmed text to onConfirm. The constructor is private, so
 * the dialog is opened only through show.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import app.utils.ToastUtil
import com.dalsalor.yiyuan.databinding.DialogSetnickBinding

/**
 * 修改昵称：确定时把去掉首尾空格的新昵称交给 onConfirm
 */
class SetNickNameDialog private constructor(
    context: Context,
    private val nickname: String,
    private val onConfirm: (String) -> Unit
) : BaseDialog<DialogSetnickBinding>(context) {

    companion object {
        fun show(context: Context, nickname: String, onConfirm: (String) -> Unit) {
            SetNickNameDialog(context, nickname, onConfirm).show()
        }
    }

    override fun createBinding() = DialogSetnickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.text = "修改昵称"
        binding.contentText.setText(nickname)
        // Puts the cursor after the pre-filled text.
        binding.contentText.setSelection(binding.contentText.text.length)
        binding.noButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            // Leading and trailing spaces are removed, so "  abc  " is passed as "abc".
            val text = binding.contentText.text.toString().trim()
            // A blank or all-space entry shows the toast and keeps the dialog open.
            if (text.isEmpty()) {
                ToastUtil.showToast("昵称不能为空")
                return@setOnClickListener
            }
            dismiss()
            onConfirm(text)
        }
    }
}
