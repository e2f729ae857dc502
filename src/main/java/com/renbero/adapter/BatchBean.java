/*
 * Holds one batch row as plain values: batch number, time, product name, remaining and removed
 * amounts in both LBS and MT, and whether the row may be deleted. There is no logic beyond getters
 * and setters, and values are stored exactly as given, without parsing or checks.
 */
package com.renbero.adapter;

public class BatchBean {

    private String batchNo;

    private String time;

    private String productName;

    /**
     * The amounts are kept as strings, so any caller that calculates with them must parse them
     * first.
     */
    private String leftLbs;

    private String leftMt;

    private String removeMt;

    private String removeLbs;

    /**
     * 可删除
     */
    private boolean showDelete;

    /*******************************getter setter********************************************/
    public boolean isShowDelete() {
        // Stays false, as a boolean field default, until setShowDelete(true) is called.
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLeftLbs() {
        return leftLbs;
    }

    public void setLeftLbs(String leftLbs) {
        this.leftLbs = leftLbs;
    }

    public String getLeftMt() {
        return leftMt;
    }

    public void setLeftMt(String leftMt) {
        this.leftMt = leftMt;
    }

    public String getRemoveMt() {
        return removeMt;
    }

    public void setRemoveMt(String removeMt) {
        this.removeMt = removeMt;
    }

    public String getRemoveLbs() {
        return removeLbs;
    }

    public void setRemoveLbs(String removeLbs) {
        this.removeLbs = removeLbs;
    }
}
