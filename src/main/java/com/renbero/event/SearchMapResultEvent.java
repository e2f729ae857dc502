package com.renbero.event;

/**
 * A place picked on LocationSearchMapActivity, also one answer of the place search; the web page
 * gets it as JSON {name, address, latitude, longitude}.
 */
public class SearchMapResultEvent {
    private String name;
    private String address;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
