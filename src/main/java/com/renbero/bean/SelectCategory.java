package com.renbero.bean;

/**
 * A category group or commodity item to choose; lists show it through toString.
 */
public class SelectCategory {
    private String categoryGroupName;
    private int categoryGroupId;
    private int itemId;
    private String itemName;

    /**
     * The item's name for a commodity item (GET /item/list), else the group name, so list widgets
     * show the name.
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

    /** A commodity item is the sub-category of its group: its id is the item id. */
    public int getSubCategoryId() {
        return itemId;
    }
}
