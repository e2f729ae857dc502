/*
 * Wraps a list of AddStorageParamData. The list starts empty rather than null, and getInbounds
 * returns that same list.
 */
package com.renbero.bean;

import java.util.ArrayList;
import java.util.List;

public class InboundsReq {
    List<AddStorageParamData> inbounds = new ArrayList<>();

    public List<AddStorageParamData> getInbounds() {
        return inbounds;
    }

    public void setInbounds(List<AddStorageParamData> inbounds) {
        this.inbounds = inbounds;
    }
}
