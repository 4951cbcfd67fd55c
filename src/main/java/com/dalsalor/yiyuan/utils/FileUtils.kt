/*
 * Measures and deletes files and directories on disk.
 */
package com.dalsalor.yiyuan.utils

import java.io.File

/**
 * 文件大小与删除
 */
object FileUtils {

    /** 文件或目录的总字节数 */
    @JvmStatic
    fun getSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // Directories are summed recursively; when listFiles returns null, the directory counts as
        // 0.
        return file.listFiles()?.sumOf { getSize(it) } ?: 0
    }

    /**
     * Gives false for a null or missing dir, and false from deleteRecursively when any file could
     * not be removed.
     */
    @JvmStatic
    fun deleteDirectory(dir: File?): Boolean = dir != null && dir.exists() && dir.deleteRecursively()
}
