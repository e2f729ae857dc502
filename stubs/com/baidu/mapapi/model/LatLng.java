/*
 * Stand-in for com.baidu.mapapi.model.LatLng (Baidu Map SDK), which Maven Central does not serve:
 * a latitude/longitude pair, as bean/PictureInfo builds it.
 */
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
