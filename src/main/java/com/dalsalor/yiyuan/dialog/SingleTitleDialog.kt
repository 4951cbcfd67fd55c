/*
 * Confirm dialog with only a title. The ok button's label can be overridden, and ok closes the
 * dialog before running onConfirm, while no only closes it.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogSingleTitleBinding

/**
 * 只有标题的确认框：确认时关闭并回调 onConfirm，取消只关闭
 */
class SingleTitleDialog(
    context: Context,
    private val title: String,
    private val onConfirm: () -> Unit
) : BaseDialog<DialogSingleTitleBinding>(context) {

    /**
     * Null keeps the label defined in the layout.
     */
    private var confirmText: String? = null

    /**
     * The binding is inflated from the dialog's layoutInflater on first use.
     */
    override fun createBinding() = DialogSingleTitleBinding.inflate(layoutInflater)

    /**
     * Read only in onCreate, which runs on the first show, so call this before show.
     */
    fun setConfirmText(text: String): SingleTitleDialog {
        confirmText = text
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleText.text = title
        confirmText?.let { binding.okButton.text = it }
        binding.noButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
