package com.dalsalor.yiyuan.main

import android.os.Looper
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.manager.UserManager
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLDecoder

/** The backend stand-in on src/test/resources/services (vouchers, games, gifts, messages, welfare, web, cloud, feedback). */
object ServicesBackend {
    private var backend: LocalBackend? = null
    private var mark = 0
    private lateinit var folder: File
    private val written = ArrayList<File>()

    /** Starts the stand-in once and points the app at it; call before the Application is created (@BeforeClass). */
    fun start(): LocalBackend {
        folder = File(ServicesBackend::class.java.getResource("/services")!!.toURI())
        val b = backend ?: LocalBackend(folder, 0).also { backend = it }
        System.setProperty("yiyuan.baseUrl", b.url())
        clear()
        return b
    }

    /** Forgets the requests received so far and the answers set by [answer]. */
    fun clear() {
        mark = backend!!.requests().size
        written.forEach { it.delete() }
        written.clear()
    }

    /** Answers [path] (e.g. "appapi/gift/getgiftlist") with [json] until the next [clear], over the data folder's file. */
    fun answer(path: String, json: String) {
        for (method in listOf("GET", "POST")) {
            written.add(File(folder, path.trim('/').replace('/', '_') + ".$method.json").also { it.writeText(json) })
        }
    }

    /** The requests received on a path ending with [suffix] since the last [clear]. */
    fun received(suffix: String): List<LocalBackend.Received> =
        backend!!.requests().drop(mark).filter { it.path.endsWith(suffix) }

    /** Waits for a request on a path ending with [suffix] and returns the last one. */
    fun request(suffix: String): LocalBackend.Received {
        waitFor("request $suffix") { received(suffix).isNotEmpty() }
        return received(suffix).last()
    }

    /** The query parameters of a request, decoded. */
    fun query(r: LocalBackend.Received): Map<String, String> = (r.query ?: "").split('&').filter { it.isNotEmpty() }
        .associate { p -> p.substringBefore('=') to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8") }

    /** Runs the main looper until [cond] holds (answers come back on other threads), at most 10 s. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what (last toast: ${lastToast()})")
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    @Suppress("DEPRECATION")
    fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.let { toast ->
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (toast.view as? android.view.ViewGroup)?.let { texts(it).joinToString(" ") }
    }

    /** Puts the test device online (Robolectric's default network has no internet capability). */
    fun online() {
        val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun logIn(auth: Boolean = true) {
        UserManager.getInstance().saveLoginData(LoginData().apply { token = "tok-1" })
        UserManager.getInstance().updateUserData(UserData().apply {
            id = 7; username = "player1"; nickname = "Player"; mobile = "13812345678"; isAuth = auth
        })
    }

    fun logOut() {
        UserManager.getInstance().logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the shown TextViews under [view]. */
    fun texts(view: android.view.View): List<String> = when {
        view.visibility != android.view.View.VISIBLE -> emptyList()
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** A private field of the object under test (its binding, its view model ...). */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(owner: Any, name: String): T {
        var c: Class<*>? = owner.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(owner) as T }
            c = c.superclass
        }
        error("no field $name")
    }
}
