/*
 * Holds one price quote, with buyer and seller prices kept both as numbers and as display strings,
 * each also in an Lbs variant, plus a quote type, template and flag. The class only stores values.
 * No method converts between a number and its string, so whoever fills the fields keeps the two in
 * step. clone returns a field-by-field copy.
 */
package com.renbero.bean;

public class PriceVoBean implements Cloneable {
    private String quoteType;
    private String buyerPriceStr;
    private String sellerPriceStr;
    private String buyerPriceLbsStr;
    private String sellerPriceLbsStr;

    /**
     * The prices are boxed Doubles, so an unset price is null, and unboxing it into a double
     * throws NullPointerException.
     */
    private Double buyerPrice;//买家报价
    private Double sellerPrice;
    private Double buyerPriceLbs;
    private Double sellerPriceLbs;
    private String priceTpl;

    /**
     * An int that reads 0 until it is set.
     */
    private int simulateTag;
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
     * Object.clone copies each field and only works because the class implements Cloneable;
     * otherwise it throws CloneNotSupportedException. Every field is a String, a Double or an int,
     * which cannot be changed in place, so the copy shares nothing that changes later.
     */
    @Override
    public PriceVoBean clone() throws CloneNotSupportedException {
        return (PriceVoBean)super.clone();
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
