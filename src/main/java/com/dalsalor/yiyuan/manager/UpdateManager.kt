/*
 * Installs a local package file through InstallHelper, or shows a toast naming the path when the
 * file does not exist.
 */
package com.dalsalor.yiyuan.manager

import android.app.Activity
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.main.helper.InstallHelper
import java.io.File

/**
 * 用本地安装包走一遍更新安装（调试面板）：文件存在时交给系统安装器
 */
class UpdateManager private constructor() {

    fun checkUpdate(activity: Activity, filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            ToastUtil2.showToast("文件不存在：$filePath")
            return
        }
        InstallHelper.getInstance().install(file)
    }

    companion object {
        private val INSTANCE by lazy { UpdateManager() }

        /**
         * Not marked JvmStatic, so Java callers reach it through the companion.
         */
        fun getInstance(): UpdateManager = INSTANCE
    }
}
