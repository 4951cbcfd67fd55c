/*
 * Passes the current account's token to a callback synchronously, before the call returns;
 * requestLoginToken, withToken and fetchTokenAndThen are plain aliases of requestToken.
 */
package login

import com.dalsalor.yiyuan.utils.UserUtils
import org.json.JSONArray

/**
 * 客服/工单网页要的登录 token：取当前账号的 token 交给回调
 */
object LoginTokenHelper {

    fun interface TokenCallback {
        fun onToken(token: String)
    }

    @JvmStatic
    fun requestToken(callback: TokenCallback) {
        callback.onToken(UserUtils.getToken())
    }

    fun requestLoginToken(callback: TokenCallback) = requestToken(callback)

    fun withToken(callback: TokenCallback) = requestToken(callback)

    fun fetchTokenAndThen(callback: TokenCallback) = requestToken(callback)

    /** 客服页的附加资料（JSON 数组），调用方再往里加页面来源 */
    fun fetchCustomerData(callback: (String?) -> Unit) {
        // Always hands over an empty JSON array, "[]", so callers start from an empty list.
        callback(JSONArray().toString())
    }
}
