// Stand-in for AndroidEventBus (org.simple.eventbus) EventBus: a tag-based bus delivering to @Subscriber methods by reflection.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    /**
     * Subscribers are held by strong references until unregister, so one that is never
     * unregistered stays reachable; AndroidEventBus holds them by weak references.
     */
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();
    private final ExecutorService async = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "EventBus-async");
        t.setDaemon(true);
        return t;
    });
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        synchronized (subscribers) {
            subscribers.put(subscriber, methods);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        List<Object[]> targets = new ArrayList<>();
        synchronized (subscribers) {
            for (Map.Entry<Object, List<Method>> e : subscribers.entrySet()) {
                for (Method m : e.getValue()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s.tag().equals(tag) && accepts(m.getParameterTypes()[0], event)) {
                        targets.add(new Object[]{e.getKey(), m, s.mode()});
                    }
                }
            }
        }
        for (Object[] t : targets) {
            Runnable call = () -> invoke(t[0], (Method) t[1], event);
            switch ((ThreadMode) t[2]) {
                case MAIN:
                    if (Looper.myLooper() == Looper.getMainLooper()) call.run();
                    else mainHandler().post(call);
                    break;
                case ASYNC:
                    async.execute(call);
                    break;
                default:
                    call.run();
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    private void invoke(Object subscriber, Method m, Object event) {
        synchronized (subscribers) {
            if (!subscribers.containsKey(subscriber)) return;
        }
        // An exception thrown by a subscriber method is rethrown here, to post's caller or on the
        // main or async thread, whereas AndroidEventBus catches it and prints the stack trace.
        try {
            m.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (type.isPrimitive()) type = box(type);
        return type.isInstance(event);
    }

    private static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == boolean.class) return Boolean.class;
        if (p == long.class) return Long.class;
        if (p == float.class) return Float.class;
        if (p == double.class) return Double.class;
        if (p == short.class) return Short.class;
        if (p == byte.class) return Byte.class;
        return Character.class;
    }
}
