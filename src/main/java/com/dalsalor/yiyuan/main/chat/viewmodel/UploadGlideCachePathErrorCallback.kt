package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting upload with a failed result carrying the error message.
 */
internal class UploadGlideCachePathErrorCallback(private val result: CancellableContinuation<BaseDataListModel<String>>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // e.message may be null, and the caller receives a failed result rather than an exception.
        result.resume(BaseDataListModel.onFail(e.message))
    }
}
