// Stand-in for com.github.lzyzsd:jsbridge (not served by Maven Central): the way back from a native handler to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    /** Hands data to the page's callback of the call this function belongs to. */
    void onCallBack(String data);
}
