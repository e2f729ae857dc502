/*
 * Carries a delay flag that tells the receiver whether to refresh later.
 */
package com.renbero.event;

public class RefreshUserInfo {

    private boolean needDelayRefresh;

    public boolean isNeedDelayRefresh() {
        return needDelayRefresh;
    }

    public void setNeedDelayRefresh(boolean needDelayRefresh) {
        this.needDelayRefresh = needDelayRefresh;
    }

    public RefreshUserInfo(boolean needDelayRefresh) {
        this.needDelayRefresh = needDelayRefresh;
    }

    /**
     * Leaves needDelayRefresh false, matching new RefreshUserInfo(false).
     */
    public RefreshUserInfo() {
    }

}
