package com.syvonix.lib.applet.utils

import java.util.concurrent.Future

/** A background task that reports its progress (in percent) while it runs and gives a result of type R. */
class ProgressTask<P, R> internal constructor() {

    @Volatile
    var progress: Int = 0
        internal set

    internal lateinit var future: Future<R>

    /** Waits for the result. */
    fun get(): R = future.get()
}
