package api

import app.network.interceptor.CommonParamsInterceptor
import app.network.interceptor.TokenInterceptor
import app.scheduler.ThreadSchedulers
import com.dalsalor.yiyuan.http.interceptor.LoggerInterceptor
import com.dalsalor.yiyuan.utils.LogUtil2
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Each call builds a new Retrofit and OkHttpClient, so services share no connection pool.
 */
object RetrofitProvider {

    fun createApiService(): ApiService {
        // Retrofit requires the base URL to end with "/". Calls subscribe on the io scheduler
        // unless told otherwise.
        return Retrofit.Builder()
                .client(createHttpClient())
                .baseUrl("https://api.example/appapi/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ThreadSchedulers.io()))
                .build()
                .create(ApiService::class.java)
    }

    fun createKtApiService(): ApiService2 {
        return Retrofit.Builder()
                .client(createHttpClient())
                .baseUrl("https://api.example/appapi/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ThreadSchedulers.io()))
                .build()
                .create(ApiService2::class.java)
    }

    /**
     * time is in milliseconds and sets only read and write; connect stays at 20 s. For example,
     * 60000 gives 60 s.
     */
    fun createApiServiceWithTimeout(time: Long): ApiService2 {
        return Retrofit.Builder()
                .client(createHttpClientWithTimeout(time))
                .baseUrl("https://api.example/appapi/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ThreadSchedulers.io()))
                .build()
                .create(ApiService2::class.java)
    }

    fun createHttpClient(): OkHttpClient {
        // 20 * 1000 ms is 20 s for each of connect, read and write.
        val okHttpClientBuilder = OkHttpClient.Builder()
                .connectTimeout((20 * 1000).toLong(), TimeUnit.MILLISECONDS)
                .readTimeout((20 * 1000).toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout((20 * 1000).toLong(), TimeUnit.MILLISECONDS)
                .addInterceptor(TokenInterceptor())
                .addInterceptor(CommonParamsInterceptor())

        // The logger is added last, so it sees requests after the token and common-parameter
        // interceptors have changed them. It is added only when LogUtil2.isDebug() is true.
        if (LogUtil2.isDebug()) {
            okHttpClientBuilder.addInterceptor(LoggerInterceptor.Logger.interceptor())
        }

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
        return okHttpClientBuilder.build()
    }
}
