/*
 * Holds one album's server fields behind getters, plus two public fields that a caller reads and
 * writes directly to page through the album's pictures. Only trainId also has a setter. The class
 * is Serializable, so the paging state travels with the fields when the object is serialized.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * A gallery group (album, "train" on the server) with its custom form fields. enableLoadMore and
 * nextPage are the paging state of the screen showing its pictures.
 */
public class GalleryGroup implements Serializable {
    /**
     * Both are public and mutable, with no accessors. They start as false and 0 on a new object
     * and change only when a caller assigns them.
     */
    public boolean enableLoadMore;
    public int nextPage;

    private int trainId;
    private String trainName;
    /**
     * The two names are kept side by side; unlike CommonDicData and CustomRowData, this class has
     * no toString that picks one by the app's language.
     */
    private String trainChineseName;
    private String trainDescription;
    private String coverUrl;
    private int totalPicture;
    private int accountId;
    private String accountName;
    /**
     * Creation time kept as text exactly as received; nothing parses it here.
     */
    private String createTime;
    private boolean deleteEnable;
    private String salesNo;
    private String containerNo;
    private String batchNo;
    /**
     * Ids and their names are stored side by side, and nothing keeps a name in step with its id.
     */
    private int supplierId;
    private String supplier;
    private int categoryId;
    private String category;
    private int itemId;
    private String item;
    private String purchaseContent;
    private String processingContent;
    /**
     * Price, rates and claim stay as text, so any arithmetic needs parsing first.
     */
    private String quotePrice;
    private String claim;
    private String packageType;
    private String detail;

    public int getTrainId() {
        return trainId;
    }

    public void setTrainId(int trainId) {
        this.trainId = trainId;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainChineseName() {
        return trainChineseName;
    }

    public String getTrainDescription() {
        return trainDescription;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalPicture() {
        return totalPicture;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isDeleteEnable() {
        return deleteEnable;
    }

    public String getSalesNo() {
        return salesNo;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public String getSupplier() {
        return supplier;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategory() {
        return category;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItem() {
        return item;
    }

    public String getPurchaseContent() {
        return purchaseContent;
    }

    public String getProcessingContent() {
        return processingContent;
    }

    public String getQuotePrice() {
        return quotePrice;
    }

    public String getClaim() {
        return claim;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getDetail() {
        return detail;
    }
}
