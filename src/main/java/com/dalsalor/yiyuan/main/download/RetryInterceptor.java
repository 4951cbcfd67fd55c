/*
 * Retries an OkHttp call while the response is unsuccessful, up to maxRetries extra attempts with
 * a 1500 ms pause between them, so maxRetries 3 allows at most four calls. Exceptions from
 * chain.proceed are not caught, so only unsuccessful responses are retried.
 */
package com.dalsalor.yiyuan.main.download;

import com.dalsalor.yiyuan.utils.ResponseLogger;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 发生请求异常的拦截器
 */
public class RetryInterceptor implements Interceptor {
    /**
     * intercept keeps its own per-request count and does not change this field.
     */
    public int retryCount = 0;// 已重试次数
    public int maxRetries;// 最大重试次数

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryNum = 0;
        System.out.println("retryNum=" + retryNum);
        Response response = chain.proceed(request);
        while (!response.isSuccessful() && retryNum < maxRetries) {
            ResponseLogger.logResponse(response);
            // Each failed response is logged and closed before the next attempt.
            response.close();
            retryNum++;
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and rethrows as InterruptedIOException, so the
                // caller sees an IOException.
                Thread.currentThread().interrupt();
                InterruptedIOException ioe = new InterruptedIOException();
                ioe.initCause(e);
                throw ioe;
            }
            response = chain.proceed(request);
        }
        // The last response is returned even if it is still unsuccessful.
        return response;
    }
}
