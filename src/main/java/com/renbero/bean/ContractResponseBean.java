/*
 * Holds a contract as read, with getters only. The companies and containers are Serializable
 * objects, so Java serialization of the contract can include them.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A sales contract: its number and status, the buying and supplying companies and its containers.
 */
public class ContractResponseBean implements Serializable {
    private String contractNo;
    private String contractStatus;
    /**
     * Both companies use the CompanyResponse type, which holds a code and a name.
     */
    private CompanyResponse buyCompanyResponse;
    private CompanyResponse supplierCompanyResponse;
    private List<ContainerResponseBean> containerResponseList;

    public String getContractNo() {
        return contractNo;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public CompanyResponse getBuyCompanyResponse() {
        return buyCompanyResponse;
    }

    public CompanyResponse getSupplierCompanyResponse() {
        return supplierCompanyResponse;
    }

    /**
     * Returns the stored list itself, so changes made through it change the contract. It is null
     * when none was set.
     */
    public List<ContainerResponseBean> getContainerResponseList() {
        return containerResponseList;
    }

    public static class CompanyResponse implements Serializable {
        private String companyCode;
        private String companyName;

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
