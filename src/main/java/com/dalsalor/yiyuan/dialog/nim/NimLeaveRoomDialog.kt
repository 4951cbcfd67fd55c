/*
 * Turns the shared OKDialog layout into a titled confirm and cancel prompt. After the parent's
 * onCreate, it overwrites the title and body text, shows the body and restyles both buttons. It
 * passes ok straight to OKDialog and adds no click handling of its own.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.utils.extension.ResExpFun.getColor
import com.dalsalor.yiyuan.R

class NimLeaveRoomDialog(context: Context, ok: OKDialog.Callback, val title: String, val content: String) : OKDialog(context, ok) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so that anything the parent's onCreate sets on these views is overwritten by
        // the values below, not the other way round.
        super.onCreate(savedInstanceState)
        binding.apply {
            titleText.text = title
            titleText.typeface = Typeface.DEFAULT_BOLD
            // Made visible explicitly so the body shows even if the base layout hides it.
            contentText.isVisible = true
            contentText.text = content
            contentText.setTextColor(ContextCompat.getColor(context, R.color.caozuoText))
            confirmText.text = "确定"
            confirmText.setTextColor(R.color.appColor.getColor())
            cancelText.text = "取消"
        }
    }
}
