/*
 * Quote request payload. The constructor fills nine scalar fields, and per-detail prices go
 * separately into quoteDetailList as QuoteDetailListBean entries. That list is not a constructor
 * parameter, so it stays null until setQuoteDetailList is called. Each entry holds an ask detail
 * id as an int and its other id and prices as Strings.
 */
package com.renbero.bean;

import java.util.List;

public class BuyerQuoteRequestData {

    private String quoteType;
    private String portId;
    private int paymentId;
    private long askId;
    private String advanceRatio;

    private String receiveTypeId;
    private String receiveCity;
    private String receiveAddress;
    private List<QuoteDetailListBean> quoteDetailList;
    private long askVersion;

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

    public String getReceiveTypeId() {
        return receiveTypeId;
    }

    public void setReceiveTypeId(String receiveTypeId) {
        this.receiveTypeId = receiveTypeId;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public List<QuoteDetailListBean> getQuoteDetailList() {
        return quoteDetailList;
    }

    public void setQuoteDetailList(List<QuoteDetailListBean> quoteDetailList) {
        this.quoteDetailList = quoteDetailList;
    }

    public long getAskId() {
        return askId;
    }

    public void setAskId(long askId) {
        this.askId = askId;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    /**
     * Parameter order starts quoteType, portId, paymentId, askId, unlike
     * BuyerOneTimeOfferRequestData, which begins with portId. With six String parameters, a
     * shifted argument still compiles. Declaring this constructor means Java provides no
     * no-argument one.
     */
    public BuyerQuoteRequestData(String quoteType, String portId, int paymentId, long askId, String advanceRatio, String receiveTypeId, String receiveCity, String receiveAddress, long askVersion) {
        this.quoteType = quoteType;
        this.portId = portId;
        this.paymentId = paymentId;
        this.askId = askId;
        this.advanceRatio = advanceRatio;
        this.receiveTypeId = receiveTypeId;
        this.receiveCity = receiveCity;
        this.receiveAddress = receiveAddress;
        this.askVersion = askVersion;
    }

    public long getAskVersion() {
        return askVersion;
    }

    public void setAskVersion(long askVersion) {
        this.askVersion = askVersion;
    }

    /**
     * Static nested class, so callers can build entries without an outer request.
     */
    public static class QuoteDetailListBean {

        /**
         * A String, unlike the int askDetailId beside it and the int quoteDetailId in
         * BuyerGoodsQuoteBean.
         */
        private String quoteDetailId;
        private int askDetailId;
        /**
         * Prices are kept as Strings, so whatever text the caller sets is stored unchanged with no
         * numeric check; for example, "12.50" stays exactly that text.
         */
        private String quotedPrice;
        private String quotedPriceLbs;

        public int getAskDetailId() {
            return askDetailId;

        }

        public void setAskDetailId(int askDetailId) {
            this.askDetailId = askDetailId;
        }

        public String getQuotedPrice() {
            return quotedPrice;
        }

        public void setQuotedPrice(String quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        public String getQuotedPriceLbs() {
            return quotedPriceLbs;
        }

        public void setQuotedPriceLbs(String quotedPriceLbs) {
            this.quotedPriceLbs = quotedPriceLbs;
        }

        public String getQuoteDetailId() {
            return quoteDetailId;
        }

        public void setQuoteDetailId(String quoteDetailId) {
            this.quoteDetailId = quoteDetailId;
        }
    }
}
