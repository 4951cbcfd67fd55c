/*
 * OkHttp interceptor that adds token, tokenType and timestamp headers to every request, logs the
 * URL and the headers with the token masked, then sends the rebuilt request on.
 */
package app.network.interceptor;

import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    // 公共参数
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The timestamp below is whole seconds by integer division, so 12999 ms gives 12.
        Request.Builder requestBuilder = chain.request().newBuilder();
        // 当前时间戳，精确到秒
        long timestamp = (System.currentTimeMillis() / 1000);

        //添加公共的请求头
        // OkHttp refuses a null header value, so a logged-out user sends an empty token.
        String token = UserUtils.getToken();
        // addHeader appends, so a request that already had a token header would carry both values.
        requestBuilder.addHeader("token", token == null ? "" : token);
        requestBuilder.addHeader("tokenType", "3");

        //添加统一校验的字段
        requestBuilder.addHeader("timestamp", timestamp + "");
        LogUtil2.log("header:==", requestBuilder.build().url());
        // 日志中隐藏 token
        LogUtil2.log("header:==", requestBuilder.build().headers().newBuilder().set("token", "***").build().toString());

        return chain.proceed(requestBuilder.build());
    }

}
