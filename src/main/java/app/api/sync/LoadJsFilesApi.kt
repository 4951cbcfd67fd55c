/*
 * Synchronous bridge call "loadJsFiles" that returns, as a JSON string, the contents of the script
 * files named in the "paths" parameter. The files are read through the container's JS file loader.
 * The callback form of invoke does nothing, so the result comes only from the string-returning
 * form.
 */
package app.api.sync

import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONArray
import org.json.JSONObject

class LoadJsFilesApi(private val activity: FinAppHomeActivity) : SyncApi(activity) {

    companion object {
        private const val LOAD_JSFILES = "loadJsFiles"
    }

    override fun apis(): Array<String> {
        return arrayOf(
            LOAD_JSFILES
        )
    }

    override fun invoke(event: String?, param: JSONObject?, callback: ICallback?) {
    }

    override fun invoke(event: String, param: JSONObject): String? {
        val array = param.optJSONArray("paths")

        if (array != null) {
            val scripts = JSONArray()
            val len = array.length()
            for (i in 0 until len) {
                val jsFile = activity.finAppletContainer.getApiNapi().jsFileLoader.getJsFileContent(array.optString(i))
                // Paths with no content are skipped, so "scripts" can be shorter than "paths" and
                // its indexes need not match.
                if (jsFile != null) {
                    scripts.put(jsFile)
                }
            }
            val res = getSuccessRes(event)
            // When no file is found, the response has no "scripts" key instead of an empty array.
            if (scripts.length() != 0) {
                res.put("scripts", scripts)
            }
            return res.toString()
        }

        // Without a "paths" array, null is returned instead of a success response.
        return null
    }

}
