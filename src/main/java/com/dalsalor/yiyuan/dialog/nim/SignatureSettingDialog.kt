/*
 * Edits the user's signature in a dialog. The field starts with the current signature, or empty if
 * it is null, and the cursor sits at the end. Cancel only closes; OK closes and passes the trimmed
 * text to onConfirm.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogSetSignatureBinding
import com.dalsalor.yiyuan.dialog.BaseDialog

/**
 * 修改个性签名：确定时把新签名交给 onConfirm（可以为空）
 */
class SignatureSettingDialog(
    context: Context,
    private val signature: String?,
    private val onConfirm: (String) -> Unit
) : BaseDialog<DialogSetSignatureBinding>(context) {

    override fun createBinding(): DialogSetSignatureBinding = DialogSetSignatureBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.text = "修改签名"
        binding.contentText.setText(signature ?: "")
        binding.contentText.setSelection(binding.contentText.text.length)
        binding.noButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            // The dialog is dismissed before onConfirm runs, and the text is then read from the
            // binding it still holds. Input made only of spaces becomes an empty string.
            dismiss()
            onConfirm(binding.contentText.text.toString().trim())
        }
    }
}
