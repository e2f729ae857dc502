/*
 * Wraps a single String result, read and written only through its getter and setter.
 */
package com.renbero.bean;

public class CheckPriceRespData {
    private String stringResult;

    public String getStringResult() {
        return stringResult;
    }

    public void setStringResult(String stringResult) {
        this.stringResult = stringResult;
    }
}
