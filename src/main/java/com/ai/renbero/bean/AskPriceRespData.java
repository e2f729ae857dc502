/*
 * Holds the price estimate's result as one hint string.
 */
package com.ai.renbero.bean;

/**
 * AI估价结果
 */
public class AskPriceRespData {
    private String calculateResultHint;

    public String getCalculateResultHint() {
        return calculateResultHint;
    }
}
