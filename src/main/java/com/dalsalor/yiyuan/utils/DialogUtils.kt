package com.dalsalor.yiyuan.utils

import android.app.Dialog

/**
 * 弹框相关的小工具
 */
object DialogUtils {

    /**
     * 弹框存在且正在显示时返回true
     */
    @JvmStatic
    fun isShowing(dialog: Dialog?): Boolean = dialog?.isShowing == true
}
