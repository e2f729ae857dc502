package com.renbero.bean;

/**
 * A product category that stock can be entered under; lists show its name.
 */
public class StorageItemBean {
    private int categoryGroupId;
    private String categoryGroupName;

    public int getCategoryGroupId() {
        return categoryGroupId;
    }

    @Override
    public String toString() {
        return categoryGroupName;
    }
}
