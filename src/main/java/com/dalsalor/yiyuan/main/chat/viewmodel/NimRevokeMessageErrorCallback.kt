package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting revoke request with a result carrying code -1 when it fails.
 */
internal class NimRevokeMessageErrorCallback(private val continuation: CancellableContinuation<ApiResult>) :
    (Throwable) -> Unit {
    /**
     * The continuation type is non-null, so failure becomes code -1 and callers must check the
     * code.
     */
    override fun invoke(e: Throwable) {
        continuation.resume(ApiResult().apply { this.code = -1 })
    }
}
