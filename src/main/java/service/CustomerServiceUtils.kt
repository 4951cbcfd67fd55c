/*
 * Gets the extra data first and the token second, then opens the built URL in WebActivity.
 * Logged-in users also get uid, encoded name, phone and mobile, plus the data array.
 */
package service

import android.content.Context
import android.net.Uri
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.AppConfig2
import login.LoginTokenHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 打开客服页面：客服资料里带上页面来源，登录用户附带用户参数，再取 token 打开客服网页
 */
object CustomerServiceUtils {

    @JvmStatic
    fun open(context: Context?, source: String, type: Int) {
        if (context == null) return
        LoginTokenHelper.fetchCustomerData { customerData ->
            val entryArr = try {
                // Unparseable data falls back to an empty array, so the page-source entry is still
                // added.
                JSONArray(customerData)
            } catch (e: JSONException) {
                JSONArray()
            }
            // 页面来源
            entryArr.put(
                JSONObject().put("index", type).put("key", "source").put("label", "页面来源").put("value", source)
            )
            // Guests get no user parameters, so their URL ends right after the token.
            var params = ""
            if (UserUtils.isLogin()) {
                val userData = UserUtils.getUserInfo()
                params = "&uid=${userData.id}" +
                        "&name=${Uri.encode(userData.nickname)}" +
                        "&phone=${Uri.encode(userData.mobile)}" +
                        "&mobile=${Uri.encode(userData.mobile)}" +
                        "&data=${Uri.encode(entryArr.toString())}" +
                        "&sourceEnterType=1" +
                        "&openQiyu=true"
            }
            // 参数中的 % 转义，token 填入唯一的 %s
            val url = "https://kefu.example/qiyu/target?platformId=${AppConfig2.platformId}&token=%s${params.replace("%", "%%")}"
            // format fills %s with the token and turns each %% back into %, so an encoded %E5 in
            // params, doubled to %%E5, comes out as %E5 again.
            LoginTokenHelper.requestToken { token ->
                WebActivity.jump(context, String.format(url, token))
            }
        }
    }
}
