// Stand-in for com.github.lzyzsd:jsbridge (not served by Maven Central): the client that gives each loaded page the bridge.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Subclasses keep the bridge by calling super.onPageFinished: that is where the page gets its
 * window.WebViewJavascriptBridge object.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
