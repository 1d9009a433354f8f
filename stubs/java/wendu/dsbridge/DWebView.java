// Stand-in for DSBridge-Android, X5 flavour (wendu.dsbridge.DWebView), which Maven Central does not serve.
// A small JavaScript bridge over com.tencent.smtt.sdk.WebView following the DSBridge protocol:
// - the page calls native through the "_dsbridge" object: call(method, argJson), where argJson is
//   {"data": value, "_dscbstub": callbackName}; "namespace.method" picks an object added with addJavascriptObject.
//   A method (Object) is synchronous and its value is returned; a method (Object, CompletionHandler) is
//   asynchronous and its values go back through window[callbackName].
// - native calls the page with callHandler: window._handleMessageFromNative({method, callbackId, data}) and the page
//   answers through _dsbridge.returnValue({id, data, complete}).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Adds an object whose @JavascriptInterface methods the page may call; a null namespace is "". */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /**
     * The script is posted at once, even before the page has loaded, whereas DSBridge holds such
     * calls in a queue until the page's dsbridge script reports through "_dsb.dsinit" that it is
     * ready.
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = callID++;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                data.put(arg);
            }
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", data.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        runOnMain("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    private void runOnMain(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                String namespace = "";
                int dot = methodName.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = methodName.substring(0, dot);
                    methodName = methodName.substring(dot + 1);
                }
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                if (target == null) {
                    return ret.toString();
                }
                JSONObject args = new JSONObject(argStr);
                Object arg = args.opt("data");
                final String callback = args.optString("_dscbstub", null);
                Method async = findMethod(target, methodName, true);
                if (async != null && callback != null) {
                    async.invoke(target, arg, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object value) {
                            send(value, true);
                        }

                        @Override
                        public void setProgressData(Object value) {
                            send(value, false);
                        }

                        private void send(Object value, boolean complete) {
                            JSONObject result = new JSONObject();
                            try {
                                result.put("code", 0);
                                result.put("data", value);
                            } catch (JSONException e) {
                                throw new IllegalArgumentException(e);
                            }
                            String script = "try{" + callback + "(JSON.parse(decodeURIComponent(\""
                                    + android.net.Uri.encode(result.toString()) + "\")).data);"
                                    + (complete ? "delete window." + callback + ";" : "") + "}catch(e){}";
                            runOnMain(script);
                        }
                    });
                    ret.put("code", 0);
                    return ret.toString();
                }
                Method sync = findMethod(target, methodName, false);
                if (sync != null) {
                    Object value = sync.getParameterTypes().length == 0 ? sync.invoke(target) : sync.invoke(target, arg);
                    ret.put("code", 0);
                    ret.put("data", value);
                }
            } catch (Exception e) {
                android.util.Log.e("DWebView", "call " + methodName + " failed", e);
            }
            return ret.toString();
        }

        @JavascriptInterface
        public void returnValue(String json) {
            try {
                JSONObject o = new JSONObject(json);
                final int id = o.getInt("id");
                final boolean complete = o.optBoolean("complete", true);
                final Object data = o.opt("data");
                mainHandler.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
                        if (handler != null) {
                            handler.onValue(data);
                        }
                    }
                });
            } catch (JSONException e) {
                android.util.Log.e("DWebView", "bad return value " + json, e);
            }
        }
    }

    private static Method findMethod(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (async && p.length == 2 && p[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && p.length <= 1) {
                return m;
            }
        }
        return null;
    }
}
