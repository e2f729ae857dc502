/*
 * Pairs an int type with a SearchShipmentItem. type has no setter, so it is fixed at construction,
 * while the item can be swapped later.
 */
package com.renbero.event;

import com.renbero.bean.SearchShipmentItem;

public class EnterShipmentDetail {
    private int type;
    private SearchShipmentItem itemData;

    public int getType() {
        return type;
    }

    public SearchShipmentItem getItemData() {
        return itemData;
    }

    public void setItemData(SearchShipmentItem itemData) {
        this.itemData = itemData;
    }

    public EnterShipmentDetail(int type, SearchShipmentItem itemData) {
        this.type = type;
        this.itemData = itemData;
    }
}
