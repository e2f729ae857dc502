package com.ai.renbero.bean;

/**
 * Holds one price quote as string and Double forms of the buyer and seller prices and their
 * period-over-period variants, plus template, simulate flag and quote-type label. Nothing here
 * derives one form from the other, so each pair must be set separately.
 */
public class PriceVoBean implements Cloneable {
    private String quoteType;

    /**
     * The Str fields are display text kept alongside the Double values below. Setting one does not
     * update its partner.
     */
    private String buyerPriceStr; //金额买家
    private String sellerPriceStr; //卖家
    private String buyerPriceLbsStr; //环比金额买家
    private String sellerPriceLbsStr; //卖家

    /**
     * The boxed Double fields stay null until they are set, so unboxing them into a double before
     * they are set throws a NullPointerException.
     */
    private Double buyerPrice; //金额买家
    private Double sellerPrice; //卖家
    private Double buyerPriceLbs; //环比金额买家
    private Double sellerPriceLbs; //卖家

    private String priceTpl;//模板类目
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int simulateTag; //是否是模拟数据

    private String quoteTypeStr;

    public String getQuoteType() {
        return quoteType;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }


    public String getBuyerPriceStr() {
        return buyerPriceStr;
    }

    public void setBuyerPriceStr(String buyerPriceStr) {
        this.buyerPriceStr = buyerPriceStr;
    }

    public String getSellerPriceStr() {
        return sellerPriceStr;
    }

    public void setSellerPriceStr(String sellerPriceStr) {
        this.sellerPriceStr = sellerPriceStr;
    }

    public String getBuyerPriceLbsStr() {
        return buyerPriceLbsStr;
    }

    public void setBuyerPriceLbsStr(String buyerPriceLbsStr) {
        this.buyerPriceLbsStr = buyerPriceLbsStr;
    }

    public String getSellerPriceLbsStr() {
        return sellerPriceLbsStr;
    }

    public void setSellerPriceLbsStr(String sellerPriceLbsStr) {
        this.sellerPriceLbsStr = sellerPriceLbsStr;
    }

    public Double getBuyerPrice() {
        return buyerPrice;
    }

    public void setBuyerPrice(Double buyerPrice) {
        this.buyerPrice = buyerPrice;
    }

    public Double getSellerPrice() {
        return sellerPrice;
    }

    public void setSellerPrice(Double sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public Double getBuyerPriceLbs() {
        return buyerPriceLbs;
    }

    public void setBuyerPriceLbs(Double buyerPriceLbs) {
        this.buyerPriceLbs = buyerPriceLbs;
    }

    public Double getSellerPriceLbs() {
        return sellerPriceLbs;
    }

    public void setSellerPriceLbs(Double sellerPriceLbs) {
        this.sellerPriceLbs = sellerPriceLbs;
    }


    /**
     * Field-by-field copy from Object.clone. Every field is a String, a Double or an int, and the
     * String and Double objects are immutable, so the copy can be changed without affecting the
     * original. Since the class implements Cloneable, the declared exception is not thrown here,
     * but callers must still handle it.
     */
    @Override
    public PriceVoBean clone() throws CloneNotSupportedException {
        return (PriceVoBean) super.clone();
    }

    public String getPriceTpl() {
        return priceTpl;
    }

    public void setPriceTpl(String priceTpl) {
        this.priceTpl = priceTpl;
    }

    public int getSimulateTag() {
        return simulateTag;
    }

    public void setSimulateTag(int simulateTag) {
        this.simulateTag = simulateTag;
    }


    public String getQuoteTypeStr() {
        return quoteTypeStr;
    }

    public void setQuoteTypeStr(String quoteTypeStr) {
        this.quoteTypeStr = quoteTypeStr;
    }
}
