// Stand-in for com.github.lzyzsd:jsbridge (not served by Maven Central): a WebView whose page calls native handlers by name.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The page calls window.WebViewJavascriptBridge.callHandler(name, data, callback). The script
 * put into each finished page (BridgeWebViewClient) passes the call to the Java object named
 * {@link #JS_INTERFACE_NAME}, which runs the handler registered under that name on the main thread;
 * each onCallBack of the handler's CallBackFunction calls the page's callback with the answer.
 */
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";

    /** The name under which the page reaches {@link JsInterface}. */
    public static final String JS_INTERFACE_NAME = "AndroidBridge";

    /** Gives the page the bridge object, once; answers come back through _reply(callbackId, data). */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){var id='';"
            + "if(callback){id='cb_'+(++seq);callbacks[id]=callback;}"
            + "if(data==null){data='';}else if(typeof data!=='string'){data=JSON.stringify(data);}"
            + JS_INTERFACE_NAME + ".callHandler(name,data,id);},"
            + "_reply:function(id,data){var cb=callbacks[id];if(cb){cb(data);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Lets the page call handler under name; a later registration under the same name replaces it. */
    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void dispatch(String name, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(name);
        if (handler == null) {
            Log.w(TAG, "no handler for " + name);
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                String js = "window.WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(answer == null ? "" : answer) + ");";
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    evaluateJavascript(js, null);
                } else {
                    mainHandler.post(() -> evaluateJavascript(js, null));
                }
            }
        });
    }

    /** What the page's script calls; the WebView runs it off the main thread. */
    public class JsInterface {

        /** A call from the page: handler name, its data (text or JSON) and the id of its callback ("" = none). */
        @JavascriptInterface
        public void callHandler(final String name, final String data, final String callbackId) {
            mainHandler.post(() -> dispatch(name, data, callbackId));
        }
    }
}
