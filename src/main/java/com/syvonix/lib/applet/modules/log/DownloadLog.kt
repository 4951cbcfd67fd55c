/*
 * Logs each download request and its outcome through FLog under one tag. Success is logged at
 * debug level and failure at error level with the message.
 */
package com.syvonix.lib.applet.modules.log

private const val TAG = "FinDownload"

fun logDownloadRequest(appId: String, url: String) {
    FLog.d(TAG, "request appId=$appId url=$url")
}

fun logDownloadResponse(success: Boolean, appId: String, url: String, fileName: String?, message: String?) {
    if (success) {
        FLog.d(TAG, "success appId=$appId url=$url file=$fileName")
    } else {
        FLog.e(TAG, "failure appId=$appId url=$url file=$fileName message=$message")
    }
}
