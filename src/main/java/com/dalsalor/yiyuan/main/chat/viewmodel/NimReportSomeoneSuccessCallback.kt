package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting report request with the server's result.
 */
internal class NimReportSomeoneSuccessCallback(private val continuation: CancellableContinuation<ApiResult>) :
    (ApiResult) -> Unit {
    /**
     * If the waiting coroutine was already cancelled, this resume is ignored and the reply is
     * lost.
     */
    override fun invoke(baseModel: ApiResult) {
        continuation.resume(baseModel)
    }
}
