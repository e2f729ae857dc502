package com.renbero.task.request;

/**
 * Base of the responses that RetrofitManager parses: a code (0 is success) and a tip the app may
 * show.
 */
public class JSONResponseData {
    private int code;
    private String tip;

    public int getCode() {
        return code;
    }

    public String getTip() {
        return tip;
    }
}
