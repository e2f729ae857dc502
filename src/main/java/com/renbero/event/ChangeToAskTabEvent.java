/*
 * Carries one boolean flag, which stays false until setChooseChinaMarket is called, because no
 * constructor sets it.
 */
package com.renbero.event;

public class ChangeToAskTabEvent {
    private boolean chooseChinaMarket;

    public boolean isChooseChinaMarket() {
        return chooseChinaMarket;
    }

    public void setChooseChinaMarket(boolean chooseChinaMarket) {
        this.chooseChinaMarket = chooseChinaMarket;
    }
}
