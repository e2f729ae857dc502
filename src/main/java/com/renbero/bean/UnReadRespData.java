/*
 * Holds the unread count for market prices as an int, which reads zero until set.
 */
package com.renbero.bean;

public class UnReadRespData {
    /**
     * marketPriceUnreadCount : 0
     */

    private int marketPriceUnreadCount;

    public int getMarketPriceUnreadCount() {
        return marketPriceUnreadCount;
    }

    public void setMarketPriceUnreadCount(int marketPriceUnreadCount) {
        this.marketPriceUnreadCount = marketPriceUnreadCount;
    }
}
