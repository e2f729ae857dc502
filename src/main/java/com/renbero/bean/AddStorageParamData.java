/*
 * Holds the record as plain fields behind getters and setters with no checks or conversion: each
 * setter stores its argument as given and each getter returns the stored value. Unset int fields
 * read 0 and unset object fields read null. The class adds no equals, hashCode or toString.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One inbound stock record as sent to the server (and, through AddStorageDetailData, as read
 * back): product, quantities and prices, the receiving details, the inbound location and time, and
 * the attached files. An id marks an update of that record.
 */
public class AddStorageParamData implements Serializable {
    /**
     * A String, unlike the int ids that follow, so it can be null, which means no id is set.
     */
    private String id;
    /**
     * Category group and product are int ids that read 0 until set, so 0 cannot be told apart from
     * no choice.
     */
    private int categoryGroupId;
    private int itemId;
    /**
     * Free text stored as given; an empty string and null stay different values.
     */
    private String description;
    /**
     * Recovery rate in percent.
     */
    private BigDecimal content;
    /**
     * Weight in the unit named by weightType; as a BigDecimal, like the rate and the prices, it
     * keeps entered decimals exact, so 12.35 stays 12.35 rather than a binary approximation.
     */
    private BigDecimal totalWeight;
    /**
     * Piece count as text; null when the goods are counted by weight.
     */
    private String totalQuality;
    /**
     * The unit of totalWeight (MT, LBS, KG).
     */
    private String weightType;
    /**
     * UNIT_PRICE or TOTAL_PRICE: which of the two prices was entered.
     */
    private String pricingMode;
    /**
     * Two separate BigDecimal fields; nothing here keeps totalCost equal to unitCost times
     * totalWeight.
     */
    private BigDecimal unitCost;
    private BigDecimal totalCost;
    private String customerId;
    private String customerCompanyName;
    /**
     * Shipment references kept as text, not checked or trimmed here.
     */
    private String contractNo;
    private String containerNo;
    private String batchNo;
    private String packingMethod;
    /**
     * Boxed Boolean that is null until setClaimFlag stores a value, so unboxing getClaimFlag()
     * into a boolean throws NullPointerException while it is unset.
     */
    private Boolean claimFlag;
    private String remark;
    /**
     * Reads 0 until set, like the other int ids.
     */
    private int inboundLocationId;
    /**
     * Milliseconds since 1970 as text.
     */
    private String inboundTime;
    /**
     * 3 = added for publishing on Scrap100; null otherwise.
     */
    private Integer userSource;
    /**
     * getFiles hands out this same list, so a caller that changes it changes the record.
     */
    private List<FilesDTO> files;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCategoryGroupId() {
        return categoryGroupId;
    }

    public void setCategoryGroupId(int categoryGroupId) {
        this.categoryGroupId = categoryGroupId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getContent() {
        return content;
    }

    public void setContent(BigDecimal content) {
        this.content = content;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTotalQuality() {
        return totalQuality;
    }

    public void setTotalQuality(String totalQuality) {
        this.totalQuality = totalQuality;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    public String getPricingMode() {
        return pricingMode;
    }

    public void setPricingMode(String pricingMode) {
        this.pricingMode = pricingMode;
    }

    public BigDecimal getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(BigDecimal unitCost) {
        this.unitCost = unitCost;
    }

    public BigDecimal getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(BigDecimal totalCost) {
        this.totalCost = totalCost;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getPackingMethod() {
        return packingMethod;
    }

    public void setPackingMethod(String packingMethod) {
        this.packingMethod = packingMethod;
    }

    public Boolean getClaimFlag() {
        return claimFlag;
    }

    /**
     * Takes a primitive boolean, so once it is called the field can't go back to null through this
     * setter.
     */
    public void setClaimFlag(boolean claimFlag) {
        this.claimFlag = claimFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getInboundLocationId() {
        return inboundLocationId;
    }

    public void setInboundLocationId(int inboundLocationId) {
        this.inboundLocationId = inboundLocationId;
    }

    public String getInboundTime() {
        return inboundTime;
    }

    public void setInboundTime(String inboundTime) {
        this.inboundTime = inboundTime;
    }

    /**
     * Autoboxes the int into the Integer field, so after any call the field holds a value and
     * can't be set back to null here.
     */
    public void setUserSource(int userSource) {
        this.userSource = userSource;
    }

    public List<FilesDTO> getFiles() {
        return files;
    }

    public void setFiles(List<FilesDTO> files) {
        this.files = files;
    }

    /**
     * An attached image or video; a video also has the url of its cover picture.
     */
    public static class FilesDTO implements Serializable {
        /**
         * Serializable like the outer record, since Java serialization of the record also writes
         * each FilesDTO held in files. fileId has a getter only; the other three fields have a
         * getter and a setter each.
         */
        private String fileId;
        private String fileName;
        private String url;
        private String coverUrl;

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
