/*
 * Pairs one contract response with one container response as a single serializable search result.
 * Either part stays null until it is set.
 */
package com.ai.renbero.bean;

import java.io.Serializable;

public class SearchShipmentItem implements Serializable {


    private ContractResponseBean contractResponse;
    private ContainerResponseBean containerResponse;

    public ContractResponseBean getContractResponse() {
        return contractResponse;
    }

    public void setContractResponse(ContractResponseBean contractResponse) {
        this.contractResponse = contractResponse;
    }

    public ContainerResponseBean getContainerResponse() {
        return containerResponse;
    }

    public void setContainerResponse(ContainerResponseBean containerResponse) {
        this.containerResponse = containerResponse;
    }
}
