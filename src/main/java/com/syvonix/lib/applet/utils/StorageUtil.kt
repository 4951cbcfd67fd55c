package com.syvonix.lib.applet.utils

import android.content.Context
import java.io.File

object StorageUtil {

    /**
     * The folder of an applet's unpacked package: filesDir/applets/[store/][framework version/]appId
     * (store and version only when set).
     */
    @JvmStatic
    fun getMiniAppSoDir(context: Context, storeName: String?, frameworkVersion: String?, appId: String): File {
        val parts = listOf(storeName, frameworkVersion, appId).filter { !it.isNullOrEmpty() }
        return File(context.filesDir, "applets/" + parts.joinToString("/"))
    }
}
