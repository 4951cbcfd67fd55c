/*
 * Exposes event-reporting entry points that all go through one private track function, which
 * writes the event name and its named arguments as a single debug log line under the EventReporter
 * tag. Every public method is JvmStatic, so Java code calls it on the object directly, and takes
 * Any? parameters, so callers pass values without conversion. No state is kept between calls.
 */
package com.dalsalor.common.utils

import android.util.Log

/**
 * 埋点上报门面：各 report/track 方法把事件交给埋点层。
 * 本构建没有埋点服务，事件只写一行日志。
 */
object EventReporter {

    private const val TAG = "EventReporter"

    /**
     * Example: track("x", "a" to 1, "b" to null) logs "x {a=1, b=null}"; values print through
     * toString, and with no pairs joinToString still emits the braces, giving "x {}".
     */
    private fun track(event: String, vararg params: Pair<String, Any?>) {
        Log.d(TAG, event + params.joinToString(", ", " {", "}") { "${it.first}=${it.second}" })
    }

    @JvmStatic
    fun reportContentCardClick(cardId: Any?, cardName: Any?, p3: Any?) = track("reportContentCardClick", "cardId" to cardId, "cardName" to cardName, "p3" to p3)

    @JvmStatic
    fun reportGift648ConfirmButtonClick(gameId: Any?, gameName: Any?, download: Any?) = track("reportGift648ConfirmButtonClick", "gameId" to gameId, "gameName" to gameName, "download" to download)

    @JvmStatic
    fun reportGift648ConfirmCloseClick(gameId: Any?, gameName: Any?, download: Any?) = track("reportGift648ConfirmCloseClick", "gameId" to gameId, "gameName" to gameName, "download" to download)

    @JvmStatic
    fun reportGift648ConfirmPopupView(gameId: Any?, gameName: Any?, download: Any?) = track("reportGift648ConfirmPopupView", "gameId" to gameId, "gameName" to gameName, "download" to download)

    @JvmStatic
    fun reportHomeVoucherNotOpenedView(popBean: Any?) = track("reportHomeVoucherNotOpenedView", "popBean" to popBean)

    @JvmStatic
    fun reportHomeVoucherView(popBean: Any?) = track("reportHomeVoucherView", "popBean" to popBean)

    /**
     * Same signature as GGSMD.trackEvent, but its line goes out under the EventReporter tag.
     */
    @JvmStatic
    fun trackEvent(event: Any?, desc: Any?) = track("trackEvent", "event" to event, "desc" to desc)

    @JvmStatic
    fun trackEventWithParams(event: Any?, params: Any?, desc: Any?) = track("trackEventWithParams", "event" to event, "params" to params, "desc" to desc)

    @JvmStatic
    fun trackVoucher648ReceivedCloseClick(gameId: Any?, gameName: Any?) = track("trackVoucher648ReceivedCloseClick", "gameId" to gameId, "gameName" to gameName)

    @JvmStatic
    fun trackVoucher648ReceivedConfirmClick(gameId: Any?, gameName: Any?) = track("trackVoucher648ReceivedConfirmClick", "gameId" to gameId, "gameName" to gameName)

    @JvmStatic
    fun trackVoucher648ReceivedConfirmView(gameId: Any?, gameName: Any?) = track("trackVoucher648ReceivedConfirmView", "gameId" to gameId, "gameName" to gameName)
}
