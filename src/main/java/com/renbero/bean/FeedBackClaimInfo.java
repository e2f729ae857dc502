/*
 * Keeps a claim amount and a claim-back amount as strings, so no parsing, rounding or formatting
 * happens here. Each is null until set and is read back unchanged.
 */
package com.renbero.bean;

public class FeedBackClaimInfo {
    private String claimAmountStr;

    public String getClaimAmountStr() {
        return claimAmountStr;
    }

    public void setClaimAmountStr(String claimAmountStr) {
        this.claimAmountStr = claimAmountStr;
    }

    public String getClaimBackAmountStr() {
        return claimBackAmountStr;
    }

    public void setClaimBackAmountStr(String claimBackAmountStr) {
        this.claimBackAmountStr = claimBackAmountStr;
    }

    private String claimBackAmountStr;
}
