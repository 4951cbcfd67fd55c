package com.syvonix.lib.applet.utils

import java.util.concurrent.Callable
import java.util.concurrent.Executors

object TaskUtils {

    private val executor by lazy { Executors.newCachedThreadPool() }

    /** Runs [block] in the background; what it reports through its updater is the task's progress. */
    @JvmStatic
    fun <R> runWithProgress(block: (ProgressUpdater) -> R): ProgressTask<Unit, R> {
        val task = ProgressTask<Unit, R>()
        task.future = executor.submit(Callable { block(ProgressUpdater { task.progress = it }) })
        return task
    }
}
