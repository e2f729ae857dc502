package com.renbero.bean;

import java.util.List;

/**
 * The countries a factory can be in.
 */
public class CountryRespData {
    private List<CountryRespItemData> rows;

    public List<CountryRespItemData> getRows() {
        return rows;
    }
}
