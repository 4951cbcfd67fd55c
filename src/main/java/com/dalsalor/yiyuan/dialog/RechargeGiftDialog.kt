/*
 * Prompt about using a recharge code in a game, with fixed texts. Both buttons only notify the
 * RechargeGiftListener.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBinding

/**
 * 充值码礼包提示框：确认（打开游戏）与取消都交给调用方处理
 */
class RechargeGiftDialog(context: Context, private val listener: RechargeGiftListener) :
    BaseDialog<DialogRechargeGiftBinding>(context) {

    /**
     * Neither method is followed by dismiss, so the implementer must close the dialog itself.
     */
    interface RechargeGiftListener {
        fun onConfirm()
        fun cancel()
    }

    override fun createBinding() = DialogRechargeGiftBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvContent.text = "充值码需在游戏内使用，是否打开游戏？"
        binding.tvCancel.text = "取消"
        binding.tvConfirm.text = "打开游戏"
        // Tapping either button leaves the dialog open.
        binding.tvCancel.setOnClickListener { listener.cancel() }
        binding.tvConfirm.setOnClickListener { listener.onConfirm() }
    }
}
