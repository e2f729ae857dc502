// Stand-in for com.github.lzyzsd:jsbridge (not served by Maven Central): a native handler that page script calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /** Runs on the main thread with the page's data; the answer goes back through function. */
    void handler(String data, CallBackFunction function);
}
