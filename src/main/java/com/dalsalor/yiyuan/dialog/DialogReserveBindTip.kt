/*
 * Dialog made only of the reserve-bind tip layout. No text or listeners are set in this code; they
 * come from BaseDialog and the inflated layout.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import com.dalsalor.yiyuan.databinding.DialogReserveBindTipBinding

/**
 * 预约成功但未绑定手机号/微信时的提示弹框，内容由布局给出，点击外部关闭
 */
class DialogReserveBindTip(context: Context) : BaseDialog<DialogReserveBindTipBinding>(context) {

    override fun createBinding(): DialogReserveBindTipBinding = DialogReserveBindTipBinding.inflate(layoutInflater)
}
