package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.base.ApiResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting mute request with null when it fails.
 */
internal class NimMuteSomeoneErrorCallback(private val continuation: CancellableContinuation<ApiResult?>) :
    (Throwable) -> Unit {
    /**
     * The Throwable is dropped, so callers only see null and cannot tell failure causes apart.
     */
    override fun invoke(e : Throwable) {
        continuation.resume(null)
    }
}
