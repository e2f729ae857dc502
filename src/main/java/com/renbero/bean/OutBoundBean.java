/*
 * Holds a list of AddStorageDetailData items, which is null until setItems is called.
 */
package com.renbero.bean;

import java.util.List;

public class OutBoundBean {
    private List<AddStorageDetailData> items;

    public List<AddStorageDetailData> getItems() {
        return items;
    }

    public void setItems(List<AddStorageDetailData> items) {
        this.items = items;
    }
}
