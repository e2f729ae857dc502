package com.renbero.bean;

import java.util.List;

/**
 * Category groups or commodity items found.
 */
public class SelectCategoryRepData {
    private List<SelectCategory> rows;

    public List<SelectCategory> getRows() {
        return rows;
    }
}
