/*
 * Hands a successful answer-count response, unchanged, to the coroutine suspended on the request.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting answer-count request with the server's result.
 */
internal class NimQuestionAnswerCountSuccessCallback(private val continuation: CancellableContinuation<BaseDataListModel<AnswerCountBean>>)
    : (BaseDataListModel<AnswerCountBean>) -> Unit {
    override fun invoke(baseModel: BaseDataListModel<AnswerCountBean>) {
        // A continuation may be resumed once; a second resume on it throws IllegalStateException.
        continuation.resume(baseModel)
    }
}
