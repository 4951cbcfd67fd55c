/*
 * Single-button notice whose title, content and button label are all supplied by the caller. The
 * button closes the dialog and then runs onKnow.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.databinding.DialogTipCommonBinding

/**
 * 只有一个“知道了”按钮的提示框；点按钮关闭后回调 onKnow
 */
class TipCommonKnowDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val knowText: String,
    private val onKnow: () -> Unit
) : BaseDialog<DialogTipCommonBinding>(context) {

    override fun createBinding() = DialogTipCommonBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty title hides the title view entirely instead of showing a blank line.
        binding.titleText.isVisible = title.isNotEmpty()
        binding.titleText.text = title
        binding.contentText.text = content
        binding.knowText.text = knowText
        // dismiss runs before onKnow, so onKnow runs after the dialog has started closing.
        binding.knowText.setOnClickListener {
            dismiss()
            onKnow()
        }
    }
}
