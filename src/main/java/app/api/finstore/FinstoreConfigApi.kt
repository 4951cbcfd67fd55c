/*
 * Answers the applet event "getFinstoreConfig" by reading a config string from the hosting
 * activity's applet container and returning it as a JSON object. The apis() list declares this one
 * event, and invoke sends it to loadFinstoreConfig; any other event gets no callback.
 */
package app.api.finstore

import android.app.Activity
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class FinstoreConfigApi(private val mActivity: Activity) : BaseApi(mActivity) {

    companion object {
        private const val GET_FINSTORE_CONFIG = "getFinstoreConfig"
    }

    override fun apis(): Array<String> {
        return arrayOf(
            GET_FINSTORE_CONFIG
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        if (GET_FINSTORE_CONFIG == event) {
            loadFinstoreConfig(callback)
        }
    }

    private fun loadFinstoreConfig(callback: ICallback) {
        try {
            // The cast needs the activity to be a FinAppHomeActivity; if it is not, the
            // ClassCastException goes to the catch and is reported as a failure.
            val json = (mActivity as FinAppHomeActivity).finAppletContainer.getFinstoreConfig()
            if (json.isEmpty()) {
                callback.onFail()
            } else {
                // Text that is not a JSON object makes this constructor throw, and the catch
                // reports it as a failure.
                callback.onSuccess(JSONObject(json))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

}
