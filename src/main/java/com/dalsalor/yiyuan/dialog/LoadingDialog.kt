/*
 * Shows a caller-supplied view binding in a full-screen dialog that cannot be cancelled and does
 * not dim the content behind it.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

class LoadingDialog(context: Context,private val viewBinding: ViewBinding) : BaseFullScreenDialog<ViewBinding>(context) {
    override fun createBinding(): ViewBinding {
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flags and cancel settings are applied before super.onCreate runs the base setup.
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        super.onCreate(savedInstanceState)

    }
}
