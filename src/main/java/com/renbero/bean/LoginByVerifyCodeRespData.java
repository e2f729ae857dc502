package com.renbero.bean;

/**
 * Answer of a login or register: the token of the new session.
 */
public class LoginByVerifyCodeRespData {
    private String token;

    public String getToken() {
        return token;
    }
}
