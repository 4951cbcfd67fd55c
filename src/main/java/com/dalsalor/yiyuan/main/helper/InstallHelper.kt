/*
 * Passes a downloaded package file to the system installer as a FileProvider content URI, using
 * the application context. One shared instance is used.
 */
package com.dalsalor.yiyuan.main.helper

import android.content.Intent
import androidx.core.content.FileProvider
import com.dalsalor.yiyuan.app.BTApp
import java.io.File

/**
 * 调起系统安装器安装下载好的安装包
 */
class InstallHelper private constructor() {

    companion object {
        private val INSTANCE = InstallHelper()

        @JvmStatic
        fun getInstance(): InstallHelper = INSTANCE
    }

    /** 安装包经 FileProvider（authority：包名.fileprovider）交给安装器 */
    fun install(file: File) {
        val context = BTApp.getContext()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
