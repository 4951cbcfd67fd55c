package com.syvonix.lib.applet.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import java.io.File

/** The file:// url of a local path. */
fun getFileUrl(path: String): String = File(path).toURI().toString().removeSuffix("/")

/** A text file's content (UTF-8). */
fun readContent(file: File): String = file.readText()

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs action on the main thread after delayMillis. */
fun runDelayed(delayMillis: Long, action: () -> Unit) {
    mainHandler.postDelayed(action, delayMillis)
}

/** Hides the soft keyboard of the activity's focused view. */
fun hideSoftInput(context: Context) {
    val activity = context as? Activity ?: return
    val view = activity.currentFocus ?: activity.window.decorView
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard of this (activity) context. */
fun Context.hideKeyboard() = hideSoftInput(this)
