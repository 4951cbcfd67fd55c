package com.syvonix.lib.applet.utils

import android.content.Context
import com.syvonix.lib.applet.model.FinAppUnzippedInfo
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Where applets lie on disk. Archives: filesDir/applet_archives/[store/]<appId>/<version>/<appType>/<fileMd5>.
 * The unzipped package is the applet's source folder the pages are read from, filesDir/applets/<appId>
 * (AppConfig.getMiniAppSourcePath), with a record of the archive it came from.
 */
object FileUtils {

    private const val UNZIPPED_INFO = ".unzipped_info.json"

    @JvmStatic
    fun getAppDir(context: Context, storeName: String?, appId: String): File {
        val base = File(context.filesDir, "applet_archives")
        val storeDir = if (storeName.isNullOrBlank()) base else File(base, storeName)
        return File(storeDir, appId)
    }

    @JvmStatic
    fun getArchivePath(
        context: Context, storeName: String?, appId: String, appType: String, version: String, fileMd5: String
    ): String = File(getAppDir(context, storeName, appId), "$version/$appType/$fileMd5").absolutePath

    private fun getUnzippedDir(context: Context, appId: String): File =
        File(context.filesDir, "applets/$appId")

    /** What was last unzipped for the applet, or null if nothing was. */
    @JvmStatic
    fun getUnzippedInfo(context: Context, storeName: String?, frameworkVersion: String, appId: String): FinAppUnzippedInfo? {
        val file = File(getUnzippedDir(context, appId), UNZIPPED_INFO)
        if (!file.isFile) return null
        return try {
            val json = JSONObject(file.readText())
            FinAppUnzippedInfo(json.optString("appVersion"), json.optString("appType"), json.optString("appMd5"))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unzips [archive] into the applet's unzipped folder (emptied first) and records what it came
     * from. An entry whose name leads out of the folder fails the whole unzip.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun unzip(context: Context, archive: File, appId: String, info: FinAppUnzippedInfo): File {
        val dir = getUnzippedDir(context, appId)
        dir.deleteRecursively()
        dir.mkdirs()
        val root = dir.canonicalPath + File.separator
        ZipInputStream(archive.inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(dir, entry.name)
                if (!target.canonicalPath.startsWith(root)) throw IOException("Illegal zip entry ${entry.name}")
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
        File(dir, UNZIPPED_INFO).writeText(
            JSONObject().put("appVersion", info.appVersion).put("appType", info.appType).put("appMd5", info.appMd5).toString()
        )
        return dir
    }
}
