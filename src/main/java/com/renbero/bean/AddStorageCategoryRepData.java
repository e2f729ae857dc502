package com.renbero.bean;

import java.util.List;

/**
 * The product categories of the account for stock entry.
 */
public class AddStorageCategoryRepData {
    private List<StorageItemBean> rows;

    public List<StorageItemBean> getRows() {
        return rows;
    }
}
