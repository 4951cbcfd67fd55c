/*
 * Reuses OKDialog's layout as a title-only confirmation. After the parent's onCreate it replaces
 * the title with the passed text, hides the content text, and sets the button labels and the
 * confirm color.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R

class CancelReserveDialog(context: Context, ok: OKDialog.Callback, private val title: String) : OKDialog(context, ok) {


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These lines run after super.onCreate, so they take effect over any values the parent set
        // on the same views.
        binding.run {
            titleText.text = "" + title
            contentText.setTextColor(Color.parseColor("#141C20"))
            contentText.text = ""
            contentText.visibility = View.GONE
            contentText.textSize = 15f
            confirmText.text = "确定"
            confirmText.setTextColor(ResExpFun.getColor(R.color.appColor))
            cancelText.text = "取消"
        }
    }


}
