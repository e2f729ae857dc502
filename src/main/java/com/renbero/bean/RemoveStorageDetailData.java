/*
 * Extends RemoveStorageParamData with display fields for one outbound record: names beside the
 * parent's ids, a status and a type with their names, a weight, a quality and a total price. Every
 * member is a plain field with a getter and setter. Nothing here looks up a name from its id or
 * computes totalPrice from weight and unitPrice, so callers must set each field themselves.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RemoveStorageDetailData extends RemoveStorageParamData implements Serializable {
    public String getOutboundNo() {
        return outboundNo;
    }

    public void setOutboundNo(String outboundNo) {
        this.outboundNo = outboundNo;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    public String getDestPortName() {
        return destPortName;
    }

    public void setDestPortName(String destPortName) {
        this.destPortName = destPortName;
    }

    public String getPaymentFormName() {
        return paymentFormName;
    }

    public void setPaymentFormName(String paymentFormName) {
        this.paymentFormName = paymentFormName;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public String getCategoryGroupName() {
        return categoryGroupName;
    }

    public void setCategoryGroupName(String categoryGroupName) {
        this.categoryGroupName = categoryGroupName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public int getOutboundStatus() {
        return outboundStatus;
    }

    public void setOutboundStatus(int outboundStatus) {
        this.outboundStatus = outboundStatus;
    }

    public String getOutboundLocationName() {
        return outboundLocationName;
    }

    public void setOutboundLocationName(String outboundLocationName) {
        this.outboundLocationName = outboundLocationName;
    }

    public int getOutboundType() {
        return outboundType;
    }

    public void setOutboundType(int outboundType) {
        this.outboundType = outboundType;
    }

    public String getOutboundStatusName() {
        return outboundStatusName;
    }

    public void setOutboundStatusName(String outboundStatusName) {
        this.outboundStatusName = outboundStatusName;
    }

    public String getOutboundTypeName() {
        return outboundTypeName;
    }

    public void setOutboundTypeName(String outboundTypeName) {
        this.outboundTypeName = outboundTypeName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * A string number that is null until set; no method here generates or checks it.
     */
    private String outboundNo;

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    /**
     * These names sit beside the values kept in RemoveStorageParamData (priceType, destPortId,
     * paymentFormId, customerId). The two are stored independently, so changing one leaves the
     * other as it was.
     */
    private String priceTypeName;
    private String destPortName;
    private String  paymentFormName;
    private String customerCompanyName;
    private String categoryGroupName;
    private String itemName;
    /**
     * This weight is separate from the weight in each InboundOutListDTO in inboundOutList. Nothing
     * here sums those entries into it, and it stays null until set.
     */
    private BigDecimal weight;
    /**
     * The int status and type read 0 when unset, and outboundStatusName and outboundTypeName are
     * never derived from them.
     */
    private int outboundStatus;
    private String outboundLocationName;
    private int outboundType;
    private String outboundStatusName;
    private String outboundTypeName;
    /**
     * totalPrice is a String while weight is a BigDecimal, so any arithmetic across them needs
     * parsing first.
     */
    private String totalPrice;
    private String weightType;

    public BigDecimal getQuality() {
        return quality;
    }

    public void setQuality(BigDecimal quality) {
        this.quality = quality;
    }

    /**
     * Quality is kept apart from weight, is null until set, and is not checked against the inbound
     * entries.
     */
    private BigDecimal quality;

}
