/*
 * Groups categories under a named group with its own id and parent id, a flag for whether a
 * sub-item is selected, and an untyped category list.
 */
package com.ai.renbero.bean;

import java.util.List;

public class SelectCategory {
    private String categoryGroupName;
    private int categoryGroupId;
    private int parentId;
    private boolean selectedSub;
    /**
     * Declared with a wildcard, so elements can only be read as Object. Callers must cast them to
     * whatever type they put in.
     */
    private List<?> categoryList;

    public String getCategoryGroupName() {
        return categoryGroupName;
    }

    public void setCategoryGroupName(String categoryGroupName) {
        this.categoryGroupName = categoryGroupName;
    }

    public int getCategoryGroupId() {
        return categoryGroupId;
    }

    public void setCategoryGroupId(int categoryGroupId) {
        this.categoryGroupId = categoryGroupId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isSelectedSub() {
        return selectedSub;
    }

    public void setSelectedSub(boolean selectedSub) {
        this.selectedSub = selectedSub;
    }

    public List<?> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<?> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Returns only the group name, so anything that renders this object as text shows that name.
     * It returns null if the name was never set.
     */
    @Override
    public String toString() {
        return categoryGroupName;
    }
}
