package com.dalsalor.yiyuan.main

import android.os.Looper
import com.dalsalor.yiyuan.backend.LocalBackend
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files
import java.time.Duration

/** The backend stand-in on a copy of src/test/resources/store, shared by the tests of the home feed, game pages, search and downloads. */
object StoreBackend {
    private var backend: LocalBackend? = null
    private val source = File("src/test/resources/store")
    private val dir: File = Files.createTempDirectory("store").toFile().also { source.copyRecursively(it) }

    /** Starts the stand-in once and points the app at it; call before the Application is created. */
    fun start(): LocalBackend {
        val b = backend ?: LocalBackend(dir, 0).also { backend = it }
        System.setProperty("yiyuan.baseUrl", b.url())
        return b
    }

    /** Answers [path] (e.g. "version/check") with [json] until the next [clear]. */
    fun answer(path: String, json: String) = File(dir, "appapi_${path.replace('/', '_')}.json").also { added += it }.writeText(json)

    private val added = mutableListOf<File>()

    /** The device is online (Robolectric's network has no capabilities by default). */
    fun online() {
        val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The user has granted the storage permission the app asks before saving or downloading. */
    fun grantStorage() = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)

    /** The requests received on a path ending with [suffix] since the last [clear]. */
    fun received(suffix: String): List<LocalBackend.Received> =
        backend!!.requests().drop(mark).filter { it.path.endsWith(suffix) }

    private var mark = 0
    fun clear() {
        mark = backend!!.requests().size
        added.forEach { f -> File(source, f.name).takeIf { it.exists() }?.copyTo(f, true) ?: f.delete() }
        added.clear()
    }

    /** The query parameters of a request as a map (decoded). */
    fun query(r: LocalBackend.Received): Map<String, String> = (r.query ?: "").split('&').filter { it.isNotEmpty() }
        .associate { p -> p.substringBefore('=') to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8") }

    /** The texts of the shown TextViews under [view]. */
    fun texts(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The JSON body of a request. */
    fun body(r: LocalBackend.Received): com.google.gson.JsonObject = com.google.gson.JsonParser.parseString(r.body).asJsonObject

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    @Suppress("DEPRECATION")
    fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
        ?.findViewById<android.widget.TextView>(com.dalsalor.yiyuan.R.id.text)?.text?.toString()

    /** A private field of the screen under test (its view binding, its view model ...). */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(owner: Any, name: String): T {
        var c: Class<*>? = owner.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(owner) as T }
            c = c.superclass
        }
        error("no field $name")
    }

    /** Runs the main looper until [condition] holds (answers come on other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
