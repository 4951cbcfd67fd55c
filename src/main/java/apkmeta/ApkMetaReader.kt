/*
 * Reads an APK's application meta-data through the package manager into a string map, with null
 * values as empty text; without parsed info or meta-data the map itself is null.
 */
package apkmeta

import android.content.pm.PackageManager
import com.dalsalor.yiyuan.app.BTApp
import java.io.File

/**
 * 读取APK文件清单中application的meta-data
 */
object ApkMetaReader {

    class ApkMeta(val metadata: Map<String, String>?)

    fun read(apk: File): ApkMeta {
        val info = BTApp.getContext().packageManager.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_META_DATA)
        val bundle = info?.applicationInfo?.metaData ?: return ApkMeta(null)
        return ApkMeta(bundle.keySet().associateWith { bundle.get(it)?.toString() ?: "" })
    }
}
