/*
 * Price-change request item built from a price, quote id, weight type, freight terms id and port
 * id. The same type also holds a list of its own kind in changePriceRequestList, so one instance
 * can serve as the outer request wrapping several items; that list is null until set.
 */
package com.renbero.bean;

import java.util.List;

public class MultiGoodsChangePriceData {

    private double price;
    /**
     * Held as a double, so whole ids pass through as values like 7.0.
     */
    private double quoteId;
    /**
     * Starts at 1 and the constructor does not touch it, so it stays 1 unless setQuoteType is
     * called.
     */
    private int quoteType = 1;
    private String weightType;
    private String freightTermsId;
    private String portId;
    private List<MultiGoodsChangePriceData> changePriceRequestList;

    /**
     * The only constructor; with it declared, Java supplies no no-argument constructor.
     */
    public MultiGoodsChangePriceData(double price, double quoteId, String weightType,
                                     String freightTermsId, String portId) {
        this.price = price;
        this.quoteId = quoteId;
        this.weightType = weightType;
        this.freightTermsId = freightTermsId;
        this.portId = portId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(double quoteId) {
        this.quoteId = quoteId;
    }

    public int getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(int quoteType) {
        this.quoteType = quoteType;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    public List<MultiGoodsChangePriceData> getChangePriceRequestList() {
        return changePriceRequestList;
    }

    public void setChangePriceRequestList(List<MultiGoodsChangePriceData> changePriceRequestList) {
        this.changePriceRequestList = changePriceRequestList;
    }

    public String getFreightTermsId() {
        return freightTermsId;
    }

    public void setFreightTermsId(String freightTermsId) {
        this.freightTermsId = freightTermsId;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

}
