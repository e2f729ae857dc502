/*
 * Wraps one QuoteDetailRespData with list-item state: an expand flag, a confirmed price, a current
 * position and a picture list.
 */
package com.renbero.bean;

import java.util.ArrayList;
import java.util.List;

public class MultiBuyerGoodsData {
    private boolean isExpand;
    private double itemConfirmPrice;
    private QuoteDetailRespData respData;
    public int mCurrentPosition;
    /**
     * Starts as an empty ArrayList, so items can be added at once; being public, it can still be
     * replaced, even with null.
     */
    public List<String> mPicList = new ArrayList<>();

    public QuoteDetailRespData getRespData() {
        return respData;
    }

    public void setRespData(QuoteDetailRespData respData) {
        this.respData = respData;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public double getItemConfirmPrice() {
        return itemConfirmPrice;
    }

    public void setItemConfirmPrice(double itemConfirmPrice) {
        this.itemConfirmPrice = itemConfirmPrice;
    }
}
