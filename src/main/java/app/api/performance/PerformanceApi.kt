/*
 * Handles "addPerformance" by parsing the "performances" array with Gson into Performance objects
 * and passing each one, in array order, to the app context's performance manager. Success is
 * reported even when the array is missing.
 */
package app.api.performance

import android.content.Context
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.sdk.model.Performance
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class PerformanceApi(context: Context, val appContext: FinAppContext) : BaseApi(context) {

    override fun apis(): Array<String> {
        return arrayOf(
                "addPerformance"
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback?) {
        val array = param.optJSONArray("performances")

        if (array != null) {
            // The TypeToken subclass keeps the generic List<Performance> type at runtime, so Gson
            // builds Performance elements instead of generic maps.
            val list = gSon.fromJson<List<Performance>>(array.toString(), PerformanceListToken().type)

            for (performance in list) {
                appContext.performanceManager.addPerformance(performance)
            }

        }
        // The callback may be null, so no result is sent then.
        callback?.onSuccess(null)
    }

    class PerformanceListToken : TypeToken<List<Performance>>()

}
