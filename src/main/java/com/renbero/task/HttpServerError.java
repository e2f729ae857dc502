package com.renbero.task;

/**
 * A request the server answered with a failure code; getMessage() is the server's message and
 * getErrorCode() its code.
 */
public class HttpServerError extends RuntimeException {
    private final int errorCode;

    /**
     * @param url the request it came from; the callers pass "" and nothing reads it
     */
    public HttpServerError(String url, String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
