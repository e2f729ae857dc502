package com.renbero.task;

/**
 * The JSON envelope of every RemoteService answer: a code (200 is success), the server's message,
 * the data and the request's id.
 */
public class RxHttpResult<T> {
    private int code;
    private String message;
    private T data;
    private String UUID;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getUUID() {
        return UUID;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
