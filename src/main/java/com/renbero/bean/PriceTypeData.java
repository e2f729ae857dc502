package com.renbero.bean;

/**
 * A way of pricing a sale (code FIXED = a fixed unit price, others follow a market price);
 * choosers show its label.
 */
public class PriceTypeData {
    private String code;
    private String label;

    public PriceTypeData(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return label;
    }
}
