/*
 * Pairs an int event type with the SearchShipmentItem it applies to. Both come from the
 * constructor and both have setters.
 */
package com.renbero.event;

import com.renbero.bean.SearchShipmentItem;

public class ShipmentTransferEvent {

    /**
     * 类型：置顶、交换、修改
     */
    private int eventType;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    private SearchShipmentItem dataItem;

    /**
     * Any int is accepted as eventType, and this class declares no constants for its values.
     */
    public ShipmentTransferEvent(int eventType, SearchShipmentItem dataItem) {
        this.eventType = eventType;
        this.dataItem = dataItem;
    }

    public SearchShipmentItem getDataItem() {
        return dataItem;
    }

    public void setDataItem(SearchShipmentItem dataItem) {
        this.dataItem = dataItem;
    }
}
