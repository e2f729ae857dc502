/*
 * Wraps a list of SinaFuturesRespData handed in by the constructor. The reference is stored as
 * given, and it can be null or replaced later.
 */
package com.renbero.event;

import com.renbero.bean.SinaFuturesRespData;

import java.util.List;

public class RefreshTopIndex {
    private List<SinaFuturesRespData> respDataList;

    public List<SinaFuturesRespData> getRespDataList() {
        return respDataList;
    }

    public void setRespDataList(List<SinaFuturesRespData> respDataList) {
        this.respDataList = respDataList;
    }

    public RefreshTopIndex(List<SinaFuturesRespData> respDataList) {

        this.respDataList = respDataList;
    }
}
