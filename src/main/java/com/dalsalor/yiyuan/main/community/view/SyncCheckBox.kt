/*
 * A check box whose listener setter receives just the checked state.
 */
package com.dalsalor.yiyuan.main.community.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * "同步到动态"勾选框，回调只带勾选状态
 */
class SyncCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        // Wraps the lambda in the platform listener, which replaces any listener set earlier.
        super.setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
    }
}
