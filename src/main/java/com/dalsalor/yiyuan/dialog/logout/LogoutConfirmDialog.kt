package com.dalsalor.yiyuan.dialog.logout

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogLogoutConfirmBinding
import com.dalsalor.yiyuan.dialog.BaseDialog

/**
 * 注销账号的最后确认：取消关闭，确认交给 setOnConfirmListener 设置的回调
 */
class LogoutConfirmDialog(context: Context) : BaseDialog<DialogLogoutConfirmBinding>(context) {

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun createBinding(): DialogLogoutConfirmBinding = DialogLogoutConfirmBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { onConfirm?.invoke() }
    }
}
