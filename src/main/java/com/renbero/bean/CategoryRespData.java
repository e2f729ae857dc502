/*
 * Holds the category list as read. Each RowsDTO pairs a group id with its name, and only the name
 * can be changed afterwards.
 */
package com.renbero.bean;

import java.util.List;

/**
 * Price categories, one tab each.
 */
public class CategoryRespData {
    /**
     * Null until filled.
     */
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private int categoryGroupId;
        private String categoryGroupName;

        public int getCategoryGroupId() {
            return categoryGroupId;
        }

        public String getCategoryGroupName() {
            return categoryGroupName;
        }

        public void setCategoryGroupName(String categoryGroupName) {
            this.categoryGroupName = categoryGroupName;
        }
    }
}
