package com.dalsalor.yiyuan

import app.utils.AppConfig2
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * The phone's storage as a phone reports it. Robolectric's StatFs answers 0 free bytes for a path nobody
 * registered, so every download would stop with "手机内存不足": this registers the external storage the
 * app downloads to with the host disk's sizes. The app keeps the download folder it read first, while
 * Robolectric gives each test another external storage: this keeps the app's one.
 */
object PhoneStorage {
    fun register() {
        val root = File(AppConfig2.downloadDir).parentFile!!.apply { mkdirs() }
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        fun blocks(bytes: Long) = (bytes / ShadowStatFs.BLOCK_SIZE).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        ShadowStatFs.registerStats(root, blocks(root.totalSpace), blocks(root.freeSpace), blocks(root.usableSpace))
    }
}
