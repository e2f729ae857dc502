package com.renbero.bean;

/**
 * A quote-type option a buyer can price by: quoteType is its code, quoteTypeZh/En its names.
 * deduction 0 is a plain price, 1 a price taken off the type's reference, 2 a percentage of it;
 * min and max bound the value typed in. selectTag marks the option chosen in a list.
 */
public class QuotePriceTypeOptionData {
    private String quoteType;
    private String quoteTypeZh;
    private String quoteTypeEn;
    private int deduction;
    private double min;
    private double max;
    private boolean selectTag;

    public String getQuoteType() {
        return quoteType;
    }

    public String getQuoteTypeZh() {
        return quoteTypeZh;
    }

    public String getQuoteTypeEn() {
        return quoteTypeEn;
    }

    public int getDeduction() {
        return deduction;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }
}
