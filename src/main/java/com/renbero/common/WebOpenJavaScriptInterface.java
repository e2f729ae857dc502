package com.renbero.common;

/**
 * The type of MyJsWebViewFragment's mOpen field, which nothing sets or reads: the page reaches the
 * app through the bridge handlers instead.
 */
public class WebOpenJavaScriptInterface {
}
