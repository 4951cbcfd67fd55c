/*
 * Shows a full-screen notice that cannot be cancelled, displaying message; only the tvKnow button
 * closes it.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogGiftTipKnowBinding

class CommonTipKnowDialog(context: Context) : BaseFullScreenDialog<DialogGiftTipKnowBinding>(context) {

    /**
     * Must be assigned before show(), because onCreate reads it.
     */
    lateinit var message: String
    override fun createBinding() = DialogGiftTipKnowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.title.text = message
        binding.tvKnow.setOnClickListener { dismiss() }
    }
}
