// Stand-in for the NetEase IM SDK (com.netease.nimlib): client entry: config, init, services and status; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NIMClient {
    /** Code every server request fails with: the IM server is absent. */
    static final int CODE_UNAVAILABLE = 1000;

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static volatile boolean initialized;

    private NIMClient() {
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
    }

    public static void initSDK() {
        initialized = true;
    }

    public static StatusCode getStatus() {
        return StatusCode.UNLOGIN;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) SERVICES.computeIfAbsent(service, c ->
                Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (proxy, m, args) -> answer(proxy, m, args)));
    }

    // Every service answers as a client that never reached its server: requests fail, queries are empty,
    // observers get no events (except the local end of SDK start-up).
    private static Object answer(Object proxy, Method m, Object[] args) {
        switch (m.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            case "toString": return m.getDeclaringClass().getSimpleName() + "(stand-in)";
            case "observeMainProcessInitCompleteResult":
                if (initialized && Boolean.TRUE.equals(args[1])) ((Observer<Boolean>) args[0]).onEvent(true);
                return null;
            default:
        }
        Class<?> r = m.getReturnType();
        if (InvocationFuture.class.isAssignableFrom(r)) {
            boolean listQuery = isList(m.getGenericReturnType()) && !m.getName().startsWith("send");
            return new Future<>(listQuery ? new ArrayList<>() : null, !listQuery);
        }
        if (List.class.isAssignableFrom(r)) return new ArrayList<>();
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == long.class) return 0L;
        return null;
    }

    private static boolean isList(Type t) {
        if (!(t instanceof ParameterizedType)) return false;
        Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
        Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
        return raw instanceof Class && List.class.isAssignableFrom((Class<?>) raw);
    }

    private static final class Future<T> implements AbortableFuture<T> {
        private final T result;
        private final boolean failed;

        Future(T result, boolean failed) {
            this.result = result;
            this.failed = failed;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) return;
            if (failed) callback.onFailed(CODE_UNAVAILABLE);
            else callback.onSuccess(result);
        }

        @Override
        public boolean abort() {
            return false;
        }
    }
}
