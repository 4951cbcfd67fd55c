package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting revoke request with the server's result.
 */
internal class NimRevokeMessageSuccessCallback(
    private val continuation: CancellableContinuation<ApiResult>
) : (ApiResult) -> Unit {

    /**
     * The server result is passed through unchanged, including any non-success code it carries.
     */
    override fun invoke(baseModel: ApiResult) {
        continuation.resume(baseModel)
    }
}
