package com.renbero.bean;

/**
 * A category group or commodity item to choose; lists show it through toString.
 */
public class SelectCategory {
    private String categoryGroupName;
    private int categoryGroupId;
    private int itemId;
    /**
     * Set when the row is a commodity item of the group.
     */
    private String itemName;

    /**
     * The item name for a commodity item, else the group name, so list widgets show the name.
     */
    @Override
    public String toString() {
        return itemName != null ? itemName : categoryGroupName;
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
