package com.renbero.bean;

/**
 * A country; choosers show its name.
 */
public class CountryRespItemData {
    private int countryId;
    private String countryName;

    public int getCountryId() {
        return countryId;
    }

    @Override
    public String toString() {
        return countryName;
    }
}
