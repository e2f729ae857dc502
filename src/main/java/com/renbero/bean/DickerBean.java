/*
 * Mutable record tying ask and quote identifiers, and their detail identifiers, to buyer and
 * seller price pairs, type and status strings, timestamps and a nested PriceVoBean. Each field has
 * a plain getter and setter with no checks, so numeric fields read as 0 and object fields as null
 * until set.
 */
package com.renbero.bean;

public class DickerBean {

    /**
     * All five ids are int, so an unset id reads 0 rather than null, and an id of zero looks the
     * same as one never set.
     */
    private int id;
    private int askId;
    private int askDetailId;
    private int quoteId;
    private int quoteDetailId;
    /**
     * Buyer and seller each carry two doubles, a "Dick" price and an "Lbs" price, kept apart so
     * both sides' figures stay on one record.
     */
    private double buyerDickPrice;
    private double buyerLbsPrice;
    private double sellerDickPrice;
    private double sellerLbsPrice;
    /**
     * Type and status are free-form strings; no set of allowed values is enforced here.
     */
    private String quoteType;
    private String dickerType;
    private String dickerStatus;
    /**
     * Times are kept as strings exactly as set, with no parsing or format check.
     */
    private String createTime;
    private String updateTime;
    /**
     * Typed as Object, so the held value has whatever shape the setter received; callers need to
     * check its type before using it.
     */
    private Object quoteIds;
    private Object askIds;
    private PriceVoBean priceVo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public int getAskDetailId() {
        return askDetailId;
    }

    public void setAskDetailId(int askDetailId) {
        this.askDetailId = askDetailId;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public int getQuoteDetailId() {
        return quoteDetailId;
    }

    public void setQuoteDetailId(int quoteDetailId) {
        this.quoteDetailId = quoteDetailId;
    }

    public double getBuyerDickPrice() {
        return buyerDickPrice;
    }

    public void setBuyerDickPrice(double buyerDickPrice) {
        this.buyerDickPrice = buyerDickPrice;
    }

    public double getBuyerLbsPrice() {
        return buyerLbsPrice;
    }

    public void setBuyerLbsPrice(double buyerLbsPrice) {
        this.buyerLbsPrice = buyerLbsPrice;
    }

    public double getSellerLbsPrice() {
        return sellerLbsPrice;
    }

    public void setSellerLbsPrice(double sellerLbsPrice) {
        this.sellerLbsPrice = sellerLbsPrice;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getQuoteIds() {
        return quoteIds;
    }

    public void setQuoteIds(Object quoteIds) {
        this.quoteIds = quoteIds;
    }

    public Object getAskIds() {
        return askIds;
    }

    public void setAskIds(Object askIds) {
        this.askIds = askIds;
    }

    public PriceVoBean getPriceVo() {
        return priceVo;
    }

    public void setPriceVo(PriceVoBean priceVo) {
        this.priceVo = priceVo;
    }

    /**
     * These seller "Dick" price accessors sit apart from the other price accessors but read and
     * write the same sellerDickPrice field.
     */
    public double getSellerDickPrice() {
        return sellerDickPrice;
    }

    public void setSellerDickPrice(double sellerDickPrice) {
        this.sellerDickPrice = sellerDickPrice;
    }
}
