/*
 * Tracks which downloaded games are installed, keyed by gameId. Each read of gamePackageMap walks
 * the download manager's tasks and adds or updates cached entries, checking installation only for
 * new or changed package names. Cached install flags stay as they are until refreshInstallState
 * checks one again. allInstalledPackNames filters that map to games still installed. Entries are
 * never removed.
 */
package com.dalsalor.yiyuan.utils

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.init.GamePackageName
import com.dalsalor.yiyuan.main.download.DownloadManager

/**
 * 设备上已安装的应用，以及下载过的游戏（gameId → 包名）是否已安装
 */
class InstalledPackageUtils private constructor() {

    /** 下载过且仍已安装的游戏的 gameId */
    val allInstalledPackNames: ArrayList<Int>
        get() = ArrayList(gamePackageMap.filterValues { it.isInstalled }.keys)

    /** 下载记录中有包名的游戏，按 gameId */
    val gamePackageMap: Map<Int, GamePackageName>
        get() {
            // Without a download manager or task list, the cache is returned unchanged.
            val tasks = DownloadManager.getInstance(BTApp.getContext())?.tasks ?: return cache
            for (task in tasks) {
                val packageName = task.packageName
                if (packageName.isNullOrEmpty()) continue
                val known = cache[task.gameId]
                // Install state is queried only for new or renamed packages, so a game uninstalled
                // later still reads as installed until refreshInstallState runs.
                if (known == null || known.packageName != packageName) {
                    cache[task.gameId] = GamePackageName(packageName, PackageUtils.isInstalled(BTApp.getContext(), packageName))
                }
            }
            // Callers get the live cache itself, so later reads update the same map.
            return cache
        }

    private val cache = HashMap<Int, GamePackageName>()

    fun getPackageMap(): Map<Int, GamePackageName> = gamePackageMap

    /** 重新检查该游戏是否已安装 */
    fun refreshInstallState(gameId: Int) {
        // A game not yet in the cache is ignored; reading gamePackageMap first adds it.
        val item = cache[gameId] ?: return
        item.isInstalled = PackageUtils.isInstalled(BTApp.getContext(), item.packageName)
    }

    companion object {
        private val INSTANCE by lazy { InstalledPackageUtils() }

        @JvmStatic
        fun getInstance(): InstalledPackageUtils = INSTANCE
    }
}
