/*
 * Opens the customer service page in the web screen once a login token arrives. The URL carries
 * the token, a selection type, the platform id and the URL-encoded source as query parameters.
 * Every entry point ends in openCustomerService; open, startAppeal and jump fix the type at 0.
 */
package appeal

import android.content.Context
import app.utils.AppConfig2
import com.dalsalor.yiyuan.main.web.WebActivity
import login.LoginTokenHelper
import org.json.JSONObject
import java.net.URLEncoder

/**
 * 客服/申诉入口：带登录 token 和来源打开客服工单页；buildEntry 构造客服附加资料的一项
 */
object AppealHelper {

    private const val SERVICE_URL = "https://service.example/work-order/record"

    @JvmStatic
    fun openCustomerService(context: Context, source: String?, type: Int) {
        // The page opens inside the token callback, so nothing opens until requestToken answers.
        LoginTokenHelper.requestToken { token ->
            val url = "$SERVICE_URL?token=$token&selectType=$type&platformId=${AppConfig2.platformId}" +
                    "&source=${URLEncoder.encode(source ?: "", "UTF-8")}"
            WebActivity.jump(context, url, null, true, true, false, null)
        }
    }

    @JvmStatic
    fun open(context: Context, source: String?) = openCustomerService(context, source, 0)

    @JvmStatic
    fun startAppeal(context: Context, source: String?) = openCustomerService(context, source, 0)

    @JvmStatic
    fun launch(context: Context, source: String?, type: Int) = openCustomerService(context, source, type)

    @JvmStatic
    fun show(context: Context, source: String?, type: Int) = openCustomerService(context, source, type)

    @JvmStatic
    fun start(context: Context, source: String?, type: Int) = openCustomerService(context, source, type)

    @JvmStatic
    fun openService(context: Context, source: String?, type: Int) = openCustomerService(context, source, type)

    /** H5 的 jumpqiyu：参数里的 source 作为来源 */
    @JvmStatic
    fun jump(context: Context, params: String?) =
        openCustomerService(context, runCatching { JSONObject(params ?: "").optString("source") }.getOrNull(), 0)

    /** 客服附加资料的一项：{"key","value","label"} */
    @JvmStatic
    fun buildEntry(key: String, value: String, label: String): JSONObject =
        JSONObject().put("key", key).put("value", value).put("label", label)
}
