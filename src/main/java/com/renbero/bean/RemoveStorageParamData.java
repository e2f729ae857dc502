/*
 * Carries the data of one outbound entry: booking and contract numbers, customer, destination
 * port, payment form, price, attached files and the list of inbound records it draws from. Every
 * member is a plain field with accessors and no validation. The nested InboundOutListDTO describes
 * one drawn inbound record with its own weight and quality.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RemoveStorageParamData implements Serializable {
    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getDestPortId() {
        return destPortId;
    }

    public void setDestPortId(int destPortId) {
        this.destPortId = destPortId;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getOutboundTime() {
        return outboundTime;
    }

    public void setOutboundTime(String outboundTime) {
        this.outboundTime = outboundTime;
    }

    public int getPaymentFormId() {
        return paymentFormId;
    }

    public void setPaymentFormId(int paymentFormId) {
        this.paymentFormId = paymentFormId;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public List<AddStorageParamData.FilesDTO> getFiles() {
        return files;
    }

    public void setFiles(List<AddStorageParamData.FilesDTO> files) {
        this.files = files;
    }

    public List<InboundOutListDTO> getInboundOutList() {
        return inboundOutList;
    }

    public void setInboundOutList(List<InboundOutListDTO> inboundOutList) {
        this.inboundOutList = inboundOutList;
    }

    private String bookingNo;
    private String contractNo;
    /**
     * customerId, destPortId and paymentFormId are ints that default to 0 when unset, so a 0
     * cannot be told apart from a value that was never filled in.
     */
    private int customerId;
    private int  destPortId;
    /**
     * eta and outboundTime are plain strings; no date parsing or format check happens here.
     */
    private String eta;
    private String outboundTime;
    private int paymentFormId;
    /**
     * priceType and unitPrice are strings, so no numeric validation or rounding is applied to
     * them.
     */
    private String priceType;
    private String unitPrice;
    /**
     * files uses the FilesDTO type declared in AddStorageParamData. This list and inboundOutList
     * are both null until set.
     */
    private List<AddStorageParamData.FilesDTO> files;
    private List<InboundOutListDTO> inboundOutList;

    private String remark;
    /**
     * id is a String, unlike the int customerId, and stays null until set.
     */
    private String id;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOutboundMode() {
        return outboundMode;
    }

    public void setOutboundMode(String outboundMode) {
        this.outboundMode = outboundMode;
    }

    private String outboundMode;

    /**
     * One entry per inbound record drawn from. inboundId names the record as a string, weight and
     * quality are BigDecimal amounts, and weightType is a string. All are null until set, and
     * nothing here checks them against the record's stock.
     */
    public static class InboundOutListDTO implements Serializable {
        public String getInboundId() {
            return inboundId;
        }

        public void setInboundId(String inboundId) {
            this.inboundId = inboundId;
        }

        public BigDecimal getWeight() {
            return weight;
        }

        public void setWeight(BigDecimal weight) {
            this.weight = weight;
        }

        public String getWeightType() {
            return weightType;
        }

        public void setWeightType(String weightType) {
            this.weightType = weightType;
        }

        private String inboundId;
        private BigDecimal weight;
        private String weightType;

        public BigDecimal getQuality() {
            return quality;
        }

        public void setQuality(BigDecimal quality) {
            this.quality = quality;
        }

        private BigDecimal quality;

    }

}
