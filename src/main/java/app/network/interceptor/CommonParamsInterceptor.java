/*
 * Adds the app's version code and version name as query parameters to every outgoing OkHttp
 * request, skipping any already present, then passes the rebuilt request on down the chain.
 */
package app.network.interceptor;

import com.dalsalor.yiyuan.app.BTApp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数：每个请求的地址上带上版本号 version 和版本名 versionName（已带的不重复添加）。
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        // queryParameter returns null only when the name is absent, so a URL that already carries
        // version=, even with an empty value, keeps it as it is.
        if (url.queryParameter("version") == null) {
            builder.addQueryParameter("version", String.valueOf(BTApp.versionCode));
        }
        if (url.queryParameter("versionName") == null) {
            builder.addQueryParameter("versionName", BTApp.version);
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
