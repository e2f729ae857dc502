/*
 * The constructor sets the identity and contact fields. type and inviteCode start as 0 and null
 * and are set later through setters, and setPassword can replace the password.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * Sign-up state passed between the register screens and sent as JSON. type is 1 for a personal
 * account and 2 for a company.
 */
public class RegisterInfo implements Serializable {
    private String tenantCode;
    private String email;
    private String password;
    private String phoneNumber;
    private String phoneCountryCode;
    /**
     * Reads 0 until setType runs, which is neither 1 nor 2.
     */
    private int type;
    /**
     * Has no getter, so it is only written here and leaves the object only when it is serialized.
     */
    private String inviteCode;

    public RegisterInfo(String tenantCode, String email, String password, String phoneNumber, String phoneCountryCode) {
        this.tenantCode = tenantCode;
        this.email = email;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
