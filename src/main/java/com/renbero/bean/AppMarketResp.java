/*
 * Holds a version string as text and an int showTrial value, with plain getters and setters and no
 * checks.
 */
package com.renbero.bean;

public class AppMarketResp {

    private String checkVersion;
    private int showTrial;

    public String getCheckVersion() {
        return checkVersion;
    }

    public void setCheckVersion(String checkVersion) {
        this.checkVersion = checkVersion;
    }

    public int getShowTrial() {
        return showTrial;
    }

    public void setShowTrial(int showTrial) {
        this.showTrial = showTrial;
    }
}
