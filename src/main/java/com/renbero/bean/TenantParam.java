package com.renbero.bean;

/**
 * Request body of a tenant login or join; type is 1 for a personal account and 2 for a company.
 */
public class TenantParam {
    private String tenantCode;
    private String email;
    private String password;
    private int type;

    public TenantParam(String tenantCode, String email, String password, int type) {
        this.tenantCode = tenantCode;
        this.email = email;
        this.password = password;
        this.type = type;
    }
}
