/*
 * Turns a failed answer-count request into a null result for the coroutine suspended on it.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting answer-count request with null when it fails.
 */
internal class NimQuestionAnswerCountErrorCallback(private val continuation: CancellableContinuation<BaseDataListModel<AnswerCountBean>?>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The throwable is dropped, so callers see only null, never the cause.
        continuation.resume(null)
    }
}
