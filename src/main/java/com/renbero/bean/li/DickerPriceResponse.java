/*
 * Holds one bargaining or counter-offer record as plain fields, each with a getter and a setter.
 * There is no logic of its own: values go in through the setters and come back unchanged.
 */
package com.renbero.bean.li;

public class DickerPriceResponse {

    /**
     * 对卖家来说，为讨价还价，为对买家来说为应价
     */
    private String dickerType;

    /**
     * Kept as free text. No value is checked or limited here.
     */
    private String dickerStatus;

    /**
     * 讨价还价/应价 ID
     */
    private int dickerId;

    /**
     * 讨价还价/应价 价格
     */
    private double price;

    /**
     * 应价本地货币换算价格
     */
    private double convertPrice;

    /**
     * Stored as a bare int with no constant or range check.
     */
    private int quoteType;

    /**
     * 讨价还价/应价关联的原始报价 ID
     */
    private long quoteId;

    public String getDickerType() {
        return dickerType;
    }

    public void setDickerType(String dickerType) {
        this.dickerType = dickerType;
    }

    public String getDickerStatus() {
        return dickerStatus;
    }

    public void setDickerStatus(String dickerStatus) {
        this.dickerStatus = dickerStatus;
    }

    public int getDickerId() {
        return dickerId;
    }

    /**
     * Takes an int, while the linked quote ID below is a long, so the value must fit in the int
     * range.
     */
    public void setDickerId(int dickerId) {
        this.dickerId = dickerId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getConvertPrice() {
        return convertPrice;
    }

    public void setConvertPrice(double convertPrice) {
        this.convertPrice = convertPrice;
    }

    public int getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(int quoteType) {
        this.quoteType = quoteType;
    }

    public long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(long quoteId) {
        this.quoteId = quoteId;
    }
}
