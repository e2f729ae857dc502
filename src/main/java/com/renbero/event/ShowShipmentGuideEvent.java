/*
 * Carries one guide type code set at construction. The field's comment lists codes 0 to 3, but
 * nothing checks the value passed in.
 */
package com.renbero.event;

public class ShowShipmentGuideEvent {
    private int shipmentGuideType; //0展示后退提示 1展示港口推荐 2退出点我换一批 3进入canvas

    public int getShipmentGuideType() {
        return shipmentGuideType;
    }

    public void setShipmentGuideType(int shipmentGuideType) {
        this.shipmentGuideType = shipmentGuideType;
    }

    public ShowShipmentGuideEvent(int shipmentGuideType) {
        this.shipmentGuideType = shipmentGuideType;
    }
}
