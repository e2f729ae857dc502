package com.renbero.bean;

import java.util.List;

/**
 * A form definition: its rows, one per field.
 */
public class CustomRowRespData {
    private List<CustomRowData> rows;
    private int total;

    public List<CustomRowData> getRows() {
        return rows;
    }

    public void setRows(List<CustomRowData> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
