package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import android.text.Html
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EditPostVM {

    /**
     * Fetches the top community config.
     */
    private suspend fun fetchCommunityConfig(
        objId: String,
        circleId: String,
        communityId: String,
    ): com.dalsalor.yiyuan.bean.base.BaseDataModel<com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean> =
        com.dalsalor.yiyuan.main.community.repository.EditDraftRepository
            .getCommunityConfig(
                circleId = circleId,
                homeOpt = "0",
                communityId = communityId,
                topicId = objId,
            )

    /** Fetches community room/sync config. */
    private suspend fun fetchCommunityRoomInfo(
        communityId: String,
    ): com.dalsalor.yiyuan.bean.base.BaseDataModel<com.dalsalor.yiyuan.bean.community.CommunitySyncConfig> {
        // Sent as the request body built from this single-entry map.
        val map = arrayMapOf("communityId" to communityId)
        val httpServerKt = BTApp.getInstances().httpServerKt
        return httpServerKt.getCommunityRoomInfo(BasePresenter.setPostParams(map))
    }

    /** Resets state and logs the exception. */
    private class ResetOnErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val vm: EditPostVM,
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            // State is reset before logging, so the screen recovers even if logging fails.
            vm.resetState()
            exception.printStackTrace()
        }
    }

    /** Same as ResetOnErrorHandler. */
    private class ResetOnErrorHandlerAlt(
        key: CoroutineExceptionHandler.Key,
        private val vm: EditPostVM,
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            vm.resetState()
            exception.printStackTrace()
        }
    }

    /**
     * Only logs; unlike the reset handlers, post state is left unchanged.
     */
    private class ExceptionLogger(
        key: CoroutineExceptionHandler.Key,
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            exception.printStackTrace()
        }
    }

    /**
     * Converts the spannable to HTML, then restores decimal entities to plain characters.
     */
    private fun buildCommentContent(spannable: android.text.Spannable): String {
        val html = Html.toHtml(spannable)
        // Turns numeric entities back into characters; invalid codes keep the original entity text.
        return "&#(\\d+);".toRegex().replace(html) { matchResult ->
            val code = matchResult.groups[1]?.value?.toIntOrNull()
            val char = if (code != null) {
                try {
                    // Char(code) throws for codes above 0xFFFF, so "&#65;" becomes "A" but
                    // "&#70000;" stays as written.
                    Char(code)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // Group 0 is the whole match, so the final "" fallback is not reached for a real
            // match.
            char?.toString() ?: matchResult.groups[0]?.value ?: ""
        }
    }
}
