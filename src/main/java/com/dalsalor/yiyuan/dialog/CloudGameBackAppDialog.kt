/*
 * Dialog that asks whether to go back to the app while the cloud game keeps running, using the
 * shared cloud-to-app layout. Both buttons report the choice through callback and then close.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogCloudToAppBinding

/**
 * 云游戏最小化后询问是否回到APP（游戏在云端继续挂机）；确定/取消都回调后关闭
 */
class CloudGameBackAppDialog(
    context: Context,
    private val callback: (Boolean) -> Unit
) : BaseDialog<DialogCloudToAppBinding>(context) {

    override fun createBinding(): DialogCloudToAppBinding = DialogCloudToAppBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "返回APP"
        binding.tvContent.text = "游戏将在云端继续挂机运行，可随时从悬浮球回到游戏"
        binding.subtitle.text = "确定"
        binding.tvCancel.text = "取消"
        // callback runs before dismiss, so it executes while the dialog is still on screen;
        // callback(true) marks the confirm button and callback(false) marks cancel.
        binding.subtitle.setOnClickListener {
            callback(true)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            callback(false)
            dismiss()
        }
    }
}
