package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun.getColor
import com.dalsalor.yiyuan.R

/**
 * 清空聊天记录确认框：标题由调用方给出，确定键为主题色
 */
class NimClearRecordDialog(context: Context, ok: OKDialog.Callback, val title: String) : OKDialog(context, ok) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            titleText.text = title
            titleText.typeface = Typeface.DEFAULT_BOLD
            contentText.isVisible = false
            confirmText.text = "清空"
            confirmText.setTextColor(R.color.appColor.getColor())
            cancelText.text = "取消"
        }
    }
}
