/*
 * Request holder for one market string and its switch flag, the same pair MarketPriorityData
 * carries without marketZh; switchEnable defaults to false.
 */
package com.renbero.bean;

public class MarketSwitchParam {
    private String market;
    private boolean switchEnable;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public boolean isSwitchEnable() {
        return switchEnable;
    }

    public void setSwitchEnable(boolean switchEnable) {
        this.switchEnable = switchEnable;
    }
}
