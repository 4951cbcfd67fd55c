package com.dalsalor.yiyuan.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.dalsalor.yiyuan.app.BTApp

/**
 * 设备规格（字节）：总内存、数据分区总容量
 */
object DeviceSpecUtils {

    @JvmStatic
    fun getRamSize(): Long {
        val info = ActivityManager.MemoryInfo()
        (BTApp.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info.totalMem
    }

    @JvmStatic
    fun getDiskSize(): Long = StatFs(Environment.getDataDirectory().path).totalBytes
}
