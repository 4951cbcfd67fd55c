package com.syvonix.lib.applet.api

import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

/**
 * Registry of the applet APIs: maps each event name to the API that answers it and passes the
 * activity lifecycle on to every registered API.
 */
open class ApisManager {

    private val apis = LinkedHashMap<String, BaseApi>()

    fun register(api: BaseApi) {
        for (name in api.apis()) {
            apis[name] = api
        }
    }

    fun hasApi(event: String): Boolean = apis.containsKey(event)

    /**
     * Asynchronous bridge call. An unknown event fails with "event:fail not supported".
     */
    fun invoke(event: String, params: String?, callback: ICallback) {
        val api = apis[event]
        if (api == null) {
            FLog.w(TAG, "no api for $event")
            callback.onFail(apiFail(event, "not supported"))
            return
        }
        val param = try {
            if (params.isNullOrBlank()) JSONObject() else JSONObject(params)
        } catch (e: Exception) {
            callback.onFail(apiFail(event, "invalid params"))
            return
        }
        api.invoke(event, param, callback)
    }

    /**
     * Synchronous bridge call: the answer of a SyncApi, or a fail result for any other event.
     */
    fun invokeSync(event: String, params: String?): String? {
        val api = apis[event] as? SyncApi ?: return apiFailString(event)
        val param = try {
            if (params.isNullOrBlank()) JSONObject() else JSONObject(params)
        } catch (e: Exception) {
            return apiFailString(event)
        }
        return api.invoke(event, param)
    }

    fun onPause() = apis.values.toSet().forEach { it.onPause() }

    fun onResume() = apis.values.toSet().forEach { it.onResume() }

    fun onDestroy() {
        apis.values.toSet().forEach { it.onDestroy() }
        apis.clear()
    }

    companion object {
        private const val TAG = "ApisManager"
    }
}
