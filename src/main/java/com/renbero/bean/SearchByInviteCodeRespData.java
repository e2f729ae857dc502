package com.renbero.bean;

/**
 * The enterprise an invite code belongs to.
 */
public class SearchByInviteCodeRespData {
    private String tenantCode;

    public String getTenantCode() {
        return tenantCode;
    }
}
