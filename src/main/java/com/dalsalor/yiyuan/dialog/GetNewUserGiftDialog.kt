/*
 * Dialog shown after the new-user gift is claimed. It shows the giftTotal value, closes on cancel,
 * and on confirm closes before running onConfirm.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogGetNewUserGiftBinding

/**
 * 新人礼包领取成功弹框：展示礼包总价值，“去查看”执行onConfirm（跳转福利中心）
 */
class GetNewUserGiftDialog(
    context: Context,
    private val giftTotal: Long,
    private val onConfirm: () -> Unit
) : BaseDialog<DialogGetNewUserGiftBinding>(context) {

    override fun createBinding(): DialogGetNewUserGiftBinding = DialogGetNewUserGiftBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mTvTitle.text = "领取成功"
        // giftTotal is inserted as a whole number, so 188 shows "已获得价值188元的新人礼包".
        binding.mTvContent.text = "已获得价值${giftTotal}元的新人礼包"
        binding.mTvCancel.setOnClickListener { dismiss() }
        binding.mTvConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
