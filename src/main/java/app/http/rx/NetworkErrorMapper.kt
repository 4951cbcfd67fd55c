/*
 * Maps a Throwable from the network layer onto a NetworkError code and message, checking exception
 * types in order so the first matching branch wins.
 */
package app.http.rx

import com.dalsalor.yiyuan.http.helper.NetworkError
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

/**
 * 错误映射器
 */
class NetworkErrorMapper(val throwable: Throwable) {

    fun toNetworkError(): NetworkError {
        return when (throwable) {
            is HttpException -> {
                // HTTP errors keep their own status code, and only 489 gets a distinct message;
                // for example a 404 becomes code 404 with the generic network-error text.
                if (throwable.code() == 489) {
                    NetworkError(throwable.code(), "HttpException 489")
                } else {
                    NetworkError(throwable.code(), "网络错误")
                }
            }
            is UnknownHostException -> {
                NetworkError(1001, "网络错误")
            }
            is TimeoutException -> {
                NetworkError(1002, "网络连接超时")
            }
            is SocketTimeoutException -> {
                NetworkError(1003, "网络连接超时")
            }
            is SSLHandshakeException -> {
                NetworkError(1004, "证书验证失败")
            }
            else -> {
                // Any other type maps to -1, and a null message is rendered as the text null.
                NetworkError(-1, "其它错误: ${throwable.message}")
            }
        }
    }
}
