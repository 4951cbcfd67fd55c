package com.dalsalor.yiyuan

import app.utils.AppConfig2
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * Robolectric's StatFs answers 0 free bytes for a path nobody registered, so every download would stop
 * with "手机内存不足": registers the phone's storage (the external storage the app downloads to, as the
 * app first read it) with the host disk's sizes, as a phone reports its own.
 */
object PhoneStorage {
    fun register() {
        val root = File(AppConfig2.downloadDir).parentFile!!.apply { mkdirs() }
        fun blocks(bytes: Long) = (bytes / ShadowStatFs.BLOCK_SIZE).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        ShadowStatFs.registerStats(root, blocks(root.totalSpace), blocks(root.freeSpace), blocks(root.usableSpace))
    }
}
