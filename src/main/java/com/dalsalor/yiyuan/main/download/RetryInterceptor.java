package com.dalsalor.yiyuan.main.download;

import com.dalsalor.yiyuan.utils.ResponseLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 发生请求异常的拦截器
 */
public class RetryInterceptor implements Interceptor {
    /**
     * Counted per request: reset at the start of each intercept.
     */
    public int retryCount = 0;// 已重试次数
    public int maxRetries;// 最大重试次数

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        retryCount = 0;
        System.out.println("retryNum=" + retryCount);
        Response response = chain.proceed(request);
        // Only unsuccessful responses are retried, 1.5 s apart. An IOException from proceed
        // propagates without a retry.
        while (!response.isSuccessful() && retryCount < maxRetries) {
            ResponseLogger.logResponse(response);
            response.close();
            retryCount++;
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            response = chain.proceed(request);
        }
        return response;
    }
}
