package com.dalsalor.yiyuan.main.community

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.manager.UserManager
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** The backend stand-in on the community and chat answers (src/test/resources/community), and the waits these tests share. */
object CommunityBackend {

    fun start(): LocalBackend {
        val folder = File(CommunityBackend::class.java.getResource("/community")!!.toURI())
        val backend = LocalBackend(folder, 0)
        System.setProperty("yiyuan.baseUrl", backend.url())
        return backend
    }

    /** Runs the main looper until cond holds (answers come back on other threads), at most 10 s. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The last request whose path ends with path, after waiting for it. */
    fun request(backend: LocalBackend, path: String, after: Int = 0): LocalBackend.Received {
        waitFor("request $path") { backend.requests().drop(after).any { it.path.endsWith(path) } }
        return backend.requests().drop(after).last { it.path.endsWith(path) }
    }

    fun logIn() {
        UserManager.getInstance().saveLoginData(LoginData().apply { token = "tok-1" })
        UserManager.getInstance().updateUserData(UserData().apply { id = 7; username = "player1"; nickname = "Player" })
    }

    fun logOut() {
        UserManager.getInstance().logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Gives the emulated device a network with internet access (Robolectric's has none by default). */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The data binding set as the activity's content. */
    fun <T : ViewDataBinding> Activity.contentBinding(): T =
        DataBindingUtil.getBinding<T>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Whether a shown TextView under root holds exactly text. */
    fun hasText(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text && root.isShown
        is ViewGroup -> (0 until root.childCount).any { hasText(root.getChildAt(it), text) }
        else -> false
    }

    /** The first view of type T under root. */
    inline fun <reified T : View> find(root: View): T? = find(root, T::class.java)

    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }
}
