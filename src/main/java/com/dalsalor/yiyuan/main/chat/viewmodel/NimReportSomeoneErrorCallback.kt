package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting report request with null when it fails.
 */
internal class NimReportSomeoneErrorCallback(private val continuation: CancellableContinuation<ApiResult?>) :
    (Throwable) -> Unit {
    /**
     * The failure detail is discarded, and the caller gets null instead of the Throwable.
     */
    override fun invoke(e: Throwable) {
        continuation.resume(null)
    }
}
