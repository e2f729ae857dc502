package com.renbero.bean;

/**
 * A category group or commodity item to choose; lists show it through toString.
 */
public class SelectCategory {
    private String categoryGroupName;
    private int categoryGroupId;
    private int itemId;

    /**
     * The group name, so list widgets show the name.
     */
    @Override
    public String toString() {
        return categoryGroupName;
    }

    public int getCategoryGroupId() {
        return categoryGroupId;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * A commodity item is the sub-category of its group, so its id is the item id.
     */
    public int getSubCategoryId() {
        return itemId;
    }
}
