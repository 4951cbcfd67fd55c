package com.dalsalor.yiyuan.utils

import android.content.Context
import java.io.File

/**
 * 应用私有存储目录
 */
object StorageUtils {

    /** 外部存储可用时用应用的外部 files 目录，否则用内部 files 目录 */
    @JvmStatic
    fun getStorageDir(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir
}
