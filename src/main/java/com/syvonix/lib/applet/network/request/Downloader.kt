package com.syvonix.lib.applet.network.request

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs one download per url at a time. A request for a url already being fetched waits; when the
 * running one succeeds all waiting requests get its result, when it fails its caller is told and
 * the next waiting request is tried.
 */
class Downloader<T> {

    private val running = HashMap<String, MutableList<DownloadRequest<T>>>()

    private val scheduler by lazy { Executors.newSingleThreadScheduledExecutor() }

    /** Starts [request] with [start] unless its url is already being fetched. */
    fun download(request: DownloadRequest<T>, start: () -> Unit) {
        synchronized(running) {
            val queue = running[request.url]
            if (queue != null) {
                queue.add(request)
                return
            }
            running[request.url] = mutableListOf(request)
        }
        start()
    }

    /** Tells [request]'s caller of the failure and starts the next waiting request with [retry]. */
    fun fail(code: Int, message: String, request: DownloadRequest<T>, retry: (DownloadRequest<T>) -> Unit) {
        val next = synchronized(running) {
            val queue = running[request.url]
            queue?.remove(request)
            if (queue.isNullOrEmpty()) {
                running.remove(request.url)
                null
            } else {
                queue[0]
            }
        }
        request.callback?.onError(code, message)
        if (next != null) retry(next)
    }

    /** Hands [result] to [request] and to every request waiting on its url, after [delayMs]. */
    fun deliver(request: DownloadRequest<T>, result: T, delayMs: Long) {
        val waiting = synchronized(running) {
            running.remove(request.url) ?: mutableListOf(request)
        }
        if (request !in waiting) waiting.add(0, request)
        scheduler.schedule({
            waiting.forEach { it.callback?.onSuccess(result) }
        }, delayMs, TimeUnit.MILLISECONDS)
    }
}
