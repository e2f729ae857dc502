/*
 * Holds an account-deletion state code and the time deletion started. Both start at 0 until set.
 */
package com.ai.renbero.bean;

/**
 * Description: 注销信息
 */
public class DeleteAccountInfo {

    private int deleteState = 0;
    /**
     * A long, so it holds millisecond-sized values. 0 stays until setDeleteStartTime is called.
     */
    private long  deleteStartTime = 0;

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
