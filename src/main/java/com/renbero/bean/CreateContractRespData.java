/*
 * Response holder with two nested parts, a contract response and a container response, each stored
 * and returned as the same reference.
 */
package com.renbero.bean;

public class CreateContractRespData {


    /**
     * Both stay null until their setters run, so readers should check each one before use.
     */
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
