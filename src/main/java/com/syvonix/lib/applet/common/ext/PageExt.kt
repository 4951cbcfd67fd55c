package com.syvonix.lib.applet.common.ext

import java.util.concurrent.Executors

private val executor by lazy { Executors.newCachedThreadPool() }

/** Runs action off the main thread. */
fun doAsync(action: () -> Unit) {
    executor.execute(action)
}

/** A page path as the package knows it: no leading slash and no query. */
fun buildUrl(path: String): String = path.substringBefore("?").removePrefix("/")

/** An error message as the user sees it. */
fun describe(message: String?): String = if (message.isNullOrBlank()) "Unknown error" else message
