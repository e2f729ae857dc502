/*
 * Carries one URL string, set by the constructor and replaceable through setRefreshUrl.
 */
package com.renbero.event;

public class RefreshWebEvent {
    private String refreshUrl;

    public String getRefreshUrl() {
        return refreshUrl;
    }

    public void setRefreshUrl(String refreshUrl) {
        this.refreshUrl = refreshUrl;
    }

    public RefreshWebEvent(String refreshUrl) {
        this.refreshUrl = refreshUrl;
    }
}
