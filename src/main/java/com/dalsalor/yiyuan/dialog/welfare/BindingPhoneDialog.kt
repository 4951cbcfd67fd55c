/*
 * Full-screen dialog that can't be closed by the back key or by touching outside it. The go button
 * dismisses it and passes true to resultCallback, while the icon only dismisses it without calling
 * back.
 */
package com.dalsalor.yiyuan.dialog.welfare

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogBindingPhoneBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog

/**
 * 绑定手机号弹窗
 */
class BindingPhoneDialog(context: Context) : BaseFullScreenDialog<DialogBindingPhoneBinding>(context) {

    /**
     * Must be assigned before the go button is tapped, or the lateinit access throws; this dialog
     * only ever passes true.
     */
    lateinit var resultCallback: (Boolean) -> Unit

    override fun createBinding(): DialogBindingPhoneBinding {
        return DialogBindingPhoneBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.gotoText.setOnClickListener {
            dismiss()
            resultCallback(true)
        }
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }
}
