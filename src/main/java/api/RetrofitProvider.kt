/*
 * Builds Retrofit services over OkHttp clients that share one interceptor stack: a token
 * interceptor, a common-params interceptor, a logger when LogUtil2.isDebug() is true, and last an
 * optional host-rewriting interceptor. The three service factories differ only in the interface
 * they create and in whether read and write timeouts come from the caller. Each call builds a
 * fresh client and Retrofit instance, so services made by separate calls share nothing. Responses
 * are parsed with Gson.
 */
package api

import app.network.interceptor.CommonParamsInterceptor
import app.network.interceptor.TokenInterceptor
import io.reactivex.schedulers.Schedulers as ThreadSchedulers
import com.dalsalor.yiyuan.http.interceptor.LoggerInterceptor
import com.dalsalor.yiyuan.utils.LogUtil2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import reactive.RxObservable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitProvider {

    fun createApiService(): ApiService {
        // Retrofit tries call adapter factories in the order added, so RxObservable's factory gets
        // first pick of each return type, and RxJava2's factory, which subscribes calls on the io
        // scheduler, handles the rest.
        return Retrofit.Builder()
                .client(createHttpClient())
                .baseUrl("https://api.example/appapi/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxObservable.CallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ThreadSchedulers.io()))
                .build()
                .create(ApiService::class.java)
    }

    fun createKtApiService(): ApiService2 {
        return Retrofit.Builder()
                .client(createHttpClient())
                .baseUrl("https://api.example/appapi/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxObservable.CallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ThreadSchedulers.io()))
                .build()
                .create(ApiService2::class.java)
    }

    /**
     * time is in milliseconds and sets only the read and write timeouts, while connect stays at 20
     * s; passing 60000 gives 60 s reads and writes.
     */
    fun createApiServiceWithTimeout(time: Long): ApiService2 {
        return Retrofit.Builder()
                .client(createHttpClientWithTimeout(time))
                .baseUrl("https://api.example/appapi/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxObservable.CallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ThreadSchedulers.io()))
                .build()
                .create(ApiService2::class.java)
    }

    /**
     * Each call returns a new client with its own connection pool, and connect, read and write all
     * time out after 20 * 1000 = 20000 ms, that is 20 s.
     */
    fun createHttpClient(): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
                .connectTimeout((20 * 1000).toLong(), TimeUnit.MILLISECONDS)
                .readTimeout((20 * 1000).toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout((20 * 1000).toLong(), TimeUnit.MILLISECONDS)
                .addInterceptor(TokenInterceptor())
                .addInterceptor(CommonParamsInterceptor())

        if (LogUtil2.isDebug()) {
            okHttpClientBuilder.addInterceptor(LoggerInterceptor.Logger.interceptor())
        }
        // Added last, so OkHttp runs it after the token, common-params and logging interceptors,
        // just before the request leaves; the system property is read here, so changing it later
        // does not affect clients already built.
        standIn()?.let { okHttpClientBuilder.addInterceptor(it) }

        return okHttpClientBuilder.build()
    }

    fun createHttpClientWithTimeout(time: Long): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
                .connectTimeout((20 * 1000).toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(time, TimeUnit.MILLISECONDS)
                .writeTimeout(time, TimeUnit.MILLISECONDS)
                .addInterceptor(TokenInterceptor())
                .addInterceptor(CommonParamsInterceptor())

        if (LogUtil2.isDebug()) {
            okHttpClientBuilder.addInterceptor(LoggerInterceptor.Logger.interceptor())
        }
        standIn()?.let { okHttpClientBuilder.addInterceptor(it) }
        return okHttpClientBuilder.build()
    }

    /**
     * When the system property yiyuan.baseUrl is set (e.g. http://127.0.0.1:8080/), every request
     * to a *.example host goes there instead: api.example/appapi/x to <baseUrl>appapi/x, any other
     * host h to <baseUrl>h/path. Unset, requests go where they are written.
     */
    private fun standIn(): Interceptor? {
        val root = System.getProperty("yiyuan.baseUrl")?.trimEnd('/')?.toHttpUrl() ?: return null
        return Interceptor { chain ->
            val url = chain.request().url
            // Requests to hosts outside .example are passed on untouched.
            if (!url.host.endsWith(".example")) return@Interceptor chain.proceed(chain.request())
            // Only the URL changes, since the request's newBuilder keeps method, headers and body;
            // for host cdn.example and path /img/a.png the new path is /cdn.example/img/a.png on
            // the root's scheme, host and port, with the query copied over.
            val target = root.newBuilder()
                    .encodedPath(if (url.host == "api.example") url.encodedPath
                            else "/" + url.host + url.encodedPath)
                    .encodedQuery(url.encodedQuery)
                    .build()
            chain.proceed(chain.request().newBuilder().url(target).build())
        }
    }
}
