// Stand-in for DSBridge (wendu.dsbridge) DWebView: a platform WebView that exposes Java objects to page scripts by namespace and calls page functions by name.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike DSBridge, callHandler here calls a global window function rather than a handler the page
 * registered through dsBridge.register. The bridge also reaches only synchronous methods that take
 * zero or one argument, never asynchronous ones that take a CompletionHandler.
 */
public class DWebView extends WebView {
    private final Map<String, Object> namespaces = new ConcurrentHashMap<>();
    private boolean bridgeAdded;

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lets page scripts call the object's @JavascriptInterface methods as "namespace.method" through _dsbridge.call. */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) return;
        namespaces.put(namespace == null ? "" : namespace, object);
        if (!bridgeAdded) {
            bridgeAdded = true;
            addJavascriptInterface(new Bridge(), "_dsbridge");
        }
    }

    /** Calls the page's global function {@code method} with {@code args}; its result goes to {@code handler}. */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONArray array = new JSONArray();
        if (args != null) for (Object a : args) array.put(a);
        String script = "(function(){var f=window[" + JSONObject.quote(method) + "];"
                + "return typeof f==='function'?f.apply(null," + array + "):null;})()";
        post(() -> evaluateJavascript(script, handler == null ? null : value -> handler.onValue((T) value)));
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String name, String argJson) {
            JSONObject ret = new JSONObject();
            try {
                int dot = name.lastIndexOf('.');
                Object target = namespaces.get(dot < 0 ? "" : name.substring(0, dot));
                String methodName = name.substring(dot + 1);
                Object arg = argJson == null ? null : new JSONObject(argJson).opt("data");
                if (target == null) throw new NoSuchMethodException(name);
                Object result = null;
                boolean found = false;
                for (Method m : target.getClass().getMethods()) {
                    if (!m.getName().equals(methodName) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                    if (m.getParameterTypes().length == 1) {
                        result = m.invoke(target, arg);
                        found = true;
                        break;
                    }
                    if (m.getParameterTypes().length == 0) {
                        result = m.invoke(target);
                        found = true;
                        break;
                    }
                }
                if (!found) throw new NoSuchMethodException(name);
                ret.put("code", 0);
                ret.put("data", result == null ? JSONObject.NULL : result);
            } catch (Exception e) {
                try {
                    ret.put("code", -1);
                    ret.put("data", String.valueOf(e));
                } catch (Exception ignored) {
                }
            }
            return ret.toString();
        }
    }
}
