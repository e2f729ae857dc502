/*
 * Holds one storage record for display and for outbound selection, extending AddStorageParamData
 * with names, identifiers, remaining amounts and amounts a user enters. Every member is a plain
 * field with a getter and setter. No method derives one value from another, and nothing keeps the
 * paired fields in step, so callers fill and read each one directly.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class AddStorageDetailData extends AddStorageParamData implements Serializable {
    private String categoryGroupName;
    private String inboundLocationName;
    private String inboundNo;
    /**
     * A primitive int, so it reads 0 when never set; 0 cannot be told apart from an explicit 0.
     */
    private int inboundType;

    public String getCategoryGroupName() {
        return categoryGroupName;
    }

    public void setCategoryGroupName(String categoryGroupName) {
        this.categoryGroupName = categoryGroupName;
    }

    public String getInboundLocationName() {
        return inboundLocationName;
    }

    public void setInboundLocationName(String inboundLocationName) {
        this.inboundLocationName = inboundLocationName;
    }

    public String getInboundNo() {
        return inboundNo;
    }

    public void setInboundNo(String inboundNo) {
        this.inboundNo = inboundNo;
    }

    public int getInboundType() {
        return inboundType;
    }

    public void setInboundType(int inboundType) {
        this.inboundType = inboundType;
    }

    public int getInboundUserId() {
        return inboundUserId;
    }

    public void setInboundUserId(int inboundUserId) {
        this.inboundUserId = inboundUserId;
    }

    /**
     * Also an int defaulting to 0. It is declared after its accessors, which does not change how
     * it behaves.
     */
    private int inboundUserId;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    private String itemName;

    public BigDecimal getRemainWeight() {
        return remainWeight;
    }

    public void setRemainWeight(BigDecimal remainWeight) {
        this.remainWeight = remainWeight;
    }

    public BigDecimal getRemainTotalCost() {
        return remainTotalCost;
    }

    public void setRemainTotalCost(BigDecimal remainTotalCost) {
        this.remainTotalCost = remainTotalCost;
    }

    /**
     * Both are BigDecimal, so they stay null until set, unlike the int fields; callers doing
     * arithmetic on them must handle null first.
     */
    private BigDecimal remainWeight;
    private BigDecimal remainTotalCost;

    public String getInputWeightData() {
        return inputWeightData;
    }

    public void setInputWeightData(String inputWeightData) {
        this.inputWeightData = inputWeightData;
    }

    /**
     * The String inputWeightData sits beside the BigDecimal inputWeight, and this class never
     * parses one into the other. A caller that changes one has to set the other as well.
     */
    private String inputWeightData;

    public BigDecimal getInputWeight() {
        return inputWeight;
    }

    public void setInputWeight(BigDecimal inputWeight) {
        this.inputWeight = inputWeight;
    }

    private BigDecimal inputWeight;

    public int getChooseOutType() {
        return chooseOutType;
    }

    public void setChooseOutType(int chooseOutType) {
        this.chooseOutType = chooseOutType;
    }

    /**
     * An int defaulting to 0; no method here checks its range or acts on its value.
     */
    private int chooseOutType;

    public BigDecimal getRemainQuality() {
        return remainQuality;
    }

    public void setRemainQuality(BigDecimal remainQuality) {
        this.remainQuality = remainQuality;
    }

    private BigDecimal remainQuality;

    public String getInputQualityData() {
        return inputQualityData;
    }

    public void setInputQualityData(String inputQualityData) {
        this.inputQualityData = inputQualityData;
    }

    /**
     * inputQualityData pairs with inputQuality just as inputWeightData pairs with inputWeight: a
     * string and a BigDecimal stored independently, with no conversion between them.
     */
    private String inputQualityData;

    public BigDecimal getInputQuality() {
        return inputQuality;
    }

    public void setInputQuality(BigDecimal inputQuality) {
        this.inputQuality = inputQuality;
    }

    private BigDecimal inputQuality;
}
