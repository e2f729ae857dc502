/*
 * Wraps a list of contract responses; the list is null until set and the setter keeps the given
 * reference.
 */
package com.renbero.bean;

import java.util.List;

public class SearchContractRespData {
    private List<ContractResponseBean> listResponse;

    public List<ContractResponseBean> getListResponse() {
        return listResponse;
    }

    public void setListResponse(List<ContractResponseBean> listResponse) {
        this.listResponse = listResponse;
    }
}
