package com.dalsalor.yiyuan.main.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.manager.UserManager
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The backend stand-in on the account answers (src/test/resources/account/NAME), and the waits the account tests share. */
object AccountBackend {

    fun start(name: String = "ok"): LocalBackend {
        val folder = File(AccountBackend::class.java.getResource("/account/$name")!!.toURI())
        val backend = LocalBackend(folder, 0)
        System.setProperty("yiyuan.baseUrl", backend.url())
        return backend
    }

    /** Runs the main looper until cond holds (answers come back on other threads), at most 10 s. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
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

    /** The text of the last toast (the app's toasts carry their own view). */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: firstText(toast.view)
    }

    private fun firstText(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
        else -> null
    }

    fun logIn(mobile: String? = "13812345678", auth: Boolean = false) {
        UserManager.getInstance().saveLoginData(LoginData().apply { token = "tok-1" })
        UserManager.getInstance().updateUserData(UserData().apply {
            id = 7; username = "player1"; nickname = "Player"; this.mobile = mobile; isAuth = auth
        })
    }

    fun logOut() {
        UserManager.getInstance().logout()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
