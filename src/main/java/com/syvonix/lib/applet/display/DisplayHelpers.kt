package com.syvonix.lib.applet.display

import android.app.UiModeManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Gives a task weak access to its subject: ref.get() is null once the subject is collected. */
class WeakHolder<T>(val ref: WeakReference<T>)

/** Runs tasks off the main thread. */
object AsyncExecutor {
    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun submit(task: () -> Unit): Future<Unit> = executor.submit<Unit> { task() }
}

object MainHandlerHolder {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}

object ToastHelper {
    fun showToast(context: Context, message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToastRes(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}

object UiModeHelper {
    fun getUiModeManager(service: Any?): UiModeManager = service as UiModeManager
}

/** Status bar and window colours of the applet's screen. */
object WindowHelper {

    /**
     * Lays the content out under a status bar of statusBarColor (transparent when null), sets
     * the window background to windowColor when given, and hides the status bar when fullScreen.
     */
    @Suppress("DEPRECATION")
    fun fullScreenOnBySystemUiFlags(window: Window, statusBarColor: Int?, windowColor: Int?, fullScreen: Boolean) {
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (fullScreen) flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        setStatusBarTransparent(window, statusBarColor, windowColor)
    }

    /** Status bar drawn in statusBarColor (transparent when null); window background windowColor. */
    fun setStatusBarTransparent(window: Window, statusBarColor: Int?, windowColor: Int?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor ?: Color.TRANSPARENT
        }
        windowColor?.let { window.setBackgroundDrawable(ColorDrawable(it)) }
    }
}
