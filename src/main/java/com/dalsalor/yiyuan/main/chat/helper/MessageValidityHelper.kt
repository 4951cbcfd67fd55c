/*
 * Asks the server whether a shared item is still valid and returns the answer as a suspend result.
 * It builds query parameters from the id and the type, then calls checkShareStatus. It observes
 * the reply on the main thread and resumes the coroutine with a string.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import kotlinx.coroutines.suspendCancellableCoroutine
import app.thread.MainThreadSchedulers
import kotlin.coroutines.resume

object MessageValidityHelper {

    /**
     * 检查消息有效性
     * 有效时返回空字符串, 否则返回提示信息
     */
    @SuppressLint("CheckResult")
    suspend fun checkMessageValidity(id: String, type: Int) =
        suspendCancellableCoroutine<String> { continuation ->
            val params = mutableMapOf<String, Any>(
                "type" to type
            )

            // type 为 3 时传 commentUrl, 其余传 id
            if (type == 3) {
                params["commentUrl"] = id
            } else {
                params["id"] = id
            }

            // The result is delivered on the main thread, whichever thread the request ran on.
            BTApp.getInstances()
                .httpServer
                .checkShareStatus(BasePresenter.setGetParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                    {
                        // For example, a failed check resumes with the server's message, so
                        // callers treat any non-empty string as the reason to show.
                        if (it.isSuccess) {
                            continuation.resume("")
                        } else {
                            continuation.resume(it.message)
                        }
                    },
                    {
                        // Any request error also resumes normally, with a fixed message instead of
                        // an exception.
                        continuation.resume("该信息已失效")
                    }
                )
        }
}
