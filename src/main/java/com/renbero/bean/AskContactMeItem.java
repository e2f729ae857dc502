/*
 * Pairs a long ask id with an int quote type. Because a constructor is declared, Java provides no
 * no-argument constructor, so each instance is built with both values.
 */
package com.renbero.bean;

public class AskContactMeItem {
    private long askId;
    private int quoteType;

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    public int getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(int quoteType) {
        this.quoteType = quoteType;
    }

    public AskContactMeItem(long askId, int quoteType) {
        this.askId = askId;
        this.quoteType = quoteType;
    }
}
