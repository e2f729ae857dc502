/*
 * Holds the account's storage locations; rows has no setter, so it is filled by deserialization
 * and is otherwise null.
 */
package com.renbero.bean;

import java.util.List;

/**
 * The storage locations of the account.
 */
public class LocationData {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * One location: its numeric id and its display name.
     */
    public static class RowsDTO {
        private int locationId;
        private String locationName;

        public int getLocationId() {
            return locationId;
        }

        public String getLocationName() {
            return locationName;
        }
    }
}
