/*
 * Holds three independent int counts: active, deal and expired. Each starts at 0 and changes only
 * through its setter. Nothing keeps the counts consistent with each other or rejects negative
 * values.
 */
package com.renbero.bean;

public class AskCountRespData {

    private int activeCount;
    private int dealCount;
    private int expiredCount;


    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public int getExpiredCount() {
        return expiredCount;
    }

    public void setExpiredCount(int expiredCount) {
        this.expiredCount = expiredCount;
    }

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }
}
