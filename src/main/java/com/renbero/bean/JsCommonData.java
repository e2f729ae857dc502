package com.renbero.bean;

/**
 * A call from the web page through the bridge: the url to open (http(s) or an app route such as
 * "app://to_clockIn") and its parameters, whose data is read again as the route's own bean.
 */
public class JsCommonData {
    private String url;
    private Param param;

    public String getUrl() {
        return url;
    }

    public Param getParam() {
        return param;
    }

    public static class Param {
        private Object data;

        public Object getData() {
            return data;
        }
    }
}
