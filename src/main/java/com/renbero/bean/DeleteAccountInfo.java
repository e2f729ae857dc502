/*
 * Plain holder for a delete state code and a start time stored as a long.
 */
package com.renbero.bean;

public class DeleteAccountInfo {
    /**
     * Both fields start at zero, so a fresh instance reads as state 0, time 0.
     */
    private int deleteState = 0;
    private long deleteStartTime = 0l;

    public int getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(int deleteState) {
        this.deleteState = deleteState;
    }

    public long getDeleteStartTime() {
        return deleteStartTime;
    }

    public void setDeleteStartTime(long deleteStartTime) {
        this.deleteStartTime = deleteStartTime;
    }
}
