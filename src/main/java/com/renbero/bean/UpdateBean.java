/*
 * Gathers the values sent to update an existing quote: quote and ask ids, quote type, port,
 * payment and delivery terms, and a list of per-detail entries typed by
 * BuyerQuoteRequestData.QuoteDetailListBean. The class comment's sample shows one such detail
 * entry with its prices. Accessors only store and return values, with no validation.
 */
package com.renbero.bean;

import java.util.List;

public class UpdateBean {


    /**
     * quoteId : 1
     * quoteType : 1
     * portId : 1
     * paymentId : 1
     * askId : 1
     * quoteDetailList : [{"askDetailId":1,"buyerUserId":1,"portId":1,"paymentId":1,"quotedPrice":20,"totalQuotePrice":10}]
     */

    private long quoteId;
    private String quoteType;
    /**
     * portId and receiveTypeId are Strings and quoteId is a long here, while QuotePriceTypeData
     * keeps receiveTypeId and quoteId as ints, so values copied between the two classes need
     * converting.
     */
    private String portId;
    private int paymentId;
    private int askId;
    /**
     * The setter keeps the caller's list reference, so changes made to that list after setting
     * still appear when this object is read.
     */
    private List<BuyerQuoteRequestData.QuoteDetailListBean> quoteDetailList;
    private String receiveTypeId;
    private String advanceRatio;
    private String receiveAddress;
    private String receiveCity;


    public long getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(long quoteId) {
        this.quoteId = quoteId;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getAskId() {
        return askId;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public List<BuyerQuoteRequestData.QuoteDetailListBean> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(List<BuyerQuoteRequestData.QuoteDetailListBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    public String getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(String receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }
}
