package com.syvonix.lib.applet.main

import android.content.Context
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.rest.model.Package
import org.json.JSONObject
import java.io.File

/**
 * The parameters the applet was started with, as the first page reads them once: its launch
 * query ("a=1&b=2") and where it was opened from.
 */
class StartParams(var launchParams: String?, var referrerInfo: JSONObject?)

/**
 * How the applet's pages are built: with native navigation one page frame (page-frame.html at
 * the package root) gets each page's html injected; otherwise every page is its own html file.
 */
class NavigationConfig(private val appletDir: () -> File?) {
    fun isNativeNavigation(): Boolean = appletDir()?.let { File(it, "page-frame.html").isFile } == true
}

/**
 * Finds the packages a page needs in the unpacked applet: the main package and the
 * subpackage (app.json subpackages) whose root holds the page.
 */
class PackageLoader(private val appletDir: () -> File?) {

    fun loadPackages(url: String, callback: FinCallback<List<Package>>) {
        val dir = appletDir()
        val appJson = dir?.let { File(it, "app.json") }
        if (appJson == null || !appJson.isFile) {
            callback.onError(13001, null)
            return
        }
        val json = JSONObject(appJson.readText())
        val subpackages = json.optJSONArray("subpackages") ?: json.optJSONArray("subPackages")
        val packages = ArrayList<Package>()
        packages.add(Package("__APP__", "", null, false, null, null, null))
        for (i in 0 until (subpackages?.length() ?: 0)) {
            val sub = subpackages!!.optJSONObject(i) ?: continue
            val root = sub.optString("root").trim('/')
            if (root.isEmpty() || !url.trimStart('/').startsWith("$root/")) continue
            if (!File(dir, root).isDirectory) {
                callback.onError(13001, null)
                return
            }
            packages.add(Package(sub.optString("name", root), root, null, sub.optBoolean("independent"), null, null, null))
        }
        callback.onSuccess(packages)
    }
}

/** Gives the pages their web views, made in the applet's screen. */
class PageWebViewPool {
    private var context: Context? = null

    fun attach(context: Context) {
        this.context = context
    }

    fun obtain(): PageWebView = PageWebView(context ?: error("PageWebViewPool is not attached"))
}

/** The pages the applet opened, in order. */
class PageRecorder {
    private val pages = ArrayList<String>()

    fun recordPage(path: String) {
        pages.add(path)
    }

    fun getPages(): List<String> = pages.toList()
}
