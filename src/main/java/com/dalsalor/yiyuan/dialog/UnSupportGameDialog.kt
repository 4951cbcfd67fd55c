/*
 * Dialog that explains which games cannot use the money card, with fixed title, content and button
 * texts; the button only closes it. The constructor is private, so show is the only way it is
 * opened.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogUnSupportGameBinding

/**
 * 省钱卡不可用游戏说明弹窗
 */
class UnSupportGameDialog private constructor(context: Context, private val type: Int) :
    BaseDialog<DialogUnSupportGameBinding>(context) {

    override fun createBinding() = DialogUnSupportGameBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "不可用游戏名单"
        binding.tvContent.text = "部分游戏不支持使用省钱卡，以游戏详情页标注为准"
        binding.tvClose.text = "知道了"
        binding.tvClose.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Each call creates and shows a new dialog.
         */
        fun show(context: Context, type: Int) {
            UnSupportGameDialog(context, type).show()
        }
    }
}
