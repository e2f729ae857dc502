/*
 * Event carrying one latitude and longitude pair, set only in the constructor and read back
 * through the two getters.
 */
package com.renbero.event;

/**
 * The position checked in at on CheckInMapActivity.
 */
public class MapCheckInResult {
    private double lat;
    private double lng;

    public MapCheckInResult(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
