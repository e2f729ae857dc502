/*
 * A write-only device description: only setters exist, so the caller fills each field it wants
 * sent, and any field it skips stays null.
 */
package com.renbero.bean;

/**
 * What getDevice answers the page.
 */
public class PhoneInfoJsData {
    private String app;
    private String accountId;
    private String system;
    private String sysVersion;
    private String device;
    private String version;

    public void setApp(String app) {
        this.app = app;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
