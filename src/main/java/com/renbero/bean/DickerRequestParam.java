/*
 * Request payload that pairs one quoteId with a list of per-detail seller prices held in the
 * nested DickerListBean. The only constructor takes the quoteId, so Java supplies no no-argument
 * constructor, and dickerList stays null until setDickerList is called.
 */
package com.renbero.bean;

import java.util.List;

public class DickerRequestParam {
    private int quoteId;
    private List<DickerListBean> dickerList;

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public List<DickerListBean> getDickerList() {
        return dickerList;
    }

    public void setDickerList(List<DickerListBean> dickerList) {
        this.dickerList = dickerList;
    }

    public DickerRequestParam(int quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Prices here are strings, unlike the double fields of DickerBean, so they carry whatever text
     * the caller puts in.
     */
    public static class DickerListBean {
        private int quoteDetailId;
        private String sellerDickPrice;
        private String sellerLbsPrice;

        public int getQuoteDetailId() {
            return quoteDetailId;
        }

        public void setQuoteDetailId(int quoteDetailId) {
            this.quoteDetailId = quoteDetailId;
        }

        public String getSellerDickPrice() {
            return sellerDickPrice;
        }

        public void setSellerDickPrice(String sellerDickPrice) {
            this.sellerDickPrice = sellerDickPrice;
        }

        public String getSellerLbsPrice() {
            return sellerLbsPrice;
        }

        public void setSellerLbsPrice(String sellerLbsPrice) {
            this.sellerLbsPrice = sellerLbsPrice;
        }
    }

}
