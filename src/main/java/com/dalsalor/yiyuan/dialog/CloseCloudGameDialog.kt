/*
 * Confirm dialog for leaving a cloud game, built on the shared cloud-to-app layout with its own
 * fixed texts. The choice is reported as true or false through callback.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogCloudToAppBinding

/**
 * 退出云游戏确认：确定时回调true（由调用方结束云游戏并关闭弹框），取消时回调false并关闭
 */
class CloseCloudGameDialog(
    context: Context,
    private val callback: (Boolean) -> Unit
) : BaseDialog<DialogCloudToAppBinding>(context) {

    override fun createBinding(): DialogCloudToAppBinding = DialogCloudToAppBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "退出云游戏"
        binding.tvContent.text = "退出后将结束本次云游戏，确定退出吗？"
        binding.subtitle.text = "退出"
        binding.tvCancel.text = "取消"
        // Confirming does not dismiss; callback(true) runs with the dialog still showing, and
        // closing it is left to the callback's owner.
        binding.subtitle.setOnClickListener { callback(true) }
        binding.tvCancel.setOnClickListener {
            // Cancel reports false first and then closes the dialog itself.
            callback(false)
            dismiss()
        }
    }
}
