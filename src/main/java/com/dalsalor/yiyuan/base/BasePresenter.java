package com.dalsalor.yiyuan.base;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 所有 Presenter 的基类。requestMap 按接口路径保存进行中的请求，同一请求再次发起时先取消上一次。
 * 静态方法负责拼装请求参数：GET 参数表和 POST 的 JSON 请求体。公共参数由 CommonParamsInterceptor 统一添加。
 */
public class BasePresenter<V> {

    public Map<String, Disposable> requestMap = new HashMap<>();

    /**
     * GET 查询参数；值为 null 的键不发送（Retrofit 的 QueryMap 不接受 null 值）。
     */
    public static Map<String, Object> setGetParams(Map<String, ?> params) {
        Map<String, Object> map = new HashMap<>();
        if (params == null) return map;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /**
     * POST 请求体：参数表转成 JSON。
     */
    public static RequestBody setPostParams(Map<String, ?> params) {
        String json = new Gson().toJson(params == null ? new HashMap<String, Object>() : params);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
    }

    /**
     * 与请求体一起发送的查询参数：除拦截器添加的公共参数外没有别的参数。
     */
    public static Map<String, Object> getCommonParams() {
        return new HashMap<>();
    }
}
