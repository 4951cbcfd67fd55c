package com.syvonix.lib.applet.config

import android.content.Context
import com.syvonix.lib.applet.main.AppletHost
import com.syvonix.lib.applet.model.TabItemInfo
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain
import org.json.JSONObject
import java.io.File

/**
 * The applet's app.json: its pages, the window settings (global, and per page under
 * "page"/"<path>"/"window"), its tab bar and its switches.
 *
 * Keys read: entryPagePath, pages[], window{navigationBarBackgroundColor, navigationBarTextStyle,
 * navigationBarTitleText, navigationBarTitleFixed, navigationStyle, backgroundColor,
 * backgroundTextStyle, enablePullDownRefresh, disableScroll, pageOrientation, homeButton,
 * hideCloseButton, hideMoreButton}, tabBar{position, custom, list[{pagePath, text}]}, darkmode,
 * enableScreenShot, watermark{enable, extra}, appRuntimeDomain{service{request, upload, download,
 * socket}, business, whitelist, blacklist{domains}} (the domain lists the applet's requests are
 * checked against).
 */
class AppConfig(val appId: String) {

    private var appJson = JSONObject()

    var darkMode = false
        private set

    var enableScreenShot = true
        private set

    var enableWatermark = false
        private set

    var watermarkExtra: String? = null
        private set

    var appRuntimeDomain: AppRuntimeDomain? = null
        private set

    private var showBackToHomePage = false

    /** Reads app.json (null or malformed text leaves the defaults). */
    fun initConfig(context: Context, appJsonText: String?) {
        appJson = try {
            if (appJsonText.isNullOrBlank()) JSONObject() else JSONObject(appJsonText)
        } catch (e: Exception) {
            JSONObject()
        }
        darkMode = appJson.optBoolean("darkmode", false)
        enableScreenShot = appJson.optBoolean("enableScreenShot", true)
        val watermark = appJson.optJSONObject("watermark")
        enableWatermark = watermark?.optBoolean("enable", false) ?: false
        watermarkExtra = watermark?.optString("extra")?.takeIf { it.isNotEmpty() }
        appRuntimeDomain = appJson.optJSONObject("appRuntimeDomain")?.let { gSon.fromJson(it.toString(), AppRuntimeDomain::class.java) }
        AppletHost.getLaunchState().getConfig().setLoaded(true)
    }

    /** Folder of the applet's unpacked package. */
    fun getMiniAppSourcePath(context: Context): String = File(context.filesDir, "applets/$appId").absolutePath

    /**
     * The page file of url: no leading '/', the query dropped when removeQuery, ".html" added to
     * the path when missing ("/pages/a?x=1" -> "pages/a.html").
     */
    fun getPath(url: String?, removeQuery: Boolean): String {
        var path = url.orEmpty().trim().removePrefix("/")
        val query = path.substringAfter("?", "")
        path = path.substringBefore("?")
        if (path.isNotEmpty() && !path.endsWith(".html")) path += ".html"
        return if (removeQuery || query.isEmpty()) path else "$path?$query"
    }

    private fun rootPath(): String {
        val entry = appJson.optString("entryPagePath")
        if (entry.isNotEmpty()) return getPath(entry, true)
        return getPath(appJson.optJSONArray("pages")?.optString(0), true)
    }

    fun isRootPath(url: String?): Boolean = getPath(url, true) == rootPath()

    private fun tabBar(): JSONObject? = appJson.optJSONObject("tabBar")

    fun getTabItemList(): List<TabItemInfo>? {
        val list = tabBar()?.optJSONArray("list") ?: return null
        return (0 until list.length()).mapNotNull { i ->
            list.optJSONObject(i)?.let { TabItemInfo(getPath(it.optString("pagePath"), true), it.optString("text")) }
        }
    }

    fun isTabPage(url: String?): Boolean {
        val path = getPath(url, true)
        return getTabItemList()?.any { it.pagePath == path } == true
    }

    fun isTopTabBar(): Boolean = tabBar()?.optString("position") == "top"

    fun isCustomTabBar(): Boolean = tabBar()?.optBoolean("custom", false) == true

    /** The window settings of url: its own ("page"/path/"window") over the global ones. */
    private fun windowValue(url: String?, key: String): Any? {
        val pages = appJson.optJSONObject("page")
        val path = getPath(url, true)
        val own = (pages?.optJSONObject(path) ?: pages?.optJSONObject(path.removeSuffix(".html")))
            ?.optJSONObject("window")
        if (own != null && own.has(key)) return own.opt(key)
        val global = appJson.optJSONObject("window")
        return if (global != null && global.has(key)) global.opt(key) else null
    }

    private fun windowString(url: String?, key: String, default: String): String =
        (windowValue(url, key) as? String)?.takeIf { it.isNotEmpty() } ?: default

    private fun windowBoolean(url: String?, key: String): Boolean = windowValue(url, key) as? Boolean ?: false

    fun getBackgroundColor(context: Context, url: String?): String = windowString(url, "backgroundColor", "#ffffff")

    fun getBackgroundTextStyle(context: Context, url: String?): String = windowString(url, "backgroundTextStyle", "dark")

    fun getNavigationBarBackgroundColor(context: Context, url: String?): String =
        windowString(url, "navigationBarBackgroundColor", "#000000")

    fun getNavigationBarTextStyle(context: Context, url: String?): String =
        windowString(url, "navigationBarTextStyle", "white")

    fun getNavigationBarTitleText(url: String?): String = windowString(url, "navigationBarTitleText", "")

    fun isNavigationBarTitleFixed(url: String?): Boolean = windowBoolean(url, "navigationBarTitleFixed")

    /** "default" or "custom" (the page draws its own navigation bar). */
    fun getNavigationStyle(url: String?): String = windowString(url, "navigationStyle", "default")

    /** "portrait", "landscape" or "auto". */
    fun getPageOrientation(url: String?): String = windowString(url, "pageOrientation", "portrait")

    fun isEnablePullDownRefresh(url: String?): Boolean = windowBoolean(url, "enablePullDownRefresh")

    fun isDisableScroll(url: String?): Boolean = windowBoolean(url, "disableScroll")

    fun isHideNavigationBarCloseButton(url: String?): Boolean = windowBoolean(url, "hideCloseButton")

    fun isHideNavigationBarMoreButton(url: String?): Boolean = windowBoolean(url, "hideMoreButton")

    /**
     * A home button shows on a page that is neither the root nor a tab page, once the applet was
     * relaunched away from its root, unless the page's window turns it off (homeButton false).
     */
    fun isEnableHomeButton(url: String?): Boolean =
        showBackToHomePage && !isRootPath(url) && !isTabPage(url) && windowValue(url, "homeButton") != false

    fun setShowBackToHomePage(show: Boolean) {
        showBackToHomePage = show
    }
}
