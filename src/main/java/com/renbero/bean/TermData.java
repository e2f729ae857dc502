/*
 * Pairs a numeric code, read through getCode, with a label that toString returns for display.
 */
package com.renbero.bean;

/**
 * A payment term; choosers show its label.
 */
public class TermData {
    private int code;
    private String label;

    public TermData(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return label;
    }
}
