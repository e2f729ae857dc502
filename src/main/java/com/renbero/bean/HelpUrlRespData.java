package com.renbero.bean;

/**
 * A help or share page: its url and the urlType it serves.
 */
public class HelpUrlRespData {
    private String url;
    private String urlType;

    public String getUrl() {
        return url;
    }

    public String getUrlType() {
        return urlType;
    }
}
