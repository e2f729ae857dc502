/*
 * Holds the plan as read, with getters only. Price and expiry stay text as received, so nothing is
 * parsed here.
 */
package com.renbero.bean;

/**
 * The membership plan in force.
 */
public class CurrentPlanRespData {
    private String title;
    private String priceMonth;
    private String expireTime;
    private int shipId;

    public String getTitle() {
        return title;
    }

    public String getPriceMonth() {
        return priceMonth;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getShipId() {
        return shipId;
    }
}
