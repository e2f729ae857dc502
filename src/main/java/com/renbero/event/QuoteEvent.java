/*
 * Holds a type code (enter and leave constants are declared for it), a multi-goods flag, a long
 * quote id and an expired flag. The constructor sets only the type and the flag. quoteId stays 0
 * and isExpired stays false until their setters run.
 */
package com.renbero.event;

public class QuoteEvent {
    /**
     * The codes have the values 1 and 2, but setType accepts any int.
     */
    public static final int ENTER_QUOTE_DETAIL_FRAGMENT = 1;
    public static final int LEAVE_QUOTE_DETAIL_FRAGMENT = 2;

    private int type;
    private long quoteId;
    private boolean multiGoodsTag;
    private boolean isExpired; //报价是否过期

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QuoteEvent(int type, boolean multiGoodsTag) {
        this.type = type;
        this.multiGoodsTag = multiGoodsTag;
    }

    public long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(long quoteId) {
        this.quoteId = quoteId;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public boolean isMultiGoodsTag() {
        return multiGoodsTag;
    }

    public void setMultiGoodsTag(boolean multiGoodsTag) {
        this.multiGoodsTag = multiGoodsTag;
    }
}
