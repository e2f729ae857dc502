package com.renbero.bean;

import java.util.List;

/**
 * What getUserInfo answers the page: the saved user info (user, tenant, permissions as the server
 * sent them) with the login token, the language and the account id.
 */
public class JsUserInfo {
    private Object user;
    private Object tenant;
    private List<String> permissions;
    private String token;
    private String languageType;
    private String accountId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
