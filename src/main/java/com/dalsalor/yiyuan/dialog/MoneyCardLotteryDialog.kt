/*
 * Dialog for a limited-time money card offer. Its three buttons all close it, two of them also
 * call a MoneyCardLotteryListener method, and every dismissal reports close. The bean parameter is
 * not read by this code.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardLimitActivitiesBean
import com.dalsalor.yiyuan.databinding.DialogMoneyCardLotteryBinding
import lottery.MoneyCardLotteryListener

/**
 * 省钱卡限时活动弹窗：确认购买活动卡，点卡片打开购买弹窗，关闭时回调 close
 */
class MoneyCardLotteryDialog(
    context: Context,
    private val bean: MoneyCardLimitActivitiesBean,
    private val listener: MoneyCardLotteryListener
) : BaseDialog<DialogMoneyCardLotteryBinding>(context) {

    override fun createBinding() = DialogMoneyCardLotteryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so close runs on every dismissal, including the back key and both action
        // buttons below, not only the title's back button.
        setOnDismissListener { listener.close() }
        binding.moneyCardTitleBack.setOnClickListener { dismiss() }
        // Both action buttons dismiss before calling onConfirm or onClick, so close is also
        // triggered on these paths.
        binding.drawCardConfirm.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        binding.moneyCardConfirm.setOnClickListener {
            dismiss()
            listener.onClick()
        }
    }
}
