package com.syvonix.lib.applet.api

import com.syvonix.lib.applet.common.domain.DomainCheckResult
import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

// Results of the applet APIs as the bridge expects them: {"errMsg":"<event>:ok"} or
// {"errMsg":"<event>:fail <reason>"}.

fun apiOk(event: String): JSONObject = JSONObject().put("errMsg", "$event:ok")

fun apiOkString(event: String): String = apiOk(event).toString()

fun apiFail(event: String, message: String? = null): JSONObject =
    JSONObject().put("errMsg", if (message.isNullOrEmpty()) "$event:fail" else "$event:fail $message")

fun apiFail(event: String, e: Throwable?): JSONObject = apiFail(event, e?.localizedMessage)

fun apiFailString(event: String): String = apiFail(event).toString()

/** Fails the call with errMsg = message. */
fun fail(callback: ICallback, message: String) {
    callback.onFail(JSONObject().put("errMsg", message))
}

/** The host of the url could not be resolved. */
fun unknownHost(callback: ICallback, message: String) {
    fail(callback, "$message unknown host")
}

/** The url is not allowed by the applet's domain lists. */
fun illegalDomain(callback: ICallback, event: String, result: DomainCheckResult) {
    callback.onFail(apiFail(event, result.message))
}
