/*
 * Holds a market string, a second string marketZh and an on/off switch, with plain accessors and
 * no checks.
 */
package com.renbero.bean;

public class MarketPriorityData {

    private String market;
    private String marketZh;
    /**
     * Primitive boolean, so an unset switch reads false.
     */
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

    public String getMarketZh() {
        return marketZh;
    }

    public void setMarketZh(String marketZh) {
        this.marketZh = marketZh;
    }
}
