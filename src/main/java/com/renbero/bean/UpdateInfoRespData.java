package com.renbero.bean;

/**
 * The latest app version: its tips (English and Chinese), download path and whether updating is
 * forced.
 */
public class UpdateInfoRespData {
    private String version;
    private String tips;
    private String chinaTips;
    private String packagePath;
    private boolean forcedUpdateSwitch;

    public String getVersion() {
        return version;
    }

    public String getTips() {
        return tips;
    }

    public String getChinaTips() {
        return chinaTips;
    }

    public String getPackagePath() {
        return packagePath;
    }

    public boolean isForcedUpdateSwitch() {
        return forcedUpdateSwitch;
    }
}
