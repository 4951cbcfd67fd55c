package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting mute request with the server's result.
 */
internal class NimMuteSomeoneSuccessCallback(
    private val continuation: CancellableContinuation<ApiResult>
) : (ApiResult) -> Unit {

    /**
     * Call at most once per instance; resuming the same continuation again throws
     * IllegalStateException.
     */
    override fun invoke(baseModel: ApiResult) {
        continuation.resume(baseModel)
    }
}
